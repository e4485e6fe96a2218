// Stand-in for AndEngine's AlphaModifier.
package org.andengine.c.a;

public class a extends e {
	public a(float d, float f, float t) { super(d, f, t); }

	@Override void set(org.andengine.c.a_2 n, float p) { n.setAlpha(at(p)); }
}
