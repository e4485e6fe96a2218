// Stand-in for the consent SDK's entry: b(context), c() consent info, d() form loader, b(loaded, failed) loads the form.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import com.google.android.ump.a;
import com.google.android.ump.c;
import com.google.android.ump.e;

public class d0 {
	public static d0 b(Context context) { return new d0(); }

	public p1 c() { return new p1(); }

	public d0 d() { return this; }

	public void b(c loaded, a failed) { loaded.a(new e()); }
}
