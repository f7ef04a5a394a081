// Stand-in for Google Play services' GoogleSignInClient (sign-in stand-in): silent sign-in succeeds only once an
// account has signed in through the sign-in intent's result.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
  public Intent getSignInIntent() {
    return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
  }

  /**
   * Completes at once, unlike Play services, where silent sign-in can finish later.
   */
  public Task<GoogleSignInAccount> silentSignIn() {
    GoogleSignInAccount account = GoogleSignIn.account;
    return account != null ? Task.succeeded(account) : Task.failed(new ApiException("Sign in required"));
  }
}
