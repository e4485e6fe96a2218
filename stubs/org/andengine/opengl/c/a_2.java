// Stand-in for AndEngine's texture: only its loaded state (nothing reaches a GPU).
package org.andengine.opengl.c;

public class a_2 {
	private boolean loaded;

	public void c() { loaded = true; }
	public void a() { loaded = false; }
	public boolean f() { return loaded; }
}
