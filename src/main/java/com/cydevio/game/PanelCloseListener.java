/*
 * Close button handler for the coin store panel: it plays the click sound, then hides the panel,
 * which unregisters its buttons and re-enables the store scene.
 */
package com.cydevio.game;

import org.andengine.c.e.d;
import org.andengine.c.e.e;

/*package*/ final class PanelCloseListener implements e {
	private final PowerupButton panel;
	
	PanelCloseListener(PowerupButton panel) { this.panel = panel; }

	@Override
	public final void a(d pButtonSprite) {
		SoundManager.playSfx(SoundManager.clickSfx);
		panel.hide();
	}
}
