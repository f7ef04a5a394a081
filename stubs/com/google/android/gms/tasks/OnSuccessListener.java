// Stand-in for Google Play services' OnSuccessListener (sign-in stand-in).
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
  void onSuccess(T result);
}
