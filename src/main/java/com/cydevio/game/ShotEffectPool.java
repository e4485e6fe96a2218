/*
 * Pool of ShotEffect objects. b goes through obtainEffect, so every take happens under the pool's
 * lock. c builds a new effect, and a hides one, stops its updates and detaches it.
 */
package com.cydevio.game;

public final class ShotEffectPool extends org.andengine.e.a.e.a {

	public final ShotEffect obtainEffect() {
		synchronized (this) {
			ShotEffect effect = (ShotEffect) super.b();
			return effect;
		}
	}

	@Override
	protected final void a(Object object) {
		ShotEffect effect = (ShotEffect) object;
		effect.setVisible(false);
		effect.setIgnoreUpdate(true);
		effect.detachSelf();
	}

	@Override
	public final Object b() {
		return obtainEffect();
	}

	@Override
	protected final Object c() {
		ShotEffect effect = new ShotEffect();
		return effect;
	}

}
