// Stand-in for AndEngine's Color; i is black.
package org.andengine.e.d;

public class a {
	public static final a i = new a(0, 0, 0);
	public final float r, g, b;

	public a(float pR, float pG, float pB) { r = pR; g = pG; b = pB; }
}
