// Stand-in for AndEngine's PixelFormat.
package org.andengine.opengl.c.b;

public enum b {
	RGBA_4444, RGBA_8888
}
