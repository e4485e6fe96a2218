// Stand-in for AndEngine's TextureRegion.
package org.andengine.opengl.c.d;

public class d extends a {
	public d(org.andengine.opengl.c.a_2 t, float x, float y, float w, float h) { super(t, x, y, w, h); }
}
