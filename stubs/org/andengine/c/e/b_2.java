// Stand-in for AndEngine's IAnimationListener: called when a play-once animation ends.
package org.andengine.c.e;

public interface b_2 {
	void a(a_2 pSprite);
}
