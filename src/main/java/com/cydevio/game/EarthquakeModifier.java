/*
 * Tank.jump builds and registers this around the tank's jump steps. Its a(Object) lowers speed,
 * sets state 1, plays landingSfx, calls earthquake and clears tank.jumpModifier.
 */
package com.cydevio.game;

import org.andengine.c.c_2;

final class EarthquakeModifier extends org.andengine.c.a.l {
    final Tank tank;

    EarthquakeModifier(Tank tank, org.andengine.c.a.e... modifiers) {
        super(modifiers);
        this.tank = tank;
    }

    @Override
    protected final void a(Object obj) {

        c_2 ientity = (c_2) obj;

        // Only a tank still in state 4 loses the 1.2 that jump added, so each jump lowers speed
        // once.
        if (tank.state == 4) {
            tank.speed -= 1.2F;
            tank.state = 1;
            SoundManager.playSfx(SoundManager.landingSfx);
            GameManager.getSceneManager().earthquake();
        }

        // With the field null, Tank.clearModifiers skips it.
        tank.jumpModifier = null;

        super.a(ientity);

    }

}
