// Stand-in for the consent request parameters and their builder: c() tags not under age of consent, f(builder) builds.
package com.google.android.ump;

public class f {
	public boolean a;

	public f() {}

	public f(f builder) { a = builder.a; }

	public void c() { a = false; }
}
