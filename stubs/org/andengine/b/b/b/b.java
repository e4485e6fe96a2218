// Stand-in for AndEngine's TimerHandler as the game builds it: calls its callback every 1/120 s of
// update time (the rate the store's fling code assumes).
package org.andengine.b.b.b;

public class b {
	private final a callback;
	private float time;

	public b(a c) { callback = c; }

	public void u(float s) { for (time += s; time >= 1 / 120f; time -= 1 / 120f) callback.a(); }
}
