// Stand-in for AndEngine's SpriteGroup: an entity holding sprites of one texture; nothing is drawn.
package org.andengine.c.e.a;

public class c extends org.andengine.c.a_2 {
	public c(org.andengine.opengl.c.a_2 t, int capacity, org.andengine.opengl.d.d v) { super(0, 0); }

	public void b(org.andengine.c.e.g s) { attachChild(s); }

	// Batch draw and submit: nothing is drawn.
	protected void a(org.andengine.c.e.g s) {}
	protected void c() {}
}
