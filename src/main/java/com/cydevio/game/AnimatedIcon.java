/*
 * Builds a hidden, scaled entity from a frame sprite, an animated dust sprite and an invisible hit
 * rectangle, then switches it between running and stopped. play() records the icon type, starts a
 * two-frame sequence on the dust sprite, shows the entity and plays the car sound. stop() ends
 * that sequence, sets tile 2 and marks the icon stopped, hiding it only when asked. contains()
 * passes touch tests to the fixed hit rectangle, so touches are judged against that box rather
 * than the sprites.
 */
package com.cydevio.game;

import org.andengine.c.a_2;
import org.andengine.c.e.g;

public final class AnimatedIcon extends a_2 {
	private org.andengine.c.e.a_2 dustSprite;
	public float centerX;
	
	public int type;
	private g frame;
	private org.andengine.c.b.a_2 hitArea;
	
	public boolean stopped;
	

	public AnimatedIcon() {
		super(0, 0);

		frame = new g(0, 0, SoundManager.frameTexture, GameManager.getVertexBufferManager());

		final float x, y;
		
		frame.setIgnoreUpdate(true);

		dustSprite = new org.andengine.c.e.a_2(0, 0, SoundManager.dustTexture, GameManager.getVertexBufferManager());
		// centerX is half of the dust sprite's i() value and is set only here; play() and stop()
		// leave it unchanged.
		x = centerX = dustSprite.i() / 2;
		y = dustSprite.g() / 2 - frame.g() / 2;
		frame.setPosition(x - frame.i() / 2, y);
		
		hitArea = new org.andengine.c.b.a_2(20.0f, 65.0f, 84.0f, 84.0f, GameManager.getVertexBufferManager());
		hitArea.setIgnoreUpdate(true);
		hitArea.setVisible(false);
		
		this.attachChild(frame);
		this.attachChild(dustSprite);
		this.attachChild(hitArea);
		this.setScaleCenter(x, dustSprite.g() / 2);
		this.setScale(1.2f);

		this.setVisible(false);
		this.setIgnoreUpdate(true);
	}


	public final float getHeight() { return dustSprite.g(); }
	public final float getWidth() { return dustSprite.i(); }
	
	public final void play(final int iconType) {
		final long[] frameTime = new long[]{90, 90};
		final int[] frameIndices = new int[]{0, 1};
		
		this.type = iconType;
		this.stopped = false;
		dustSprite.a(frameTime, frameIndices);
		this.setVisible(true);
		this.setIgnoreUpdate(false);
		
		
		SoundManager.playSfx(SoundManager.carSfx);
	}
	
	public final void stop(final boolean hideNow) {
		if (dustSprite.l()) dustSprite.m();
		dustSprite.c(2);
		this.stopped = true;
		
		if (hideNow) {
			this.setVisible(false);
			this.setIgnoreUpdate(true);
		}
	}


	public final boolean contains(org.andengine.c.d.a pTouchAreaLocalX) {
		return hitArea.a(pTouchAreaLocalX);
	}
}
