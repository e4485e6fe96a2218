// Stand-in for AndEngine's Sprite: a shape sized by its texture region; nothing is drawn.
package org.andengine.c.e;

public class g extends org.andengine.c.d.a {
	public g(float x, float y, org.andengine.opengl.c.d.b r, org.andengine.opengl.d.d v) { super(x, y, r.h(), r.d()); }

	// Flip switches (the game flips the bottom gate and the HUD icon); nothing is drawn.
	public void s() {}
	public void t() {}
}
