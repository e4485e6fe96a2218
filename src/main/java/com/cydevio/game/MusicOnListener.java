/*
 * Turns music on from the options screen. It plays the click, stores MUSIC_OFF as false, refreshes
 * the options toggles and then starts the menu music.
 */
package com.cydevio.game;

final class MusicOnListener implements org.andengine.c.e.e
{
  
  final OptionsScene settings;
  
  MusicOnListener(OptionsScene pSettings)
  {
    this.settings = pSettings;
  }
  
  @Override
  public final void a(org.andengine.c.e.d buttonSprite)
  {
    SoundManager.playSfx(SoundManager.clickSfx);
    // The flag is committed before the refresh, so the options display shows music as on.
    PreferenceHelper.getOpt().edit().putBoolean("MUSIC_OFF", false).commit();
    settings.updateSoundAndMusic();
    SoundManager.playMsceneMusic();
  }
}
