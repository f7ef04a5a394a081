// Stand-in for the obfuscated name of libGDX's SnapshotArray: b mirrors size after every call here.
package com.badlogic.gdx.utils;

public class r<T> extends SnapshotArray<T> {
  public int b;

  public r(boolean ordered, int capacity, Class arrayType) {
    super(ordered, capacity, arrayType);
  }

  public void a(T value) {
    add(value);
    b = size;
  }

  public boolean c(T value, boolean identity) {
    boolean removed = removeValue(value, identity);
    b = size;
    return removed;
  }

  public T[] f() {
    T[] items = begin();
    b = size;
    return items;
  }

  public void g() {
    end();
    b = size;
  }
}
