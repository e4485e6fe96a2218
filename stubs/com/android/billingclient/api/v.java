// Stand-in for Play billing's product details query: the products asked for.
package com.android.billingclient.api;

import java.util.List;

public class v {
	final List<f> a;

	v(List<f> products) { a = products; }
}
