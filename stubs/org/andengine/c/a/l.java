// Stand-in for AndEngine's ParallelEntityModifier: runs its modifiers together until all are done.
package org.andengine.c.a;

import org.andengine.c.a_2;

public class l extends e {
	private final e[] list;

	public l(e... m) { super(0, 0, 0); list = m; }

	@Override
	public float u(float s, a_2 n) {
		if (done) return s;
		float left = s;
		boolean all = true;
		for (e m : list) { left = Math.min(left, m.u(s, n)); all &= m.done; }
		if (all) { done = true; a(n); }
		return left;
	}

	@Override
	void restart() { super.restart(); for (e m : list) m.restart(); }
}
