// Stand-in for AndEngine's PathModifier, as built here without a duration: finishes at once on the
// path's last point.
package org.andengine.c.a;

public class m extends e {
	private final q path;

	public m(q p, org.andengine.e.h.a.a z) { super(0, 0, 0); path = p; ease = z; }

	@Override void set(org.andengine.c.a_2 n, float p) { n.setPosition(path.x, path.y); }
}
