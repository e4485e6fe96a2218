/*
 * Builds and runs the store screen. populate stacks ammo packs, power-up panels and tank items
 * under three titled headers in one scrollable container, and adds a top bar with coin and bullet
 * counters, a bottom nav bar, a dimming overlay and a coin-pack panel. start resets the scroll
 * state, and enableControl starts the bar modifiers and registers buttons and gestures. hide and
 * openCoinPackPanel undo that registration. updateScrollVelocity turns drag samples into
 * scrollVelocity, and applyScrollInertia turns that velocity into movement of the container within
 * fixed bounds.
 */
package com.cydevio.game;

import org.andengine.c.b.a_2;

public final class GarageScene extends GameScene {
	
	org.andengine.c.a_2 scrollContainer;
	org.andengine.c.e.g navBar;
	private AmmoPackItem ammoPackTwo;
	private AmmoPackItem ammoPackOne;
	private AmmoPackItem ammoPackZero;
	private PowerUpPanel powerUpPanelOne;
	private PowerUpPanel powerUpPanelZero;
	private PowerUpPanel powerUpPanelTwo;
	private PowerUpPanel powerUpPanelThree;
	private TankSelectItem tankItemZero;
	private TankSelectItem tankItemOne;
	private TankSelectItem tankItemTwo;
	private org.andengine.c.e.d leftNavButton;
	private org.andengine.c.e.d rightNavButton;
	org.andengine.c.e.g topBar;
	private org.andengine.c.f.a coinText;
	private org.andengine.c.f.a bulletText;
	private org.andengine.c.e.g coinIcon;
	private org.andengine.c.e.g bulletIcon;
	public PowerupButton coinPackPanel;
	public a_2 overlay;
	/**
	 * Signed scroll speed in units per second; any nonzero value keeps applyScrollInertia moving
	 * and damping the list.
	 */
	double scrollVelocity = 0;
	/**
	 * Offset given to scrollContainer's Y; applyScrollInertia pulls it back into -960..0.
	 */
	float scrollY = 0;
	/**
	 * Millisecond time of the last drag sample. start sets it to 0, so without startFrameTimer the
	 * first interval counts from the epoch and gives a velocity near zero.
	 */
	private long lastFrameTime;
	
