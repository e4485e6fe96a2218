// Stand-in for AndEngine's Font: only its size (Text widths come from it).
package org.andengine.opengl.a;

public class e {
	public final float size;

	e(float s) { size = s; }

	// load(): nothing to upload.
	public void h() {}
}
