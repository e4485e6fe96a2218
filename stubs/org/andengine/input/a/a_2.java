// Stand-in for AndEngine's TouchEvent: a MotionEvent action and a position in camera coordinates.
package org.andengine.input.a;

import android.view.MotionEvent;

public class a_2 {
	public final int action;
	private final float x, y;

	public a_2(int pAction, float pX, float pY) { action = pAction; x = pX; y = pY; }

	public float f() { return x; }
	public float g() { return y; }
	public boolean i() { return action == MotionEvent.ACTION_DOWN; }
	public boolean j() { return action == MotionEvent.ACTION_MOVE; }
}