	public void populate() {
		// Every list element is a child of this container, so one setY call scrolls them all
		// together.
		scrollContainer = new org.andengine.c.a_2(0,0);
		scrollContainer.setIgnoreUpdate(true);
		
		org.andengine.c.e.g smoke = new org.andengine.c.e.g(0,0,SoundManager.smokeTexture,GameManager.getVertexBufferManager());
		smoke.setIgnoreUpdate(true);
		// The second background starts at 1279, so background still shows when the list is
		// scrolled up to its -960 limit.
		org.andengine.c.a_2 smoke2 = new org.andengine.c.e.g(0,1279,SoundManager.smokeTexture,GameManager.getVertexBufferManager());
		smoke2.setIgnoreUpdate(true);
		scrollContainer.attachChild(smoke);
		scrollContainer.attachChild(smoke2);
		
		topBar = new org.andengine.c.e.g(0,0,SoundManager.buttonTexture,GameManager.getVertexBufferManager());
		topBar.setIgnoreUpdate(true);
		
		coinText = new org.andengine.c.f.a(0, 12, SoundManager.fontMain, "0123456789", GameManager.getVertexBufferManager());
		coinText.setIgnoreUpdate(true);
		coinIcon = new org.andengine.c.e.g(0, 0, SoundManager.checkTexture, GameManager.getVertexBufferManager());
		coinIcon.setIgnoreUpdate(true);
		coinIcon.setScaleCenter(0, 0);
		coinIcon.setScale(0.45f);
		// Centres the scaled icon on the text's g() midpoint, offset by the text's Y of 12.
		coinIcon.setY(coinText.g()/2 + 12 - coinIcon.h()/2);
		
		bulletText = new org.andengine.c.f.a(0, 12, SoundManager.fontMain, "0123456789", GameManager.getVertexBufferManager());
		bulletText.setIgnoreUpdate(true);
		bulletIcon = new org.andengine.c.e.g(0, 0, SoundManager.explosionTexture, GameManager.getVertexBufferManager());
		bulletIcon.setIgnoreUpdate(true);
		bulletIcon.setScaleCenter(0, 0);
		bulletIcon.setScale(0.45f);
		bulletIcon.setY(bulletText.g()/2 + 12 - bulletIcon.h()/2);
		
		topBar.attachChild(coinText);
		topBar.attachChild(coinIcon);
		topBar.attachChild(bulletText);
		topBar.attachChild(bulletIcon);
		
		navBar = new org.andengine.c.e.g(0, 0, SoundManager.healthTexture, GameManager.getVertexBufferManager());
		navBar.setIgnoreUpdate(true); 
		navBar.setY(1280 - navBar.g()*0.5f);
		
		leftNavButton = new org.andengine.c.e.d(0, -5, SoundManager.radarTexture.j(0), SoundManager.radarTexture.j(1), GameManager.getVertexBufferManager());
		leftNavButton.setIgnoreUpdate(true);
		// The two buttons sit either side of navBar's i()/2 midpoint, 5 units apart from it.
		leftNavButton.setX(navBar.i()/2 - leftNavButton.i() - 5);
		leftNavButton.d(new SceneChangeListener(this));
		
		rightNavButton = new org.andengine.c.e.d(0, -5, SoundManager.doorTexture.j(0), SoundManager.doorTexture.j(1), GameManager.getVertexBufferManager());
		rightNavButton.setIgnoreUpdate(true);
		rightNavButton.setX(navBar.i()/2 + 5);
		rightNavButton.d(new SceneFinishListener(this));
		
		navBar.attachChild(leftNavButton);
		navBar.attachChild(rightNavButton);	
		
		// Sections stack downward from below the top bar. After each element, y grows by that
		// element's g(), so the order of the code below is the order on screen.
		float y = topBar.g();
		
		org.andengine.c.e.g b_bar = new org.andengine.c.e.g(0, y, SoundManager.titleTexture, GameManager.getVertexBufferManager());
		b_bar.setIgnoreUpdate(true);
		// Centres on x = 480, half the 960 overlay width. Every later item reuses 480 -
		// b_bar.i()/2 so the items line up with the headers.
		b_bar.setX(480 - b_bar.i()/2);
		org.andengine.c.f.a text = new org.andengine.c.f.a(0, 0, SoundManager.fontBold, "BUY AMMO", GameManager.getVertexBufferManager());
		text.setPosition(b_bar.i()/2 - text.i()/2, b_bar.g()/2 - text.g()/2);
		b_bar.attachChild(text);
		scrollContainer.attachChild(b_bar);
		y += b_bar.g();
		
		// Ammo packs appear in index order 2, 1, 0.
		ammoPackTwo = new AmmoPackItem(480 - b_bar.i()/2, y, SoundManager.panelTexture, GameManager.getVertexBufferManager(),2);
		scrollContainer.attachChild(ammoPackTwo);
		y += ammoPackTwo.g();
		
		ammoPackOne = new AmmoPackItem(480 - b_bar.i()/2, y, SoundManager.panelTexture, GameManager.getVertexBufferManager(),1);
		scrollContainer.attachChild(ammoPackOne);
		y += ammoPackOne.g();
		
		ammoPackZero = new AmmoPackItem(480 - b_bar.i()/2, y, SoundManager.panelTexture, GameManager.getVertexBufferManager(),0);
		scrollContainer.attachChild(ammoPackZero);
		y += ammoPackZero.g();
		
		b_bar = new org.andengine.c.e.g(480 - b_bar.i()/2, y, SoundManager.titleTexture, GameManager.getVertexBufferManager());
		b_bar.setIgnoreUpdate(true);
		text = new org.andengine.c.f.a(0, 0, SoundManager.fontBold, "INCREASE POWERUPS TIME", GameManager.getVertexBufferManager());
		text.setPosition(b_bar.i()/2 - text.i()/2, b_bar.g()/2 - text.g()/2);
		b_bar.attachChild(text);
		scrollContainer.attachChild(b_bar);
		y += b_bar.g();
		
		// Power-up panels appear in index order 1, 0, 2, 3.
		powerUpPanelOne = new PowerUpPanel(480 - b_bar.i()/2, y, SoundManager.panelTexture, GameManager.getVertexBufferManager(),1);
		scrollContainer.attachChild(powerUpPanelOne);
		y += powerUpPanelOne.g();
		
		powerUpPanelZero = new PowerUpPanel(480 - b_bar.i()/2, y, SoundManager.panelTexture, GameManager.getVertexBufferManager(),0);
		scrollContainer.attachChild(powerUpPanelZero);
		y += powerUpPanelZero.g();
		
		powerUpPanelTwo = new PowerUpPanel(480 - b_bar.i()/2, y, SoundManager.panelTexture, GameManager.getVertexBufferManager(),2);
		scrollContainer.attachChild(powerUpPanelTwo);
		y += powerUpPanelTwo.g();
		
		powerUpPanelThree = new PowerUpPanel(480 - b_bar.i()/2, y, SoundManager.panelTexture, GameManager.getVertexBufferManager(),3);
		scrollContainer.attachChild(powerUpPanelThree);
		y += powerUpPanelThree.g();
		
		b_bar = new org.andengine.c.e.g(480 - b_bar.i()/2, y, SoundManager.titleTexture, GameManager.getVertexBufferManager());
		b_bar.setIgnoreUpdate(true);
		text = new org.andengine.c.f.a(0, 0, SoundManager.fontBold, "THE GARAGE", GameManager.getVertexBufferManager());
		text.setPosition(b_bar.i()/2 - text.i()/2, b_bar.g()/2 - text.g()/2);
		b_bar.attachChild(text);
		scrollContainer.attachChild(b_bar);
		y += b_bar.g();
		
		// Tank items appear in index order 0, 1, 2.
		tankItemZero = new TankSelectItem(480 - b_bar.i()/2, y, SoundManager.panelTexture, GameManager.getVertexBufferManager(),0);
		scrollContainer.attachChild(tankItemZero);
		y += tankItemZero.g();
		
		tankItemOne = new TankSelectItem(480 - b_bar.i()/2, y, SoundManager.panelTexture, GameManager.getVertexBufferManager(),1);
		scrollContainer.attachChild(tankItemOne);
		y += tankItemOne.g();

		// y is not advanced after the last item, since nothing follows it.
		tankItemTwo = new TankSelectItem(480 - b_bar.i()/2, y, SoundManager.panelTexture, GameManager.getVertexBufferManager(),2);					
		scrollContainer.attachChild(tankItemTwo);
		
		coinPackPanel = new PowerupButton(SoundManager.coverTiles, GameManager.getVertexBufferManager());
		// The panel starts just above the screen, at minus its own g().
		coinPackPanel.setPosition(480 - coinPackPanel.i()/2, -coinPackPanel.g());
				
		// A full 960x1280 rectangle at 0.6 alpha, kept hidden until openCoinPackPanel dims the
		// store behind the panel.
		overlay = new a_2(0, 0, 960, 1280, GameManager.getVertexBufferManager());
		overlay.setIgnoreUpdate(true);
		overlay.setColor(org.andengine.e.d.a.i);
		overlay.setAlpha((float)0.6);
		overlay.setVisible(false);
		
		// Attach order sets drawing order: the list sits at the bottom, the bars cover it, and the
		// overlay and coin-pack panel cover everything.
		attachChild(scrollContainer);
		attachChild(topBar);
		attachChild(navBar);
		attachChild(overlay);
		attachChild(coinPackPanel);
		// This replaces the navBar Y set above and puts both bars off screen until enableControl.
		resetPositions();
		super.populate();
	}
	
