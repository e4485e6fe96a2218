// Stand-in for AdMob's reward listener: a() reward earned.
package com.google.android.gms.ads;

public interface o {
	void a();
}
