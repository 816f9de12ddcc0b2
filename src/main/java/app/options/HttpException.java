/*
 * IOException for a failed HTTP request that keeps the status code and appends it to the message.
 */
package app.options;

import java.io.IOException;

public final class HttpException extends IOException {

  private final int statusCode;

  public HttpException(int statusCode) {
    this("Http request failed", statusCode);
  }

  public HttpException(String message, int statusCode) {
    this(message, statusCode, null /*cause*/);
  }

  public HttpException(String message, int statusCode, Throwable cause) {
    // With the one-argument constructor and 404, the message reads "Http request failed, status
    // code: 404".
    super(message + ", status code: " + statusCode, cause);
    this.statusCode = statusCode;
  }
}
