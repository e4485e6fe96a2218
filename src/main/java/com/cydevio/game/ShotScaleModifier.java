/*
 * Modifier for a ShotEffect's bomb, going from 1.1, the scale ShotEffect.reset sets, to 0.75. Its
 * end hook sets owner.scaleModifier to null so that reset does not unregister it again.
 */
package com.cydevio.game;

import org.andengine.c.c_2;

final class ShotScaleModifier extends org.andengine.c.a.s {
    final ShotEffect owner;

    ShotScaleModifier(ShotEffect owner, float duration) {
        super(duration, 1.1F, 0.75F);
        this.owner = owner;
    }

    @Override
    protected final void a(Object entity) {
        c_2 container = (c_2) entity;
        owner.scaleModifier = null;
        super.a(container);
    }
}
