/*
 * Builds and drives an options overlay. The constructor lays out labels, on/off sprites for music
 * and sound, three sensitivity choices with selected variants, a back pair and a close sprite,
 * then leaves the scene hidden and not updating. show() copies the stored SOUND_OFF, MUSIC_OFF and
 * SENSITIVITY preferences into sprite visibility, resets the back pair and starts a
 * ShowOptionsModifier, which registers thirteen buttons with the scene manager. hide() hides and
 * moves the scene, unregisters the same thirteen buttons and re-enables the menu scene's controls.
 * Several listener objects attached to the buttons call back into hide() or the update methods.
 */
package com.cydevio.game;

import org.andengine.c.e.d;
import org.andengine.c.e.g;
import org.andengine.c.e.h;
import org.andengine.c.f.a;

public final class OptionsScene extends g {
	/**
	 * Each on/off or normal/selected pair shares one position, and the update methods and show()
	 * keep exactly one sprite of each pair visible, so both members must appear in the register
	 * and unregister lists.
	 */
	d musicOffButton;
	d closeButton;
	d musicOnButton;
	d soundOnButton;
	d soundOffButton;
	d sensitivity0Button;
	d sensitivity0Selected;
	d sensitivity1Button;
	d sensitivity1Selected;
	d sensitivity2Button;
	d sensitivity2Selected;
	d backButton;
	d backButtonPressed;
	private a signInText;
	/**
	 * One indicator per control, all built from tankGlowTexture; the update methods pass 1 to c()
	 * for the state that is on or chosen and 0 for the others.
	 */
	private h musicToggle;
	private h soundToggle;
	private h sensitivity0Toggle;
	private h sensitivity1Toggle;
	private h sensitivity2Toggle;
	private h backToggle;
	
	/**
	 * Setting Y to -g() means the next show() hands -g() to ShowOptionsModifier as its start
	 * value. Buttons are unregistered before the menu scene's control is re-enabled.
	 */
	public final void hide() {
		this.setVisible(false);
		this.setY(-this.g());
		unregisterControls();
		GameManager.getSceneManager().menuScene.enableControl();
	}
	
	/**
	 * Must name the same thirteen sprites that ShowOptionsModifier registers; a sprite in only one
	 * list ends up never registered or never unregistered.
	 */
	private void unregisterControls() {
		GameManager.getSceneManager().unregisterButtons(new d[]{this.closeButton
				, this.musicOffButton, this.musicOnButton
				, this.soundOffButton, this.soundOnButton
				, this.sensitivity0Button, this.sensitivity0Selected
				, this.sensitivity1Button, this.sensitivity1Selected
				, this.sensitivity2Button, this.sensitivity2Selected
				, this.backButton, this.backButtonPressed});
	}
	
	public final void show() {
		// Preferences are reread on every show, so a value changed while the scene was hidden is
		// reflected.
		this.updateSoundAndMusic();
		this.updateSensitivity();
		GameManager.prepareDialog();
		GameManager.onOptionsShown();
		// The back pair is reset each time regardless of its earlier state: backButton visible,
		// backButtonPressed hidden, backToggle at 0.
		this.backButton.setVisible(true);
		this.backButtonPressed.setVisible(false);
		this.backToggle.c(0);
		
		// X is recomputed after the text is set, using the constructor's formula: half the scene's
		// i() minus half the label's i().
		this.signInText.c("SIGN IN");
		this.signInText.setX(this.i() / 2 - this.signInText.i() / 2);
		
		// End Y is 640 - g()/2; e.g. if g() returns 400, the modifier gets 440 as its end and,
		// after a hide(), -400 as its start.
		this.registerEntityModifier(new ShowOptionsModifier(this, this.getY(), 640 - this.g() / 2));
		// The constructor and ShowOptionsModifier set ignore-update to true; in AndEngine an
		// entity ignoring updates skips the update step that runs its registered modifiers.
		this.setIgnoreUpdate(false);
		this.setVisible(true);
		SoundManager.playSfx(SoundManager.popupSfx);
	}
	
