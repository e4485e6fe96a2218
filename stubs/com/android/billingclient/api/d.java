// Stand-in for Play billing's state listener: a(result) setup finished, e() disconnected.
package com.android.billingclient.api;

public interface d {
	void a(k result);
	void e();
}
