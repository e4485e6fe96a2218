/*
 * Maps a dialog button's action code to a BaseAds step: open the developer page, show one of two
 * rewarded ads, finish the activity, or dismiss.
 */
package com.velrinia.admob;

import android.content.DialogInterface;

final class DialogListener implements DialogInterface.OnClickListener
{
	public final BaseAds ads;
	public final int action;

	public DialogListener(final BaseAds ads, final int action)
	{
		super();
		this.ads = ads;
		this.action = action;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which)
	{
		switch (this.action)
		{
			case 1:
			case 5:
			case 7:
			case 11:
				this.ads.openDeveloperPage();
				break;
			case 2:
			case 4:
				this.ads.showRewarded();
				break;
			case 8:
				this.ads.showSecondRewarded();
				break;
			case 12:
				this.ads.activity.finish();
				break;
			// Any unlisted code, such as 0, 3, 6, 9 or 10, only dismisses the dialog.
			default:
				dialog.dismiss();
				break;
		}
	}
}
