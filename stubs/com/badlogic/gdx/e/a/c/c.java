// Stand-in for the obfuscated name of libGDX's ClickListener.
package com.badlogic.gdx.e.a.c;

import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class c extends ClickListener {
  @Override
  public void clicked(InputEvent event, float x, float y) {
    b(new f(event), x, y);
  }

  public void b(f event, float x, float y) {
  }
}
