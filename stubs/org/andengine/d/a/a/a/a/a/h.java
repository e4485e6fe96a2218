// Stand-in for AndEngine's TexturePackTextureRegion.
package org.andengine.d.a.a.a.a.a;

/**
 * Lacks the id, source and rotated fields of AndEngine's region.
 */
public class h extends org.andengine.opengl.c.d.d {
	public h(org.andengine.opengl.c.a_2 t, float x, float y, float w, float hh) { super(t, x, y, w, hh); }
}
