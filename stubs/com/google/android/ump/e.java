// Stand-in for the consent form: a(activity, dismissed) shows it; no screen, so it is dismissed at once.
package com.google.android.ump;

import android.app.Activity;

public class e {
	public void a(Activity activity, a dismissed) { dismissed.b(); }
}
