/*
 * Exception that copies another's message and stack trace without keeping it as cause.
 */
package app.exception;

public class StackTraceException extends Exception{
  public StackTraceException(Exception e) {
    super(e.getMessage());
    super.setStackTrace(e.getStackTrace());
  }
}
