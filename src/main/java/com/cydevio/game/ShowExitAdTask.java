/*
 * Runnable that calls STActivity.showExitAd(); GameManager.requestExitAd() posts it to the UI
 * thread.
 */
package com.cydevio.game;

final class ShowExitAdTask implements Runnable {
	private final GameManager manager;

	ShowExitAdTask(GameManager manager) {this.manager = manager;}

	@Override
	public final void run() {
		STActivity.showExitAd();
	}
}
