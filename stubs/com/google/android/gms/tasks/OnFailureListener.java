// Stand-in for Google Play services' OnFailureListener (sign-in stand-in).
package com.google.android.gms.tasks;

public interface OnFailureListener {
  void onFailure(Exception e);
}
