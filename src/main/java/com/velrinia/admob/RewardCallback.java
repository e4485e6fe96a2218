/*
 * Reacts to two no-argument events for the rewarded slot chosen by action: a zeroes pendingCount,
 * and b empties the slot and reloads.
 */
package com.velrinia.admob;

import com.google.android.gms.ads.k;

final class RewardCallback implements k
{
	public final int action;
	public final BaseAds ads;

	public RewardCallback(final int action, final BaseAds ads)
	{
		super();
		this.action = action;
		this.ads = ads;
	}

	// Shown: pendingCount counts the rewards earned until dismissed.
	@Override
	public final void a()
	{
		this.ads.pendingCount = 0;
	}

	@Override
	public final void b()
	{
		switch (this.action)
		{
			case 0:
				this.ads.rewardedAd = null;
				this.ads.loadRewarded();
				// A zero count here means nothing raised pendingCount since a reset it, so the
				// watch dialog is offered again.
				if (this.ads.pendingCount == 0)
					BaseAds.showWatchDialog(this.ads, this.ads.activity);
				break;
			// Other actions clear secondRewardedAd and call preloadAd instead, with no dialog.
			default:
				this.ads.secondRewardedAd = null;
				BaseAds.preloadAd(this.ads);
				break;
		}
	}
}
