/*
 * Wraps BonusHud's sequence with Param.BB_BLINK; its finish nulls the HUD's sequenceModifier and
 * registers the HUD's fadeModifier on the gear sprite, chaining the two.
 */
package com.cydevio.game;

import org.andengine.c.a.e;
import org.andengine.c.a.h;
import org.andengine.c.c_2;

/*package*/ final class BonusHudSequenceModifier extends h {
	private final BonusHud hud;

	BonusHudSequenceModifier(BonusHud pHud, e pOperation) { super(pOperation, Param.BB_BLINK); this.hud = pHud; }
		
	@Override protected final void a(Object pItem) {
		final c_2 pEntity = (c_2) pItem;
		
		hud.sequenceModifier = null;
		hud.gearSprite.registerEntityModifier(hud.fadeModifier);
		
		super.a(pEntity);
	}
}
