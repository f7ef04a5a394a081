// Stand-in for the obfuscated name of libGDX's TextureRegionDrawable.
package com.badlogic.gdx.e.a.c;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class h extends TextureRegionDrawable {
  public h(TextureRegion region) {
    super(region);
  }
}
