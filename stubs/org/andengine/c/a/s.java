// Stand-in for AndEngine's ScaleModifier.
package org.andengine.c.a;

public class s extends e {
	public s(float d, float f, float t) { super(d, f, t); }

	@Override void set(org.andengine.c.a_2 n, float p) { n.setScale(at(p)); }
}
