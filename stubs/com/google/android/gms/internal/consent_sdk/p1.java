// Stand-in for the consent info: c() updates it (no consent needed, nothing stored), d() resets it.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import com.google.android.ump.a;
import com.google.android.ump.b;
import com.google.android.ump.f;

public class p1 {
	public void c(Activity activity, f params, b updated, a failed) { updated.a(); }

	// Nothing stored: nothing to reset.
	public void d() {
	}
}
