/*
 * Bridges the shared PopStarGame to Android. onCreate hands the game to the libGDX backend, builds
 * a GameSignIn for this activity and subscribes to the default EventBus, so game code can post
 * EventMessage objects without touching Android classes. Resume events and activity results go on
 * to GameSignIn, so sign-in is retried and its screens can report back.
 */
package com.bradarix.popstar;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Starts the game on the Android backend, holds the sign-in and answers the game's event
 * messages: 1 submits a new best score, 2 opens the store page, 3 shows the leaderboards.
 */
public class AndroidLauncher extends AndroidApplication {
  private GameSignIn gameSignIn;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initialize(PopStarGame.getInstance(), new AndroidApplicationConfiguration());
    gameSignIn = new GameSignIn(this);
    // Undone in onDestroy; without that, the default bus would keep delivering messages to a
    // destroyed activity.
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Override
  protected void onResume() {
    super.onResume();
    gameSignIn.signInSilently();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    gameSignIn.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * The screen decides: the home screen exits, the game screen opens or closes its options.
   */
  @Override
  public void onBackPressed() {
    PopStarGame.getInstance().refreshScreen();
  }

  @Subscribe
  public void onEventMessage(EventMessage message) {
    switch (message.getType()) {
      case 1:
        // Assumes type 1 carries a Long; any other data throws ClassCastException. Types the
        // switch does not name are ignored.
        gameSignIn.submitScore((Long) message.getData());
        break;
      case 2:
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        break;
      case 3:
        gameSignIn.showLeaderboards();
        break;
    }
  }
}
