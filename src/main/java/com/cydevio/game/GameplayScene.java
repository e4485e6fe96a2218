/*
 * Runs one tank run. populate builds the layers, the HUD and the per-lane hit squares, and start
 * resets the counters and positions. onManagedUpdate then advances the world each frame until hide
 * clears it and saves the bullet count. Entities taken from the shared PoolRegistry pools are kept
 * in matching lists (tracks, traps, pickups, effects, enemies), so each tick can move them down by
 * the tank's speed and drop them once they reach y 1280. Rows from LandGenerator create traps,
 * pickups and the alert; its timeToPlane flag hands control to the plane or a car wave. Shots,
 * collisions and pickups go through showHitEffect and startQuake and feed the counters that
 * showGameOver passes to the panel.
 */
package com.cydevio.game;

import java.util.ArrayList;
import java.util.Random;

import org.andengine.c.b.a_2;

// Main gameplay scene. Pooled entities are tracked in lists next to the pool they came from.
public final class GameplayScene extends GameScene {

	// Hit areas per lane at the tank's height
	private a_2[] bottomWarnings;
	// Hit areas per lane at the plane's height
	private a_2[] topWarnings;

	// Pools and the entities currently taken from them.
	private SpritePool2 trackPool = PoolRegistry.trackPool;
	/**
	 * Track sprites in the order they were taken; the scrolling loops walk this list backwards so
	 * removing one that reached y 1280 does not skip the next entry.
	 */
	private ArrayList tracks = new ArrayList();
	
	private LevelBadgePool trapPool = PoolRegistry.trapPool;
	/**
	 * Read and changed inside synchronized (traps) in tryFire and the update loop, so a shot and a
	 * scroll step do not change it at the same time.
	 */
	private ArrayList traps = new ArrayList();

	private TankIconPool pickupPool = PoolRegistry.pickupPool;
	/**
	 * Each pickup's tankType picks its effect in the pickup switch: -2 adds coins, -3 adds ammo,
	 * and -4 to -7 start a bonus.
	 */
	private ArrayList pickups = new ArrayList();
	private SpritePool effectPool = PoolRegistry.explosionPool;
	private ArrayList effects = new ArrayList();

	private AnimatedIconPool enemyPool = PoolRegistry.carPool;
	/**
	 * Cars of the current wave; filled by the wave spawner in onManagedUpdate and hit by shots or
	 * by contact.
	 */
	private ArrayList enemies = new ArrayList();

	// Tank and the offsets of its body sprite.
	private float playerOffsetX;
	/**
	 * Offsets that keep the body sprite centred on the tank; populate derives them from both
	 * sprites' sizes and passes them to player.setHost.
	 */
	private float playerOffsetY;
	private Tank player;

	// Background animation.
	private org.andengine.c.e.a.c laneLayer;
	private org.andengine.c.e.g laneSprites[];
	private org.andengine.c.e.h alertSprite;
	public org.andengine.c.a_2 bombLayer;
	private org.andengine.c.a_2 rowLayer;
	private org.andengine.c.a_2 projectileLayer;
	private org.andengine.c.a_2 effectLayer;

	/**
	 * Counts down the 4 s between +0.3 speed steps.
	 */
	private float speedTimer;
	/**
	 * Gates the movement block; its default of 0 makes the first frame with state != 0 run it.
	 */
	private float tickTimer;
	
	/**
	 * Distance left, in speed units, before the next pair of track marks; it is reset to 24, or 18
	 * in states 2 and 3.
	 */
	private float rowTimer;
	private LandGenerator landGenerator;
	/**
	 * Offset of laneLayer, kept from -1280 up to just below 0: it grows by speed each tick and
	 * drops by 1280 when a background sprite has fully scrolled in.
	 */
	private float laneScrollY;
	/**
	 * Tank y during the drive-in; start sets it to 1280, and once it is 970 or less it only fixes
	 * where track marks appear.
	 */
	private float scrollY;
	private org.andengine.c.e.g playerSprite;

	// Score HUD.
	private long distance;
	private LaneRunner vehicle;
	private org.andengine.c.f.a pickupText;
	private org.andengine.c.f.a bulletText;
	private org.andengine.c.f.a distanceText;
	private int coins;
	private BonusHud bonusHud;
	private float distanceTimer;
	private int planeKills;
	private int enemyKills;
	private int bunkersDestroyed;
	private int shieldHits;
	public boolean isOver;

	// Boost HUD icons.
	private org.andengine.c.e.g normalIcon;
	private org.andengine.c.e.g boostIcon;

	// Timers and counters.
	private float boostTimer;
	/**
	 * Background sprite scrolling in from above; prevLaneA is the one on screen below it.
	 */
	private int laneIndex;
	private int prevLaneA;
	private int enemySpawnCount;
	/**
	 * Cars of this wave hit by a shot or by contact; a second shot hit can drop a bonus.
	 */
	private int enemyHitCount;
	/**
	 * Set to -1 when a wave starts so the first car may use any lane.
	 */
	private int lastEnemyLane;
	private boolean enemyWaveActive;
	private float enemySpawnTimer;
	/**
	 * Limits each wave to one bonus drop.
	 */
	private boolean bonusDropped;
	private float bonusTimer;
	private boolean bonusActive;
	private int bonusType;

