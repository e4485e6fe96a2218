// Stand-in for AndEngine's SurfaceGestureDetector: the swipe hooks a subclass answers (down, left,
// right, up); nothing feeds it touches here.
package org.andengine.input.a.b;

public abstract class f {
	public f(android.content.Context pContext) {}

	protected abstract boolean a();
	protected abstract boolean b();
	protected abstract boolean c();
	protected abstract boolean d();
}
