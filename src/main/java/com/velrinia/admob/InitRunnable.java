/*
 * Creates AdsHost.instance on the UI thread and runs init with activity2 and the fixed mode 1.
 */
package com.velrinia.admob;

final class InitRunnable implements Runnable
{
	final int mode;
	InitRunnable()
	{
		mode = 1;
	}
	@Override
	public final void run()
	{
		AdsHost.instance = new AdsHost();
		AdsHost.instance.init(AdsHost.activity2, mode);
	}
}
