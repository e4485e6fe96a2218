/*
 * Ends LaneRunner.slideOutOfView. It clears the runner's active move and, unless the runner is in
 * state 0, calls reset(false), so the runner waits hidden off-screen with its tightened shot
 * timings kept.
 */
package com.cydevio.game;

import org.andengine.c.c_2;

final class SlideOutModifier extends org.andengine.c.a.j
{


  final LaneRunner runner;
  
  SlideOutModifier(LaneRunner runner, float duration, float source, float dest)
  {
    super(duration, source, dest);
    this.runner = runner;
  }
  
  @Override
  protected final void a(Object item)
  {
    final c_2 pItem = (c_2)item;
    // Nulled before reset, so reset does not unregister this modifier while it finishes.
    runner.moveModifier = null;
    
    if (runner.state != 0)
    {
      runner.reset(false);
    }
    super.a(pItem);
  }
}
