// Stand-in for AndEngine's MoveYModifier.
package org.andengine.c.a;

public class k extends e {
	public k(float d, float f, float t) { super(d, f, t); }

	@Override void set(org.andengine.c.a_2 n, float p) { n.setY(at(p)); }
}
