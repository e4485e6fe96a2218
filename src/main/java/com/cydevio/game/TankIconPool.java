package com.cydevio.game;

import org.andengine.e.a.e.a;

public final class TankIconPool extends a {
	@Override
    protected final Object c() {
		return new TankIconView();
    }

	/**
	 * Leaves the icon hidden, not updating and detached; obtain() makes it visible and updating
	 * again.
	 */
	@Override
    protected final void a(Object pItem) {
		final TankIconView tankIcon = (TankIconView) pItem;

		tankIcon.setVisible(false);
		tankIcon.setIgnoreUpdate(true);
		tankIcon.hideTank();
		tankIcon.detachSelf();
    }


	/**
	 * Sends callers through obtain(). obtain() calls super.b(), so this does not recurse.
	 */
	@Override
    public final Object b() {
		return this.obtain();
    }
	
	/**
	 * Use this method instead of {@link TankIconPool#b()}!
	 * @return A 'recycled' or newly created {@link TankIconView}.
	 */
	public final TankIconView obtain() {
		// Locks on the pool, so a fetch and its setup happen as one step.
		synchronized (this) {
			final TankIconView tankIcon = (TankIconView) super.b();

			tankIcon.setVisible(true);
			tankIcon.setIgnoreUpdate(false);

			return tankIcon;
		}
	}
}
