/*
 * Modifier registered on the ShotEffect itself, running from the given starting y to 1030 and
 * keeping the lane index.
 */
package com.cydevio.game;

import org.andengine.c.c_2;

final class ShotMoveModifier extends org.andengine.c.a.k {
    final ShotEffect owner;
    private final int index;

    ShotMoveModifier(ShotEffect owner, float duration, float fromY, int index) {
        super(duration, fromY, 1030.0F);
        this.owner = owner;
        this.index = index;
    }

    @Override
    protected final void a(Object entity) {
        c_2 container = (c_2) entity;
        owner.moveModifier = null;

        // Only a still-visible effect calls runScene.hitLane with its position, the bomb's i() and
        // g() and the index. In either case the effect is then passed to PoolRegistry.bombPool.c
        // before the superclass call.
        if (owner.isVisible()) {
            GameManager.getSceneManager().runScene.hitLane(owner.getX(),
                    owner.getY(), owner.bombSprite.i(),
                    owner.bombSprite.g(), index);
        }
        PoolRegistry.bombPool.c(owner);
        super.a(container);
    }
}
