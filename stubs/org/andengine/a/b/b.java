// Stand-in for AndEngine's SoundFactory: opens the asset under the base path (IOException when
// missing) and makes a Sound.
package org.andengine.a.b;

import android.content.Context;

import java.io.IOException;

public class b {
	private static String base = "";

	public static void b(String p) { base = p; }

	public static a_2 a(c m, Context x, String p) throws IOException {
		x.getAssets().open(base + p).close();
		return new a_2();
	}
}
