// Stand-in for AndEngine's SequenceEntityModifier: runs its modifiers one after another.
package org.andengine.c.a;

import org.andengine.c.a_2;

public class t extends e {
	private final e[] list;
	private int index;

	/**
	 * An empty list passes here and fails on the first update, while AndEngine's constructor
	 * throws IllegalArgumentException.
	 */
	public t(e... m) { super(0, 0, 0); list = m; }

	@Override
	public float u(float s, a_2 n) {
		while (!done) {
			s = list[index].u(s, n);
			if (!list[index].done) return 0;
			if (++index == list.length) { done = true; a(n); }
		}
		return s;
	}

	@Override
	void restart() { super.restart(); index = 0; for (e m : list) m.restart(); }
}
