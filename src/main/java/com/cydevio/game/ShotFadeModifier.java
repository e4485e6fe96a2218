/*
 * Modifier for a ShotEffect's shadow, running from 70 to 0 over the given duration. Its end hook
 * sets owner.fadeModifier to null before the superclass call, so ShotEffect.reset does not
 * unregister a finished one.
 */
package com.cydevio.game;

import org.andengine.c.c_2;

final class ShotFadeModifier extends org.andengine.c.a.k {
    final ShotEffect owner;

    ShotFadeModifier(ShotEffect owner, float duration) {
        super(duration, 70.0F, 0.0F);
        this.owner = owner;
    }

    @Override
    protected final void a(Object entity) {
        c_2 container = (c_2) entity;
        owner.fadeModifier = null;
        super.a(container);
    }
}
