// Stand-in for AndEngine's MusicFactory: opens the asset (IOException when missing) and makes a
// Music.
package org.andengine.a.a;

import android.content.Context;

import java.io.IOException;

public class b {
	public static a_2 a(c m, Context x, String p) throws IOException {
		x.getAssets().open(p).close();
		return new a_2();
	}
}