	public static void endScroll() {}
	
	// Applies the fling velocity to the scroll position, clamped to the list bounds and slowly damped
	static void applyScrollInertia(GarageScene scene) {
		// Locks on the scene, so calls that lock the same object cannot interleave with this
		// update.
		synchronized (scene) {
			if(scene.scrollVelocity != 0) {
				// Bounds are checked only while moving. Reaching either bound stops the motion
				// outright, with no bounce.
				if(scene.scrollY > 0) {
					scene.scrollY = 0;
					scene.scrollVelocity = 0;
				}
				if(scene.scrollY < -960) {
					scene.scrollY = -960;
					scene.scrollVelocity = 0;
				}
				// The container gets the position before this call's step, so each step appears on
				// the next call.
				scene.scrollContainer.setY(scene.scrollY);
				
				// Caps speed at 5000 in either direction.
				if(scene.scrollVelocity < 0 && scene.scrollVelocity < -5000)
					scene.scrollVelocity = -5000;
				if(scene.scrollVelocity > 0 && scene.scrollVelocity > 5000)
					scene.scrollVelocity = 5000;
				
				// At 2400, step = 20, so scrollY moves 20 and velocity drops to 2376. Below 120 in
				// magnitude the step is within ±1 and motion stops.
				float step = (float)(scene.scrollVelocity / 120.0);
				if(step >= -1 && step <= 1) {
					scene.scrollVelocity = 0;
				} else {
					if(!Double.isNaN(step) && !Double.isInfinite(step))
						scene.scrollY += step;
					// Loses 1% of speed per call.
					scene.scrollVelocity *= 0.99f;
				}
			}
		}
	}
	
	public void startFrameTimer() {
		lastFrameTime = System.currentTimeMillis();
	}
	
	public void updateScrollVelocity(float yDiff) {
		long frameDuration = (System.currentTimeMillis() - lastFrameTime);
		// With no elapsed time the division below would give an infinite or NaN speed, so the
		// sample is dropped.
		if(frameDuration == 0)
			return;
		
		// Converts units per millisecond into per second: 30 units over 15 ms gives 2000.
		float newVelocity = (yDiff/frameDuration)*1000;
		
		// Averages with the previous speed to smooth jitter: 2000 after 1000 becomes 1500. A
		// stopped list takes the new sample as it is.
		if(scrollVelocity != 0)
			scrollVelocity = (newVelocity + scrollVelocity)/2;
		else 
			scrollVelocity = newVelocity;
		
		// Taken after the update, so the next interval measures only time since this sample.
		lastFrameTime = System.currentTimeMillis();
	}

