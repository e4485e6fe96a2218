/*
 * Maps the overridden a(), b(), c() and d() to onSwipeDown, onSwipeLeft, onSwipeRight and
 * onSwipeUp on the activity's sceneManager. Each returns true even when sceneManager is null and
 * the swipe goes nowhere.
 */
package com.cydevio.game;

import android.content.Context;

import org.andengine.input.a.b.f;

final class GameSwipeDetector extends f {
	private final GameManager manager;
	private final STActivity activity;
	
	GameSwipeDetector(GameManager pManager, Context pContext, STActivity pActivity) { 
		super(pContext); 
		manager = pManager;
		this.activity = pActivity; 
	}
	
	@Override protected final boolean a() { 
		// Read on each call, so a sceneManager assigned after construction is still reached.
		final SceneManager sceneManager = activity.sceneManager;
		if (sceneManager != null) sceneManager.onSwipeDown();
		return true; 
	}

	@Override protected final boolean b() { 
		final SceneManager sceneManager = activity.sceneManager;
		if (sceneManager != null) sceneManager.onSwipeLeft();
		return true; 
	}

	@Override protected final boolean c() {
		final SceneManager sceneManager = activity.sceneManager;
		if (sceneManager != null) sceneManager.onSwipeRight();
		return true; 
	}

	@Override protected final boolean d() { 
		final SceneManager sceneManager = activity.sceneManager;
		if (sceneManager != null) sceneManager.onSwipeUp();
		return true; 
	}
}
