/*
 * One handler object whose one-argument a dispatches on action to a BaseAds follow-up, while the
 * no-argument a forwards to it with null and b does nothing.
 */
package com.velrinia.admob;

import com.cydevio.game.GameManager;
import com.cydevio.game.STActivity;
import com.google.android.gms.ads.o;
import com.google.android.ump.a;
import com.google.android.ump.b;
import com.google.android.ump.c;
import com.google.android.ump.e;

final class ConsentCallback implements a, b, c, o
{
	public final BaseAds ads;
	public final int action;

	public ConsentCallback(final BaseAds ads, final int action)
	{
		super();
		this.ads = ads;
		this.action = action;
	}

	// Consent info updated, or reward earned.
	@Override
	public final void a()
	{
		a(null);
	}

	// Consent failure or form dismissed: nothing.
	@Override
	public final void b()
	{
	}

	@Override
	public final void a(final e form)
	{
		switch (this.action)
		{
			case 0:
				// Action 0 raises pendingCount, resets the stored play count under CoulayAMDGame
				// to zero, then follows AdsHost.nextAction: 1 changes scene, 2 shows the
				// end-game-over view.
				this.ads.pendingCount++;
				// commit writes synchronously, so the zeroed count is already stored when the
				// scene changes.
				this.ads.prefs.edit().putInt("CoulayAMDGame", 0).commit();
				if (AdsHost.nextAction == 1)
					GameManager.getSceneManager().changeScene(1, 2);
				else if (AdsHost.nextAction == 2)
					this.ads.callback.doShowEndGameOver();
				break;
			case 1:
				this.ads.requestConsentInfo();
				break;
			case 2:
				STActivity.addCoins(1000);
				break;
			// Action 4 passes this same object back as the second argument, so one handler serves
			// the form too; any other action, such as 3, does nothing.
			case 4:
				form.a(this.ads.activity, this);
				break;
			default:
				break;
		}
	}
}
