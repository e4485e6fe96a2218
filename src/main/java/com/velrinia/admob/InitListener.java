/*
 * Implements the listener with an a that ignores the call.
 */
package com.velrinia.admob;

import com.google.android.gms.ads.e;

final class InitListener implements e
{
	@Override
	public final void a()
	{
	}
}
