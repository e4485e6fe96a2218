/*
 * Game-over and pause panel: it fills in the run's distance, coins and high score and lays out its
 * buttons for the chosen mode. After an unpaused run it also saves progress and fires bonus
 * unlocks. Callers run show() to set the paused flag and the texts, registerTouchAreas() to enable
 * the matching buttons, and reset() to undo both. The panel passes itself to each of its four
 * button listeners, and the free play listener registers itself as the ads callback when the panel
 * is built.
 */
package com.cydevio.game;

import com.velrinia.admob.AdsHost;

import org.andengine.c.a_2;
import org.andengine.c.e.d;
import org.andengine.c.e.g;
import org.andengine.c.f.a;

public final class GameOverPanel extends g {
	private g background;

	private d retryButton, freePlayButton, updateButton, resumeButton;
	private a distanceText;
	private a coinsText;
	private a highScoreLabel, highScoreText;
	
	private int distance;
	private boolean paused;
	
	
	/**
	 * reset() picks buttons to unregister from the same paused flag, so call show() first and
	 * keep the flag unchanged until reset().
	 */
	public final void registerTouchAreas() {
		GameManager.getSceneManager().registerTouchArea(retryButton);
		
		if (paused) {
			GameManager.getSceneManager().registerTouchArea(resumeButton);
		} else {
			GameManager.getSceneManager().registerTouchArea(freePlayButton);
			GameManager.getSceneManager().registerTouchArea(updateButton);
		}
	}
	
	/**
	 * Only positive counts matter for the gear unlocks. While paused nothing is saved and
	 * no bonus or round is recorded.
	 */
	public final void show(final int distance, final int coins,
			final int medalCount, final int tankCount, final int trophyCount,
			final int gearCount, boolean paused) {
		this.paused = paused;
		this.distance = distance;

		final float centerX = i() / 2;
		
		distanceText.c(String.valueOf(distance));
		distanceText.setX(centerX - distanceText.i() / 2);
		coinsText.c(String.valueOf(coins));
		coinsText.setX(centerX - coinsText.i() / 2);

		// This is read before any write below, so a new record is compared with the previous
		// stored value; it is 0 when nothing is stored.
		final int highScore = PreferenceHelper.getOpt().getInt("HIGHSCORE", 0);

		// When paused, the banner stays hidden and nothing is saved. Retry sits 13 units left of
		// centerX, mirroring resume at 13 units right.
		if (paused) {
			background.setVisible(false);
			highScoreLabel.c("HIGHSCORE:");
			highScoreText.c(String.valueOf(highScore));
			
			resumeButton.setVisible(true);
			retryButton.setX(centerX - 13 - retryButton.i());
			
			freePlayButton.setVisible(false);
			updateButton.setVisible(false);
		} else {
			final a_2 banner = background;
			
			// The test is strictly greater. With a stored 1200, a 1500 run shows NEW HIGHSCORE!
			// with 1500 and stores 1500, while a 1200 run shows HIGHSCORE: and 1200.
			if (distance > highScore) {
				banner.setVisible(true);
				highScoreLabel.c("NEW HIGHSCORE!");
				highScoreText.c(String.valueOf(distance));
				PreferenceHelper.getOpt().edit().putInt("HIGHSCORE", distance).commit();
			} else {
				banner.setVisible(false);
				highScoreLabel.c("HIGHSCORE:");
				highScoreText.c(String.valueOf(highScore));
			}
			
			resumeButton.setVisible(false);
			// Puts retry back beside free play, since the paused mode moves it.
			retryButton.setX(freePlayButton.getX() - 26 - retryButton.i());
			freePlayButton.setVisible(true);
			updateButton.setVisible(true);
			
			// This running total includes the current run and is computed before the unlock calls.
			// For example, a stored 98,500 plus 1,500 gives 100,000, which passes the 100,000
			// check below.
			final long totalDistance = PreferenceHelper.getOpt().getLong("TOTAL_DISTANCE", 0) + distance;
			
			GameManager.unlockDistanceBonus();
			GameManager.unlockDistanceBonus();
			
			PreferenceHelper.getOpt().edit().putLong("TOTAL_DISTANCE", totalDistance).commit();
			PreferenceHelper.getOpt().edit().putLong("COINS", PreferenceHelper.getOpt().getLong("COINS", 0) + coins).commit();
			
			// Each threshold is checked on its own, so a 5,000 distance run makes three milestone
			// calls and 2,000 coins makes two more.
			if (distance >= 1000) GameManager.unlockMilestoneBonus();
			if (distance >= 3000) GameManager.unlockMilestoneBonus();
			if (distance >= 5000) GameManager.unlockMilestoneBonus();
			if (coins >= 1000) GameManager.unlockMilestoneBonus();
			if (coins >= 2000) GameManager.unlockMilestoneBonus();
			if (totalDistance >= 100000) GameManager.unlockMilestoneBonus();

			// A positive medal count makes two gear calls and every other positive count one; zero
			// or negative counts make none.
			if (medalCount > 0) { GameManager.unlockGearBonus(); GameManager.unlockGearBonus(); }
			if (tankCount > 0) GameManager.unlockGearBonus();
			if (trophyCount > 0) GameManager.unlockGearBonus();
			if (gearCount > 0) GameManager.unlockGearBonus();
			
			// Only unpaused shows reach this, so pausing never advances the round count.
			GameManager.getInstance().recordRound();
			
			GameManager.saveProgress();
			
			AdsHost.requestAdsCheck();
		}
		
		highScoreLabel.setX(centerX - highScoreLabel.i() / 2);
		highScoreText.setX(centerX - highScoreText.i() / 2);
	}
	

