// Stand-in for AndEngine's ITextureRegion: width h(), height d().
package org.andengine.opengl.c.d;

public interface b {
	float h();
	float d();
}
