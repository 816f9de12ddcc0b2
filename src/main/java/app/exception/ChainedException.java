/*
 * Exception that carries a message and records the given exception as its cause.
 */
package app.exception;

public class ChainedException extends Exception {

  public ChainedException(String detailMessage, Exception cause) {
    super(detailMessage);
    initCause(cause);
  }
}
