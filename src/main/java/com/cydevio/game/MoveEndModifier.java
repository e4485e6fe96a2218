/*
 * Tank.move builds and registers this around the tank's lane change. Its a(Object) applies the
 * pending lane step, sets state 1 and clears the move fields.
 */
package com.cydevio.game;

import org.andengine.c.c_2;

final class MoveEndModifier extends org.andengine.c.a.l {
    final Tank tank;

    MoveEndModifier(Tank tank, org.andengine.c.a.e... modifiers) {
        super(modifiers);
        this.tank = tank;
    }

    @Override
    protected final void a(Object obj) {

        c_2 ientity = (c_2) obj;

        // State 2 comes from a negative direction in move, so lane falls by one and now equals
        // targetLane. State 3 raises it by one.
        if (tank.state == 2) {
            tank.lane--;
            tank.state = 1;
        }
        else if (tank.state == 3) {
            tank.lane++;
            tank.state = 1;
        }

        // A null field lets clearModifiers skip it, and -1 marks no pending lane.
        tank.moveModifier = null;
        tank.targetLane = -1;

        super.a(ientity);

    }

}
