// Stand-in for AndEngine's ITiledTextureRegion: tile j(i), tile count n(); its size is a tile's.
package org.andengine.opengl.c.d;

public interface c extends b {
	b j(int i);
	int n();
}
