// Stand-in for the obfuscated name of libGDX's Actions. Only the overloads the project calls: more would change what
// its calls bind to.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.actions.SizeToAction;

public class a_2 {
  public static e a(float x, float y, float duration) {
    return a(x, y, duration, null);
  }

  public static e a(float x, float y, float duration, Interpolation interpolation) {
    e action = Actions.action(e.class);
    action.setPosition(x, y);
    action.setDuration(duration);
    action.setInterpolation(interpolation);
    return action;
  }

  public static h a(Runnable runnable) {
    h action = Actions.action(h.class);
    action.setRunnable(runnable);
    return action;
  }

  public static SequenceAction a(Action first, Action second) {
    return Actions.sequence(first, second);
  }

  public static SequenceAction a(Action first, Action second, Action third) {
    return Actions.sequence(first, second, third);
  }

  public static SequenceAction a(Action first, Action second, Action third, Action fourth, Action fifth) {
    return Actions.sequence(first, second, third, fourth, fifth);
  }

  public static SequenceAction a(Action... actions) {
    return Actions.sequence(actions);
  }

  public static RepeatAction a(int count, Action action) {
    return Actions.repeat(count, action);
  }

  public static AlphaAction a(float duration) {
    return Actions.fadeOut(duration);
  }

  public static AlphaAction b(float duration) {
    return Actions.fadeIn(duration);
  }

  public static ParallelAction b(Action first, Action second) {
    return Actions.parallel(first, second);
  }

  public static SizeToAction b(float width, float height, float duration) {
    return Actions.sizeTo(width, height, duration);
  }

  public static DelayAction c(float duration) {
    return Actions.delay(duration);
  }
}
