package sk.tortalor.bcd.data.exception;

/**
 * Exception throw by the application when a there is a network connection exception.
 */
public class NetworkConnectionException extends RuntimeException {

  public NetworkConnectionException() {
    super();
  }

  /**
   * Keeps the underlying failure as the cause, so its stack trace stays available.
   */
  public NetworkConnectionException(Throwable cause) {
    super(cause);
  }

}
