// Stand-in for AdMob's rewarded ad: b() loads at once, c() sets the full-screen callback, d() shows.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.c;
import com.google.android.gms.ads.k;
import com.google.android.gms.ads.o;

public class tr {
	k a;

	public static void b(Context context, String id, AdRequest request, c<tr> callback) {
		callback.a(new tr());
	}

	public void c(k callback) { a = callback; }

	// Shown, reward earned, dismissed.
	public void d(Activity activity, o listener) {
		a.a();
		listener.a();
		a.b();
	}
}
