// Stand-in for the obfuscated name of libGDX's Group, with the same hooks as the Actor stand-in b_2.
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class e extends Group {
  public void a(float x, float y, float width, float height) {
    setBounds(x, y, width, height);
  }

  public boolean a() {
    return remove();
  }

  public void a(Action action) {
    addAction(action);
  }

  public void b(Actor actor) {
    addActor(actor);
  }

  public void a(Actor after, Actor actor) {
    addActorAfter(after, actor);
  }

  public void a(float delta) {
    super.act(delta);
  }

  public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
    super.draw(batch.batch, parentAlpha);
  }

  protected void a(e parent) {
    super.setParent(parent);
  }

  @Override
  public void act(float delta) {
    a(delta);
  }

  @Override
  public void draw(Batch batch, float parentAlpha) {
    a(com.badlogic.gdx.graphics.g2d.a_2.of(batch), parentAlpha);
  }

  @Override
  protected void setParent(Group parent) {
    if (parent == null || parent instanceof e) {
      a((e) parent);
    } else {
      super.setParent(parent);
    }
  }
}
