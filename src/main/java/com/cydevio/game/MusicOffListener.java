/*
 * Turns music off from the options screen. It plays the click, stores MUSIC_OFF as true, refreshes
 * the options toggles and then stops the menu music.
 */
package com.cydevio.game;

final class MusicOffListener implements org.andengine.c.e.e
{
	
	final OptionsScene settings;
	
	MusicOffListener(OptionsScene settings)
	{
		this.settings = settings;
	}

	@Override
	public final void a(org.andengine.c.e.d im)
	{
		SoundManager.playSfx(SoundManager.clickSfx);
		// The flag is committed before the refresh, so the options display reads the new value.
		PreferenceHelper.getOpt().edit().putBoolean("MUSIC_OFF", true).commit();		
		settings.updateSoundAndMusic();
		SoundManager.stopMsceneMusic();	    		
	}
}
