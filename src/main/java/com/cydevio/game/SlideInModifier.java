/*
 * PowerupButton.show() builds it with the panel's current Y and a target value. When it finishes,
 * it stops the panel's updates and registers the panel's four buttons, so they take touches only
 * after the modifier ends.
 */
package com.cydevio.game;

import org.andengine.c.a.k;
import org.andengine.c.c_2;
import org.andengine.c.e.d;

/*package*/ final class SlideInModifier extends k {
	private final PowerupButton panel;

	SlideInModifier(PowerupButton pPanel, float from, float to) { super(0.1f, from, to); this.panel = pPanel; }
	
	@Override protected final void a(Object pItem) {
		final c_2 pEntity = (c_2) pItem;
		
		panel.setIgnoreUpdate(true);
		GameManager.getSceneManager().registerButtons(new d[]{panel.closeButton, panel.coinPack1Button, panel.coinPack2Button, panel.coinPack3Button});
		
		super.a(pEntity);
	}
}
