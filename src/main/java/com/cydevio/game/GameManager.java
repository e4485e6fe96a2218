/*
 * Singleton holding the current activity, its vertex buffer manager and a swipe detector, exposed
 * through static accessors. init() must run first: until it does, the accessors that go through
 * the activity return null, runOnUiThread drops its task, and getVertexBufferManager returns null.
 * GameOverPanel calls the unlock methods and recordRound() after each unpaused round, and
 * requestExitAd() posts ShowExitAdTask to the UI thread.
 */
package com.cydevio.game;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import org.andengine.b.a_2;

public final class GameManager {
	private static final GameManager instance = new GameManager();

	
	public static GameManager getInstance() {return instance;}
	
	STActivity activity;
	private org.andengine.opengl.d.d vertexBufferManager;
	private org.andengine.input.a.b.f gestureDetector;
	
	public final void init(STActivity pActivity) {
		this.activity = pActivity;
		// The sprites in these files get this manager through getVertexBufferManager().
		this.vertexBufferManager = pActivity.i();
		// The activity is passed both as context and as itself, so the detector can reach its
		// sceneManager on each swipe.
		this.gestureDetector = new GameSwipeDetector(this, pActivity, pActivity);
	}
	
	
	public static Context getAppContext() { if (instance.activity != null) return instance.activity.getApplicationContext(); else return null; }
	public static Resources getResources() { if (instance.activity != null) return instance.activity.getResources(); else return null; }
	public static a_2 getEngine() { if (instance.activity != null) return instance.activity.h(); else return null; }
	public static SceneManager getSceneManager() { if (instance.activity != null) return instance.activity.sceneManager; else return null; }
	public static org.andengine.opengl.d.d getVertexBufferManager() { return instance.vertexBufferManager; }
	public static void runOnUiThread(Runnable pRunnable) { if (instance.activity != null) instance.activity.a(pRunnable); }

	
	public static void onGameOver() {
		
	}
	
	public static void onGameStop() {
		
	}
	
	public static void onGamePause() {
	
	}
	
	public static void onGameResume() {
	
	}
	
	public static void onGameStart() {
	
	}
	
	public static void saveProgress() {
		
	}
	
	public static void prepareRun() {}
	public static void beginRun() {}
	public static void prepareDialog() {}
	public static void onOptionsShown() {}
	public static void onOptionsBack() {}
	public static void onCoinsChanged() {}
	public static void onTankUnlocked() {}
	public static void onStart() {}
	public static void onStop() {}
	public static void onDestroy() {}
	
	public static GameManager getRankManager() { return instance; }
	/**
	 * 9004 is the request code the activity receives back with the result.
	 */
	public final void showRankings() { activity.startActivityForResult(com.google.android.gms.games.LeaderboardsClient.getLeaderboardIntent(GameServicesIds.LB_ONE_RUN), 9004); }
	
	
	public static void unlockDistanceBonus() {
		
	}
	
	public static void unlockMilestoneBonus() {
		
	}
	
	public static void unlockGearBonus() {
		
	}
	
	public static boolean isAdsRemoved() {
		return false;
	}
	
	
	
	private int roundCount;
	private boolean ratingLock;
	
	// Latches once two rounds have been recorded
	public final void recordRound() {
		// After ratingLock is set, the short-circuit skips the increment, so roundCount stops at
		// 2: the second call makes it 2 and locks, and later calls change nothing.
		if (!ratingLock && ++roundCount >= 2) {
			ratingLock = true;
		}
	}
	
	public final void requestExitAd() {
		// The field is copied into a local once, so the null check and the call use the same
		// reference.
		final Activity activity = this.activity;
		if (activity != null) {
			activity.runOnUiThread(new ShowExitAdTask(this));
		}
	}
}
