package com.cydevio.game;

import java.io.IOException;
import java.util.ArrayList;

import org.andengine.a.b.a_2;

/**
 * Static holder for sound handles and texture regions shared by every scene. Every member is
 * static, so values live as long as the class does.
 */
public final class SoundManager {

	public static ArrayList soundList = new ArrayList();

	public static a_2 clickSfxA;
	public static a_2 clickSfxB;
	/**
	 * Which click sound plays next: 0 or 1, wrapped by playClickSfx.
	 */
	private static int clickSfxIndex;

	public static a_2 deathSfx;
	public static a_2 explosionSfx;
	public static a_2 warnSfxA;
	public static a_2 warnSfxB;
	public static a_2 bumpSfx;

	public static a_2 engineSfxA;
	public static a_2 engineSfxB;
	public static a_2 engineSfxC;
	public static a_2 engineSfxD;

	public static a_2 engineSfxStep0;
	public static a_2 engineSfxStep1;
	public static a_2 engineSfxStep2;
	public static a_2 engineSfxStep3;
	public static a_2 engineSfxStep4;
	public static a_2 revSfx;
	public static a_2 brakeSfx;

	public static a_2 shotSfxA;
	public static a_2 shotSfxB;
	public static a_2 shotSfxC;
	/**
	 * 0 selects shotSfxC and 1 selects shotSfxA. The value stays within 0..1.
	 */
	private static int shotSfxIndex;

	/**
	 * Position in the five-step engine cycle, 0..4. resetEngineSfx sets it back to 0.
	 */
	private static int engineSfxIndex;

	/**
	 * These three handles are created on first play and set back to null when stopped, so the next
	 * play loads the file again.
	 */
	private static org.andengine.a.a.a_2 gsceneMusic;
	private static org.andengine.a.a.a_2 mSceneMusic;
	private static org.andengine.a.a.a_2 tankMoveSfx;

	public static a_2 victorySfx;

	public static org.andengine.opengl.c.d.e wallTexture;
	public static org.andengine.opengl.c.d.e rockTexture;
	public static org.andengine.opengl.c.d.b titleTexture;
	public static org.andengine.opengl.c.d.b panelTexture;
	public static org.andengine.opengl.c.d.b crossTexture;
	public static org.andengine.opengl.c.d.b healthTexture;
	public static org.andengine.opengl.c.d.e tankHullTexture;
	public static org.andengine.opengl.c.d.e tankTurretTexture;
	public static org.andengine.opengl.c.d.e tankBarrelTexture;

	public static org.andengine.opengl.c.d.e tankRoofTexture;
	public static org.andengine.opengl.c.d.e bulletTexture;
	public static org.andengine.opengl.c.d.e shellTexture;
	public static org.andengine.opengl.c.d.b hudTexture;
	public static org.andengine.opengl.c.d.b hudTextureB;

	public static org.andengine.opengl.c.d.e lockTexture;
	public static org.andengine.opengl.c.d.e scoreTexture;

	public static org.andengine.opengl.c.d.e trapTexture;
	public static org.andengine.opengl.c.d.e mineTexture;
	public static org.andengine.opengl.c.d.e doorTexture;
	public static org.andengine.opengl.c.d.e dustTexture;
	public static org.andengine.opengl.c.d.e fireTexture;
	public static org.andengine.opengl.c.d.b smokeTexture;
	public static org.andengine.opengl.c.d.e shieldTexture;

	public static org.andengine.opengl.c.d.e coinTexture;
	public static org.andengine.opengl.c.d.e starTexture;
	public static org.andengine.opengl.c.d.b barrelTiles;

	public static org.andengine.opengl.c.d.e crateTexture;
	public static org.andengine.opengl.c.d.e trackTexture;
	public static org.andengine.opengl.c.d.e tankTrackTexture;
	public static org.andengine.opengl.c.d.b explosionTexture;
	public static org.andengine.opengl.c.d.e smokeIconTexture;

	public static org.andengine.opengl.c.d.e tireTexture;
	public static org.andengine.opengl.c.d.e gearTexture;
	public static org.andengine.opengl.c.d.e fireIconTexture;

