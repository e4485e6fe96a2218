// Stand-in for AndEngine's Path. Its modifier is built without a duration and so goes straight to
// the last point, which is all that is kept.
package org.andengine.c.a;

public class q {
	float x, y;

	public void b(float px, float py) { x = px; y = py; }
}
