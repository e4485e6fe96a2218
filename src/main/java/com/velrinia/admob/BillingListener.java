/*
 * Handles billing callbacks through four interface methods, each acting on the static state in
 * BillingAds. When billingResult.c() is 0, a builds a parameter list from three coin product ids
 * and passes it to billingClient.d, and c stores the returned details in BillingAds.skuDetails
 * keyed by details.b(). b goes through the delivered purchases, consuming each one whose a() is 1
 * and crediting coins through BillingAds.coinListener. e hands a new BillingListener back to
 * billingClient.e.
 */
package com.velrinia.admob;

import android.widget.Toast;

import com.android.billingclient.api.d;
import com.android.billingclient.api.f;
import com.android.billingclient.api.k;
import com.android.billingclient.api.l;
import com.android.billingclient.api.o;
import com.android.billingclient.api.q;
import com.android.billingclient.api.r;
import com.android.billingclient.api.s;
import com.android.billingclient.api.t;
import com.android.billingclient.api.v;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class BillingListener implements t, d, r, l
{
	@Override
	public final void a(k billingResult) 
	{
		if (billingResult.c() == 0)
		{ 
			List<String> skuList = Arrays.asList("coins_20000", "coins_60000", "coins_200000");
	        ArrayList productList = new ArrayList<>(); 
	 
	        for (String product : skuList)
	        { 
	            f category = new f(); 
	            category.d(product);
	            category.e();
	            productList.add(category.b());
	        }
	        
	        o skuDetailsParam = new o();
	        skuDetailsParam.b(productList);
	        v params = skuDetailsParam.a();
	        BillingAds.billingClient.d(params, new BillingListener());
		} 
	}

	@Override
	public final void b(k billingResult, List<s> purchases)
	{
		// A null purchase list is skipped even when the result code is 0.
		if (billingResult.c() == 0 && purchases != null)
		{
			for (s purchase: purchases){
				// The try sits inside the loop, so a failing purchase shows its message as a toast
				// and the remaining purchases are still handled.
				try
				{
					if(purchase.a() == 1)
					{
			            //If item is approved to be purchased then consume it
						com.google.android.gms.ads.nonagon.signalgeneration.e consumeBuilder = new com.google.android.gms.ads.nonagon.signalgeneration.e();
						consumeBuilder.c(purchase.b());
						com.google.android.gms.ads.nonagon.signalgeneration.e consumeParams = consumeBuilder.a();

						BillingAds.billingClient.a(consumeParams, new BillingListener()); 
						// Credits 10 per purchase whatever the product id. coinListener must
						// already be set through setCoinListener.
						BillingAds.coinListener.doAddcoin(10);
						Toast.makeText(BillingAds.activity, "Purchase Successful", Toast.LENGTH_SHORT).show();
					}
				} 
				catch (Exception e) 
				{
					Toast.makeText(BillingAds.activity, e.getMessage(), Toast.LENGTH_SHORT).show();
				}
			}
		}
	}

	@Override
	public final void c(k billingResult, ArrayList<q> type) 
	{
		if (billingResult.c() == 0)
		{
			for (q details : type)
			{
				// A later result with the same b() replaces the earlier entry.
				BillingAds.skuDetails.put(details.b(), details);
			}
		}
	}

	@Override
	public final void d() 
	{
		Toast.makeText(BillingAds.activity, "Purchase Acknowledged", Toast.LENGTH_SHORT).show();
	}

	@Override
	public final void e() 
	{
		BillingAds.billingClient.e(new BillingListener());
	}
}
