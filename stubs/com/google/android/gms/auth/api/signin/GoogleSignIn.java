// Stand-in for Google Play services' GoogleSignIn (sign-in stand-in): no account at first; the sign-in screen's result
// signs in when it carries an account name.
package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSignIn {
  static GoogleSignInAccount account;

  /**
   * Ignores activity and options, unlike Google Play services, which configures the client from
   * them.
   */
  public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
    return new GoogleSignInClient();
  }

  public static GoogleSignInAccount getLastSignedInAccount(Context context) {
    return account;
  }

  public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
    String name = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
    if (name == null) {
      return Task.failed(new ApiException("Sign in failed or was cancelled"));
    }
    account = new GoogleSignInAccount(name);
    return Task.succeeded(account);
  }
}
