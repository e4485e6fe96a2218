// Stand-in for AndEngine helpers the obfuscating build moved here: the asset base path, the
// region factories (sizes from the image's bounds) and error logging.
package com.google.android.gms.common.wrappers;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class a {
	public static String base = "";

	public static void r(String p) { base = p; }

	public static org.andengine.opengl.c.d.d f(org.andengine.opengl.c.a.a.a_2 t, Context c, String p) {
		BitmapFactory.Options o = bounds(c, p);
		return new org.andengine.opengl.c.d.d(t, 0, 0, o.outWidth, o.outHeight);
	}

	public static org.andengine.opengl.c.d.e g(org.andengine.opengl.c.a.a.b t, Context c, String p, int cols) {
		BitmapFactory.Options o = bounds(c, p);
		return org.andengine.opengl.c.d.e.k(t, 0, 0, o.outWidth, o.outHeight, cols, 1);
	}

	public static void i(Throwable e) { Log.e("AndEngine", String.valueOf(e), e); }

	// A missing image is logged and gives a 0x0 region, as the real factory does.
	private static BitmapFactory.Options bounds(Context c, String p) {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		try (InputStream in = c.getAssets().open(base + p)) {
			BitmapFactory.decodeStream(in, null, o);
		} catch (IOException e) {
			i(e);
		}
		return o;
	}
}