	public a_2 fadeOverlay;
	public GameOverPanel gameOverPanel;
	private org.andengine.c.e.d pauseButton;
	private Random random;
	/**
	 * Distance left before the next row or plane step; at speed 10 the reset value of 190 gives
	 * one every 19 ticks.
	 */
	private int planeSpawnTimer;
	/**
	 * Non-null while a shake runs; startQuake refuses to start another until it is cleared.
	 */
	org.andengine.c.a.m quakeModifier;
	/**
	 * Spin modifier on boostIcon, null while the normal icon shows.
	 */
	private org.andengine.c.a.h boostModifier;
	/**
	 * Set by start; the first scrolling tick turns the gesture detector on and clears it, so
	 * swipes are ignored during the drive-in.
	 */
	public boolean gesturePending;
	
	public GameplayScene() {
		random = new Random();
		bottomWarnings = new a_2[3];
		topWarnings = new a_2[3];
		// Shared generator whose reset, getLine and plane flags decide what each row spawns.
		landGenerator = LandGenerator.getInstance();
	}

	// Allocate layers, sprites, HUD labels, and reusable gameplay entities.
	@Override
	public final void populate() {
		// One background sprite per entry in SoundManager.soundList; start reads entries 0 and 1,
		// so at least two are needed.
		laneSprites = new org.andengine.c.e.g[SoundManager.soundList.size()];
		laneLayer = new MenuRow(
				this, 
				((org.andengine.opengl.c.d.a)SoundManager.soundList.get(0)).b(),
				SoundManager.soundList.size(),
				GameManager.getVertexBufferManager());
		attachChild(laneLayer);

		rowLayer = new org.andengine.c.a_2(0f, 0f);
		rowLayer.setIgnoreUpdate(true);
		attachChild(rowLayer);
		
		alertSprite = new org.andengine.c.e.h(
				0f,
				0f,
				SoundManager.hitTexture,
				GameManager.getVertexBufferManager());
		alertSprite.setIgnoreUpdate(true);
		rowLayer.attachChild(alertSprite);

		projectileLayer = new org.andengine.c.a_2(0f, 0f);
		attachChild(projectileLayer);

		for (int i = 0; i < SoundManager.soundList.size(); i++) {
			org.andengine.c.e.g sprite = new org.andengine.c.e.g(
					0f,
					0f,
					(org.andengine.opengl.c.d.b)SoundManager.soundList.get(i),
					GameManager.getVertexBufferManager());
			sprite.setIgnoreUpdate(true);
			sprite.setVisible(false);
			sprite.setScaleCenter(0f, 0f);
			sprite.setScale(1.25f, 1.25f);
			laneLayer.b(sprite);
			laneSprites[i] = sprite;
		}

		player = new Tank(SoundManager.lockTexture, GameManager.getVertexBufferManager());
		playerSprite = new org.andengine.c.e.g(
				0f,
				0f,
				SoundManager.menuTexture,
				GameManager.getVertexBufferManager());
		
		// Centres the body over the tank: a tank 120 wide and a body 80 wide give playerOffsetX 60
		// - 40 = 20.
		float bodyCenterX = playerSprite.i() / 2f;
		float bodyCenterY = playerSprite.g() / 2f;
		playerOffsetX = player.i() / 2f - bodyCenterX;
		playerOffsetY = player.g() / 2f - bodyCenterY;
		playerSprite.setScaleCenter(bodyCenterX, bodyCenterY);
		playerSprite.setRotationCenter(bodyCenterX, bodyCenterY);
		player.setHost(playerSprite, playerOffsetX, playerOffsetY);
		attachChild(playerSprite);
		attachChild(player);
		bombLayer = new org.andengine.c.a_2(0f, 0f);
		attachChild(bombLayer);
		
		vehicle = new LaneRunner();
		// Centres the plane on x 480, half of the 960-wide area the fade overlay covers.
		vehicle.setX(480f - vehicle.getBodyWidth()/2f);
		attachChild(vehicle);
		
		effectLayer = new org.andengine.c.a_2(0f, 0f);
		attachChild(effectLayer);

		normalIcon = new org.andengine.c.e.g(
				Param.CAMERA_LEFT + 20f,
				1176f,
				SoundManager.explosionTexture,
				GameManager.getVertexBufferManager());
		normalIcon.setIgnoreUpdate(true);
		normalIcon.setScaleCenter(0f, 0f);
		normalIcon.setScale(0.8f);
		
		boostIcon = new org.andengine.c.e.g(
				Param.CAMERA_LEFT + 20f,
				1176f,
				SoundManager.upgradeTiles,
				GameManager.getVertexBufferManager());
		boostIcon.setIgnoreUpdate(true);
		boostIcon.setScaleCenter(0f, 0f);
		boostIcon.setScale(0.8f);
		boostIcon.setRotationCenter(
				boostIcon.j() / 2f,
				boostIcon.h() / 2f);

		org.andengine.c.e.g hudIcon = new org.andengine.c.e.g(
				Param.CAMERA_LEFT + 16f,
				9f,
				SoundManager.hudTexture,
				GameManager.getVertexBufferManager());
		hudIcon.setIgnoreUpdate(true);
		hudIcon.s();
		hudIcon.setScaleCenter(0f, 0f);
		hudIcon.setScale(0.85f);

		org.andengine.c.e.g checkIcon = new org.andengine.c.e.g(
				Param.CAMERA_LEFT + 19f,
				123f,
				SoundManager.checkTexture,
				GameManager.getVertexBufferManager());
		checkIcon.setIgnoreUpdate(true);
		checkIcon.setScaleCenter(0f, 0f);
		checkIcon.setScale(0.6f);
		
		distanceText = new org.andengine.c.f.a(
				Param.CAMERA_LEFT + 141f,
				22f,
				SoundManager.fontScore,
				"0123456789",
				GameManager.getVertexBufferManager());
		distanceText.setIgnoreUpdate(true);

		pickupText = new org.andengine.c.f.a(Param.CAMERA_LEFT + 96f,
				126f,
				SoundManager.fontBold,
				"0123456789",
				GameManager.getVertexBufferManager());
		pickupText.setIgnoreUpdate(true);

		bulletText = new org.andengine.c.f.a(
				Param.CAMERA_LEFT + 120f,
				1189f,
				SoundManager.fontScore,
				"0123456789",
				GameManager.getVertexBufferManager());
		bulletText.setIgnoreUpdate(true);

		bonusHud = new BonusHud(
				Param.CAMERA_RIGHT - 152f,
				SoundManager.fontSmall,
				GameManager.getVertexBufferManager());

		gameOverPanel = new GameOverPanel(SoundManager.hudTextureB, GameManager.getVertexBufferManager());
		gameOverPanel.setX(480f - gameOverPanel.i() / 2f);
		gameOverPanel.reset();

		fadeOverlay = new a_2(
				0f,
				0f,
				960f,
				1280f,
				GameManager.getVertexBufferManager());
		fadeOverlay.setIgnoreUpdate(true);
		fadeOverlay.setColor(org.andengine.e.d.a.i);
		fadeOverlay.setAlpha(0.6f);
		fadeOverlay.setVisible(false);

		// 90x90 squares centred on each lane column at y 970 plus half the tank height, which is
		// where the tank's centre sits after the drive-in; hitLane tests the tank against them.
		for (int i = 0; i < bottomWarnings.length; i++) {
			a_2 warning = new a_2(
					Param.getColX(i) - 45f,
					player.g() / 2f + 970f - 45f,
					90f,
					90f,
					GameManager.getVertexBufferManager());
			warning.setVisible(false);
			warning.setIgnoreUpdate(true);
			bottomWarnings[i] = warning;
			attachChild(warning);
		}

		// The same squares at the plane's row, y 180 plus half its body; tryFire tests the one in
		// the tank's lane to decide whether a shot reaches the plane.
		for (int i = 0; i < topWarnings.length; i++) {
			a_2 warning = new a_2(
					Param.getColX(i) - 45f,
					vehicle.getBodyHeight() / 2f + 180f - 45f,
					90f,
					90f,
					GameManager.getVertexBufferManager());
			warning.setVisible(false);
			warning.setIgnoreUpdate(true);
			topWarnings[i] = warning;
			attachChild(warning);
		}

		// Pause button in the bottom right corner
		pauseButton = new org.andengine.c.e.d(
				0f,
				0f,
				SoundManager.arrowTexture.j(0),
				SoundManager.arrowTexture.j(1),
				GameManager.getVertexBufferManager());
		pauseButton.setPosition(Param.CAMERA_RIGHT - 18f - pauseButton.i(), 1274f - pauseButton.g());
		// Scaling about the bottom-right corner keeps the shrunken button pinned to that corner.
		pauseButton.setScaleCenter(pauseButton.i(), pauseButton.g());
		pauseButton.setScale(0.9f);
		pauseButton.setIgnoreUpdate(true);
		pauseButton.d(
				new StartGameClickListener(this));

		// Attached last and in this order so the HUD, then the fade overlay, then the game-over
		// panel are drawn above the playfield.
		attachChild(hudIcon);
		attachChild(checkIcon);
		attachChild(distanceText);
		attachChild(pickupText);
		attachChild(bonusHud);
		attachChild(normalIcon);
		attachChild(boostIcon);
		attachChild(bulletText);
		attachChild(pauseButton);
		attachChild(fadeOverlay);
		attachChild(gameOverPanel);

		// Called after every child exists, so the base scene sees the full tree.
		super.populate();
	}

