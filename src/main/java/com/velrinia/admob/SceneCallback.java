/*
 * Game hooks: showAd calls doShow, and consumeFreePlay calls doShowEndGameOver when nextAction is
 * 2.
 */
package com.velrinia.admob;

public interface SceneCallback 
{
	public void doShow();
	public void doShowEndGameOver();
}
