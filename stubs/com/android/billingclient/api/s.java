// Stand-in for Play billing's purchase: a() the state (1 purchased), b() the token.
package com.android.billingclient.api;

public class s {
	final int c;
	final String d;

	public s(int state, String token) { c = state; d = token; }

	public int a() { return c; }

	public String b() { return d; }
}
