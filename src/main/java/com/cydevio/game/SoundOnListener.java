/*
 * Turns sound effects on. It plays the click, stores SOUND_OFF as false and refreshes the options
 * toggles without touching music.
 */
package com.cydevio.game;

final class SoundOnListener implements org.andengine.c.e.e
{
	
	final OptionsScene settings;
	
	SoundOnListener(OptionsScene settings)
	{
		this.settings = settings;
	}

	@Override
	public final void a(org.andengine.c.e.d im)
	{		
		SoundManager.playSfx(SoundManager.clickSfx);
		PreferenceHelper.getOpt().edit().putBoolean("SOUND_OFF", false).commit();		
		settings.updateSoundAndMusic();				
	}
}