	public static org.andengine.opengl.c.d.b checkTexture;
	public static org.andengine.opengl.c.d.e wheelTexture;
	public static org.andengine.opengl.c.d.e lockIconTexture;
	public static org.andengine.opengl.c.d.e selectTiles;

	public static org.andengine.opengl.c.d.e selectButtonTiles;
	public static org.andengine.opengl.c.d.b coverTiles;
	public static org.andengine.opengl.c.d.b pipeTiles;
	public static org.andengine.opengl.c.d.b gateTiles;

	public static org.andengine.opengl.c.d.b garageTiles;
	public static org.andengine.opengl.c.d.b depotTiles;
	public static org.andengine.opengl.c.d.b hangarTiles;
	public static org.andengine.opengl.c.d.b shadowTiles;

	public static org.andengine.opengl.c.d.b upgradeTiles;
	public static org.andengine.opengl.c.d.e upgradeTexture;
	public static org.andengine.opengl.c.d.e gearIconTexture;
	public static org.andengine.opengl.c.d.e bulletIconTexture;

	public static org.andengine.opengl.c.d.b medalTiles;
	public static org.andengine.opengl.c.d.e medalTexture;
	public static org.andengine.opengl.c.d.e iconTexture;
	public static org.andengine.opengl.c.d.e tankGlowTexture;
	public static org.andengine.opengl.c.d.e tankSelectTexture;

	public static org.andengine.opengl.c.d.e radarTexture;
	public static org.andengine.opengl.c.d.e rangeTexture;
	public static org.andengine.opengl.c.d.e reloadTexture;

	public static org.andengine.opengl.c.d.e repairTexture;
	public static org.andengine.opengl.c.d.e boostTexture;
	public static org.andengine.opengl.c.d.e arrowTexture;

	public static org.andengine.opengl.c.d.e speedTexture;
	public static org.andengine.opengl.c.d.e hitTexture;
	public static org.andengine.opengl.c.d.e powerTexture;
	public static org.andengine.opengl.c.d.e ammoTexture;

	public static org.andengine.opengl.c.d.b fontSmall;

	public static org.andengine.opengl.c.d.b fontLarge;
	public static org.andengine.opengl.c.d.b pauseButtonTexture;

	public static org.andengine.opengl.c.d.b backgroundTexture;
	public static org.andengine.opengl.c.d.b logoTexture;
	public static org.andengine.opengl.c.d.b frameTexture;
	public static org.andengine.opengl.c.d.b menuTexture;

	public static org.andengine.opengl.c.d.b buttonTexture;
	public static org.andengine.opengl.a.e fontMain;
	public static org.andengine.opengl.a.e fontBold;
	public static org.andengine.opengl.a.e fontCaption;
	public static org.andengine.opengl.a.e fontScore;

