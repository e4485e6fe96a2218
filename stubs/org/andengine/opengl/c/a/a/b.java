// Stand-in for AndEngine's BuildableBitmapTextureAtlas: its regions already have their places, so
// building does nothing.
package org.andengine.opengl.c.a.a;

public class b extends org.andengine.opengl.c.a_2 {
	public b(org.andengine.opengl.c.c_2 m, int w, int h, org.andengine.opengl.c.b.b f, org.andengine.opengl.c.d_2 o) {}

	public void f(org.andengine.opengl.c.a.b.a.a pBuilder) throws org.andengine.opengl.c.a.b.a.e {}
}
