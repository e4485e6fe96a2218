// Stand-in for AndEngine's DelayModifier.
package org.andengine.c.a;

public class b extends e {
	public b(float d) { super(d, 0, 0); }
}
