/*
 * Shows a bonus icon on a scaled HUD badge and chains entity modifiers on the icon sprite.
 * setupAnimation() builds the fade modifier and a four-step sequence and registers only the
 * sequence. When the sequence finishes it registers the fade, and the fade's finish sets shown.
 * show() picks the icon tile from the bonus code and starts a separate hide modifier. reset()
 * hides the icon, clears the flags and unregisters whichever modifiers are still held, since each
 * one nulls its own field when it finishes.
 */
package com.cydevio.game;

import org.andengine.c.a.a;
import org.andengine.c.a.b;
import org.andengine.c.a.e;
import org.andengine.c.a.t;
import org.andengine.c.e.g;

public final class BonusHud extends g {
	org.andengine.c.e.h gearSprite;

	a fadeModifier;
	org.andengine.c.a.h sequenceModifier;
	a hideModifier;
	
	public boolean active;
	public boolean shown;
	
	
	public final void setupAnimation() {
		fadeModifier = new BonusHudFadeModifier(this);
		
		a cf0 = new a(0.1f, 1.0f, 0.0f);
		b d0 = new b(0.3f);
		a cf1 = new a(0.3f, 0.0f, 1.0f);
		b d1 = new b(0.3f);
		e[] modifiers = {cf0, d0, cf1, d1};
		t sm = new t(modifiers);
		
		sequenceModifier = new BonusHudSequenceModifier(this, sm);
		
		this.active = true;
		gearSprite.registerEntityModifier(sequenceModifier);
	}


	public final void show(int bonusType) {
		// Selects the icon tile for the bonus code
		switch (bonusType) {
			
			// A code other than -7 to -4 keeps the previous tile, but the sprite is still shown
			// and the hide modifier still starts.
			case -7:
				gearSprite.c(2);
				break;
				
			case -6:
				gearSprite.c(0);
				break;
				
			case -5:
				gearSprite.c(3);
				break;
				
			case -4:
				gearSprite.c(1);
				break;
		}
		
		hideModifier = new BonusHudHideModifier(this);
		gearSprite.setVisible(true);
		gearSprite.registerEntityModifier(hideModifier);
		
		this.setIgnoreUpdate(false);
	}
	

	@Override
	public final void reset() {
		gearSprite.setVisible(false);
		gearSprite.setAlpha(1f);
		
		this.active = false;
		this.shown = false;
		this.setIgnoreUpdate(true);
		
		if (this.hideModifier != null) gearSprite.unregisterEntityModifier(hideModifier);
		if (this.fadeModifier != null) gearSprite.unregisterEntityModifier(fadeModifier);
		if (this.sequenceModifier != null) gearSprite.unregisterEntityModifier(sequenceModifier);
	}


	public BonusHud(float pX, org.andengine.opengl.c.d.b pTextureRegion, org.andengine.opengl.d.d pVertexBufferObject) {
		super(pX, 6.0f, pTextureRegion, pVertexBufferObject);
		
		gearSprite = new org.andengine.c.e.h(0, 0, SoundManager.gearTexture, GameManager.getVertexBufferManager());
		final float x = this.i() / 2 - gearSprite.i() / 2;
		final float y = this.g() / 2 - gearSprite.g() / 2;
		gearSprite.setPosition(x, y);
		
		this.attachChild(gearSprite);
		this.setScaleCenter(this.i(), 0.0f);
		this.setScale(1.15f);
	}
}