	private void spawnBonusAt(float y) {
		TankIconView r = pickupPool.obtain();
		// -(0..3 + 4) gives a bonus type from -4 to -7, never a coin or ammo.
		r.setTankType(-(random.nextInt(4) + 4));
		// Placed on the tank's current lane column, so the drop falls into the tank's path.
		r.setPosition(Param.getColX(player.lane) - r.imageCenterX, y);
		r.playRotation();
		projectileLayer.attachChild(r);
		pickups.add(r);
	}

	// Scrolls the sprite pairs and leaves a new pair beside the tank at intervals.
	private void scrollAndSpawn(float step) {
		// During the drive-in step is 0, so existing marks stay put.
		if (step != 0f) {
			// Backwards so that removing index i leaves the unvisited lower indexes in place.
			for (int i = tracks.size() -1; i >= 0; i--) {
				org.andengine.c.e.g t = (org.andengine.c.e.g) tracks.get(i);
				float y = t.getY() + step;
				if (y >= 1280f) {
					trackPool.c(t);
					tracks.remove(i);
				} else {
					t.setY(y);
				}
			}
		}

		// The timer is lowered before the state-4 check, so marks skipped during state 4 resume on
		// the first tick after it; at speed 6 a 24 reset gives a pair every fourth tick.
		rowTimer -= player.speed;
		if (rowTimer > 0) {
			return;
		}
		if (player.state == 4) {
			return;
		}
		boolean vertical = player.state == 2;
		boolean diagonal = player.state == 3;

		rowTimer = vertical || diagonal ? 18f : 24f;
		float rotation;
		// Marks start 130 below the tank; early in the drive-in that point is at y 1280 or more,
		// so no pair is placed.
		float y = scrollY + 130f;
		if (y >= 1280f) {
			return;
		}
		rotation = vertical || diagonal ? player.getRotation() : 0f;

		org.andengine.c.e.g s1 = trackPool.obtainSprite();
		// s1's right edge and s2's left edge sit 29 px either side of the tank's centre.
		s1.setPosition(player.getCenterX() - 29f - s1.i(), y);
		org.andengine.c.a_2 s2 = trackPool.obtainSprite();
		s2.setPosition(player.getCenterX() + 29f, y);

		if (vertical || diagonal) {
			s1.setRotation(rotation);
			s2.setRotation(rotation);
		}
		rowLayer.attachChild(s1);
		rowLayer.attachChild(s2);
		tracks.add(s1);
		tracks.add(s2);
	}

