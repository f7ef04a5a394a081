package com.bradarix.popstar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.badlogic.gdx.Gdx;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class AndroidLauncherTest extends GameTestBase {
  @Test
  public void startsTheGame() {
    AndroidLauncher activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    assertSame(activity, Gdx.app);
    assertSame(game, activity.getApplicationListener());
    EventMessage message = new EventMessage(2);
    EventBus.getDefault().post(message);
    shadowOf(Looper.getMainLooper()).idle();
    Intent intent = shadowOf(activity).getNextStartedActivity();
    System.out.println(intent);
  }
}
