package sk.tortalor.bcd.data.exception;

/**
 * Exception throw by the application when a there is a http 401 exception.
 */
public class UnauthorizedException extends RuntimeException {

  /**
   * Carries no message; the type alone marks a 401 response.
   */
  public UnauthorizedException() {
    super();
  }

}
