// Stand-in for AdMob's full-screen content callback: a() shown, b() dismissed.
package com.google.android.gms.ads;

public interface k {
	void a();
	void b();
}
