// Stand-in for the obfuscated name of libGDX's Batch: wraps the batch that the stage draws with.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.m;

public class a_2 {
  private static a_2 last;

  public final Batch batch;

  private a_2(Batch batch) {
    this.batch = batch;
  }

  /** One wrapper per batch, kept while the same batch draws. */
  public static a_2 of(Batch batch) {
    if (last == null || last.batch != batch) {
      last = new a_2(batch);
    }
    return last;
  }

  public void a(m texture, float x, float y, float width, float height) {
    batch.draw(texture, x, y, width, height);
  }

  /** A copy, so that handing it back later restores the colour it had. */
  public com.badlogic.gdx.graphics.b d() {
    return new com.badlogic.gdx.graphics.b(batch.getColor());
  }

  public void a(com.badlogic.gdx.graphics.b color) {
    batch.setColor(color);
  }
}