	// Shows a hit effect and stops the tank when the lane's hit area touches it.
	public final void hitLane(float x, float y, float w, float h, int index) {
		// index must be 0 to 2, the length of bottomWarnings.
		boolean hit = bottomWarnings[index].a(player.hitbox);
		showHitEffect(x, y, w, h, hit);
		if (hit) {
			player.stop(true);
		}
	}

	// Plays a pooled explosion over the given bounds and shakes the scene
	private void showHitEffect(float x, float y, float w, float h, boolean center) {
		org.andengine.c.e.a_2 s = effectPool.obtainSprite();
		// Centres the effect on the target box: with w 90 and a 150-wide effect, x moves 30 to the
		// left.
		s.setPosition(x - (s.i() / 2f - w / 2f), y - (s.g() / 2f - h / 2f));
		effectLayer.attachChild(s);
		SoundManager.playExplosionSfx();
		s.a(45L, new ModifierAttachListener(this, center));
		// Kept in effects so the update loop scrolls it with the ground and drops it at y 1280.
		effects.add(s);
		startQuake();
	}

	public final void startQuake() {
		// Only one shake runs at a time; SceneStepModifier clears quakeModifier so the next one
		// can start.
		if (quakeModifier != null) {
			return;
		}
		// The scene steps 6 px right, 6 left, 6 up, 6 down, then back to zero.
		org.andengine.c.a.q path = new org.andengine.c.a.q();
		path.b(6f, 0f);
		path.b(-6f, 0f);
		path.b(0f, -6f);
		path.b(0f, 6f);
		path.b(0f, 0f);
		quakeModifier = new SceneStepModifier(
				this,
				path,
				androidx.activity.result.contract.b.b());
		registerEntityModifier(quakeModifier);
	}

