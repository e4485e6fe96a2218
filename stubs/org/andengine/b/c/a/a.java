// Stand-in for AndEngine's Camera: the fixed 960x1280 view at 0,0.
package org.andengine.b.c.a;

public class a {
	public final float w = 960, h = 1280;

	public float u1() { return 0; }
	public float v1() { return w; }
}
