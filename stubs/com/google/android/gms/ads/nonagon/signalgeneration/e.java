// Stand-in for Play billing's consume params and their builder: c(token), a() builds.
package com.google.android.gms.ads.nonagon.signalgeneration;

public class e {
	public String b;

	public void c(String token) { b = token; }

	public e a() { return this; }
}
