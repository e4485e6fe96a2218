/*
 * Keeps the static billing client, activity, coin listener and product-details map that
 * BillingListener reads and fills.
 */
package com.velrinia.admob;

import android.app.Activity;

import com.android.billingclient.api.a;
import com.android.billingclient.api.b;
import com.android.billingclient.api.q;

import java.util.HashMap;

public abstract class BillingAds 
{
	static b billingClient;
	static Activity activity;
	public static int counter;
	
	protected static CoinListener coinListener;
	
	static HashMap<String, q> skuDetails = new HashMap<>();

	/**
	 * Must run before showMessage and before any BillingListener callback, since both dereference
	 * activity and billingClient. A new BillingListener is given to the builder and another to the
	 * built client.
	 */
	public static void initBilling(Activity activity)
	{
		BillingAds.activity = activity;
		a billingBuilder = b.c(activity.getBaseContext());
		billingBuilder.c(new BillingListener());
		billingBuilder.b(); 
		billingClient = billingBuilder.a();
		billingClient.e(new BillingListener());
	}
	
	public static void showMessage(String s)
	{
		activity.runOnUiThread(new ActionTask(2, s));
	}
	
	public static void setCoinListener(CoinListener cb)
	{
		coinListener = cb;
	}
}
