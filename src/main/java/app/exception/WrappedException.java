/*
 * Checked exception built from either a cause exception or a plain message.
 */
package app.exception;

public class WrappedException extends Exception {
  public WrappedException(Exception e) {
    super(e);
  }

  public WrappedException(String s) {
    super(s);
  }
}
