// Stand-in for AndEngine's IOnSceneTouchListener.
package org.andengine.c.c;

public interface b {
	boolean onSceneTouchEvent(e pScene, org.andengine.input.a.a_2 pTouchEvent);
}
