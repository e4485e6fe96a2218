// Stand-in for AdMob's ad load callback: a(ad) loaded, b() failed to load.
package com.google.android.gms.ads;

public interface c<T> {
	void a(T ad);
	void b();
}
