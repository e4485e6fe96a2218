// Stand-in for the consent SDK's info-updated listener: a().
package com.google.android.ump;

public interface b {
	void a();
}
