/*
 * Sets swipe sensitivity to medium. It stores SENSITIVITY as 1, refreshes the options display and
 * makes SceneManager reread the value, which gives a swipe distance of 40.
 */
package com.cydevio.game;

final class SensitivityMediumListener implements org.andengine.c.e.e
{
	
	final OptionsScene settings;
	
	SensitivityMediumListener(OptionsScene settings)
	{
		this.settings = settings;
	}

	@Override
	public final void a(org.andengine.c.e.d im)
	{
		SoundManager.playSfx(SoundManager.clickSfx);
		PreferenceHelper.getOpt().edit().putInt("SENSITIVITY", 1).commit();
		settings.updateSensitivity();
		GameManager.getSceneManager().updateSwipeDist();
	}
}
