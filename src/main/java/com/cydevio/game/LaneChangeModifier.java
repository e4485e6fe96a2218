/*
 * Ends a lane move started by LaneRunner.moveToLane. It clears the runner's active move, restores
 * body frame 0 and records the new lane, then puts a runner in a nonzero state into recovery.
 */
package com.cydevio.game;

import org.andengine.c.c_2;

final class LaneChangeModifier extends org.andengine.c.a.j
{
  final LaneRunner runner;
  private final int lane;
  
  LaneChangeModifier(LaneRunner runner, float duration, float source, float dest, int lane)
  {
    super(duration, source, dest);
    this.runner = runner;
    this.lane = lane;
  }
  
  @Override
  protected final void a( Object item)
  {
    final c_2 pItem = (c_2)item;
    runner.moveModifier= null;
    runner.body.c(0);
    runner.lane = lane;
    
    // Only a nonzero state enters state 2, with recoveryTimer then counting down from recoveryTime
    // in onManagedUpdate.
    if (runner.state != 0)
    {
      runner.state = 2;
      runner.recoveryTimer = runner.recoveryTime;
    }
    super.a(pItem);
  }
}
