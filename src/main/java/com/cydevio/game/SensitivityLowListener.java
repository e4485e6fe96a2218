/*
 * Sets swipe sensitivity to low. It stores SENSITIVITY as 0, refreshes the options display and
 * makes SceneManager reread the value, which gives the longest swipe distance, 160.
 */
package com.cydevio.game;

final class SensitivityLowListener implements org.andengine.c.e.e
{
	
	final OptionsScene settings;
	
	SensitivityLowListener(OptionsScene settings)
	{
		this.settings = settings;
	}

	@Override
	public final void a(org.andengine.c.e.d im)
	{
		SoundManager.playSfx(SoundManager.clickSfx);
		PreferenceHelper.getOpt().edit().putInt("SENSITIVITY", 0).commit();
		settings.updateSensitivity();
		GameManager.getSceneManager().updateSwipeDist();
	}
}
