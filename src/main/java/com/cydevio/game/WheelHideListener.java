/*
 * Tank.fire passes it to wheelLeft.a(70L, ...). Its a(a_2) calls tank.hideWheels for both wheels.
 */
package com.cydevio.game;

import org.andengine.c.e.a_2;
import org.andengine.c.e.b_2;

final class WheelHideListener implements b_2 {
    final Tank tank;

    WheelHideListener(Tank tank) {
        this.tank = tank;
    }

    @Override
    public final void a(a_2 sprite) {
        tank.hideWheels();
    }
}
