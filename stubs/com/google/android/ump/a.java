// Stand-in for the consent SDK's failure and form-dismissed listener: b().
package com.google.android.ump;

public interface a {
	void b();
}
