// Stand-in for Play billing's client: connects at once, answers product details, purchases unpaid, consume OK.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.nonagon.signalgeneration.e;
import java.util.ArrayList;

public class b {
	// The purchases listener.
	public t g;

	public static a c(Context context) { return new a(); }

	// Connect.
	public void e(d listener) { listener.a(new k(0)); }

	// Product details for the ids asked for.
	public void d(v params, r listener) {
		ArrayList<q> list = new ArrayList<>();
		for (f product : params.a)
			list.add(new q(product.a));
		listener.c(new k(0), list);
	}

	// Launch a purchase: the user cancels (1), no purchase.
	public void f(Activity activity, q product) { g.b(new k(1), null); }

	// Consume.
	public void a(e params, l listener) { listener.d(); }
}
