// Stand-in for AndEngine's BitmapTextureAtlas.
package org.andengine.opengl.c.a.a;

/**
 * Width, height and texture options are taken but ignored in this stub, while AndEngine's atlas is
 * sized and set up by them.
 */
public class a_2 extends org.andengine.opengl.c.a_2 {
	public a_2(org.andengine.opengl.c.c_2 m, int w, int h, org.andengine.opengl.c.d_2 o) {}
}
