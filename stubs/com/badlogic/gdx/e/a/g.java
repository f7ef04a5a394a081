// Stand-in for the obfuscated name of libGDX's InputListener.
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class g extends InputListener {
  @Override
  public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
    return a(new f(event), x, y, pointer, button);
  }

  public boolean a(f event, float x, float y, int pointer, int button) {
    return false;
  }
}