	/**
	 * Missing keys read as false, so sound and music default to on. E.g. SOUND_OFF true shows
	 * soundOffButton, hides soundOnButton and sets soundToggle to 0.
	 */
	final void updateSoundAndMusic() {
		if (PreferenceHelper.getOpt().getBoolean("SOUND_OFF", false)) {
			this.soundOnButton.setVisible(false);
			this.soundOffButton.setVisible(true);
			this.soundToggle.c(0);
		} else {
			this.soundOnButton.setVisible(true);
			this.soundOffButton.setVisible(false);
			this.soundToggle.c(1);
		}
		if (PreferenceHelper.getOpt().getBoolean("MUSIC_OFF", false)) {
			this.musicOnButton.setVisible(false);
			this.musicOffButton.setVisible(true);
			this.musicToggle.c(0);
		} else {
			this.musicOnButton.setVisible(true);
			this.musicOffButton.setVisible(false);
			this.musicToggle.c(1);
		}
	}
	
	/**
	 * All three choices are first reset to unselected, then the switch flips only the stored
	 * level. A missing key reads as 1; a value other than 0, 1 or 2 matches no case and leaves all
	 * three unselected with every toggle at 0.
	 */
	final void updateSensitivity() {
		this.sensitivity0Selected.setVisible(false);
		this.sensitivity1Selected.setVisible(false);
		this.sensitivity2Selected.setVisible(false);
		this.sensitivity0Button.setVisible(true);
		this.sensitivity1Button.setVisible(true);
		this.sensitivity2Button.setVisible(true);
		this.sensitivity0Toggle.c(0);
		this.sensitivity1Toggle.c(0);
		this.sensitivity2Toggle.c(0);
		
		switch(PreferenceHelper.getOpt().getInt("SENSITIVITY", 1)) {
		case 0:
			this.sensitivity0Button.setVisible(false);
			this.sensitivity0Selected.setVisible(true);
			this.sensitivity0Toggle.c(1);
			break;
		case 1:
			this.sensitivity1Button.setVisible(false);
			this.sensitivity1Selected.setVisible(true);
			this.sensitivity1Toggle.c(1);
			break;
		case 2:
			this.sensitivity2Button.setVisible(false);
			this.sensitivity2Selected.setVisible(true);
			this.sensitivity2Toggle.c(1);
			break;
		}
	}
	
