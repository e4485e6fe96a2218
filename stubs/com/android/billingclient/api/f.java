// Stand-in for Play billing's query product and its builder: d(id), e() in-app type, b() builds.
package com.android.billingclient.api;

public class f {
	String a;
	String c;

	public void d(String id) { a = id; }

	public void e() { c = "inapp"; }

	public f b() { return this; }
}
