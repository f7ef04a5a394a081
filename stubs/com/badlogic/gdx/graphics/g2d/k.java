// Stand-in for the obfuscated name of libGDX's TextureRegion.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.m;

public class k extends TextureRegion {
  public k(m texture) {
    super(texture);
  }

  public m f() {
    return (m) getTexture();
  }
}
