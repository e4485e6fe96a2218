/*
 * Builds the game-over screen: a background, a top panel with three buttons and the high score, a
 * bottom panel with play, shop and rank buttons, a tank icon and an options panel. populate parks
 * both panels beyond y 0 and y 1280, centred on x 480. enableControl then slides them in with the
 * two slide modifiers and registers the six buttons, which RestartListener unregisters before
 * showing optionsPanel. positionPanelsOffscreen puts the panels back and freezes their updates for
 * populate, hide and restart.
 */
package com.cydevio.game;

import org.andengine.c.a_2;

public final class GameOverScene extends GameScene {
	/**
	 * Package-visible so the slide modifiers can switch the groups' updates off again and
	 * listeners can reach the buttons and optionsPanel.
	 */
	org.andengine.c.e.g topGroup, bottomGroup;
	org.andengine.c.e.d adButton, leftAdButton,
		playButton, shopButton, rankButton,
		optionsButton;
	public OptionsScene optionsPanel;
	
	private org.andengine.c.f.a scoreText;
	private org.andengine.c.e.h tankIcon;
	/**
	 * Centre x of scoreText in topGroup's own coordinates, since scoreText is attached to topGroup
	 * rather than to the scene.
	 */
	private float textCenterX;
	
	@Override public final void populate() {
		a_2 sprSampleBg = new org.andengine.c.e.g(0, 0, SoundManager.barrelTiles, GameManager.getVertexBufferManager());
		sprSampleBg.setIgnoreUpdate(true);
		attachChild(sprSampleBg);
		
		//Top - Logo & buttons
		topGroup = new org.andengine.c.e.g(0, 0, SoundManager.logoTexture, GameManager.getVertexBufferManager());
		// x = 480 - width/2 centres the panel on x 480; y = -height leaves its bottom edge at y 0,
		// so it starts fully above.
		topGroup.setPosition(480.0f - topGroup.i()/2, - topGroup.g());
		topGroup.setIgnoreUpdate(true);
		
		//Bottom - Shop & rank buttons
		playButton = new org.andengine.c.e.d(0, 0,
				SoundManager.bulletTexture.j(0),
				SoundManager.bulletTexture.j(1),
				GameManager.getVertexBufferManager());
		// playButton is created before bottomGroup because bottomGroup's start Y needs a quarter
		// of playButton's height.
		bottomGroup = new org.andengine.c.e.g(0, 0, SoundManager.healthTexture, GameManager.getVertexBufferManager());
		bottomGroup.setPosition(480.0f - bottomGroup.i() / 2,
				1280.0f + playButton.g()/4);
		bottomGroup.setIgnoreUpdate(true);
		
		//Top buttons
		adButton = new org.andengine.c.e.d(0, 0,
				SoundManager.lockIconTexture.j(0),
				SoundManager.lockIconTexture.j(1),
				GameManager.getVertexBufferManager());
		adButton.setIgnoreUpdate(true);
		// Positions are relative to topGroup. leftAdButton and optionsButton are then placed 10
		// units either side of adButton.
		adButton.setPosition(topGroup.i() / 2 - adButton.i() / 2, 0);
		adButton.d(new ShowAdListener(this));
		
		leftAdButton = new org.andengine.c.e.d(0, 0,
				SoundManager.tankHullTexture.j(0),
				SoundManager.tankHullTexture.j(1),
				GameManager.getVertexBufferManager());
		leftAdButton.setIgnoreUpdate(true);
		leftAdButton.setPosition(adButton.getX() - 10 - leftAdButton.i(), 0);
		leftAdButton.d(new ShowOtherAdListener(this));
		
		optionsButton = new org.andengine.c.e.d(0, 0,
				SoundManager.tankTrackTexture.j(0),
				SoundManager.tankTrackTexture.j(1),
				GameManager.getVertexBufferManager());
		optionsButton.setIgnoreUpdate(true);
		optionsButton.setPosition(adButton.getX() + adButton.i() + 10, 0);
		optionsButton.d(new RestartListener(this));
		
		//Play button
		playButton.setIgnoreUpdate(true);
		// The play button pokes up a quarter of its height above bottomGroup's top; the +g/4 in
		// the group's start Y keeps that part past 1280 too, e.g. a 200-high button sits 50 above
		// a group at 1330, so its top is exactly 1280.
		playButton.setPosition(bottomGroup.i() / 2 - playButton.i() / 2, - playButton.g() / 4);
		playButton.d(new NextLevelListener(this));
		
		//Shop button
		shopButton = new org.andengine.c.e.d(0, 0,
				SoundManager.shellTexture.j(0),
				SoundManager.shellTexture.j(1),
				GameManager.getVertexBufferManager());
		shopButton.setIgnoreUpdate(true);
		// Shop's right edge stops 5 short of the group's centre and rank starts 5 past it, leaving
		// a 10-unit gap; both sit flush with the group's bottom edge.
		shopButton.setPosition(bottomGroup.i() / 2 - shopButton.i() - 5, bottomGroup.g() - shopButton.g());
		shopButton.d(new ShopSceneListener(this));
		
		//Rank button
		rankButton = new org.andengine.c.e.d(0, 0,
				SoundManager.upgradeTexture.j(0),
				SoundManager.upgradeTexture.j(1),
				GameManager.getVertexBufferManager());
		rankButton.setIgnoreUpdate(true);
		rankButton.setPosition(bottomGroup.i() / 2 + 5, bottomGroup.g() - rankButton.g());
		rankButton.d(new RankListener(this));
		
		//Tank icon & high score text
		tankIcon = new org.andengine.c.e.h(0, 285,
				SoundManager.trapTexture,
				GameManager.getVertexBufferManager());
		tankIcon.setX(480.0f - tankIcon.i() / 2);
		tankIcon.setIgnoreUpdate(true);
		
		// Must be set before updateHighScore runs below, since that call centres the text on this
		// value.
		textCenterX = topGroup.i() / 2;
		scoreText = new org.andengine.c.f.a(0, 169,
				SoundManager.fontBold,
				"0123456789",
				GameManager.getVertexBufferManager());
		scoreText.setIgnoreUpdate(true);
		updateHighScore();
		
		//ResultPanel
		optionsPanel = new OptionsScene(SoundManager.shadowTiles,
				GameManager.getVertexBufferManager());
		optionsPanel.setPosition(480.0f - optionsPanel.i() / 2, - optionsPanel.g());
		
		//Scene
		bottomGroup.attachChild(shopButton);
		bottomGroup.attachChild(rankButton);
		bottomGroup.attachChild(playButton);
		topGroup.attachChild(leftAdButton);
		topGroup.attachChild(adButton);
		topGroup.attachChild(optionsButton);
		topGroup.attachChild(scoreText);
		
		attachChild(tankIcon);
		attachChild(topGroup);
		attachChild(bottomGroup);
		attachChild(optionsPanel);
		positionPanelsOffscreen();
		
		super.populate();
	}
	
