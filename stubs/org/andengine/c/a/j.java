// Stand-in for AndEngine's MoveXModifier.
package org.andengine.c.a;

public class j extends e {
	public j(float d, float f, float t) { super(d, f, t); }

	@Override void set(org.andengine.c.a_2 n, float p) { n.setX(at(p)); }
}