	// Firing
	public final void tryFire() {
		// Fires only in state 1 or 4 and only while reloading is not set.
		if ((player.state != 1
				&& player.state != 4)
			|| player.reloading) {
			return;
		}
		// With no bullets only the empty sound plays: no shake, no spinning icon and no HUD
		// change.
		if (player.bullets <= 0) {
			SoundManager.playSfx(SoundManager.noAmmoSfx);
			return;
		}
		boolean damaged = false;
		player.fire();
		startQuake();

		// The player takes out whatever comes up in their lane first.
		synchronized (traps) {
			// hits counts traps removed by this shot. The shot stops at the first one, with two
			// exceptions: bonus -5 lets it pass every trap in the lane and still reach the plane
			// and cars, and player type 2 stops only at the second trap. Wide traps are never hit.
			int hits = 0;
			for (int i = 0; i < traps.size(); i++) {
				LevelBadge c = (LevelBadge) traps.get(i);
				if (c.index == player.lane && c.reserved && !c.wide) {
					c.deactivate();
					showHitEffect(c.getX(), c.getY(), c.i(), c.g(), false);
					if (c.level == 0) bunkersDestroyed++;
					hits++;
					if ((!bonusActive || bonusType != -5) && (player.type != 2 || hits >= 2)) {
						damaged = true;
						break;
					}
				}
			}
		}
		// The plane and cars are reached only when no trap stopped the shot; at most one car is
		// hit per shot because of the break.
		if (!damaged) {
			if (vehicle.isVisible()) {
				if (topWarnings[player.lane].a(vehicle.hitbox)) {
					vehicle.lives--;
					showHitEffect(vehicle.getX(), vehicle.getY(),vehicle.getBodyWidth(), vehicle.getBodyHeight(),  false);
					// Bonus -5 downs the plane in one shot; otherwise only when lives reaches
					// 0.
					if ((bonusActive && bonusType == -5) || vehicle.lives == 0) {
						// A downed plane also ends the plane phase in the generator and drops a
						// bonus at the plane's row.
						landGenerator.resetTimeToPlane();
						vehicle.reset(false);
						spawnBonusAt(180f);
						planeKills++;
					}
				}
			}
			for (int i = 0; i < enemies.size(); i++) {
				AnimatedIcon en = (AnimatedIcon) enemies.get(i);
				if (en.type == player.lane && !en.stopped) {
					en.stop(true);
					showHitEffect(en.getX(), en.getY(), en.getWidth(), en.getHeight(), false);
					enemyKills++;
					enemyHitCount++;
					// The second car hit in a wave drops one bonus, unless one already dropped in
					// this wave or a bonus is running.
					if (!bonusDropped && !bonusActive && enemyHitCount >= 2) {
						spawnBonusAt(en.getY());
						bonusDropped = true;
					}
					break;
				}
			}
		}

		// The icon starts spinning only once; later shots only extend boostTimer.
		if (boostModifier == null) {
			// Manage icon
			boostModifier = new org.andengine.c.a.h(
					new org.andengine.c.a.r(1f,
							0f,
							360f));
			normalIcon.setVisible(false);
			boostIcon.setVisible(true);
			boostIcon.setIgnoreUpdate(false);
			boostIcon.registerEntityModifier(boostModifier);
		}
		// onManagedUpdate counts this down while reloading is set.
		boostTimer = 1.2f;
		bulletText.c(String.valueOf(player.bullets));
	}

	// Shows the game over panel with the results of the run.
	public final void showGameOver(boolean pausing) {
		// A second call while the panel is up does nothing, so the results are shown once.
		if (gameOverPanel.isVisible()) {
			return;
		}
		GameManager.getSceneManager().unregisterTouchArea(pauseButton);
		GameManager.getSceneManager().offGestureDetector();
		// Distance is parsed from the HUD text, so it is the value last shown, which lags by up to
		// 0.1 s.
		gameOverPanel.show(
				Integer.parseInt(distanceText.D().toString()),
				coins,
				planeKills,
				enemyKills,
				bunkersDestroyed,
				shieldHits,
				pausing);
		fadeOverlay.setVisible(true);
		// Slides the panel from just above the screen down to centre it at y 640.
		gameOverPanel.registerEntityModifier(
				new PauseGameModifier(
						this,
						-gameOverPanel.g(),
						640f - gameOverPanel.g() / 2f));
		gameOverPanel.setIgnoreUpdate(false);
		gameOverPanel.setVisible(true);

		SoundManager.stopTankMoveSfx();
		SoundManager.playSfx(SoundManager.popupSfx);
	}

	// Swaps the spinning boost icon back to the normal one
	private void resetBoostIcon() {
		boostIcon.setIgnoreUpdate(true);
		boostIcon.setVisible(false);
		normalIcon.setVisible(true);
		if (boostModifier != null) {
			boostIcon.unregisterEntityModifier(boostModifier);
			boostModifier = null;
		}
	}

	// Ends the active bonus.
	private void resetBonus() {
		bonusActive = false;
		// 0.3 is the turn time outside bonus -7, which lowers it to 0.2.
		player.turnTime = 0.3f;

		bonusHud.reset();
	}

	public final void moveLeft() {
		player.move(-200);
	}

	public final void moveRight() {
		player.move(200);
	}

	public final void jump() {
		player.jump();
	}

	// Makes the pause button touchable.
	@Override
	public final void enableControl() {
		GameManager.getSceneManager().registerTouchArea(pauseButton);
		super.enableControl();
	}

	// Move all live entities back into their pools.
	@Override
	public final void hide() {
		// Only these two background sprites are made visible, so hiding them clears the
		// background.
		laneSprites[prevLaneA].setVisible(false);
		laneSprites[laneIndex].setVisible(false);
		for (int i = 0; i < tracks.size(); i++) {
			trackPool.c((org.andengine.c.e.g) tracks.get(i));
		}
		tracks.clear();

		for (int i = 0; i < traps.size(); i++) {
			trapPool.c((LevelBadge) traps.get(i));
		}
		traps.clear();

		for (int i = 0; i < pickups.size(); i++) {
			pickupPool.c((TankIconView) pickups.get(i));
		}
		pickups.clear();

		for (int i = 0; i < effects.size(); i++) {
			effectPool.c((org.andengine.c.e.a_2) effects.get(i));
		}
		effects.clear();

		for (int i = 0; i < enemies.size(); i++) {
			enemyPool.c((AnimatedIcon) enemies.get(i));
		}
		enemies.clear();

		resetBonus();

		gameOverPanel.reset();

		fadeOverlay.setVisible(false);

		// A running shake is removed and the scene set back to the origin, since the shake may
		// have left it offset.
		if (quakeModifier != null) {
			unregisterEntityModifier(quakeModifier);
			setPosition(0f, 0f);
			quakeModifier = null;
		}

		for (int i = 0; i < bombLayer.getChildCount(); i++) {
			bombLayer.getChildByIndex(i).setVisible(false);
		}

		// commit writes the ammo count before super.hide runs.
		PreferenceHelper.getOpt().edit()
			.putInt("BULLETS", player.bullets)
			.commit();

		super.hide();
	}

