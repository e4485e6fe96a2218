/*
 * Player tank that slides between lanes and jumps, moving a separate host entity in step with it.
 * reset reads the TANK and BULLETS preferences to pick speed, wheel layout and frames, puts the
 * tank and host at the start point and ends with state 1. move and jump each build one modifier
 * for the tank and one for the host, and the completion classes null the fields that
 * clearModifiers checks. setHost must run before reset, move, stop or clearModifiers, since they
 * all use host. stop saves bullets and hides the host.
 */
package com.cydevio.game;

import org.andengine.c.e.a_2;

/**
 * Player tank sprite. The states used are 0 stopped, 1 idle, 2 moving to a lower lane, 3 moving to
 * a higher lane and 4 jumping. move and jump act only in state 1.
 */
public final class Tank extends a_2 {

	/**
	 * Half of i(). It sets the rotation and scale centre and is used by getCenterX, the x bounds
	 * and wheel placement.
	 */
	private float halfWidth;
	/**
	 * Bounds for getX after a move. getCenterX stays within 280..680, so with halfWidth 50 the x
	 * range is 230..630.
	 */
	private float minX;
	private float maxX;

	private a_2 wheelLeft;
	private a_2 wheelRight;

	public org.andengine.c.b.a_2 hitbox;
	public int lane;
	/**
	 * -1 when no lane change is pending. move sets it to lane ± 1 and MoveEndModifier sets it back
	 * to -1.
	 */
	public int targetLane;
	public int state;
	public int type;
	/**
	 * Loaded from the BULLETS preference in reset, lowered by fire and written back by stop.
	 */
	public int bullets;
	public boolean reloading;
	/**
	 * Per-type frame pair passed with timings {100, 100} in reset. frameA and frameB are the two
	 * frames stop can choose.
	 */
	private int[] frameIndices;

	private int frameA;
	private int frameB;

	public float turnTime;
	public float speed;

	/**
	 * Null when no modifier of that kind is pending. EarthquakeModifier and MoveEndModifier clear
	 * them.
	 */
	org.andengine.c.a.l jumpModifier;
	org.andengine.c.a.l moveModifier;

	private org.andengine.c.e.g host;
	org.andengine.c.a.l hostMoveModifier;
	org.andengine.c.a.t hostJumpModifier;
	/**
	 * Added to the start point in reset and to both x values in move, so the host keeps a fixed
	 * offset from the tank.
	 */
	private float hostOffsetX;
	private float hostOffsetY;

	public Tank(org.andengine.opengl.c.d.c textureRegion, org.andengine.opengl.d.d vertexBufferObjectManager) {

		// reset returns the tank to this same 399, 1280 start point.
		super(399.0F, 1280.0F, textureRegion, vertexBufferObjectManager);

		frameIndices = new int[2];

		halfWidth = i() / 2.0F;

		float halfHeight = g() / 2.0F;

		setRotationCenter(halfWidth, halfHeight);
		setScaleCenter(halfWidth, halfHeight);

		minX = 280.0F - halfWidth;
		maxX = 680.0F - halfWidth;

		hitbox = new org.andengine.c.b.a_2(0f, 40f, 90f, 70f, GameManager.getVertexBufferManager());
		hitbox.setX(i() / 2f - 45);
		hitbox.setIgnoreUpdate(true);
		hitbox.setVisible(false);
		attachChild(hitbox);

		// Both wheels start hidden and not updating. fire shows them and hideWheels hides them
		// again.
		wheelLeft = new a_2(0, 0, SoundManager.wheelTexture, GameManager.getVertexBufferManager());
		wheelLeft.setY(-145f);
		wheelLeft.setVisible(false);
		wheelLeft.setIgnoreUpdate(true);

		wheelRight = new a_2(0, 0, SoundManager.wheelTexture, GameManager.getVertexBufferManager());
		wheelRight.setY(-145f);
		wheelRight.setVisible(false);
		wheelRight.setIgnoreUpdate(true);

		attachChild(wheelLeft);
		attachChild(wheelRight);
	}

