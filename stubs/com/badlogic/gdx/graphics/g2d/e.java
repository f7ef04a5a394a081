// Stand-in for the obfuscated name of libGDX's ParticleEffect.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

public class e extends ParticleEffect {
  public void a(FileHandle effectFile, FileHandle imagesDir) {
    load(effectFile, imagesDir);
  }
}
