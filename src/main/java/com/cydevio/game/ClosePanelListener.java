/*
 * Tap handler built with the options scene; its only action is playing the click sound.
 */
package com.cydevio.game;

final class ClosePanelListener implements org.andengine.c.e.e
{
	
	final OptionsScene settings;
	
	ClosePanelListener(OptionsScene settings)
	{
		this.settings = settings;
	}

	@Override
	public final void a(org.andengine.c.e.d im)
	{
		SoundManager.playSfx(SoundManager.clickSfx);
	}
}
