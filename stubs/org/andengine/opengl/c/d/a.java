// Stand-in for AndEngine's BaseTextureRegion: texture b(), x j(), y k(), width h(), height d().
package org.andengine.opengl.c.d;

public class a implements b {
	private final org.andengine.opengl.c.a_2 texture;
	private final float x, y, w, h;

	public a(org.andengine.opengl.c.a_2 t, float px, float py, float pw, float ph) { texture = t; x = px; y = py; w = pw; h = ph; }

	public org.andengine.opengl.c.a_2 b() { return texture; }
	public float j() { return x; }
	public float k() { return y; }
	public float h() { return w; }
	public float d() { return h; }
}
