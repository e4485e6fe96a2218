// Stand-in for Play billing's purchases listener: b(result, purchases).
package com.android.billingclient.api;

import java.util.List;

public interface t {
	void b(k result, List<s> purchases);
}
