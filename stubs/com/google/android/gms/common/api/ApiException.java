// Stand-in for Google Play services' ApiException (sign-in stand-in).
package com.google.android.gms.common.api;

public class ApiException extends Exception {
  /**
   * Play services' constructor takes a Status, not a message.
   */
  public ApiException(String message) {
    super(message);
  }
}
