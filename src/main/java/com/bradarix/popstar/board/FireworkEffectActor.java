/*
 * Queues firework bursts and plays them one at a time. addPendingLaunches raises a counter, act
 * launches one burst whenever FIREWORK_TIME seconds have passed since the last one, and draw
 * renders the live effects and drops the ones that have finished. Each launch takes an effect from
 * one of five colour pools chosen at random, places it at a random point high on the screen and
 * plays one of three fireworks sounds. Nothing is launched until a count has been added.
 */
package com.bradarix.popstar.board;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.SnapshotArray;
import com.bradarix.popstar.PopStarGame;

public class FireworkEffectActor extends Actor {

    private static final float FIREWORK_TIME = 0.6f;
    /**
     * Starts at the full interval so the first queued launch fires on the very next act instead of
     * waiting 0.6 seconds.
     */
    private float elapsed = FIREWORK_TIME;
    private int pendingLaunches = 0;

    private ParticleEffectPool bluePool;
    private ParticleEffectPool greenPool;
    private ParticleEffectPool purplePool;
    private ParticleEffectPool redPool;
    private ParticleEffectPool yellowPool;

    /**
     * Ordered array, initial capacity 4, holding the effects that are still drawing.
     */
    private SnapshotArray<ParticleEffectPool.PooledEffect> activeFireworks = new SnapshotArray<ParticleEffectPool.PooledEffect>(true, 4, ParticleEffectPool.PooledEffect.class);

    FireworkEffectActor() {
        super();

        // With zero size the actor covers no area for hit testing, and each effect is drawn at its
        // own position rather than relative to this actor.
        setBounds(0.0f, 0.0f, 0.0f, 0.0f);

        ParticleEffect  blue = new ParticleEffect();
        ParticleEffect  green = new ParticleEffect();
        ParticleEffect purple = new ParticleEffect();
        ParticleEffect  red = new ParticleEffect();
        ParticleEffect yellow = new ParticleEffect();

        blue  .load(Gdx.files.internal("particle/firework_blue"),   Gdx.files.internal("particle"));
        green .load(Gdx.files.internal("particle/firework_green"),  Gdx.files.internal("particle"));
        purple.load(Gdx.files.internal("particle/firework_purple"), Gdx.files.internal("particle"));
        red   .load(Gdx.files.internal("particle/firework_red"),    Gdx.files.internal("particle"));
        yellow.load(Gdx.files.internal("particle/firework_yellow"), Gdx.files.internal("particle"));

         // Each pool starts with room for one effect and keeps at most five free ones.
         bluePool = new ParticleEffectPool(blue  , 1, 5);
        greenPool = new ParticleEffectPool(green , 1, 5);
       purplePool = new ParticleEffectPool(purple, 1, 5);
          redPool = new ParticleEffectPool(red   , 1, 5);
       yellowPool = new ParticleEffectPool(yellow, 1, 5);
    }

    private void launchFirework() {
        ParticleEffectPool.PooledEffect firework = nextFirework();
        firework.start();

        // The integer bounds are inclusive, so x is a whole number from 40 to 440 and y one from
        // 570 to 760.
        float x = MathUtils.random(40, 440);
        float y = MathUtils.random(570, 760);

        firework.setPosition(x, y);

        activeFireworks.add(firework);
    }

    private ParticleEffectPool.PooledEffect nextFirework() {
        ParticleEffectPool pool = bluePool;

        // random(1, 5) includes both ends, so every result matches a case and each colour has the
        // same chance.
        switch (MathUtils.random(1, 5)) {
            case 1:
                pool = bluePool;
                break;
            case 2:
                pool = greenPool;
                 break;
            case 3:
                pool = purplePool;
                break;
            case 4:
                pool = redPool;
                break;
            case 5:
                pool = yellowPool;
                 break;
        }
        return pool.obtain();
    }

    private void showRandomHint() {

        switch (MathUtils.random(1, 3)) {
            case 1:
                PopStarGame.getInstance().soundManager.playSound(PopStarGame.getInstance().assets.fireworksSound1);
                break;
            case 2:
                PopStarGame.getInstance().soundManager.playSound(PopStarGame.getInstance().assets.fireworksSound2);
                break;
            case 3:
                PopStarGame.getInstance().soundManager.playSound(PopStarGame.getInstance().assets.fireworksSound3);
                break;
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        elapsed += delta;

        // Time keeps building while nothing is pending, so a later request also fires at once.
        // Example: adding 3 to an idle actor gives bursts at about 0, 0.6 and 1.2 seconds.
        if (elapsed >= FIREWORK_TIME) {
            if (pendingLaunches > 0) {
                launchFirework();

                showRandomHint();

                // Resetting to zero drops any leftover frame time, so bursts are always at least
                // 0.6 seconds apart.
                elapsed = 0.0f;
                pendingLaunches--;
            }
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The array and count are read once, before any removal. begin() and end() bracket the
        // loop, so keep removals between them.
        ParticleEffectPool.PooledEffect[] effects = activeFireworks.begin();

        int n = activeFireworks.size;
        for (int i=0; i<n; i++) {
            ParticleEffectPool.PooledEffect effect = effects[i];
            // Drawing also advances the effect by the frame time.
            effect.draw(batch, Gdx.graphics.getDeltaTime());

            if (effect.isComplete()) {
                activeFireworks.removeValue(effect, true);
            }
        }

        activeFireworks.end();
    }

    /**
     * Counts add up: calling with 2 and then 3 before any launch queues 5 bursts.
     */
    void addPendingLaunches(int n) {
        pendingLaunches += n;
    }

}
