// Stand-in for the obfuscated name of libGDX's BitmapFont: its page texture is loaded as the Texture stand-in.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.m;

public class b extends BitmapFont {
  public b(FileHandle fontFile, FileHandle imageFile, boolean flip) {
    super(new Data(fontFile, flip), new k(new m(imageFile, false)), true);
    setOwnsTexture(true);
  }

  public Data e() {
    return (Data) getData();
  }

  public void a(a_2 batch, String text, float x, float y) {
    draw(batch.batch, text, x, y);
  }

  public k b() {
    return (k) getRegion();
  }

  public static class Data extends BitmapFontData {
    Data(FileHandle fontFile, boolean flip) {
      super(fontFile, flip);
    }

    public void a(float scale) {
      setScale(scale);
    }
  }
}
