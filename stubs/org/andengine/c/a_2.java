// Stand-in for AndEngine's Entity: position, visibility, scale, rotation, alpha, colour, children, modifiers, update handlers.
package org.andengine.c;

import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.c.a.e;

public class a_2 implements c_2 {
	protected org.andengine.e.a.c.b<a_2> mChildren = new org.andengine.e.a.c.b<>();
	protected float mScaleX = 1, mScaleY = 1;
	private final CopyOnWriteArrayList<e> mods = new CopyOnWriteArrayList<>();
	private final CopyOnWriteArrayList<org.andengine.b.b.b.b> handlers = new CopyOnWriteArrayList<>();
	private a_2 parent;
	private float x, y, scaleCX, scaleCY, rotation, rotCX, rotCY, alpha = 1;
	private boolean visible = true, ignoreUpdate;
	private org.andengine.e.d.a color;

	public a_2(float pX, float pY) { x = pX; y = pY; }

	public float getX() { return x; }
	public float getY() { return y; }
	public void setX(float pX) { x = pX; }
	public void setY(float pY) { y = pY; }
	public void setPosition(float pX, float pY) { x = pX; y = pY; }
	public boolean isVisible() { return visible; }
	public void setVisible(boolean v) { visible = v; }
	public void setIgnoreUpdate(boolean i) { ignoreUpdate = i; }
	public void setScale(float s) { setScale(s, s); }
	public void setScale(float sx, float sy) { mScaleX = sx; mScaleY = sy; }
	public void setScaleCenter(float cx, float cy) { scaleCX = cx; scaleCY = cy; }
	public float getRotation() { return rotation; }
	public void setRotation(float r) { rotation = r; }
	public void setRotationCenter(float cx, float cy) { rotCX = cx; rotCY = cy; }
	public void setAlpha(float a) { alpha = a; }
	public void setColor(org.andengine.e.d.a c) { color = c; }

	/**
	 * No check that c already has a parent here; AndEngine's Entity throws IllegalStateException
	 * in that case, while this stub only re-points the parent.
	 */
	public void attachChild(a_2 c) { c.parent = this; mChildren.add(c); }
	public boolean detachSelf() { a_2 p = parent; parent = null; return p != null && p.mChildren.remove(this); }
	public int getChildCount() { return mChildren.size(); }
	public a_2 getChildByIndex(int i) { return mChildren.get(i); }

	public void registerEntityModifier(e m) { mods.add(m); }
	public boolean unregisterEntityModifier(e m) { return mods.remove(m); }
	public void clearEntityModifiers() { mods.clear(); }
	public void registerUpdateHandler(org.andengine.b.b.b.b h) { handlers.add(h); }
	public void clearUpdateHandlers() { handlers.clear(); }

	/**
	 * Colour, modifiers and children are left as they are in this stub, whereas AndEngine's
	 * Entity.reset also resets colour, modifiers and children.
	 */
	public void reset() {
		visible = true;
		ignoreUpdate = false;
		mScaleX = mScaleY = alpha = 1;
		rotation = 0;
	}

	// Called by the parent (or the engine for the scene) each tick.
	public void onUpdate(float s) { if (!ignoreUpdate) onManagedUpdate(s); }

	protected void onManagedUpdate(float s) {
		for (org.andengine.b.b.b.b h : handlers) h.u(s);
		for (e m : mods) {
			m.u(s, this);
			if (m.done) mods.remove(m);
		}
		for (a_2 c : mChildren) c.onUpdate(s);
	}

	// Visible with all its parents.
	public boolean shown() { return visible && (parent == null || parent.shown()); }
	// Position in scene coordinates: the parents' positions added.
	public float absX() { return parent == null ? x : parent.absX() + x; }
	public float absY() { return parent == null ? y : parent.absY() + y; }
}
