/*
 * Calls checkAdsBlock on the given BaseAds and then doShow on its callback, in that order.
 */
package com.velrinia.admob;

import android.content.SharedPreferences;

final class DelayedEditorTask implements Runnable
{
	public final BaseAds ads;
	public final SharedPreferences.Editor editor;

	public DelayedEditorTask(final BaseAds ads, final SharedPreferences.Editor editor)
	{
		super();
		this.ads = ads;
		this.editor = editor;
	}

	@Override
	public final void run()
	{
		this.ads.checkAdsBlock();
		this.ads.callback.doShow();
	}
}
