// Stand-in for AndEngine's Shape: a sized entity with scaled size, collision and touch-area hooks.
package org.andengine.c.d;

public abstract class a extends org.andengine.c.a_2 {
	protected float mW, mH;

	protected a(float x, float y, float w, float h) { super(x, y); mW = w; mH = h; }

	public float i() { return mW; }
	public float g() { return mH; }
	public float j() { return mW * mScaleX; }
	public float h() { return mH * mScaleY; }

	// Collision: axis-aligned rectangles in scene coordinates.
	public boolean a(a o) {
		float x = absX(), y = absY(), ox = o.absX(), oy = o.absY();
		return x < ox + o.mW && ox < x + mW && y < oy + o.mH && oy < y + mH;
	}

	public boolean hit(float px, float py) {
		float x = absX(), y = absY();
		return px >= x && px < x + mW && py >= y && py < y + mH;
	}

	// Touch-area hook (coordinates local to the shape); true takes the touch.
	public boolean onAreaTouched(org.andengine.input.a.a_2 t, float x, float y) { return false; }
}
