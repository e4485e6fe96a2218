// Stand-in for AdMob's initialisation listener: a() initialisation complete.
package com.google.android.gms.ads;

public interface e {
	void a();
}
