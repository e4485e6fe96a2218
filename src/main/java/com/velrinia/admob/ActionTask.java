/*
 * Runs one deferred call chosen by action, casting arg to the type that call needs: 0 asks a
 * BaseAds for consent info, 1 sets the AdsHost listener.
 */
package com.velrinia.admob;

final class ActionTask implements Runnable
{
	public final int action;
	public final Object arg;

	public ActionTask(final int action, final Object arg)
	{
		super();
		this.action = action;
		this.arg = arg;
	}

	@Override
	public final void run()
	{
		switch (this.action)
		{
			case 0:
				((BaseAds) this.arg).requestConsentInfo();
				break;
			case 1:
				AdsHost.instance.setListener((SceneCallback) this.arg);
				break;
			// Any action other than 0 or 1 treats arg as a String key into skuDetails.
			default:
				BillingAds.billingClient.f(BillingAds.activity, BillingAds.skuDetails.get((String) this.arg));
				break;
		}
	}
}
