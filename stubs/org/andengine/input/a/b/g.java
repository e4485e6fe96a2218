// Stand-in for AndEngine's SurfaceScrollDetector.
package org.andengine.input.a.b;

public class g extends b {
	public g(c l) { super(l); }
}