	@Override
	public final void reset() {
		// Mirrors registerTouchAreas() using the paused flag left by show(); clearing the flag
		// earlier would leave resume registered.
		if (paused) {
			GameManager.getSceneManager().unregisterTouchArea(resumeButton);
		} else {
			GameManager.getSceneManager().unregisterTouchArea(freePlayButton);
			GameManager.getSceneManager().unregisterTouchArea(updateButton);
		}
		
		GameManager.getSceneManager().unregisterTouchArea(retryButton);
		
		// The flag is cleared only after the unregister choice above, so the next show() sets it
		// afresh.
		this.paused = false;
		this.setIgnoreUpdate(true);
		this.setVisible(false);
		this.clearEntityModifiers();
		this.setY(-this.g());
	}
	

	public GameOverPanel(org.andengine.opengl.c.d.b pTextureRegion, org.andengine.opengl.d.d pVertexBufferObject) {
		super(0, 0, pTextureRegion, pVertexBufferObject);
		
		background = new g(0, 358, SoundManager.pipeTiles, GameManager.getVertexBufferManager());
		background.setX(this.i() / 2 - background.i() / 2);
		background.setIgnoreUpdate(true);
		this.attachChild(background);
		
		retryButton = new d(0, 0,
				SoundManager.mineTexture.j(0),
				SoundManager.mineTexture.j(1), GameManager.getVertexBufferManager());
		retryButton.setIgnoreUpdate(true);
		
		freePlayButton = new d(0, 0,
				SoundManager.scoreTexture.j(0),
				SoundManager.scoreTexture.j(1), GameManager.getVertexBufferManager());
		freePlayButton.setIgnoreUpdate(true);
		
		updateButton = new d(0, 0,
				SoundManager.tankBarrelTexture.j(0),
				SoundManager.tankBarrelTexture.j(1), GameManager.getVertexBufferManager());
		updateButton.setIgnoreUpdate(true);
		
		resumeButton = new d(0, 0,
				SoundManager.gearIconTexture.j(0),
				SoundManager.gearIconTexture.j(1), GameManager.getVertexBufferManager());
		resumeButton.setIgnoreUpdate(true);
		resumeButton.setVisible(false);
		
		final float centerX = i() / 2;
		final float buttonY = this.g() - retryButton.g() / 2 - 10;

		freePlayButton.setPosition(centerX - freePlayButton.i() / 2, buttonY);
		freePlayButton.d(new FreePlayListener(this));
		
		retryButton.setPosition(freePlayButton.getX() - 26 - retryButton.i(), buttonY);
		retryButton.d(new RetryListener(this));
		
		updateButton.setPosition(freePlayButton.getX() + freePlayButton.i() + 26, buttonY);
		updateButton.d(new UpdateListener(this));
		
		resumeButton.setPosition(centerX + 13, buttonY);
		resumeButton.d(new ResumeListener(this));
		
		// Each text's initial string holds what show() later writes to it: digits for non-negative
		// counts, and both headings for the label.
		distanceText = new a(0, 108, SoundManager.fontBold, "0123456789", GameManager.getVertexBufferManager());
		distanceText.c("0");
		distanceText.setX(centerX - distanceText.i() / 2);
		distanceText.setIgnoreUpdate(true);
		
		coinsText = new a(0, 195, SoundManager.fontBold, "0123456789", GameManager.getVertexBufferManager());
		coinsText.c("0");
		coinsText.setX(centerX - coinsText.i() / 2);
		coinsText.setIgnoreUpdate(true);
		
		highScoreLabel = new a(0, 284, SoundManager.fontBold, "HIGHSCORE:NEW HIGHSCORE!", GameManager.getVertexBufferManager());
		highScoreLabel.setX(centerX - highScoreLabel.i() / 2);
		highScoreLabel.setIgnoreUpdate(true);
		
		highScoreText = new a(0, 357, SoundManager.fontBold, "0123456789", GameManager.getVertexBufferManager());
		highScoreText.c("0");
		highScoreText.setX(centerX - highScoreText.i() / 2);
		highScoreText.setIgnoreUpdate(true);
		
		this.attachChild(distanceText);
		this.attachChild(coinsText);
		this.attachChild(highScoreLabel);
		this.attachChild(highScoreText);
		this.attachChild(retryButton);
		this.attachChild(freePlayButton);
		this.attachChild(updateButton);
		this.attachChild(resumeButton);
		
		// show() never changes visibility or updates on the panel itself, so the caller must turn
		// them on.
		this.setIgnoreUpdate(true);
		this.setVisible(false);
	}
}
