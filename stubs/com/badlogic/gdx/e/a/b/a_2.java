// Stand-in for the obfuscated name of libGDX's ImageButton. The project compares clicked actors of the Actor stand-in
// type with its buttons, so it is an Actor stand-in that owns and draws a real ImageButton.
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class a_2 extends b_2 {
  private final ImageButton button;

  public a_2(Drawable up, Drawable down) {
    this(new ImageButton(up, down));
  }

  public a_2(Drawable up, Drawable down, Drawable checked) {
    this(new ImageButton(up, down, checked));
  }

  private a_2(final ImageButton button) {
    this.button = button;
    c(button.getPrefWidth(), button.getPrefHeight());
    // What the button's own listener does, since clicks reach this actor and not the button.
    a(new ClickListener() {
      @Override
      public void clicked(InputEvent event, float x, float y) {
        button.toggle();
      }
    });
  }

  public void d(boolean checked) {
    button.setChecked(checked);
  }

  @Override
  public void act(float delta) {
    super.act(delta);
    button.act(delta);
  }

  @Override
  public void draw(Batch batch, float parentAlpha) {
    button.setBounds(getX(), getY(), getWidth(), getHeight());
    button.setColor(getColor());
    button.draw(batch, parentAlpha);
  }
}
