// Stand-in for AndEngine's RotationModifier.
package org.andengine.c.a;

public class r extends e {
	public r(float d, float f, float t) { super(d, f, t); }

	@Override void set(org.andengine.c.a_2 n, float p) { n.setRotation(at(p)); }
}
