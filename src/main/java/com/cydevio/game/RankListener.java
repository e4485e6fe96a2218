/*
 * Wired to rankButton by GameOverScene; each click plays clickSfx and asks the rank manager to
 * show rankings.
 */
package com.cydevio.game;

final class RankListener implements org.andengine.c.e.e {
	final GameOverScene scene;
	RankListener(GameOverScene gs) {
		scene = gs;
	}
	
	@Override
	public final void a(org.andengine.c.e.d btn) {
		SoundManager.playSfx(SoundManager.clickSfx);
		GameManager.getRankManager().showRankings();
	}
}
