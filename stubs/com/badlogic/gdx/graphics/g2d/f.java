// Stand-in for the obfuscated name of libGDX's ParticleEffectPool; its PooledEffect stands in as a_2.
package com.badlogic.gdx.graphics.g2d;

public class f extends ParticleEffectPool {
  private final ParticleEffect template;

  public f(ParticleEffect effect, int initialCapacity, int max) {
    super(effect, initialCapacity, max);
    template = effect;
  }

  public Object c() {
    return obtain();
  }

  @Override
  protected PooledEffect newObject() {
    a_2 effect = new a_2(template);
    effect.start();
    return effect;
  }

  public class a_2 extends PooledEffect {
    a_2(ParticleEffect effect) {
      super(effect);
    }

    public void a() {
      start();
    }

    public void a(float x, float y) {
      setPosition(x, y);
    }

    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float delta) {
      draw(batch.batch, delta);
    }

    public boolean b() {
      return isComplete();
    }
  }
}
