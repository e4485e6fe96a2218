/*
 * Pooled entity that pairs a bomb sprite with a shadow sprite starting at y 70 and centred under
 * the bomb. launch resets it and registers ShotMoveModifier on the entity, ShotScaleModifier on
 * the bomb and ShotFadeModifier on the shadow. Each modifier clears its own field here when it
 * ends, so reset unregisters only those still running.
 */
package com.cydevio.game;

import org.andengine.c.a_2;

public final class ShotEffect extends a_2 {

    org.andengine.c.e.a_2 bombSprite;
    private org.andengine.c.e.g shadowSprite;
    org.andengine.c.a.k moveModifier;
    org.andengine.c.a.s scaleModifier;
    org.andengine.c.a.k fadeModifier;

    public ShotEffect() {
        super(0.0f, 0.0f);
        bombSprite = new org.andengine.c.e.a_2(0.0f, 0.0f, SoundManager.tankSelectTexture, GameManager.getVertexBufferManager());
        // Scaling happens around the bomb's middle, using the same i() and g() that getWidth and
        // getHeight return.
        bombSprite.setScaleCenter(bombSprite.i() / 2.0f,
                bombSprite.g() / 2.0f);
        shadowSprite = new org.andengine.c.e.g(0.0f, 70.0f, SoundManager.pauseButtonTexture, GameManager.getVertexBufferManager());
        shadowSprite.setX(bombSprite.i() / 2.0f - shadowSprite.i() / 2.0f);
        attachChild(shadowSprite);
        attachChild(bombSprite);
        setVisible(false);
        setIgnoreUpdate(true);
    }

    public final float getHeight() {
        return bombSprite.g();
    }

    public final float getWidth() {
        return bombSprite.i();
    }

    public final void launch(int index, float duration) {
        reset();
        moveModifier = new ShotMoveModifier(this, duration,
                getY(), index);
        // Scale and fade get 0.1 less than the move, so with duration 1.0 they end at 0.9.
        // bombSprite.a gets the duration times 1000, divided by 3; for example, 1.5 gives 500.
        scaleModifier = new ShotScaleModifier(this, duration - 0.1F);
        fadeModifier = new ShotFadeModifier(this, duration - 0.1f);
        bombSprite.a((long) (1000.0f * duration / 3.0f));
        bombSprite.registerEntityModifier(scaleModifier);
        shadowSprite.registerEntityModifier(fadeModifier);
        registerEntityModifier(moveModifier);
    }


    @Override
    public final void reset() {
        if (bombSprite.l()) {
            bombSprite.m();
        }
        if (this.moveModifier != null) {
            unregisterEntityModifier(this.moveModifier);
        }
        if (this.scaleModifier != null) {
            bombSprite.unregisterEntityModifier(this.scaleModifier);
        }
        if (this.fadeModifier != null) {
            shadowSprite.unregisterEntityModifier(this.fadeModifier);
        }
        bombSprite.c(0);
        // The values 1.1 and 70 match the start values of ShotScaleModifier and ShotFadeModifier.
        // Turning visibility and updates back on undoes ShotEffectPool.a.
        bombSprite.setScale(1.1F);
        shadowSprite.setY(70.0f);
        setVisible(true);
        setIgnoreUpdate(false);
    }
}