	/**
	 * Builds a sound from an asset path. On IOException the trace is printed and null is returned,
	 * so callers get null instead of an exception.
	 */
	private static org.andengine.a.a.a_2 loadSound(String path) {

		org.andengine.a.a.a_2 s = null;
		try {
			s = org.andengine.a.a.b.a(GameManager.getEngine().r(), GameManager.getAppContext(), path);
			s.a();
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		return s;
	}

	/**
	 * Calls e() only when the music exists and j() is true. Calling it before any music was loaded
	 * does nothing.
	 */
	public static void pauseMsceneMusic() {

		if (mSceneMusic != null && mSceneMusic.j()) {
			mSceneMusic.e();
		}
	}

	/**
	 * The next playEngineSfx call will use engineSfxStep0.
	 */
	public static void resetEngineSfx() {

		engineSfxIndex = 0;
	}

	// Alternates between the two shot sounds on each call.
	public static void playShotSfx() {
		// SOUND_OFF is read on every call, so a change takes effect at once. The index does not
		// advance while sound is off.
		if (!PreferenceHelper.getOpt().getBoolean("SOUND_OFF", false)) {
			switch (shotSfxIndex) {
				case 0:
					if (shotSfxC != null) shotSfxC.f();
					break;
				case 1:
					if (shotSfxA != null) shotSfxA.f();
					break;
			}

			// Wraps 0,1,0,1. The index advances even when the chosen handle is null.
			shotSfxIndex++;
			if (shotSfxIndex > 1) shotSfxIndex = 0;
		}
	}

	/**
	 * Calls h() and then g(), and drops the handle. A later playMsceneMusic loads a fresh one.
	 */
	public static void stopMsceneMusic() {

		if (mSceneMusic != null) {
			mSceneMusic.h();
			mSceneMusic.g();
			mSceneMusic = null;
		}
	}

	// Cycles through the five engine step sounds on each call.
	public static void playEngineSfx() {
		// The index only moves while sound is on, so the cycle resumes where it stopped once sound
		// returns.
		if (!PreferenceHelper.getOpt().getBoolean("SOUND_OFF", false)) {
			switch (engineSfxIndex) {
				case 0:
					if (engineSfxStep0 != null) engineSfxStep0.f();
					break;
				case 1:
					if (engineSfxStep1 != null) engineSfxStep1.f();
					break;
				case 2:
					if (engineSfxStep2 != null) engineSfxStep2.f();
					break;
				case 3:
					if (engineSfxStep3 != null) engineSfxStep3.f();
					break;
				case 4:
					if (engineSfxStep4 != null) engineSfxStep4.f();
					break;
			}

			// After the call for index 4, the next call plays engineSfxStep0 again.
			engineSfxIndex++;
			if (engineSfxIndex > 4) engineSfxIndex = 0;
		}
	}

	public static void stopTankMoveSfx() {
		if (tankMoveSfx != null) {
			tankMoveSfx.h();
			tankMoveSfx.g();
			tankMoveSfx = null;
		}
	}

	public static void pauseGsceneMusic() {

		if (gsceneMusic != null && gsceneMusic.j()) {
			gsceneMusic.e();
		}
	}

	/**
	 * Loads the file on first use and reuses the handle until stopTankMoveSfx clears it.
	 */
	public static void playTankMoveSfx() {
		if (!PreferenceHelper.getOpt().getBoolean("SOUND_OFF", false)) {
			if (tankMoveSfx == null) {
				tankMoveSfx = loadSound("sound/tank_move.ogg");
			}

			tankMoveSfx.f();
		}
	}

	public static void pauseTankMoveSfx() {
		if (tankMoveSfx != null && tankMoveSfx.j()) {
			tankMoveSfx.e();
		}
	}

	/**
	 * Plays any effect unless SOUND_OFF is set. A null handle is ignored.
	 */
	public static void playSfx(a_2 sfx) {
		if (!PreferenceHelper.getOpt().getBoolean("SOUND_OFF", false)) {
			if (sfx != null) {
				sfx.f();
			}
		}
	}

	/**
	 * Calls h() and then g(), and drops the handle, so playGsceneMusic reloads the file next time.
	 */
	public static void stopGsceneMusic() {

		if (gsceneMusic != null) {
			gsceneMusic.h();
			gsceneMusic.g();
			gsceneMusic = null;
		}
	}

	// Alternates between the two click sounds on each call.
	public static void playClickSfx() {
		if (!PreferenceHelper.getOpt().getBoolean("SOUND_OFF", false)) {
			switch (clickSfxIndex) {
				case 0:
					if (clickSfxA != null) clickSfxA.f();
					break;
				case 1:
					if (clickSfxB != null) clickSfxB.f();
					break;
			}

			clickSfxIndex++;
			if (clickSfxIndex > 1) clickSfxIndex = 0;
		}

	}

	/**
	 * Music is gated by MUSIC_OFF, which is separate from the SOUND_OFF flag used for effects.
	 */
	public static void playGsceneMusic() {
		if (PreferenceHelper.getOpt().getBoolean("MUSIC_OFF", false)) return;
		if (gsceneMusic == null) {
			gsceneMusic = loadSound("sound/gscene.ogg");
		}

		gsceneMusic.f();
	}

	public static void playMsceneMusic() {
		if (PreferenceHelper.getOpt().getBoolean("MUSIC_OFF", false)) return;
		if (mSceneMusic == null) {
			mSceneMusic = loadSound("sound/mscene.ogg");
		}

		mSceneMusic.f();
	}

}
