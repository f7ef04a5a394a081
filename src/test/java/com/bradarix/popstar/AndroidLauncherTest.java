/*
 * Drives AndroidLauncher under Robolectric while the game renders on GameTestBase's headless
 * backend. Each test builds the activity and switches Gdx back with headless(). It then taps the
 * game and reads the intents, toasts and preferences that the launcher's EventBus handling
 * produced.
 */
package com.bradarix.popstar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.badlogic.gdx.Gdx;
import com.bradarix.popcrush.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

public class AndroidLauncherTest extends GameTestBase {
  private final List<ActivityController<AndroidLauncher>> launched = new ArrayList<>();

  @Before
  public void signOut() throws Exception {
    // The GoogleSignIn on the test classpath keeps its account in a static field, so reflection
    // resets it and every test starts signed out.
    Field account = GoogleSignIn.class.getDeclaredField("account");
    account.setAccessible(true);
    account.set(null, null);
  }

  @After
  public void close() {
    for (ActivityController<AndroidLauncher> controller : launched) {
      // Destroying each activity runs onDestroy, which unregisters it from EventBus; a left-over
      // subscriber would also receive later tests' messages.
      controller.pause().stop().destroy();
    }
  }

  /** Starts the launcher, then hands Gdx back to the headless backend that runs the game here. */
  private AndroidLauncher launch() {
    ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
    launched.add(controller);
    headless();
    return controller.get();
  }

  private void signIn(AndroidLauncher activity) {
    // 9001 is the request code the sign-in screen was started with, and an account name in the
    // result makes this sign-in succeed.
    activity.onActivityResult(9001, Activity.RESULT_OK,
        new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "player@example.com"));
  }

  @Test
  public void theLauncherStartsTheGameAndTurnsBackIntoRefreshScreen() {
    game.create();
    // Built without launch() so that Gdx still points at the activity for the first asserts.
    ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
    launched.add(controller);
    AndroidLauncher activity = controller.get();
    assertSame(activity, Gdx.app);
    assertSame(game, activity.getApplicationListener());
    assertTrue(EventBus.getDefault().isRegistered(activity));

    activity.onBackPressed();
    headless();
    frames(1);
    assertTrue(exited());
  }

  @Test
  public void theLeaderboardButtonSignsInFirstThenShowsTheLeaderboards() {
    game.create();
    AndroidLauncher activity = launch();
    frames(1);
    // The leaderboard button; while signed out, it starts the sign-in screen for a result instead.
    tap(65, 60);
    IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(9001, started.requestCode);

    activity.onActivityResult(9001, Activity.RESULT_CANCELED, null);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(activity.getString(R.string.fail_to_connect), ShadowToast.getTextOfLatestToast());

    signIn(activity);
    tap(65, 60);
    // Once signed in, the same button opens the leaderboards with request code 5001.
    assertEquals(5001, shadowOf(activity).getNextStartedActivityForResult().requestCode);
  }

  @Test
  public void signingInSubmitsTheStoredBestAndANewBestReachesTheLeaderboard() {
    game.soundManager = SoundManager.create();
    game.saveData = SaveData.getInstance();
    game.saveData.saveBestScore(1200);
    PrefsManager.getInstance().putLong("score", 900);
    AndroidLauncher first = launch();
    signIn(first);
    assertEquals(1200, PrefsManager.getInstance().getLong("score", 0));
    launched.remove(0).pause().stop().destroy();

    // A new launch signs in silently on resume.
    launch();
    // A pair of stars at the bottom of column 0 on an otherwise empty board. Popping it at (24,
    // 24) gives 990 + 20 + 2000 for no star left = 3010, a new best that must reach the "score"
    // preference.
    continueWith(1, 990, "00" + "9".repeat(98));
    tap(24, 24);
    seconds(7);
    assertEquals(3010, PrefsManager.getInstance().getLong("score", 0));
  }

  @Test
  public void theRateButtonOpensTheStorePage() {
    // Presets the play count so that this create shows the rate dialog, whose rate button is
    // tapped at (147, 302).
    PrefsManager.getInstance().putInt("play", 1);
    game.create();
    AndroidLauncher activity = launch();
    frames(1);
    tap(147, 302);
    shadowOf(Looper.getMainLooper()).idle();
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals("market://details?id=com.bradarix.popcrush", intent.getDataString());
  }
}
