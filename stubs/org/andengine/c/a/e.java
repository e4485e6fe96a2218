// Stand-in for AndEngine's entity modifier base: advances with elapsed seconds, sets its value on
// the entity, and on reaching its duration calls the finished hook a(Object).
package org.andengine.c.a;

import org.andengine.c.a_2;

public abstract class e {
	float duration, elapsed, from, to;
	org.andengine.e.h.a.a ease = androidx.activity.result.contract.b.b();
	public boolean done;

	e(float d, float f, float t) { duration = d; from = f; to = t; }

	// Advances by s seconds; returns the seconds left over once done.
	public float u(float s, a_2 n) {
		if (done) return s;
		elapsed += s;
		s = Math.max(0, elapsed - duration);
		elapsed = Math.min(elapsed, duration);
		set(n, duration > 0 ? ease.a(elapsed, duration) : 1);
		if (elapsed >= duration) { done = true; a(n); }
		return s;
	}

	void set(a_2 n, float p) {}
	float at(float p) { return from + (to - from) * p; }
	void restart() { elapsed = 0; done = false; }

	protected void a(Object pItem) {}
}
