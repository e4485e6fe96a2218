// Stand-in for Play billing's client builder: c(purchases listener), b() pending purchases, a() builds.
package com.android.billingclient.api;

public class a {
	t a;

	public void c(t listener) { a = listener; }

	// Pending purchases: nothing to keep.
	public void b() {
	}

	public b a() {
		b client = new b();
		client.g = a;
		return client;
	}
}
