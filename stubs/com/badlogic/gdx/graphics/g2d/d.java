// Stand-in for the obfuscated name of libGDX's GlyphLayout: b_3 is the width measured at construction.
package com.badlogic.gdx.graphics.g2d;

public class d extends GlyphLayout {
  public final float b_3;

  public d(BitmapFont font, CharSequence text) {
    super(font, text);
    b_3 = width;
  }
}