	// Per-frame update: scrolling, collisions, spawning and HUD timers.
	@Override
	protected final void onManagedUpdate(float dt) {
		// While paused or over, movement, timers and the base update all stop.
		if (paused || isOver) {
			return;
		}
		if (player.state != 0) {
			// Each time the countdown runs out the block below runs once, so everything moves by
			// speed per frame, not scaled by dt.
			tickTimer -= dt;
			if (tickTimer <= 0) {
				tickTimer = 0.001f;

				// start() puts scrollY at 1280, so the tank first drives up by speed per
				// tick until scrollY is 970 or less; only then do the background and obstacles
				// scroll.
				if (scrollY > 970f) {
					// The tank drives up from the bottom before the world starts scrolling
					scrollY -= player.speed;
					player.setY(scrollY);
					playerSprite.setY(scrollY + playerOffsetY);
					scrollAndSpawn(0f);
				} else {
					if (gesturePending) {
						GameManager.getSceneManager().onGestureDetector();
						gesturePending = false;
					}

					// When the offset reaches 0 the sprite above is fully on screen; it is moved
					// to 1280 inside the layer as the layer jumps back to -1280, so it does not
					// move on screen, and a new sprite is placed at 0 above it.
					laneScrollY += player.speed;
					if (laneScrollY >= 0f) {
						laneScrollY -= 1280f;
						laneSprites[prevLaneA].setVisible(false);

						// A roll equal to the current sprite moves to the next index, wrapping:
						// with 4 sprites and laneIndex 3, a roll of 3 becomes 0.
						int r = random.nextInt(laneSprites.length);
						if (r == laneIndex) {
							if (r == laneSprites.length - 1) {
								r = 0;
							} else {
								r++;
							}
						}
						prevLaneA = laneIndex;
						laneIndex = r;
						laneSprites[prevLaneA].setY(1280f);
						laneSprites[laneIndex].setY(0f);
						laneSprites[laneIndex].setVisible(true);
					}
					laneLayer.setY(laneScrollY);

					scrollAndSpawn(player.speed);

					// Obstacles scroll down and are checked against the tank
					synchronized (traps) {
						// Traps move with the ground and are checked against the tank; in state 4
						// wide traps are passed over.
						for (int i = traps.size() - 1; i >= 0; i--) {
							LevelBadge t = (LevelBadge) traps.get(i);
							float y = t.getY() + player.speed;
							if (y >= 1280f) {
								trapPool.c(t);
								traps.remove(i);
							} else {
								t.setY(y);
								if (t.reserved && (player.state != 4 || !t.wide)) {
									if (t.a(player.hitbox)) {
										// Bonus -6 in state 4 destroys the trap and counts a
										// shield hit instead of stopping the tank, and the loop
										// goes on.
										if (bonusActive && bonusType == -6 && player.state == 4) {
											t.deactivate();
											showHitEffect(t.getX(), t.getY(), t.i(), t.g(), false);
											if (t.level == 0) {
												bunkersDestroyed++;
											}
											shieldHits++;
										} else {
											player.stop(!t.wide);
											// In the tutorial the run restarts here; otherwise the
											// effect is flagged true, like the other hits on the
											// tank.
											if (LandGenerator.getInstance().isTutorial) {
												showHitEffect(player.getX(), player.getY(), player.i(), player.g(), false);
												GameManager.getSceneManager().restartRun();
											} else {
												showHitEffect(player.getX(), player.getY(), player.i(), player.g(), true);
											}
											break;
										}
									}
								}
							}
						}
					}

					// Pickups and power-ups
					for (int i = pickups.size() - 1; i >= 0; i--) {
						TankIconView layer = (TankIconView) pickups.get(i);
						float y = layer.getY() + player.speed;
						if (y >= 1280f) {
							pickupPool.c(layer);
							pickups.remove(i);
						} else {
							layer.setY(y);

							// The pickup leaves the list before its type is read; its tankType is
							// still used after that.
							if (layer.contains(player.hitbox)) {
								pickupPool.c(layer);
								pickups.remove(i);
								switch (layer.tankType) {
								case -2:
									SoundManager.playCoinSfx();
									// A coin is worth 15, or 30 while bonus -4 runs; with
									// coins 45 it becomes 60 or 75.
									int over = (bonusActive && bonusType == -4 ? 30 : 15) + coins;
									coins = over;
									pickupText.c(String.valueOf(over));
									break;
								case -3:
									SoundManager.playSfx(SoundManager.bulletsPickupSfx);
									// Ammo pickups add 3 bullets and refresh the HUD.
									over = player.bullets + 3;
									player.bullets = over;
									bulletText.c(String.valueOf(over));
									break;
								case -4:
								case -5:
								case -6:
								case -7:
									SoundManager.playSfx(SoundManager.powerupPickupSfx);
									over = layer.tankType;
									// Ending the running bonus first means a new bonus replaces
									// the old one and turnTime starts again from 0.3 before -7 lowers
									// it.
									resetBonus();
									bonusTimer = Param.getBonusValidity(over);
									bonusActive = true;
									bonusType = over;
									bonusHud.show(over);
									if (over == -7) player.turnTime = 0.2f;
									else if (over == -5) {
										// Bonus -5 also grants one bullet right away.
										over = player.bullets + 1;
										player.bullets = over;
										bulletText.c(String.valueOf(over));
									}
									break;
								}
							}
						}
					}

					for (int i = this.effects.size() - 1; i >= 0; i--) {
						org.andengine.c.e.a_2 t = (org.andengine.c.e.a_2) this.effects.get(i);
						float y = t.getY() + player.speed;
						if (y >= 1280f) {
							effectPool.c(t);
							this.effects.remove(i);
						} else {
							t.setY(y);
						}
					}

					if (alertSprite.isVisible()) {
						float y = alertSprite.getY() + player.speed;
						if (y >= 1280f) {
							alertSprite.setVisible(false);
						} else {
							alertSprite.setY(y);
						}
					}

					if (player.state != 0) {
						for (int i = enemies.size() - 1; i >= 0; i--) {
							AnimatedIcon e = (AnimatedIcon) enemies.get(i);
							float y = e.getY() + player.speed;
							// Moving cars advance 1.8 px per tick faster than the ground, so they
							// close in on the tank; stopped ones only scroll.
							y += e.stopped ? 0f : 1.8f;
							if (y >= 1280f) {
								enemyPool.c(e);
								enemies.remove(i);
							} else {
								e.setY(y);
								if (e.contains(player.hitbox) && !e.stopped) {
									e.stop(false);
									showHitEffect(e.getX(), e.getY(), e.getWidth(), e.getHeight(), false);
									enemyKills++;
									enemyHitCount++;
									// A car that touches the tank is stopped in every case; only
									// bonus -6 in state 4 keeps the tank moving.
									if (!bonusActive || bonusType != -6 || player.state != 4) {
										player.stop(true);
										showHitEffect(player.getX(), player.getY(), player.i(), player.g(), true);
										break;
									} else {
										shieldHits++;
									}
								}
							}
						}
					}

					// Every 190 units of travel either a new row is spawned or, in the plane
					// phase, one plane or wave step is taken.
					planeSpawnTimer -= player.speed;
					if (planeSpawnTimer <= 0) {
						planeSpawnTimer = 190;
						if (landGenerator.timeToPlane) {
							if (!enemyWaveActive) {
								if (landGenerator.carEnabled) {
									bonusDropped = false;
									enemyWaveActive = true;
									enemySpawnTimer = 0f;
									enemySpawnCount = 0;
									enemyHitCount = 0;
									lastEnemyLane = -1;
								} else {
									// Without cars the plane is steered one step at a time. In
									// state 0 it flies to the tank's lane. In state 3 it leaves
									// once out of bullets or done; while a shot is in flight it
									// sidesteps if it is over the target lane; otherwise it fires
									// when lined up or moves to the target lane.
									switch (vehicle.state) {
									case 0:
										vehicle.moveToLane(player.lane);
										break;
									case 3:
										int targetLane = player.targetLane;
										if (targetLane < 0) {
											targetLane = player.lane;
										}
										if (vehicle.bulletCount == 0 || vehicle.attackOver) {
											landGenerator.resetTimeToPlane();
											vehicle.slideOutOfView();
										} else if (vehicle.shotActive) {
											if (vehicle.lane == targetLane) {
												vehicle.moveToNearbyLane();
											}
										} else {
											if (vehicle.lane == targetLane) {
												vehicle.fire();
											} else {
												vehicle.moveToLane(targetLane);
											}
										}
										break;
									}
								}
							}
						} else {
							// Row cells: 100 or more shows the alert centred above the screen and
							// passes it the value minus 100, 0 to 99 makes a trap of that level in
							// column i, below -1 makes a pickup of that type, and -1 spawns
							// nothing.
							int[] row = landGenerator.getLine();
							for (int i = 0; i < row.length; i++) {
								if (row[i] >= 100) {
									alertSprite.setPosition(
											480f - alertSprite.i() / 2f,
											-alertSprite.g());
									alertSprite.c(row[i] - 100);
									alertSprite.setVisible(true);
								} else if (row[i] >= 0)  {
									synchronized (traps) {
										LevelBadge layer = trapPool.obtainBadge();
										layer.show(row[i], i);
										layer.setPosition(Param.getColX(i) - layer.halfWidth, -layer.g());
										projectileLayer.attachChild(layer);
										traps.add(layer);
									}
								} else if (row[i] < -1) {
									// While a bonus runs only coins (-2) and ammo (-3) still
									// spawn.
									if (!bonusActive || row[i] > -4) {
										TankIconView layer = pickupPool.obtain();
										layer.setTankType(row[i]);
										layer.setPosition(Param.getColX(i) - layer.imageCenterX, -layer.getImageWidth());
										layer.playRotation();
										projectileLayer.attachChild(layer);
										pickups.add(layer);
									}
								}
							}
						}
					}
				}
				// Counted during the drive-in too, since it runs after both branches.
				distance += player.speed;
			}
		}

		int state = player.state;
		// Speed rises 0.3 every 4 s while below 17.5; the last step can overshoot, for example
		// 17.4 to 17.7.
		if (state != 0 && player.speed < 17.5f) {
			speedTimer -= dt;
			if (speedTimer <= 0) {
				speedTimer = 4f;
				player.speed += 0.3f;
			}
		}

		if (state != 0) {
			distanceTimer -= dt;
			if (distanceTimer <= 0) {
				distanceTimer = 0.1f;
				int dist = (int) (distance / 42.666668f);
				distanceText.c(String.valueOf(dist));
			}
		}

		if (player.reloading) {
			boostTimer -= dt;
			// Every shot resets boostTimer to 1.2 s; once it runs out the normal icon comes back
			// and reloading is cleared, which lets tryFire fire again.
			if (boostTimer <= 0) {
				resetBoostIcon();
				player.reloading = false;
			}
		}

		if (bonusActive && player.state != 0) {
			bonusTimer -= dt;
			if (bonusTimer <= 0) {
				// On expiry the HUD animation starts once, and the bonus ends only after the HUD
				// reports shown, which can take several frames.
				if (!bonusHud.active) bonusHud.setupAnimation();
				
				if (bonusHud.shown) {
					resetBonus();
				}
			}
		}

		if (enemyWaveActive && player.state != 0) {
			enemySpawnTimer -= dt;
			if (enemySpawnTimer <= 0f) {
				enemySpawnTimer = 1.6f;
				// The first car spawns on the first frame of the wave because the timer starts at
				// 0; six cars come 1.6 s apart, and the next expiry ends the wave and the plane
				// phase.
				if (enemySpawnCount < 6) {
					AnimatedIcon e = enemyPool.obtain();
					int lane = random.nextInt(3);
					// A roll equal to the last lane moves one lane on, wrapping: last lane 2 and a
					// roll of 2 gives 3, which becomes 0.
					if (lane == lastEnemyLane && ++lane > 2) {
						lane = 0;
					}
					lastEnemyLane = lane;
					e.setPosition(Param.getColX(lane) - e.centerX, -e.getHeight());
					e.play(lastEnemyLane);
					projectileLayer.attachChild(e);
					enemies.add(e);
					enemySpawnCount++;
				} else {
					landGenerator.resetTimeToPlane();
					enemyWaveActive = false;
				}
			}
		}

		super.onManagedUpdate(dt);
	}

