// Stand-in for the consent SDK's form-loaded listener: a(form).
package com.google.android.ump;

public interface c {
	void a(e form);
}
