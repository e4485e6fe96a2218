// Stand-in for AndEngine's linear ease function (moved here by the obfuscating build).
package androidx.activity.result.contract;

public class b implements org.andengine.e.h.a.a {
	private static final b INSTANCE = new b();

	public static b b() { return INSTANCE; }

	@Override
	public float a(float pElapsed, float pDuration) { return pElapsed / pDuration; }
}
