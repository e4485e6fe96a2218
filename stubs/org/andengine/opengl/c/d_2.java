// Stand-in for AndEngine's TextureOptions (two presets).
package org.andengine.opengl.c;

public class d_2 {
	public static final d_2 f = new d_2(), g = new d_2();
}
