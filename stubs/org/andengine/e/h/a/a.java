// Stand-in for AndEngine's IEaseFunction: progress 0..1 from elapsed time and duration.
package org.andengine.e.h.a;

public interface a {
	float a(float pElapsed, float pDuration);
}
