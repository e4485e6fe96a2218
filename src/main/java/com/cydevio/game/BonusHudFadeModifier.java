/*
 * Registered on the gear sprite when BonusHud's sequence finishes; its finish nulls the HUD's
 * fadeModifier, so reset() skips it, and sets shown.
 */
package com.cydevio.game;

import org.andengine.c.a.a;
import org.andengine.c.c_2;

/*package*/ final class BonusHudFadeModifier extends a {
	private final BonusHud hud;

	BonusHudFadeModifier(BonusHud pHud) { super(0.1f, 1.0f, 0.0f); this.hud = pHud; }
		
	@Override protected final void a(Object pItem) {
		final c_2 pEntity = (c_2) pItem;
		
		hud.fadeModifier = null;
		hud.shown = true;
		
		super.a(pEntity);
	}
}
