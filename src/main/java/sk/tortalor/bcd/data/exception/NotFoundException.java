/*
 * Unchecked exception carrying neither message nor cause; only its type informs the catcher.
 */
package sk.tortalor.bcd.data.exception;

public class NotFoundException extends RuntimeException {

  public NotFoundException() {
    super();
  }
}
