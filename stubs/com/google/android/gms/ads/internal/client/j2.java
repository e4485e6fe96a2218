// Stand-in for AdMob's client holder: d() the holder, i(context, listener) initialises at once.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import com.google.android.gms.ads.e;

public class j2 {
	public static j2 d() { return new j2(); }

	public void i(Context context, e listener) { listener.a(); }
}
