// Stand-in for AndEngine's IScrollDetectorListener.
package org.andengine.input.a.b;

public interface c {
	void onScrollStarted(b pScrollDetector, int pPointerID, float pDistanceX, float pDistanceY);
	void onScroll(b pScrollDetector, int pPointerID, float pDistanceX, float pDistanceY);
	void onScrollFinished(b pScrollDetector, int pPointerID, float pDistanceX, float pDistanceY);
}