	private void resetPositions() {
		// Puts the top bar just above the screen and the nav bar at 1285, just below it. Updates
		// are then turned off so the bars stay there until enableControl.
		topBar.setY(-topBar.g());
		navBar.setY(Math.abs(-5f) + 1280);
		topBar.setIgnoreUpdate(true);
		navBar.setIgnoreUpdate(true);
	}

	public void updateCounters() {
		// The text is set first, so its i() reflects the new number before the pair is centred.
		coinText.c(String.valueOf(PreferenceHelper.getOpt().getLong("COINS",0)));
		// Centres the icon, a 4-unit gap and the text as one group on topBar.i()/2 -
		// SCREEN_QUARTER. The text then follows the icon.
		coinIcon.setX((topBar.i()/2 - Param.SCREEN_QUARTER) - (coinText.i() + coinIcon.j() + 4)/2);
		coinText.setX(coinIcon.getX() + coinIcon.j() + 4);
		
		bulletText.c(String.valueOf(PreferenceHelper.getOpt().getInt("BULLETS",0)));
		// The bullet group is centred the same way, on the mirrored point + SCREEN_QUARTER.
		bulletIcon.setX((topBar.i()/2 + Param.SCREEN_QUARTER) - (bulletText.i() + bulletIcon.j() + 4)/2);
		bulletText.setX(bulletIcon.getX() + bulletIcon.j() + 4);
	}
	public void refreshTankItems() {
		tankItemZero.refreshState();
		tankItemOne.refreshState();
		tankItemTwo.refreshState();
	}
	
	public void enableControl(){
		updateCounters();
		// Updates are enabled just below so these modifiers run; the nav bar goes from 1285 to
		// 1280 - navBar.g()*0.5.
		topBar.registerEntityModifier(new HideAfterScaleModifier(this,  -topBar.g()));
		navBar.registerEntityModifier(new HideAfterMoveModifier(this, Math.abs(-5f) + 1280, 1280 - navBar.g()*0.5f));
		topBar.setIgnoreUpdate(false);
		navBar.setIgnoreUpdate(false);	
		// This button list must match the one in openCoinPackPanel, or buttons stay registered after
		// leaving.
		GameManager.getSceneManager().registerButtons(new org.andengine.c.e.d[]{leftNavButton, rightNavButton , ammoPackTwo.buyButton,ammoPackOne.buyButton,ammoPackZero.buyButton,powerUpPanelOne.buyButton,powerUpPanelZero.buyButton,powerUpPanelTwo.buyButton,powerUpPanelThree.buyButton,tankItemZero.selectButton,tankItemOne.buyButton,tankItemOne.selectButton,tankItemTwo.buyButton,tankItemTwo.selectButton});
		// hide and openCoinPackPanel switch the detector off again.
		GameManager.getSceneManager().onGestureDetector();
		// openCoinPackPanel removes this handler with clearUpdateHandlers.
		registerUpdateHandler(new org.andengine.b.b.b.b(new TankResetCallback(this)));
		super.enableControl();
	}
	
	public void hide(){
		// Puts the bars back off screen, so the next enableControl starts from the same place.
		resetPositions();
		GameManager.getSceneManager().offGestureDetector();
		super.hide();
	}
	
	public void start(){
		GameManager.getSceneManager().setCurrentScene(SceneManager.STORE_SCENE);
		// Clears any leftover motion and returns the list to its top.
		scrollVelocity = 0;
		lastFrameTime = 0;
		scrollY = 0;
		scrollContainer.setY(scrollY);
		refreshTankItems();
		super.start();
	}
	
	public void openCoinPackPanel() {
		GameManager.getSceneManager().unregisterButtons(new org.andengine.c.e.d[]{leftNavButton, rightNavButton , ammoPackTwo.buyButton,ammoPackOne.buyButton,ammoPackZero.buyButton,powerUpPanelOne.buyButton,powerUpPanelZero.buyButton,powerUpPanelTwo.buyButton,powerUpPanelThree.buyButton,tankItemZero.selectButton,tankItemOne.buyButton,tankItemOne.selectButton,tankItemTwo.buyButton,tankItemTwo.selectButton});
		GameManager.getSceneManager().offGestureDetector();
		// Removes the handler added in enableControl along with every other update handler of the
		// scene.
		clearUpdateHandlers();
		resetPositions();
		// The overlay is drawn below coinPackPanel, so it dims only the store behind the panel.
		overlay.setVisible(true);
		coinPackPanel.show();
	}
}
