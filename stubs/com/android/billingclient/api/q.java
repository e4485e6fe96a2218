// Stand-in for Play billing's product details: b() the product id.
package com.android.billingclient.api;

public class q {
	final String a;

	public q(String id) { a = id; }

	public String b() { return a; }
}
