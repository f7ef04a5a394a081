// Stand-in for the obfuscated name of libGDX's Screen: the obfuscated calls reach the real names, so a subclass may
// override either.
package com.badlogic.gdx;

public abstract class n extends ScreenAdapter {
  public void a() {
    show();
  }

  public void a(float delta) {
    render(delta);
  }

  public void a(int width, int height) {
    resize(width, height);
  }

  public void b() {
    hide();
  }

  public void c() {
    pause();
  }

  public void d() {
    resume();
  }
}
