/*
 * Shows a string resource to the user as a short Toast, with the activity as its context.
 */
package com.bradarix.popstar.util;

import android.app.Activity;
import android.widget.Toast;

public class MessageUtils {
  /**
   * Shows the string resource as a short toast.
   */
  public static void show(Activity activity, int resId) {
    Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show();
  }
}
