// Stand-in for AndEngine's TiledTextureRegion: tiles of equal size; k(...) splits an area into
// columns x rows.
package org.andengine.opengl.c.d;

public class e extends a implements c {
	private final b[] tiles;

	public e(org.andengine.opengl.c.a_2 t, float x, float y, b... s) { super(t, x, y, s[0].h(), s[0].d()); tiles = s; }

	public static e k(org.andengine.opengl.c.a_2 t, int x, int y, int w, int h, int cols, int rows) {
		float tw = (float) w / cols, th = (float) h / rows;
		b[] s = new b[cols * rows];
		for (int i = 0; i < s.length; i++) s[i] = new d(t, x + i % cols * tw, y + i / cols * th, tw, th);
		return new e(t, x, y, s);
	}

	public b j(int i) { return tiles[i]; }
	public int n() { return tiles.length; }
}
