// Stand-in for Google Play services' Task (sign-in stand-in): every task here is complete when it is made, and
// listeners are called at once.
package com.google.android.gms.tasks;

import android.app.Activity;

public class Task<T> {
  private final T result;
  private final Exception exception;

  private Task(T result, Exception exception) {
    this.result = result;
    this.exception = exception;
  }

  public static <T> Task<T> succeeded(T result) {
    return new Task<>(result, null);
  }

  public static <T> Task<T> failed(Exception exception) {
    return new Task<>(null, exception);
  }

  public boolean isSuccessful() {
    return exception == null;
  }

  public T getResult() {
    if (exception != null) {
      // Play services throws RuntimeExecutionException here instead.
      throw new IllegalStateException(exception);
    }
    return result;
  }

  public <X extends Throwable> T getResult(Class<X> exceptionType) throws X {
    if (exceptionType.isInstance(exception)) {
      throw exceptionType.cast(exception);
    }
    return getResult();
  }

  public Exception getException() {
    return exception;
  }

  public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
    // Runs the listener at once and ignores the activity; Play services posts it to the main
    // thread.
    listener.onComplete(this);
    return this;
  }

  public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
    if (isSuccessful()) {
      listener.onSuccess(result);
    }
    return this;
  }

  public Task<T> addOnFailureListener(OnFailureListener listener) {
    if (!isSuccessful()) {
      listener.onFailure(exception);
    }
    return this;
  }
}
