/*
 * Stores the object handed to a in one of BaseAds' two rewarded slots, picked by action; b calls a
 * with null, which empties that slot.
 */
package com.velrinia.admob;

import com.google.android.gms.ads.c;
import com.google.android.gms.internal.ads.tr;

final class AdCallback implements c<tr>
{
	public final BaseAds ads;
	public final int action;

	public AdCallback(final BaseAds ads, final int action)
	{
		super();
		this.ads = ads;
		this.action = action;
	}

	@Override
	public final void a(final tr ad)
	{
		// Action 0 picks rewardedAd; every other value picks secondRewardedAd.
		switch (this.action)
		{
			case 0:
				this.ads.rewardedAd = ad;
				break;
			default:
				this.ads.secondRewardedAd = ad;
				break;
		}
	}

	@Override
	public final void b()
	{
		a(null);
	}
}
