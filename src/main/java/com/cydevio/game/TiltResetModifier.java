package com.cydevio.game;

import org.andengine.c.c_2;

/**
 * Nulls tank.hostJumpModifier so clearModifiers skips a modifier that has already run.
 */
final class TiltResetModifier extends org.andengine.c.a.t {
    final Tank tank;

    TiltResetModifier(Tank tank, org.andengine.c.a.e... modifiers) {
        super(modifiers);
        this.tank = tank;
    }

    @Override
    protected final void a(Object obj) {

        c_2 ientity = (c_2) obj;

        tank.hostJumpModifier = null;

        super.a(ientity);

    }

}