	public final void reset() {

		clearModifiers();

		type = PreferenceHelper.getOpt().getInt("TANK", 0);

		// The tutorial gives 8, otherwise 10. Type 1 adds 1, so a type 1 tank outside the tutorial
		// gets 11.
		speed = LandGenerator.getInstance().isTutorial ? 8f : 10f;

		if (type == 1) speed += 1f;

		// Type 2 puts the wheels 26 either side of the centre. Other types centre only wheelLeft,
		// which is the only wheel fire shows for them.
		if (type == 2) {
			wheelLeft.setX(halfWidth - 26f - wheelLeft.i() / 2f);
			wheelRight.setX(halfWidth + 26f - wheelRight.i() / 2f);
		}
		else {
			wheelLeft.setX(halfWidth - wheelLeft.i() / 2);
		}

		turnTime = 0.3f;

		bullets = PreferenceHelper.getOpt().getInt("BULLETS", 0);

		lane = 1;
		reloading = false;
		targetLane = -1;

		setScale(1.0f);
		setRotation(0f);
		setPosition(399.0F, 1280.0F);

		// host must already be set by setHost, or these calls fail.
		host.setScale(1.0F);
		host.setRotation(0F);
		host.setPosition(399.0F + hostOffsetX, 1280.0F + hostOffsetY);
		host.setVisible(true);

		hideWheels();

		switch (type) {
			case 0:
				frameIndices[0] = 0;
				frameIndices[1] = 1;
				frameA = 2;
				frameB = 3;
				break;
			case 1:
				frameIndices[0] = 4;
				frameIndices[1] = 5;
				frameA = 6;
				frameB = 7;
				break;
			case 2:
				frameIndices[0] = 8;
				frameIndices[1] = 9;
				frameA = 10;
				frameB = 11;
				break;
		}

		setIgnoreUpdate(false);
		setVisible(true);

		if (!l()) a(new long[] { 100, 100 }, frameIndices);

		SoundManager.playTankMoveSfx();

		// state becomes 1 last, so move and jump are accepted only after the reset has finished.
		state = 1;
	}

	/**
	 * WheelHideListener on wheelLeft's call runs hideWheels. reloading is set here and cleared
	 * only by reset within this class.
	 */
	public final void fire() {

		wheelLeft.setIgnoreUpdate(false);
		wheelLeft.setVisible(true);
		wheelLeft.a(70L, new WheelHideListener(this));

		SoundManager.playExplosionSfx();

		bullets--;
		reloading = true;

		if (type == 2) {
			wheelRight.setIgnoreUpdate(false);
			wheelRight.setVisible(true);
			wheelRight.a(70L);
		}
	}

	public final float getCenterX() {

		// The x of the tank's middle, the value that minX and maxX keep within 280..680.
		return getX() + halfWidth;
	}

	/**
	 * Raises speed by 1.2 while state is 4. EarthquakeModifier removes it when it
	 * completes, if the state is still 4. The three steps take 0.24+0.16+0.4 = 0.8 s.
	 */
	public final void jump() {

		if (state != 1) {
			return;
		}

		float x = getX();
		float y = getY();

		jumpModifier = new EarthquakeModifier(this, new org.andengine.c.a.e[] {
				new org.andengine.c.a.t(

				new org.andengine.c.a.e[] {
						new org.andengine.c.a.s(0.24000001F, 1.0F, 1.02F),
						new org.andengine.c.a.b(0.16000001F),
						new org.andengine.c.a.s(0.4F, 1.02F, 1.0F)
				}
				),
				new org.andengine.c.a.g(x, x, y, y)
		});

		// State 4 makes move and further jumps return early until EarthquakeModifier restores
		// state 1.
		state = 4;
		speed += 1.2f;

		// The host uses the same timings as the tank but scales to 1.06 instead of 1.02.
		hostJumpModifier = new TiltResetModifier(this, new org.andengine.c.a.e[] {
				new org.andengine.c.a.s(0.24000001F, 1.0F, 1.06F),
				new org.andengine.c.a.b(0.16000001F),
				new org.andengine.c.a.s(0.4F, 1.06F, 1.0F)
		});

		SoundManager.playSfx(SoundManager.jumpSfx);

		registerEntityModifier(jumpModifier);
		host.registerEntityModifier(hostJumpModifier);
	}

