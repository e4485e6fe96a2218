// Stand-in for AndEngine's ButtonSprite: tile 0 normal, 1 pressed; clicks on an up inside it that
// follows a down on it.
package org.andengine.c.e;

public class d extends h {
	private e listener;
	private boolean pressed;

	public d(float x, float y, org.andengine.opengl.c.d.b n, org.andengine.opengl.c.d.b p, org.andengine.opengl.d.d v) {
		super(x, y, new org.andengine.opengl.c.d.e(null, 0, 0, n, p), v);
	}

	public void d(e l) { listener = l; }

	@Override
	public boolean onAreaTouched(org.andengine.input.a.a_2 t, float x, float y) {
		boolean inside = hit(t.f(), t.g()), click = pressed && inside && t.action == android.view.MotionEvent.ACTION_UP;
		pressed = t.i() || pressed && inside && t.j();
		c(pressed ? 1 : 0);
		if (click && listener != null) listener.a(this);
		return true;
	}
}
