/*
 * Builds one power-up row: a gear sprite, a description chosen by powerUpIndex, five level sprites
 * and a buy button showing the next price. The level is stored in preferences under
 * POWERUP_<index>_LEVEL and read afresh on each call, so getPrice and refreshLevels follow the
 * latest commit. UpgradeClickListener, set on buyButton, raises that level and then calls both to
 * update the row.
 */
package com.cydevio.game;

import org.andengine.c.a_2;

public final class PowerUpPanel extends org.andengine.c.e.g {
	/**
	 * One cost for each level from 0 to 3, indexed by the stored level; level 4 has no entry, and
	 * at that level the buy button is hidden.
	 */
	private static final int[] levelCosts = {1000, 5000, 10000, 20000};
	
	private org.andengine.c.e.h[] levelSprites;
	org.andengine.c.f.a priceText;
	public org.andengine.c.e.d buyButton;
	int powerUpIndex;
	
	/**
	 * Cost of the next upgrade; for example, stored level 2 gives 10000. The constructor calls it
	 * only when the level is not 4.
	 */
	final int getPrice() {
		int currLevel = PreferenceHelper.getOpt().getInt("POWERUP_" + powerUpIndex + "_LEVEL", 0);
		return levelCosts[currLevel];
	}
	
	/**
	 * With first set, creates and attaches five sprites at y 78, the first at x 168 and each later
	 * one at the previous x plus its i() plus 6. Every call then applies c(1) to sprites 0 through
	 * the level, so level 2 touches three. Calls with first false rely on the array built by the
	 * constructor's first call.
	 */
	void refreshLevels(boolean first) {
		float xs = 168;
		if (first) levelSprites = new org.andengine.c.e.h[5];
		int currLevel = PreferenceHelper.getOpt().getInt("POWERUP_" + powerUpIndex + "_LEVEL", 0);
		for (int i = 0; i < levelSprites.length; i ++) {
			if (first) {
				levelSprites[i] = new org.andengine.c.e.h(xs, 78, SoundManager.fireIconTexture, GameManager.getVertexBufferManager());
				levelSprites[i].setIgnoreUpdate(true);
				attachChild(levelSprites[i]);
				xs = levelSprites[i].getX() + levelSprites[i].i() + 6;
			}
			if (i <= currLevel) levelSprites[i].c(1);
		}
	}
	
	public PowerUpPanel(float pX, float pY, org.andengine.opengl.c.d.b pTextureRegion, org.andengine.opengl.d.d pVertexBufferObjectManager, int index) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		powerUpIndex = index;
		
		/////// gear holder
		org.andengine.c.e.g gearHolder = new org.andengine.c.e.g(16, 17f, SoundManager.fontSmall, GameManager.getVertexBufferManager());
		gearHolder.setIgnoreUpdate(true);
		
		/////// gear
		org.andengine.c.e.h newGear = new org.andengine.c.e.h(0, 0, SoundManager.gearTexture, GameManager.getVertexBufferManager());
		newGear.setIgnoreUpdate(true);
		newGear.c(powerUpIndex);
		newGear.setPosition((gearHolder.i() / 2 - newGear.i() / 2), (gearHolder.g() / 2 - newGear.g() / 2));
		gearHolder.attachChild(newGear);
		attachChild(gearHolder);
		
		/////// description
		org.andengine.opengl.a.e font = SoundManager.fontMain;
		String descText = "";
		switch (powerUpIndex) {
		case 0: descText = "Breaks barriers during a jump";
			break;
		case 1: descText = "Doubles value of coins";
			break;
		case 2: descText = "Increases mobility";
			break;
		case 3: descText = "Powerful shots";
			break;
		}
		final a_2 descTextField = new org.andengine.c.f.a(160, 7, font, descText, GameManager.getVertexBufferManager());
		descTextField.setIgnoreUpdate(true);
		attachChild(descTextField);
		
		/////// level indicator
		refreshLevels(true);
		
		/////// upgrade button
		buyButton = new org.andengine.c.e.d(460, 61, SoundManager.selectButtonTiles.j(0), SoundManager.selectButtonTiles.j(1), GameManager.getVertexBufferManager());
		buyButton.setIgnoreUpdate(true);
		buyButton.d(new UpgradeClickListener(this));
		
		/////// price text field
		priceText = new org.andengine.c.f.a(78, 0, SoundManager.fontCaption, "0123456789", GameManager.getVertexBufferManager());
		priceText.setIgnoreUpdate(true);
		priceText.setY(buyButton.g() / 2 - priceText.g() / 2);
		buyButton.attachChild(priceText);
		attachChild(buyButton);
		
		// Level 4 hides the button; any other level fills priceText with getPrice().
		if (PreferenceHelper.getOpt().getInt("POWERUP_" + index + "_LEVEL", 0) == 4) {
			buyButton.setVisible(false);
		} else priceText.c(String.valueOf(getPrice()));
		
		this.setIgnoreUpdate(true);
	}

}
