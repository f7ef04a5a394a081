// Stand-in for the obfuscated name of libGDX's Actor. libGDX calls act, draw and setParent; they reach the obfuscated
// hooks a(float), a(batch, float) and a(e), whose own bodies hand back to libGDX.
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;

public class b_2 extends Actor {
  public boolean a() {
    return remove();
  }

  public void a(boolean visible) {
    setVisible(visible);
  }

  public void a(float x, float y) {
    setPosition(x, y);
  }

  public void a(float x, float y, float width, float height) {
    setBounds(x, y, width, height);
  }

  public void c(float width, float height) {
    setSize(width, height);
  }

  public float i() {
    return getX();
  }

  public float j() {
    return getY();
  }

  public float k() {
    return getWidth();
  }

  public float l() {
    return getHeight();
  }

  public com.badlogic.gdx.graphics.b o() {
    return new com.badlogic.gdx.graphics.b(getColor());
  }

  public boolean h() {
    return isVisible();
  }

  public void b() {
    clearActions();
  }

  public e f() {
    return (e) getParent();
  }

  public void a(Action action) {
    addAction(action);
  }

  public boolean a(EventListener listener) {
    return addListener(listener);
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
