// Stand-in for the obfuscated name of libGDX's Texture (and its TextureFilter values as a_2).
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

public class m extends Texture {
  public m(String internalPath) {
    super(internalPath);
  }

  public m(FileHandle file, boolean useMipMaps) {
    super(file, useMipMaps);
  }

  public int a() {
    return getWidth();
  }

  public int b() {
    return getHeight();
  }

  public void a(TextureFilter minFilter, TextureFilter magFilter) {
    setFilter(minFilter, magFilter);
  }

  public static class a_2 {
    public static final TextureFilter Linear = TextureFilter.Linear;
  }
}
