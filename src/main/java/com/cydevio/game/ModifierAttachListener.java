/*
 * For each sprite passed to a(a_2), registers a new LoaderHideModifier that carries this listener,
 * through which the modifier reaches owner, plus the hideOnEnd flag fixed at construction.
 */
package com.cydevio.game;

import org.andengine.c.e.a_2;
import org.andengine.c.e.b_2;

final class ModifierAttachListener implements b_2 {
	private final boolean hideOnEnd;
	final GameplayScene owner;
	
    ModifierAttachListener(GameplayScene context, final boolean hideEnd) {
    	owner = context;
        hideOnEnd = hideEnd;
    }

    @Override
    public final void a(final a_2 pSprite) {
        pSprite.registerEntityModifier(new LoaderHideModifier(this, hideOnEnd));
    }
}
