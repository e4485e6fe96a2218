/*
 * Matches MoveEndModifier for the host entity that Tank.move slides along with the tank, offset by
 * hostOffsetX. Its a(Object) leaves lane and state alone.
 */
package com.cydevio.game;

import org.andengine.c.c_2;

/**
 * Nulls tank.hostMoveModifier so clearModifiers skips it afterwards.
 */
final class ShotEndModifier extends org.andengine.c.a.l {
    final Tank tank;

    ShotEndModifier(Tank tank, org.andengine.c.a.e... modifiers) {
        super(modifiers);
        this.tank = tank;

    }

    @Override
    protected final void a(Object obj) {

        c_2 ientity = (c_2) obj;

        tank.hostMoveModifier = null;

        super.a(ientity);
    }

}
