// Stand-in for AndEngine's LoopEntityModifier: repeats its modifier count times, forever without a
// count.
package org.andengine.c.a;

import org.andengine.c.a_2;

public class h extends e {
	private final e inner;
	private final int count;
	private int loops;

	public h(e m) { this(m, -1); }

	public h(e m, int n) { super(0, 0, 0); inner = m; count = n; }

	@Override
	public float u(float s, a_2 n) {
		while (!done) {
			s = inner.u(s, n);
			if (!inner.done) return 0;
			if (++loops == count) { done = true; a(n); }
			else { inner.restart(); if (s <= 0) return 0; }
		}
		return s;
	}

	@Override
	void restart() { super.restart(); loops = 0; inner.restart(); }
}
