/*
 * Checked exception carrying only an optional detail message.
 */
package app.exception;

public class MessageException extends Exception {
  public MessageException() {
    super();
  }

  public MessageException(String message) {
    super(message);
  }

}
