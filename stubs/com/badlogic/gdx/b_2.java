// Stand-in for the obfuscated name of libGDX's ApplicationListener: the backend calls the real names, which reach the
// obfuscated ones.
package com.badlogic.gdx;

public interface b_2 extends ApplicationListener {
  void a();

  void a(int width, int height);

  void b();

  void c();

  void d();

  void e();

  default void create() {
    a();
  }

  default void resize(int width, int height) {
    a(width, height);
  }

  default void render() {
    b();
  }

  default void pause() {
    c();
  }

  default void resume() {
    d();
  }

  default void dispose() {
    e();
  }
}
