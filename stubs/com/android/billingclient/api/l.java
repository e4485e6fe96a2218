// Stand-in for Play billing's consume listener: d() consumed.
package com.android.billingclient.api;

public interface l {
	void d();
}
