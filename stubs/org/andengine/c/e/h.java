// Stand-in for AndEngine's TiledSprite: a sprite showing one tile of a tiled region.
package org.andengine.c.e;

public class h extends g {
	final org.andengine.opengl.c.d.c tiles;
	int tile;

	public h(float x, float y, org.andengine.opengl.c.d.c r, org.andengine.opengl.d.d v) { super(x, y, r, v); tiles = r; }

	public void c(int i) { tile = i; }
}
