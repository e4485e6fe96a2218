// Stand-in for AndEngine's Rectangle: a shape of a given size; nothing is drawn.
package org.andengine.c.b;

public class a_2 extends org.andengine.c.d.a {
	public a_2(float x, float y, float w, float h, org.andengine.opengl.d.d v) { super(x, y, w, h); }

	public void b(float w, float h) { mW = w; mH = h; }
}