	/**
	 * Creation order matters: sensitivity0 and sensitivity2 read sensitivity1's position, and each
	 * off or selected variant copies its partner's X and Y after that partner is placed.
	 */
	public OptionsScene(org.andengine.opengl.c.d.b pSkybox,
			org.andengine.opengl.d.d pBufferObjectManager) {
		super(0, 0, pSkybox, pBufferObjectManager);
		// initialize all sprites.
		this.closeButton = new d(0, 0, SoundManager.tireTexture.j(0), SoundManager.tireTexture.j(1), GameManager.getVertexBufferManager());
		// X = scene i() minus the button's i(); e.g. 480 and 64 give 416.
		this.closeButton.setX(this.i() - this.closeButton.i());
		this.closeButton.setIgnoreUpdate(true);
		this.closeButton.d(new CloseListener(this));
		
		// Labels, the back button and the middle sensitivity button are centred here by
		// subtracting half their own i().
		float scenpX = this.i() / 2;
		
		final a audioText = new a(0, 90, SoundManager.fontBold, "AUDIO", GameManager.getVertexBufferManager());
		audioText.setX(scenpX - audioText.i() / 2);
		audioText.setIgnoreUpdate(true);
		
		final a sensitivityText = new a(0, 347, SoundManager.fontBold, "SENSITIVITY", GameManager.getVertexBufferManager());
		sensitivityText.setX(scenpX - sensitivityText.i() / 2);
		sensitivityText.setIgnoreUpdate(true);
		
		this.signInText = new a(0, 604, SoundManager.fontBold, "SIGN IN", GameManager.getVertexBufferManager());
		this.signInText.setX(scenpX - this.signInText.i() / 2);
		this.signInText.setIgnoreUpdate(true);
		
		this.musicOnButton = new d(0, 158, SoundManager.smokeIconTexture.j(0), SoundManager.smokeIconTexture.j(1), GameManager.getVertexBufferManager());
		// Music and sound sprites straddle scenpX with 5 units on each side; e.g. scenpX 240 and
		// i() 100 put music at 135 and sound at 245.
		this.musicOnButton.setX(scenpX - 5 - this.musicOnButton.i());
		this.musicOnButton.setIgnoreUpdate(true);
		this.musicOnButton.d(new MusicOffListener(this));
		
		this.musicOffButton = new d(this.musicOnButton.getX(), this.musicOnButton.getY()
				, SoundManager.tankRoofTexture.j(0), SoundManager.tankRoofTexture.j(1), GameManager.getVertexBufferManager());
		this.musicOffButton.setIgnoreUpdate(true);
		this.musicOffButton.d(new MusicOnListener(this));
		
		this.soundOnButton = new d(0, 158, SoundManager.bulletIconTexture.j(0), SoundManager.bulletIconTexture.j(1), GameManager.getVertexBufferManager());
		this.soundOnButton.setX(5 + scenpX);
		this.soundOnButton.setIgnoreUpdate(true);
		this.soundOnButton.d(new SoundOffListener(this));
		
		this.soundOffButton = new d(this.soundOnButton.getX(), this.soundOnButton.getY()
				, SoundManager.rangeTexture.j(0), SoundManager.rangeTexture.j(1), GameManager.getVertexBufferManager());
		this.soundOffButton.setIgnoreUpdate(true);
		this.soundOffButton.d(new SoundOnListener(this));
		
		// Placed first because the other two choices are laid out from its X with gaps of 10; e.g.
		// scenpX 240 and i() 80 each give 200 here, 110 for sensitivity0 and 290 for sensitivity2.
		this.sensitivity1Button = new d(0, 415, SoundManager.repairTexture.j(0), SoundManager.repairTexture.j(1), GameManager.getVertexBufferManager());
		this.sensitivity1Button.setX(scenpX - this.sensitivity1Button.i() / 2);
		this.sensitivity1Button.setIgnoreUpdate(true);
		this.sensitivity1Button.d(new SensitivityMediumListener(this));
		
		this.sensitivity1Selected = new d(this.sensitivity1Button.getX()
				, this.sensitivity1Button.getY(), SoundManager.tankTurretTexture.j(0), SoundManager.tankTurretTexture.j(1), GameManager.getVertexBufferManager());
		this.sensitivity1Selected.setIgnoreUpdate(true);
		this.sensitivity1Selected.d(new ClosePanelListener(this));
		
		this.sensitivity0Button = new d(0, this.sensitivity1Button.getY()
				, SoundManager.reloadTexture.j(0), SoundManager.reloadTexture.j(1), GameManager.getVertexBufferManager());
		this.sensitivity0Button.setX(this.sensitivity1Button.getX() - 10 - this.sensitivity0Button.i());
		this.sensitivity0Button.setIgnoreUpdate(true);
		this.sensitivity0Button.d(new SensitivityLowListener(this));
		
		this.sensitivity0Selected = new d(this.sensitivity0Button.getX()
				, this.sensitivity0Button.getY(), SoundManager.shieldTexture.j(0), SoundManager.shieldTexture.j(1), GameManager.getVertexBufferManager());
		this.sensitivity0Selected.setIgnoreUpdate(true);
		this.sensitivity0Selected.d(new ClickFeedbackListener(this));
		
		this.sensitivity2Button = new d(this.sensitivity1Button.getX()
				+ this.sensitivity1Button.i() + 10, this.sensitivity1Button.getY()
				, SoundManager.trackTexture.j(0), SoundManager.trackTexture.j(1), GameManager.getVertexBufferManager());
		this.sensitivity2Button.setIgnoreUpdate(true);
		this.sensitivity2Button.d(new SensitivityTwoListener(this));
		
		this.sensitivity2Selected = new d(this.sensitivity2Button.getX()
				, this.sensitivity2Button.getY(), SoundManager.rockTexture.j(0), SoundManager.rockTexture.j(1), GameManager.getVertexBufferManager());
		this.sensitivity2Selected.setIgnoreUpdate(true);
		// Tapping the already chosen level 2 therefore only plays the click sound.
		this.sensitivity2Selected.d(new ClickSoundListener(this));
		
		this.backButton = new d(0, 672, SoundManager.coinTexture.j(0), SoundManager.coinTexture.j(1), GameManager.getVertexBufferManager());
		this.backButton.setX(scenpX - this.backButton.i() / 2);
		this.backButton.setIgnoreUpdate(true);
		// backButton runs AdsBackListener while backButtonPressed runs BackListener, so which one
		// is visible decides the action.
		this.backButton.d(new AdsBackListener(this));
		
		this.backButtonPressed = new d(this.backButton.getX(), this.backButton.getY()
				, SoundManager.starTexture.j(0), SoundManager.starTexture.j(1), GameManager.getVertexBufferManager());
		this.backButtonPressed.setIgnoreUpdate(true);
		this.backButtonPressed.d(new BackListener(this));
		
		// Each toggle sits at its button's Y plus g() minus 5 and is centred on the button using
		// i(). All toggles share tankGlowTexture.
		this.musicToggle = new h(0, this.musicOnButton.getY() + this.musicOnButton.g()
				+ -5, SoundManager.tankGlowTexture, GameManager.getVertexBufferManager());
		// Centres the toggle on the button's midpoint; e.g. button X 135, button i() 100 and
		// toggle i() 20 give 175.
		this.musicToggle.setX(this.musicOnButton.getX() + this.musicOnButton.i() / 2 - this.musicToggle.i() / 2);
		this.musicToggle.setIgnoreUpdate(true);
		this.soundToggle = new h(0, this.soundOnButton.getY() + this.soundOnButton.g()
				+ -5, SoundManager.tankGlowTexture, GameManager.getVertexBufferManager());
		this.soundToggle.setX(this.soundOnButton.getX() + this.soundOnButton.i() / 2 - this.soundToggle.i() / 2);
		this.soundToggle.setIgnoreUpdate(true);
		
		this.sensitivity0Toggle = new h(0, this.sensitivity0Button.getY() + this.sensitivity0Button.g()
				+ -5, SoundManager.tankGlowTexture, GameManager.getVertexBufferManager());
		this.sensitivity0Toggle.setX(this.sensitivity0Button.getX() + this.sensitivity0Button.i() / 2 - this.sensitivity0Toggle.i() / 2);
		this.sensitivity0Toggle.setIgnoreUpdate(true);
		this.sensitivity1Toggle = new h(0, this.sensitivity1Button.getY() + this.sensitivity1Button.g()
				+ -5, SoundManager.tankGlowTexture, GameManager.getVertexBufferManager());
		this.sensitivity1Toggle.setX(this.sensitivity1Button.getX() + this.sensitivity1Button.i() / 2 - this.sensitivity1Toggle.i() / 2);
		this.sensitivity1Toggle.setIgnoreUpdate(true);
		this.sensitivity2Toggle = new h(0, this.sensitivity2Button.getY() + this.sensitivity2Button.g()
				+ -5, SoundManager.tankGlowTexture, GameManager.getVertexBufferManager());
		this.sensitivity2Toggle.setX(this.sensitivity2Button.getX() + this.sensitivity2Button.i() / 2 - this.sensitivity2Toggle.i() / 2);
		this.sensitivity2Toggle.setIgnoreUpdate(true);
		
		this.backToggle = new h(0, this.backButton.getY() + this.backButton.g()
				+ -5, SoundManager.tankGlowTexture, GameManager.getVertexBufferManager());
		this.backToggle.setX(this.backButton.getX() + this.backButton.i() / 2 - this.backToggle.i() / 2);
		this.backToggle.setIgnoreUpdate(true);
		
		// attach all entities
		this.attachChild(audioText);
		this.attachChild(sensitivityText);
		this.attachChild(this.signInText);
		this.attachChild(this.musicOnButton);
		this.attachChild(this.musicOffButton);
		this.attachChild(this.soundOnButton);
		this.attachChild(this.soundOffButton);
		this.attachChild(this.musicToggle);
		this.attachChild(this.soundToggle);
		this.attachChild(this.sensitivity1Button);
		this.attachChild(this.sensitivity1Selected);
		this.attachChild(this.sensitivity0Button);
		this.attachChild(this.sensitivity0Selected);
		this.attachChild(this.sensitivity2Button);
		this.attachChild(this.sensitivity2Selected);
		this.attachChild(this.sensitivity0Toggle);
		this.attachChild(this.sensitivity1Toggle);
		this.attachChild(this.sensitivity2Toggle);
		this.attachChild(this.backButtonPressed);
		this.attachChild(this.backButton);
		this.attachChild(this.backToggle);
		this.attachChild(this.closeButton);
		
		// show() reverses both of these.
		this.setVisible(false);
		this.setIgnoreUpdate(true);
	}
}