	// Start a clean run: zero the score, restore lanes, and clear the HUD.
	@Override
	public final void start() {
		GameManager.getSceneManager().setCurrentScene(SceneManager.RUN_SCENE);
		gesturePending = true;
		speedTimer = 4f;

		coins = 0;
		distance = 0;
		planeKills = 0;
		enemyKills = 0;
		bunkersDestroyed = 0;
		shieldHits = 0;
		enemyWaveActive = false;

		distanceText.c("0");
		pickupText.c("0");

		// The tank starts at the bottom edge and drives up to 970; with the layer at -1280, sprite
		// 0 at 1280 fills the screen and sprite 1 waits above it.
		scrollY = 1280f;
		laneScrollY = -1280f;
		prevLaneA = 0;
		laneIndex = 1;
		org.andengine.c.e.g[] occupant = laneSprites;
		org.andengine.c.e.g current = occupant[0];
		org.andengine.c.e.g next = occupant[1];
		current.setPosition(0f, 1280f);
		current.setVisible(true);
		next.setPosition(0f, 0f);
		next.setVisible(true);
		laneLayer.setPosition(0f, laneScrollY);

		alertSprite.setVisible(false);

		isOver = false;
		planeSpawnTimer = 190;

		// Generator, tank and plane are reset before the HUD reads player.bullets, so the count
		// shown is the one after player.reset.
		landGenerator.reset();
		player.reset();
		vehicle.reset(true);
		resetBoostIcon();
		resetBonus();
		SoundManager.resetCoinSfx();
		GameManager.prepareRun();
		GameManager.beginRun();

		bulletText.c(String.valueOf(player.bullets));

		// Called last, after every field of the run is set.
		super.start();
	}

	@Override
	public final void stop() {
		// Gestures are turned off before the base scene stops, matching showGameOver.
		GameManager.getSceneManager().offGestureDetector();
		super.stop();
	}
}
