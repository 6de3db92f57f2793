/*
 * Pairs a caught exception with a message text, so an error can be passed on as one value.
 */
package sk.tortalor.bcd.domain.error;

public interface ErrorBundle {
    Exception getException();

    String getErrorMessage();
}
