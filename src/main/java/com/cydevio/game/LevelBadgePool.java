/*
 * Pool of LevelBadge objects. b is routed through obtainBadge, so every take from the superclass
 * happens under the pool's lock. c builds a new badge on fireTexture, and a hides and detaches a
 * badge it is given.
 */
package com.cydevio.game;

public final class LevelBadgePool extends org.andengine.e.a.e.a {

    public final LevelBadge obtainBadge() {
        synchronized (this) {
            LevelBadge badge = (LevelBadge) super.b();
            return badge;
        }
    }

    @Override
    protected final void a(Object object) {
        LevelBadge badge = (LevelBadge) object;
        badge.setVisible(false);
        badge.detachSelf();
    }

    @Override
    public final Object b() {
        return obtainBadge();
    }

    @Override
    protected final Object c() {
        LevelBadge badge = new LevelBadge(SoundManager.fireTexture, GameManager.getVertexBufferManager());
        return badge;
    }

}
