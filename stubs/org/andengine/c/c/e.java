// Stand-in for AndEngine's Scene: touch areas (with binding) and a scene touch listener.
package org.andengine.c.c;

import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.c.d.a;

public class e extends org.andengine.c.a_2 {
	private final CopyOnWriteArrayList<a> areas = new CopyOnWriteArrayList<>();
	private b listener;
	private a bound;
	private boolean bindDown, bindMove;

	public e() { super(0, 0); }

	public void registerTouchArea(a s) { areas.add(s); }
	public boolean unregisterTouchArea(a s) { return areas.remove(s); }
	public void clearTouchAreas() { areas.clear(); }
	public void setOnSceneTouchListener(b l) { listener = l; }
	public void setTouchAreaBindingOnActionDownEnabled(boolean on) { bindDown = on; }
	public void setTouchAreaBindingOnActionMoveEnabled(boolean on) { bindMove = on; }
	public void setBackgroundEnabled(boolean on) {}

	// A touch in camera coordinates: the bound area, else the first visible registered area
	// containing it that takes it, else the scene touch listener.
	public boolean touch(org.andengine.input.a.a_2 t) {
		float x = t.f(), y = t.g();
		a s = bound;
		if (s != null && !t.i()) {
			if (!t.j()) bound = null;
			return s.onAreaTouched(t, x - s.absX(), y - s.absY());
		}
		for (a s2 : areas) {
			if (s2.shown() && s2.hit(x, y) && s2.onAreaTouched(t, x - s2.absX(), y - s2.absY())) {
				if (t.i() ? bindDown : t.j() && bindMove) bound = s2;
				return true;
			}
		}
		return listener != null && listener.onSceneTouchEvent(this, t);
	}
}
