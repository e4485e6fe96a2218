// Stand-in for AndEngine's MoveModifier, as built here without a duration: (fromX, toX, fromY, toY),
// so it finishes at once at the end position.
package org.andengine.c.a;

public class g extends e {
	private final float fromY, toY;

	public g(float fx, float tx, float fy, float ty) { this(fx, tx, fy, ty, androidx.activity.result.contract.b.b()); }

	public g(float fx, float tx, float fy, float ty, org.andengine.e.h.a.a z) { super(0, fx, tx); fromY = fy; toY = ty; ease = z; }

	@Override void set(org.andengine.c.a_2 n, float p) { n.setPosition(at(p), fromY + (toY - fromY) * p); }
}
