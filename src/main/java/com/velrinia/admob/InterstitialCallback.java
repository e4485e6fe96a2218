/*
 * Puts whatever a receives into interstitialAd, whatever the mode; b passes null, which clears
 * interstitialAd.
 */
package com.velrinia.admob;

import com.google.android.gms.ads.c;
import com.google.android.gms.ads.interstitial.InterstitialAd;

final class InterstitialCallback implements c<InterstitialAd>
{
	public final BaseAds ads;
	public final int mode;

	public InterstitialCallback(final BaseAds ads, final int mode)
	{
		super();
		this.ads = ads;
		this.mode = mode;
	}

	@Override
	public final void a(final InterstitialAd ad)
	{
		this.ads.interstitialAd = ad;
	}

	@Override
	public final void b()
	{
		a(null);
	}
}
