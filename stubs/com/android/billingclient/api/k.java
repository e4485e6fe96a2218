// Stand-in for Play billing's result: c() the response code (0 OK, 1 user cancelled).
package com.android.billingclient.api;

public class k {
	final int a;

	public k(int code) { a = code; }

	public int c() { return a; }
}
