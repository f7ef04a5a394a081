/*
 * Wraps Google Play Games sign-in and leaderboard access for one Activity. Silent sign-in and the
 * interactive sign-in intent both lead to onConnected. The interactive intent uses request code
 * 9001, and its result arrives only if the hosting activity forwards it to onActivityResult.
 * onConnected creates the leaderboards client and resubmits the saved best score when it beats the
 * last submitted one kept in preferences. gamesClient is the shared state: it stays null until a
 * connection succeeds and becomes null after a failed silent sign-in, and while it is null
 * submitScore and showLeaderboards do nothing.
 */
package com.bradarix.popstar;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.bradarix.popcrush.R;
import com.bradarix.popstar.util.MessageUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

class GameSignIn {

    private Activity activity;
    private GoogleSignInClient signInClient;
    private LeaderboardsClient gamesClient;
    private final String tag = "GameSignIn";

    GameSignIn(Activity activity) {
        this.activity = activity;
        signInClient = GoogleSignIn.getClient(activity,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).build());
    }

    /**
     * Checks the account cached by the sign-in library, not gamesClient, so it can be true while
     * gamesClient is still null; that is why callers test both.
     */
    private boolean isSignedIn() {
        return GoogleSignIn.getLastSignedInAccount(activity) != null;
    }

    /**
     * Connect
     */
    private void onConnected(GoogleSignInAccount googleSignInAccount) {
        Log.d(tag, "onConnected(): connected to Google APIs");
        gamesClient = Games.getLeaderboardsClient(activity, googleSignInAccount);

        // Skipped when saveData is null. Example: best 1200 and stored "score" 900 submits 1200; a
        // best of 0 is treated as nothing to submit.
        if (PopStarGame.getInstance().saveData != null) {
            long bestScore = PopStarGame.getInstance().saveData.loadBestScore();
            long submittedScore = PrefsManager.getInstance().getLong("score", 0);

            if(bestScore != 0 && bestScore > submittedScore)
                submitScore(bestScore);
        }
    }

    /**
     * Disconnect
     */
    private void onDisconnected() {
        gamesClient = null;
    }

    private void startSignInIntent() {
        // 9001 must match the request code tested in onActivityResult, or the sign-in result is
        // ignored.
        activity.startActivityForResult(signInClient.getSignInIntent(), 9001);
    }


    void signInSilently() {
        Log.d(tag, "signInSilently()");

        signInClient.silentSignIn().addOnCompleteListener(activity, new OnCompleteListener<GoogleSignInAccount>() {
            @Override
            public void onComplete(Task<GoogleSignInAccount> task) {
                if (task.isSuccessful()) {
                    Log.d(tag, "signInSilently(): success");
                    onConnected(task.getResult());
                } else {
                    Log.d(tag, "signInSilently(): failure", task.getException());
                    onDisconnected();
                }
            }
        });
    }

    void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with any other code are ignored, including 5001 from the leaderboard screen.
        if (requestCode == 9001) {
            Task<GoogleSignInAccount> task =
                    GoogleSignIn.getSignedInAccountFromIntent(data);

            try {
                // This getResult overload throws ApiException when sign-in failed, so success and
                // failure split between the try body and the catch.
                GoogleSignInAccount account = task.getResult(
                        ApiException.class);
                onConnected(account);
            } catch (ApiException apiException) {
                // The failure message is posted to the UI thread through runOnUiThread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MessageUtils.show(activity, R.string.fail_to_connect);
                    }
                });
            }
        }
    }

    void submitScore(long score) {
        if (!isSignedIn()) {
            return;
        }

        if (gamesClient != null) {
            // The preference is written before the submit call and whatever the submission's
            // outcome; onConnected compares against it later.
            PrefsManager.getInstance().putLong("score", score);
            gamesClient.submitScore(activity.getString(R.string.POPSSCORE),
                    score);
        }
    }

    void showLeaderboards() {
        if (isSignedIn()) {
            if (gamesClient != null) {
                gamesClient.getAllLeaderboardsIntent()
                        .addOnSuccessListener(new OnSuccessListener<Intent>() {
                            @Override
                            public void onSuccess(Intent intent) {
                                // 5001 is not handled by onActivityResult, so nothing runs when
                                // the leaderboard screen closes.
                                activity.startActivityForResult(intent, 5001);
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(final Exception e) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        MessageUtils.show(activity, R.string.fail_to_connect);
                                    }
                                });
                            }
                        });
            }
        } else {
            // With no signed-in account, the request only starts interactive sign-in; the user has
            // to tap again once connected.
            startSignInIntent();
        }
    }
}