	/**
	 * Reads HIGHSCORE (0 if unset), sets it as the text, then recentres because the width changes
	 * with the digit count: a centre of 300 and width of 80 give x 260.
	 */
	private void updateHighScore() {
		scoreText.c(String.valueOf(PreferenceHelper.getOpt().getInt("HIGHSCORE", 0)));
		scoreText.setX(textCenterX - scoreText.i() / 2);
	}
	
	/**
	 * Resets the same start positions that enableControl slides from, and keeps both groups frozen
	 * until the next enableControl.
	 */
	void positionPanelsOffscreen() {
		topGroup.setPosition(480.0f - topGroup.i() / 2, - topGroup.g());
		bottomGroup.setPosition(480.0f - bottomGroup.i() / 2,
				1280.0f + playButton.g()/4);
		topGroup.setIgnoreUpdate(true);
		bottomGroup.setIgnoreUpdate(true);
	}
	
	@Override public final void hide() {
		positionPanelsOffscreen();
		super.hide();
	}
	@Override public final void start() {
		GameManager.getSceneManager().setCurrentScene(SceneManager.MENU_SCENE);
		updateHighScore();
		// Passes the stored TANK preference, 0 if unset, to tankIcon's c on every start.
		tankIcon.c(PreferenceHelper.getOpt().getInt("TANK", 0));
		super.start();
	}
	@Override public final void enableControl() {
		// Top slides from -height to 0; bottom slides from its start Y to 1280 - height, which
		// puts its bottom edge on 1280.
		topGroup.registerEntityModifier(new TopPanelSlideModifier(this, - topGroup.g()));
		bottomGroup.registerEntityModifier(new BottomPanelSlideModifier(this,
				1280.0f + playButton.g()/4,
				1280.0f - bottomGroup.g()));
		// Updates are turned back on after registering; the modifiers only advance while their
		// groups take updates, and each modifier's a hook turns them off again.
		topGroup.setIgnoreUpdate(false);
		bottomGroup.setIgnoreUpdate(false);
		
		GameManager.getSceneManager().registerButtons(new org.andengine.c.e.d[] {
				playButton, leftAdButton, adButton, optionsButton,
				shopButton, rankButton});
		super.enableControl();
	}
}
