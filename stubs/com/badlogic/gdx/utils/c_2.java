// Stand-in for the obfuscated name of libGDX's Disposable.
package com.badlogic.gdx.utils;

public interface c_2 extends Disposable {
  void c();

  default void dispose() {
    c();
  }
}
