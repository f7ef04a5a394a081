// Stand-in for Google Play services' GoogleSignInOptions (sign-in stand-in): the stand-in needs no options.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
  public static final GoogleSignInOptions DEFAULT_GAMES_SIGN_IN = new GoogleSignInOptions();

  public static class Builder {
    private final GoogleSignInOptions options;

    public Builder(GoogleSignInOptions options) {
      this.options = options;
    }

    /**
     * Returns the passed options unchanged, rather than building new ones.
     */
    public GoogleSignInOptions build() {
      return options;
    }
  }
}
