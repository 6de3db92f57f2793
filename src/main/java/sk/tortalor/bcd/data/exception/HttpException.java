package sk.tortalor.bcd.data.exception;

/**
 * Exception thrown by the application when a there is a error with the server.
 */
public class HttpException extends RuntimeException {
  /**
   * Keeps no message or cause, so handlers can tell it apart only by type.
   */
  public HttpException() {
    super();
  }

}
