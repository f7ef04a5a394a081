/*
 * Plays a short firework show. Each act call adds the frame time to a timer, and whenever it
 * reaches 0.8 seconds one burst is launched until ten have been used. Each burst is a randomly
 * colored pooled particle effect placed at a random point near the top of the screen, paired with
 * one of three random sounds. Because the timer starts at the threshold, the first burst fires on
 * the first act call. Effects are kept in a SnapshotArray so draw can remove finished ones while
 * iterating over them.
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

public class FireworkActor extends Actor {
    /**
     * Ordered array of live effects with an initial capacity of 4.
     */
    private SnapshotArray<ParticleEffectPool.PooledEffect> particles = new SnapshotArray<ParticleEffectPool.PooledEffect>(true, 4, ParticleEffectPool.PooledEffect.class);
    /**
     * Starts at the threshold so the first burst does not wait 0.8 seconds.
     */
    private float timer = .8f;
    private int burstsLeft = 10;
    private ParticleEffectPool blueEffect, greenEffect, purpleEffect, redEffect, yellowEffect;

    FireworkActor() {
        setBounds(0, 0, 0, 0);

        ParticleEffect blueParticle = new ParticleEffect();
        ParticleEffect greenParticle = new ParticleEffect();
        ParticleEffect purpleParticle = new ParticleEffect();
        ParticleEffect redParticle = new ParticleEffect();
        ParticleEffect yellowParticle = new ParticleEffect();

        blueParticle.load(Gdx.files.internal("particle/firework_blue"), Gdx.files.internal("particle"));
        greenParticle.load(Gdx.files.internal("particle/firework_green"), Gdx.files.internal("particle"));
        purpleParticle.load(Gdx.files.internal("particle/firework_purple"), Gdx.files.internal("particle"));
        redParticle.load(Gdx.files.internal("particle/firework_red"), Gdx.files.internal("particle"));
        yellowParticle.load(Gdx.files.internal("particle/firework_yellow"), Gdx.files.internal("particle"));

        // Each color pool starts with capacity 1 and keeps at most 5 freed effects.
        blueEffect = new ParticleEffectPool(blueParticle, 1, 5);
        greenEffect = new ParticleEffectPool(greenParticle, 1, 5);
        purpleEffect = new ParticleEffectPool(purpleParticle, 1, 5);
        redEffect = new ParticleEffectPool(redParticle, 1, 5);
        yellowEffect = new ParticleEffectPool(yellowParticle, 1, 5);
    }

    private void spawnFirework() {
        ParticleEffectPool.PooledEffect particleEffect = pickFireworkEffect();

        particleEffect.start();
        // MathUtils.random with ints is inclusive, so x falls in 40..440 and y in 570..760, in
        // design coordinates.
        particleEffect.setPosition(MathUtils.random(30 + 10, 440), MathUtils.random(570, 760));
        particles.add(particleEffect);
    }

    private ParticleEffectPool.PooledEffect pickFireworkEffect() {
        ParticleEffectPool effectPool;
        // Values 1..5 cover every case; the default label only makes effectPool definitely
        // assigned for the compiler.
        switch(MathUtils.random(1, 5)) {
            default:
            case 1:
                effectPool = blueEffect;
                break;
            case 2:
                effectPool = greenEffect;
                break;
            case 3:
                effectPool = purpleEffect;
                break;
            case 4:
                effectPool = redEffect;
                break;
            case 5:
                effectPool = yellowEffect;
                break;
        }

        return effectPool.obtain();
    }

    private void playRandomSound() {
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

        timer += delta;
        // The timer resets only when a burst fires, so after the tenth it just keeps growing. At a
        // delta of 0.016 a burst fires about every 50 frames.
        if (timer >= .8f) {
            if (burstsLeft > 0) {
                burstsLeft--;
                spawnFirework();
                playRandomSound();
                timer = 0;
            }
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // begin() hands out a snapshot, so removeValue inside the loop does not shift the array
        // being read; n is fixed before any removal.
        ParticleEffectPool.PooledEffect[] effects = particles.begin();
        for (int i = 0, n = particles.size; i < n; i++) {
            ParticleEffectPool.PooledEffect effect = effects[i];
            // Effects advance by the graphics frame time here in draw, not by the delta passed to
            // act.
            effect.draw(batch, Gdx.graphics.getDeltaTime());
            // A finished effect is removed by identity.
            if (effect.isComplete()) particles.removeValue(effect, true);
        }

        particles.end();
    }
}
