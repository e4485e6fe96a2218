/*
 * Turns sound effects off. It plays the click first, then stores SOUND_OFF as true and refreshes
 * the options toggles, leaving music alone.
 */
package com.cydevio.game;

final class SoundOffListener implements org.andengine.c.e.e
{
  
  final OptionsScene settings;
  
  SoundOffListener(OptionsScene pSettings)
  {
    settings = pSettings;
  }
  
  @Override
  public final void a(org.andengine.c.e.d sfxOffIcon)
  {
    SoundManager.playSfx(SoundManager.clickSfx);
    PreferenceHelper.getOpt().edit().putBoolean("SOUND_OFF", true).commit();
    settings.updateSoundAndMusic();
  }
}
