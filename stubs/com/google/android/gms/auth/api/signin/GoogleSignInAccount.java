// Stand-in for Google Play services' GoogleSignInAccount (sign-in stand-in): an account name.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
  private final String name;

  GoogleSignInAccount(String name) {
    this.name = name;
  }
}
