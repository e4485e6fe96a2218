// Stand-in for Play billing's product details listener: c(result, details).
package com.android.billingclient.api;

import java.util.ArrayList;

public interface r {
	void c(k result, ArrayList<q> details);
}
