/*
 * Static store for the game's sound effects, music, textures and fonts. Every play method reads
 * the SOUND_OFF or MUSIC_OFF preference on each call, so a setting change applies at the next
 * call. The two music tracks and the tank move sound are private, loaded lazily by loadSound on
 * first play and nulled when stopped, so a later play loads the file again. Rotating indices
 * spread repeated shots, explosions and coin pickups over several sounds. The texture, font and
 * effect fields are public and are not assigned in this class.
 */
package com.cydevio.game;

import java.io.IOException;
import java.util.ArrayList;

import org.andengine.a.b.a_2;

public final class SoundManager {

	public static ArrayList soundList = new ArrayList();

	/**
	 * Played in turn by playTankShotSfx. A null field is skipped without sound, but the index
	 * still advances.
	 */
	public static a_2 tankShotSfxA;
	public static a_2 tankShotSfxB;
	/**
	 * Which tank shot sound plays next: 0 or 1, wrapped by playTankShotSfx.
	 */
	private static int tankShotSfxIndex;

	/**
	 * Played through playSfx, which skips null fields and respects SOUND_OFF.
	 */
	public static a_2 gatesSfx;
	public static a_2 clickSfx;
	public static a_2 jumpSfx;
	public static a_2 landingSfx;
	public static a_2 noAmmoSfx;

	public static a_2 buyFailSfx;
	public static a_2 buySuccessSfx;
	public static a_2 carSfx;
	public static a_2 bulletsPickupSfx;

	/**
	 * Played in order 0 to 4 by playCoinSfx.
	 */
	public static a_2 coinSfx0;
	public static a_2 coinSfx1;
	public static a_2 coinSfx2;
	public static a_2 coinSfx3;
	public static a_2 coinSfx4;
	public static a_2 powerupPickupSfx;
	public static a_2 planeMoveSfx;

	/**
	 * explosionSfxA and explosionSfxB are played in turn by playExplosionSfx. planeBombSfx goes
	 * through playSfx.
	 */
	public static a_2 explosionSfxB;
	public static a_2 planeBombSfx;
	public static a_2 explosionSfxA;
	/**
	 * 0 selects explosionSfxA and 1 selects explosionSfxB. The value stays within 0..1.
	 */
	private static int explosionSfxIndex;

	/**
	 * Position in the five-step coin cycle, 0..4. resetCoinSfx sets it back to 0.
	 */
	private static int coinSfxIndex;

	/**
	 * Created here by loadSound and released by the matching stop method.
	 */
	private static org.andengine.a.a.a_2 gsceneMusic;
	private static org.andengine.a.a.a_2 mSceneMusic;
	private static org.andengine.a.a.a_2 tankMoveSfx;

	public static a_2 popupSfx;

	/**
	 * The textures and fonts are only stored here. Nothing in this class reads or assigns them.
	 */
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
	 * Uses the engine and app context to build a sound from the asset path, then calls a() on it.
	 * On IOException it prints the trace and returns null.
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
	 * Keeps mSceneMusic loaded, unlike stopMsceneMusic, so the next playMsceneMusic reuses it
	 * without reloading.
	 */
	public static void pauseMsceneMusic() {

		if (mSceneMusic != null && mSceneMusic.j()) {
			mSceneMusic.e();
		}
	}

	/**
	 * The next playCoinSfx call will use coinSfx0.
	 */
	public static void resetCoinSfx() {

		coinSfxIndex = 0;
	}

	// Alternates between the two explosion sounds on each call.
	public static void playExplosionSfx() {
		// The index advances only when sound is on, so calls give A, B, A, B regardless of calls
		// made while muted.
		if (!PreferenceHelper.getOpt().getBoolean("SOUND_OFF", false)) {
			switch (explosionSfxIndex) {
				case 0:
					if (explosionSfxA != null) explosionSfxA.f();
					break;
				case 1:
					if (explosionSfxB != null) explosionSfxB.f();
					break;
			}

			explosionSfxIndex++;
			if (explosionSfxIndex > 1) explosionSfxIndex = 0;
		}
	}

	/**
	 * Calls h() and g(), then nulls the field, so playMsceneMusic will load the file again. With
	 * no music loaded it does nothing.
	 */
	public static void stopMsceneMusic() {

		if (mSceneMusic != null) {
			mSceneMusic.h();
			mSceneMusic.g();
			mSceneMusic = null;
		}
	}

	// Cycles through the five coin pickup sounds on each call.
	public static void playCoinSfx() {
		// Six calls play coinSfx0, 1, 2, 3, 4 and then coinSfx0 again. While SOUND_OFF is set, the
		// index stays put.
		if (!PreferenceHelper.getOpt().getBoolean("SOUND_OFF", false)) {
			switch (coinSfxIndex) {
				case 0:
					if (coinSfx0 != null) coinSfx0.f();
					break;
				case 1:
					if (coinSfx1 != null) coinSfx1.f();
					break;
				case 2:
					if (coinSfx2 != null) coinSfx2.f();
					break;
				case 3:
					if (coinSfx3 != null) coinSfx3.f();
					break;
				case 4:
					if (coinSfx4 != null) coinSfx4.f();
					break;
			}

			// After the call for index 4, the next call plays coinSfx0 again.
			coinSfxIndex++;
			if (coinSfxIndex > 4) coinSfxIndex = 0;
		}
	}

	/**
	 * Tank.stop calls this. The sound is reloaded by the next playTankMoveSfx.
	 */
	public static void stopTankMoveSfx() {
		if (tankMoveSfx != null) {
			tankMoveSfx.h();
			tankMoveSfx.g();
			tankMoveSfx = null;
		}
	}

	/**
	 * Keeps gsceneMusic loaded, so a later play resumes the same object.
	 */
	public static void pauseGsceneMusic() {

		if (gsceneMusic != null && gsceneMusic.j()) {
			gsceneMusic.e();
		}
	}

	/**
	 * Tank.reset calls this. It is gated by SOUND_OFF, not MUSIC_OFF, and loads the file only the
	 * first time or after a stop.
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
	 * Shared path for single effects. A null sfx is skipped, so an unassigned field plays nothing.
	 */
	public static void playSfx(a_2 sfx) {
		if (!PreferenceHelper.getOpt().getBoolean("SOUND_OFF", false)) {
			if (sfx != null) {
				sfx.f();
			}
		}
	}

	public static void stopGsceneMusic() {

		if (gsceneMusic != null) {
			gsceneMusic.h();
			gsceneMusic.g();
			gsceneMusic = null;
		}
	}

	// Alternates between the two tank shot sounds on each call.
	public static void playTankShotSfx() {
		if (!PreferenceHelper.getOpt().getBoolean("SOUND_OFF", false)) {
			switch (tankShotSfxIndex) {
				case 0:
					if (tankShotSfxA != null) tankShotSfxA.f();
					break;
				case 1:
					if (tankShotSfxB != null) tankShotSfxB.f();
					break;
			}

			// Wraps 1 back to 0, so the index only ever holds 0 or 1.
			tankShotSfxIndex++;
			if (tankShotSfxIndex > 1) tankShotSfxIndex = 0;
		}

	}

	public static void playGsceneMusic() {
		// Returning before loadSound means nothing is loaded while music is off.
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
