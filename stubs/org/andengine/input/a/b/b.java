// Stand-in for AndEngine's ScrollDetector: reports started, scroll (distance since the last event)
// and finished.
package org.andengine.input.a.b;

public class b {
	private final c listener;
	private float x, y;
	private boolean scrolling;

	public b(c l) { listener = l; }

	public void b(org.andengine.input.a.a_2 t) {
		float dx = t.f() - x, dy = t.g() - y;
		if (t.i()) scrolling = false;
		else if (!t.j()) { if (scrolling) listener.onScrollFinished(this, 0, dx, dy); scrolling = false; }
		else if (scrolling) listener.onScroll(this, 0, dx, dy);
		else { scrolling = true; listener.onScrollStarted(this, 0, dx, dy); }
		x = t.f();
		y = t.g();
	}
}
