/*
 * One purchasable tank row in the garage list. The constructor attaches an icon set to frame
 * tankType, a name label, a buy button with getPrice for types above 0, a SELECT button, and a
 * SELECTED label placed over it. BuyTankListener and SelectTankListener get this item.
 * refreshState reads the TANK and TANK_n_UNLOCKED preferences to choose which controls show.
 */
package com.cydevio.game;

import org.andengine.c.a_2;

/**
 * One row of the tank list, for types 0..2. It holds a name, a buy button with the price for paid types, a
 * SELECT button and a SELECTED label.
 */
public final class TankSelectItem extends org.andengine.c.e.g {

	/**
	 * Used for the icon frame, the preference key, the price and to decide whether buyButton
	 * exists.
	 */
	int tankType;
	private org.andengine.c.f.a selectedLabel;
	public org.andengine.c.e.d selectButton;
	public org.andengine.c.e.d buyButton;

	public TankSelectItem(float posX, float posY, org.andengine.opengl.c.d.b buttonRegion, org.andengine.opengl.d.d vertexBufferObjectManager, final int tankIndex) {

		super(posX, posY, buttonRegion, vertexBufferObjectManager);

		tankType = tankIndex;

		org.andengine.c.e.h icon = new org.andengine.c.e.h(16f, 17f, SoundManager.iconTexture, GameManager.getVertexBufferManager());
		icon.setIgnoreUpdate(true);
		icon.c(tankType);
		attachChild(icon);

		// An index outside 0..2 leaves the name empty.
		String tankName = "";

		switch (tankIndex) {
			case 0:
				tankName = "Light tank";
				break;
			case 1:
				tankName = "Racing tank";
				break;
			case 2:
				tankName = "Rock'n'roll tank";
				break;
		}

		a_2 tankLabel = new org.andengine.c.f.a(160f, 7f, SoundManager.fontMain, tankName, GameManager.getVertexBufferManager());
		tankLabel.setIgnoreUpdate(true);
		attachChild(tankLabel);

		// Type 0 never gets a buyButton and it stays null, which is why refreshState touches it
		// only when tankType > 0.
		if (tankIndex > 0) {
			buyButton = new org.andengine.c.e.d(460f, 61f, SoundManager.selectButtonTiles.j(0), SoundManager.selectButtonTiles.j(1), GameManager.getVertexBufferManager());
			buyButton.setIgnoreUpdate(true);
			buyButton.d(new BuyTankListener(this));
			attachChild(buyButton);

			org.andengine.c.f.a priceLabel = new org.andengine.c.f.a(78f, 0f, SoundManager.fontCaption, String.valueOf(getPrice()), GameManager.getVertexBufferManager());
			priceLabel.setIgnoreUpdate(true);
			// Centres the price vertically. A button of height 60 with a label of height 30
			// gives y 15.
			priceLabel.setY(buyButton.g() / 2 - priceLabel.g() / 2);
			buyButton.attachChild(priceLabel);
		}

		// Same 460, 61 spot as buyButton. refreshState decides which of them is visible.
		selectButton = new org.andengine.c.e.d(460f, 61f, SoundManager.selectTiles.j(0), SoundManager.selectTiles.j(1), GameManager.getVertexBufferManager());
		selectButton.setIgnoreUpdate(true);
		selectButton.d(new SelectTankListener(this));
		attachChild(selectButton);

		org.andengine.c.f.a selectLabel = new org.andengine.c.f.a(0f, 0f, SoundManager.fontCaption, "SELECT", GameManager.getVertexBufferManager());
		selectLabel.setIgnoreUpdate(true);
		selectLabel.setPosition(selectButton.i() / 2 - selectLabel.i() / 2, selectButton.g() / 2 - selectLabel.g() / 2);
		selectButton.attachChild(selectLabel);

		selectedLabel = new org.andengine.c.f.a(0f, 0f, SoundManager.fontCaption, "SELECTED", GameManager.getVertexBufferManager());
		selectedLabel.setIgnoreUpdate(true);
		// selectedLabel hangs off the row, not the button, so it adds the button's position to sit
		// centred where SELECT would be.
		selectedLabel.setPosition(selectButton.getX() + selectButton.i() / 2 - selectedLabel.i() / 2, selectButton.getY() + selectButton.g() / 2 - selectedLabel.g() / 2);
		attachChild(selectedLabel);

		setIgnoreUpdate(true);
	}

	public final void refreshState() {

		// Example: tankType 2, not unlocked, TANK 0. buyButton shows, SELECT is hidden and
		// SELECTED is hidden.
		boolean unlocked = PreferenceHelper.getOpt().getBoolean("TANK_" + tankType + "_UNLOCKED", false);

		if (tankType > 0) {
			buyButton.setVisible(!unlocked);
		}
		else {
			// Type 0 counts as unlocked whatever the preference holds.
			unlocked = true;
		}

		if (PreferenceHelper.getOpt().getInt("TANK", 0) == tankType) {
			selectButton.setVisible(false);
			selectedLabel.setVisible(true);
		}
		else {
			// A locked tank that is not chosen shows neither SELECT nor SELECTED, only its buy
			// button.
			selectButton.setVisible(unlocked);
			selectedLabel.setVisible(false);
		}
	}

	/**
	 * Type 0 and any unknown type give 0. Type 0 never shows a price, because it has no buy
	 * button.
	 */
	final int getPrice() {
		switch (tankType) {
			case 1:
				return 25000;
			case 2:
				return 50000;
		}

		return 0;
	}
}
