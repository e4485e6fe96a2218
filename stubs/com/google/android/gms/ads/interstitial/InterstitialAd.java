// Stand-in for AdMob's interstitial ad: loads at once; no screen.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.c;

public class InterstitialAd {
	public static void load(Context context, String id, AdRequest request, c<InterstitialAd> callback) {
		callback.a(new InterstitialAd());
	}

	// The game sets no content callback on it: nothing to report.
	public void show(Activity activity) {
	}
}
