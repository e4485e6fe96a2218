/*
 * Coin store popup holding a close button and three coin pack buttons, each wired to a listener
 * that receives this panel. show() starts a SlideInModifier from the current Y to 640 minus half
 * the panel's g(), makes the panel visible and plays the popup sound. The buttons are registered
 * only when that modifier finishes. hide() moves the panel to minus its g(), unregisters the same
 * four buttons, hides the store scene's overlay and re-enables the store scene's controls.
 */
package com.cydevio.game;

import org.andengine.c.e.d;
import org.andengine.c.e.g;

public final class PowerupButton extends g {
	d closeButton, coinPack1Button, coinPack2Button, coinPack3Button;
	
	public final void hide() {
		this.setVisible(false);
		this.setY(-this.g());
		
		GameManager.getSceneManager().unregisterButtons(new d[]{closeButton, coinPack1Button, coinPack2Button, coinPack3Button});
		GameManager.getSceneManager().storeScene.overlay.setVisible(false);
		GameManager.getSceneManager().storeScene.enableControl();
	}
	
	public final void show() {
		this.registerEntityModifier(new SlideInModifier(this, this.getY(), 640.0f - this.g() / 2));
		this.setIgnoreUpdate(false);
		this.setVisible(true);
		
		SoundManager.playSfx(SoundManager.popupSfx);
	}
	
	public PowerupButton(org.andengine.opengl.c.d.b pTextureRegion, org.andengine.opengl.d.d pVertexBufferObject) {
		super(0, 0, pTextureRegion, pVertexBufferObject);
		
		closeButton = new d(0, 0, 
				SoundManager.tireTexture.j(0), 
				SoundManager.tireTexture.j(1), 
				GameManager.getVertexBufferManager());
		
		closeButton.setPosition(this.i() - closeButton.i() + 18, -18);
		closeButton.setIgnoreUpdate(true);
		closeButton.d(new PanelCloseListener(this));
		
		// The three pack buttons share X 300 and sit at Y 186, 443 and 699.
		coinPack1Button = new d(300, 186,
				SoundManager.ammoTexture.j(0),
				SoundManager.ammoTexture.j(1), GameManager.getVertexBufferManager());
		coinPack1Button.setIgnoreUpdate(true);
		coinPack1Button.d(new CoinPack1Listener(this));
		
		coinPack2Button = new d(300, 443,
				SoundManager.crateTexture.j(0),
				SoundManager.crateTexture.j(1), GameManager.getVertexBufferManager());
		coinPack2Button.setIgnoreUpdate(true);
		coinPack2Button.d(new CoinPack2Listener(this));
		
		coinPack3Button = new d(300, 699,
				SoundManager.powerTexture.j(0),
				SoundManager.powerTexture.j(1), GameManager.getVertexBufferManager());
		coinPack3Button.setIgnoreUpdate(true);
		coinPack3Button.d(new CoinPack3Listener(this));

		this.attachChild(closeButton);
		this.attachChild(coinPack1Button);
		this.attachChild(coinPack2Button);
		this.attachChild(coinPack3Button);
		// Updates stay off until show(); SlideInModifier turns them off again when it finishes.
		this.setIgnoreUpdate(true);
	}
}
