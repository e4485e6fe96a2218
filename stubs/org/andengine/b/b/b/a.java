// Stand-in for AndEngine's ITimerCallback.
package org.andengine.b.b.b;

public interface a {
	void a();
}
