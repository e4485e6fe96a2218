/*
 * Started by BonusHud.show(); its finish nulls the HUD's hideModifier, so reset() does not
 * unregister an already finished modifier.
 */
package com.cydevio.game;

import org.andengine.c.a.a;
import org.andengine.c.c_2;

/*package*/ final class BonusHudHideModifier extends a {
	private final BonusHud hud;

	BonusHudHideModifier(BonusHud pHud) { super(0.4f, 0.0f, 1.0f); this.hud = pHud; }
		
	@Override protected final void a(Object pItem) {
		final c_2 pEntity = (c_2) pItem;
		
		hud.hideModifier = null;
		super.a(pEntity);
	}
}
