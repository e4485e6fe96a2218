// Stand-in for the ad-stop helper: nothing to release.
package com.core.adstop;

public class AdControl {
	public static void DestroyAd() {
	}
}
