// Stand-in for Play billing's product details query builder: b(products), a() builds.
package com.android.billingclient.api;

import java.util.List;

public class o {
	List<f> b;

	public void b(List<f> products) { b = products; }

	public v a() { return new v(b); }
}
