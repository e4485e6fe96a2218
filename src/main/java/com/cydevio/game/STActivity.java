/*
 * Runs the game in an engine-based activity. onCreate sets up preferences, ads, billing and
 * GameManager. On the first run it grants a starting bullet count, which depends on whether a
 * marker file exists on external storage. c returns a new engine built from a fresh camera, d
 * loads the loading screen, and e creates the SceneManager and starts loading all resources.
 * onResourcesLoaded then copies the camera bounds into Param and shows the menu. Back, resume and
 * pause are routed by scene number (1 menu, 2 game, 3 store), and coins from purchases arrive
 * through doAddcoin.
 */
package com.cydevio.game;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.core.adstop.AdControl;
import com.velrinia.admob.AdsHost;
import com.velrinia.admob.BillingAds;
import com.velrinia.admob.CoinListener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.SecretKeySpec;

import org.andengine.b.c.a_2;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class STActivity extends SimpleBaseGameActivity implements CoinListener {
	
	public SceneManager sceneManager;
	/**
	 * Set in c() and read later by onResourcesLoaded for the screen bounds.
	 */
	private org.andengine.b.c.a.a camera;
	
	/**
	 * Keeps the new camera in its field and builds the engine from it. The results of the chained
	 * calls on the engine and its settings are discarded.
	 */
	@Override
	public final a_2 c() {
		org.andengine.b.a.a engineOptions = new org.andengine.b.a.a();
		camera = new org.andengine.b.c.a.a();
		
		a_2 engine = new a_2(camera, engineOptions);
		
		androidx.sqlite.db.a engineSettings = engine.a();
		engineSettings.j();
		engineSettings.k();
		engine.b();
		
		engine.d().b();
		engine.a().e().c();
		
		engine.g().getClass();

		return engine;
	}
	
	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		// Must come before every getOpt call below, or they would dereference a null handle.
		PreferenceHelper.getInstance().setup(this.getApplicationContext());
		
		super.onCreate(pSavedInstanceState);
		
		AdsHost.setActivity(this);
		AdsHost.initAds();
		BillingAds.initBilling(this);
		BillingAds.setCoinListener(this);
		
		GameManager.getInstance().init(this);
		
		c.setPreserveEGLContextOnPause(true);
		
		// FIRST_RUN defaults to true, so only a fresh install enters this block. The flag is
		// committed false before any file work, so a failure below still won't repeat the grant.
		if (PreferenceHelper.getOpt().getBoolean(PreferenceHelper.FIRST_RUN, true)) {
			PreferenceHelper.getOpt().edit().putBoolean(PreferenceHelper.FIRST_RUN, false).commit();
			
			try {
				File installData = new File(Environment.getExternalStorageDirectory(), Param.INSTALL_NAME);
				// If the marker survives from an earlier install, the game grants only 3 bullets.
				// Otherwise it writes a random UUID to the marker and grants 50.
				if (installData.exists()) {
					PreferenceHelper.getOpt().edit().putInt(PreferenceHelper.BULLETS, Param.BULLETS_REINSTALL_BONUS).commit();
				} else {
					FileOutputStream fos = new FileOutputStream(installData);
					fos.write(UUID.randomUUID().toString().getBytes());
					fos.close();							
					PreferenceHelper.getOpt().edit().putInt(PreferenceHelper.BULLETS, Param.BULLETS_START_BONUS).commit();
				}
			} catch (IOException e) {
				e.printStackTrace();
				PreferenceHelper.getOpt().edit().putInt(PreferenceHelper.BULLETS, Param.BULLETS_START_BONUS).commit();
			}
		}			
	}
	
	@Override
	public void onBackPressed() {
		// With no sceneManager yet, or with backDisabled set, back does nothing.
		// super.onBackPressed is never called, so back never finishes the activity here.
		if (sceneManager != null && !sceneManager.backDisabled) {
			switch (sceneManager.getCurrentScene()) {
				case 1: // menu
					if (sceneManager.menuScene.optionsPanel.isVisible()) {
						sceneManager.menuScene.optionsPanel.hide();
					} else {
						AdsHost.requestExitDialog();
					}
					break;
				case 2: // game
					// During a run, back only acts once the game-over panel shows. It then
					// switches audio to menu music, marks the run over and returns to the menu.
					if (sceneManager.runScene.gameOverPanel.isVisible()) {
						SoundManager.stopTankMoveSfx();
						SoundManager.stopGsceneMusic();
						SoundManager.playMsceneMusic();
						sceneManager.runScene.isOver = true;
						sceneManager.changeScene(SceneManager.RUN_SCENE, SceneManager.MENU_SCENE);
					}
					break;
				case 3: // store
					// An open coin-pack panel closes first; a second back leaves the store for the
					// menu.
					if (sceneManager.storeScene.coinPackPanel.isVisible()) {
						sceneManager.storeScene.coinPackPanel.hide();
					} else {
						sceneManager.changeScene(SceneManager.STORE_SCENE, SceneManager.MENU_SCENE);
					}
					break;
			}
		}
	}
	
	@Override
	protected final org.andengine.c.c.e e() {		
		// Assigned before loading starts, because onResourcesLoaded later calls
		// sceneManager.showMenu.
		sceneManager = new SceneManager();	
		sceneManager.showPreloader();
		ResourceLoader.getInstance().loadAll(this);
		return sceneManager;
	}
	
	@Override
	protected final void d() {
		ResourceLoader.getInstance().setActivity(this);
		ResourceLoader.getInstance().loadLoadingScreen();	
	}
	
	@Override
	protected void onResume() {
		synchronized (this) {
			// Immersive sticky mode with the navigation bar hidden is reapplied on every resume.
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
			
			if (sceneManager != null) {
				switch (sceneManager.getCurrentScene()) {
					case 1: // menu
						SoundManager.playMsceneMusic();
						break;
					case 3: // store
						SoundManager.playMsceneMusic();
						break;
					case 2: // game
						SoundManager.playGsceneMusic();
						// The tank sound resumes only while a run is still active, meaning the
						// game-over panel is hidden.
						if (!sceneManager.runScene.gameOverPanel.isVisible()) {
							SoundManager.playTankMoveSfx();
						}
						break;
				}
			}
			
			super.onResume();
		}	
	}
		
	public final void onResourcesLoaded() {
		// Replaces Param's default bounds (0 and CAMERA_WIDTH) with the camera's values before
		// showing the menu.
		Param.CAMERA_LEFT = camera.u1();
		Param.CAMERA_RIGHT = camera.v1();
		sceneManager.showMenu();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
	}
	
	@Override
	protected void onStart() {
		GameManager.onStart();
		super.onStart();
	}
	
	@Override
	protected void onPause() {
		// Pauses all three audio sources, whatever the current scene is.
		SoundManager.pauseTankMoveSfx();
		SoundManager.pauseMsceneMusic();
		SoundManager.pauseGsceneMusic();
		super.onPause();
	}
	
	@Override
	protected void onStop() {
		GameManager.onStop();
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		AdControl.DestroyAd();
		GameManager.onDestroy();
		super.onDestroy();
	}
	
	/**
	 * Returns null instead of throwing. If decryptAssetBytes fails it returns null, the
	 * ByteArrayInputStream constructor then throws, and that exception is caught here.
	 */
	public static InputStream openDecryptedAsset(AssetManager assetManager, String assetName) {
		try {
			return new ByteArrayInputStream(decryptAssetBytes(assetManager, assetName));
		} catch (Exception e) {
			return null;
		}
	}
	
	/* Show Exit Ad */
	public static void showExitAd() {
		AdsHost.requestExitDialog();
	}
	
	/* Coin Payment Method */
	public static void addCoins(int amount) {
		// The balance is stored as a long under COINS; for example, 5000 + 20000 is saved as
		// 25000. The commit is synchronous, and afterwards the store scene's counters refresh,
		// which needs GameManager's scene manager to have a storeScene.
		long currentCoins = PreferenceHelper.getOpt().getLong("COINS", 0L);
		PreferenceHelper.getOpt().edit().putLong("COINS", currentCoins + amount).commit();
		GameManager.getSceneManager().storeScene.updateCounters();
	}
		
	private static byte[] decryptAssetBytes(AssetManager assetManager, String assetName) {
		try {
			InputStream is = assetManager.open(assetName);
			// Decrypts the whole asset with DES/ECB/PKCS5Padding using a fixed key. It reads
			// 1024-byte chunks until read returns -1.
			SecretKeySpec eks = new SecretKeySpec("ototankd".getBytes(), "DES");
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
	        Cipher c = Cipher.getInstance("DES/ECB/PKCS5Padding");
	        c.init(Cipher.DECRYPT_MODE, eks);
	        CipherInputStream cis = new CipherInputStream(is, c);
	        byte[] buf = new byte[1024];
	        int n = 0;
	        while (true) {
	        	n = cis.read(buf);
	            if (n == -1) break;
	            baos.write(buf, 0, n);
	        }
	        
	        cis.close();
	        baos.flush();
	        baos.close();
	        
	        return baos.toByteArray();
		} catch (Exception e)  {
			return null;
		}
	}

	@Override
	public void doAddcoin(int productType) {
		// productType is not used; the pack size comes from BillingAds.counter. 1 adds 20000, 2
		// adds 60000, 3 adds 200000, and any other value adds nothing.
		if (BillingAds.counter == 1)
		{
			addCoins(20000);
		}
		if (BillingAds.counter == 2)
		{
			addCoins(60000);
		}
		if (BillingAds.counter == 3)
		{
			addCoins(200000);
		}
	}
}
