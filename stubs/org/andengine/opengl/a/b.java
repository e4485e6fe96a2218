// Stand-in for AndEngine's FontFactory: opens the font asset under the base path (a missing one
// fails as the real factory does) and makes a Font of that size.
package org.andengine.opengl.a;

import android.content.res.AssetManager;

import java.io.IOException;

public class b {
	private static String base = "";

	public static void b(String p) { base = p; }

	public static e a(c m, org.andengine.opengl.c.a.a.a_2 t, AssetManager am, String p, int size, int color, float stroke, int strokeColor) {
		try {
			am.open(base + p).close();
		} catch (IOException x) {
			throw new RuntimeException("Font asset not found " + base + p, x);
		}
		return new e(size);
	}
}