	public final void move(int direction) {

		if (state != 1) {
			return;
		}

		// direction is a pixel offset, not a lane count. With halfWidth 50, a tank at 399 may move
		// +200 to 599, but +300 gives 699, which is past 630 and is refused.
		float fromX = getX();
		float toX = fromX + direction;

		if (toX < minX || toX > maxX) {
			return;
		}

		// The step durations are 0.2, 0.5 and 0.3 of turnTime, which sum to turnTime, the duration
		// passed to j. With turnTime 0.3 that gives 0.06, 0.15 and 0.09.
		float degree = direction > 0 ? 45.0F : -45.0F;

		moveModifier = new MoveEndModifier(this, new org.andengine.c.a.e[] {
				new org.andengine.c.a.t(

				new org.andengine.c.a.e[] {
						new org.andengine.c.a.r(turnTime * 0.2F, 0.0F, degree),
						new org.andengine.c.a.b(turnTime * 0.5F),
						new org.andengine.c.a.r(turnTime * 0.3F, degree, 0.0F)
				}
				),
				new org.andengine.c.a.j(turnTime, fromX, toX)
		});

		// Same rotation steps for the host, with both x values shifted by hostOffsetX.
		hostMoveModifier = new ShotEndModifier(this, new org.andengine.c.a.e[] {
				new org.andengine.c.a.t(

				new org.andengine.c.a.e[] {
						new org.andengine.c.a.r(turnTime * 0.2F, 0.0F, degree),
						new org.andengine.c.a.b(turnTime * 0.5F),
						new org.andengine.c.a.r(turnTime * 0.3F, degree, 0.0F)
				}
				),
				new org.andengine.c.a.j(turnTime, fromX + hostOffsetX, toX + hostOffsetX)
		});

		// A positive direction gives state 3 and lane + 1. A negative or zero direction gives
		// state 2 and lane - 1.
		state = direction > 0 ? 3 : 2;
		targetLane = direction > 0 ? lane + 1 : lane - 1;

		registerEntityModifier(moveModifier);
		host.registerEntityModifier(hostMoveModifier);
	}

	/**
	 * f and f1 become hostOffsetX and hostOffsetY.
	 */
	public final void setHost(org.andengine.c.e.g host, float f, float f1) {

		this.host = host;
		hostOffsetX = f;
		hostOffsetY = f1;
	}

	public final void stop(boolean immediate) {
		// Setting state 0 first makes move and jump ignore later input until reset.
		state = 0;
		clearModifiers();
		b(immediate ? frameA : frameB);

		hideWheels();

		SoundManager.stopTankMoveSfx();
		// Saving here lets the next reset read the remaining bullets back.
		PreferenceHelper.getOpt().edit().putInt("BULLETS", bullets).commit();

		host.setVisible(false);
	}

	/**
	 * Called by reset, stop and WheelHideListener. It leaves both wheels hidden and not updating,
	 * whatever state they were in.
	 */
	final void hideWheels() {

		if (wheelLeft.l()) {
			wheelLeft.m();
		}

		wheelLeft.setVisible(false);
		wheelLeft.setIgnoreUpdate(true);

		if (wheelRight.l()) {
			wheelRight.m();
		}

		wheelRight.setVisible(false);
		wheelRight.setIgnoreUpdate(true);
	}

	/**
	 * Does not null the fields. Only the completion classes clear them, so a stopped tank keeps
	 * its references until the next move or jump replaces them.
	 */
	private void clearModifiers() {

		if (moveModifier != null) unregisterEntityModifier(moveModifier);
		if (jumpModifier != null) unregisterEntityModifier(jumpModifier);

		if (hostMoveModifier != null) host.unregisterEntityModifier(hostMoveModifier);
		if (hostJumpModifier != null) host.unregisterEntityModifier(hostJumpModifier);
	}
}
