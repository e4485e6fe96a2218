/*
 * Collects layout positions, timings, sizes, strings, colours and pool sizes as static fields that
 * other code reads directly, grouped by screen or feature. Most fields are final. SCREEN_QUARTER,
 * CAMERA_LEFT and CAMERA_RIGHT stay writable, and STActivity.onResourcesLoaded overwrites the
 * camera bounds at runtime. Two helpers turn values into numbers: getColX maps a column index to
 * an x position, and getBonusValidity maps a bonus type to a duration from a stored upgrade level.
 * Because getBonusValidity reads preferences, it needs PreferenceHelper.setup to have run first.
 */
package com.cydevio.game;

import android.graphics.Color;

public class Param {
	/**
	 * Compile-time switches. As static final booleans they are constants, so code guarded by a
	 * false one can be dropped at compile time.
	 */
	public static final boolean IS_DEV = false;
	public static final boolean FPS_LOGGER_ON = false;
	public static final boolean STRETCH_SCREEN = false;
	public static final boolean GESTURE_DETECTOR_ON = false;
	public static final boolean MULTITOUCH_ENABLED = false;
	public static final boolean RELOAD_ON_PAUSE = false;
	
	public static final boolean ACTION_BAR_HIDE = true;

	/**
	 * Scale factor kept beside the store layout values; 1.25 enlarges by a quarter.
	 */
	public static final float BACK_SCALE = 1.25f;
	public static final float BUY_BUTTON_X = 300f;
	/**
	 * Three buy-button rows about 256 apart (186, 443, 699), one per store section.
	 */
	public static final float BUY_BUTTON_Y_0 = 186f;
	public static final float BUY_BUTTON_Y_1 = 443f;
	public static final float BUY_BUTTON_Y_2 = 699f;
	public static final float SLOT_ICON_X = 16f;
	public static final float SLOT_ICON_Y = 17f;
	public static final float SLOT_TITLE_Y = 7f;
	public static final float SLOT_TEXT_Y = 66f;
	public static final float SLOT_TITLE_X = 160f;
	public static final float SLOT_TEXT_X = 180f;
	public static final float SLOT_PRICE_X = 78f;
	public static final float SLOT_BUY_X = 460f;
	public static final float SLOT_BUY_Y = 61f;
	/**
	 * Font size for store slot text; PRICE_FONT_SIZE below has the same value, 40.
	 */
	public static final int SLOT_FONT_SIZE = 40;
	public static final float UPGRADE_LEVEL_X = 168f;
	public static final float UPGRADE_LEVEL_Y = 78f;
	public static final float UPGRADE_LEVEL_INT = 6f;
	/**
	 * Highest upgrade level. It matches the last level that getBonusValidity gives its own
	 * duration (level 4 → 18).
	 */
	public static final int UPGRADE_MAX_LEVEL = 4;
	
	public static final float MENU_HIGHSCORE_Y = 169f;
	public static final float MENU_UI_DURATION = 0.15f;
	public static final float MENU_TOP_BUTTON_INT = 10f;

	/**
	 * Menu tank atlas is 2040 × 550, a much wider and taller sheet than the in-game tank atlas of
	 * 1944 × 177.
	 */
	public static final int MENU_TANK_Y = 285;
	public static final int MENU_TANKS_ATLAS_WIDTH = 2040;
	public static final int MENU_TANKS_ATLAS_HEIGHT = 550;
	public static final float HS_MARKER_Y_OFFSET = 358f;
	
	public static final float OPT_BUTTONS_INT = 10f;
	
	/**
	 * Negative offsets shift an element up or left of its anchor, here by 5.
	 */
	public static final float OPT_LAMP_OFFSET = -5f;
	/**
	 * Options screen rows come in title/buttons pairs 68 apart (90/158, 347/415, 604/672), and
	 * each pair sits 257 below the one before.
	 */
	public static final float OPT_AUDIO_TITLE_Y = 90f;
	public static final float OPT_AUDIO_BUTTONS_Y = 158f;
	public static final float OPT_SENS_TITLE_Y = 347f;
	public static final float OPT_SENS_BUTTONS_Y = 415f;
	public static final float OPT_SIGN_TITLE_Y = 604f;
	public static final float OPT_SIGN_BUTTONS_Y = 672f;
	
	public static final int TANK_ATLAS_WIDTH = 1944;
	public static final int TANK_ATLAS_HEIGHT = 177;
	
	public static final float STORE_CONTROLS_OFFSET = -5f;
	public static final float STORE_BOTTOM_PLATE_OFFSET = 0.5f;
	public static final float STORE_COINS_Y = 12f;
	public static final float STORE_COINS_ICON_SCALE = 0.45f;
	public static final float STORE_COINS_ICON_OFFSET = 4f;
	public static final float CLOSE_OFFSET_X = 18f;
	public static final float CLOSE_OFFSET_Y = -18f;
	
	/**
	 * Stroke widths for outlined text: 2 for small fonts, 4 for normal ones.
	 */
	public static final int SMALL_FONT_STROKE = 2;
	public static final int NORMAL_FONT_STROKE = 4;
	public static final int COINS_FONT_SIZE = 50;
	public static final int PRICE_FONT_SIZE = 40;
	public static final int RUN_FONT_SIZE = 70;
	
	/**
	 * The scroll range runs from 0 down to -960, a span of 960 units.
	 */
	public static final float SCROLL_BOTTOM_BORDER = 0f;
	public static final float SCROLL_TOP_BORDER = -960f;
	public static final float SCROLL_FREQ = 120f;
	/**
	 * A multiplier below 1. Applied repeatedly it shrinks a value: 100 applications give 0.99^100
	 * ≈ 0.37.
	 */
	public static final float SCROLL_FRICTION = 0.99f;
	public static final int SCROLL_MAX_SPEED = 5000;
	
	/**
	 * HUD icon and counter offsets are measured from the HUD anchor. The icon scales are below 1,
	 * so the icons draw smaller than their source images.
	 */
	public static final float DIST_ICON_X_OFFSET = 16f;
	public static final float DIST_ICON_Y_OFFSET = 9f;
	public static final float DIST_ICON_SCALE = 0.85f;
	public static final float SHELL_ICON_X_OFFSET = 20f;
	public static final float SHELL_ICON_Y_OFFSET = 104f;
	public static final float SHELL_ICON_SCALE = 0.8f;
	public static final float COIN_ICON_X_OFFSET = 19f;
	public static final float COIN_ICON_Y_OFFSET = 123f;
	public static final float COIN_ICON_SCALE = 0.6f;
	public static final int COIN_COUNT_X_OFFSET = 96;
	public static final int COIN_COUNT_Y_OFFSET = 126;
	public static final int ROAD_COUNT_X_OFFSET = 141;
	public static final int ROAD_COUNT_Y_OFFSET = 22;
	public static final int SHELL_COUNT_X_OFFSET = 120;
	public static final int SHELL_COUNT_Y_OFFSET = 91;	
	
	public static final float PAUSE_BUTTON_SCALE = 0.9f;
	public static final float PAUSE_BUTTON_OFFSET_RIGHT = 18f;
	public static final float PAUSE_BUTTON_OFFSET_BOTTOM = 6f;
		
	/**
	 * Badge blinking: each blink lasts BB_ONE_BLINK (1), repeated BB_BLINK (4) times, so about 4
	 * in total if the blinks run back to back.
	 */
	public static final float BB_ONE_BLINK = 1f;
	public static final int BB_BLINK = 4;
	
	public static final float END_DLG_COINS_Y = 195f;
	public static final float END_DLG_DIST_Y = 108f;
	public static final float END_DLG_HS_TITLE_Y = 284f;
	public static final float END_DLG_HS_COUNT_Y = 357f;
	public static final float END_DLG_DURATION = 0.1f;
	public static final float END_DLG_BUTTON_OFFSET = 10f;
	public static final float END_DLG_BUTTON_INT = 26f;
	
	/**
	 * Strings shown to the player as they stand, all in upper case.
	 */
	public static final String NEW_HIGHSCORE = "NEW HIGHSCORE!";
	public static final String HIGHSCORE = "HIGHSCORE:";
	public static final String TANKS_TITLE = "THE GARAGE";
	public static final String POWERUPS_TITLE = "INCREASE POWERUPS TIME";
	public static final String AMMO_TITLE = "BUY AMMO";
	
	public static final int INTRO_SIZE = 20;
	public static final int LINE_PADDING = 190;
	
	/**
	 * Coin increment, 15 per pickup step.
	 */
	public static final int COIN_INC = 15;
	
	/**
	 * Portrait camera, 960 wide and 1280 high (3:4). CAMERA_LEFT starts at 0 and CAMERA_RIGHT at
	 * CAMERA_WIDTH until onResourcesLoaded replaces both with the camera's values.
	 */
	public static final float CAMERA_HEIGHT = 1280f;
	public static final float CAMERA_WIDTH = 960f;
	public static float SCREEN_QUARTER = 180f;
	public static float CAMERA_LEFT;
	public static float CAMERA_RIGHT = CAMERA_WIDTH;
	
	/**
	 * Marker file name on external storage. On the first run, STActivity.onCreate uses its
	 * presence to choose the reinstall bonus over the start bonus.
	 */
	public static final String INSTALL_NAME = "fd27f448.dat";

	public static final boolean USE_CROP_POLICY = true;
	
	/**
	 * Parsed from "#RRGGBB" strings when the class is initialised. Color.parseColor gives full
	 * alpha when no alpha is given, so each is an opaque ARGB int.
	 */
	public static final int COLOR_WHITE = Color.parseColor("#F4EFE8");
	public static final int COLOR_BLACK = Color.parseColor("#16130C");
	public static final int COLOR_GRAY = Color.parseColor("#ACA499");
	public static final int COLOR_YELLOW = Color.parseColor("#FFF390");
	public static final int COLOR_ORANGE = Color.parseColor("#8B2300");
	
	public static final float BLACK_ALPHA = 0.6f;
	
	/**
	 * Track ranges: 24 normally and 18 while turning.
	 */
	public static final float TRACK_RANGE = 24f;
	public static final float TRACK_RANGE_IN_TURN = 18f;
	
	public static final float TRACK_OFFSET_X = 29f;
	public static final float TRACK_OFFSET_Y = 130f;
	
	public static final float BOX_JUMP_HEIGHT = 30f;
	public static final float BOX_JUMP_DUR = 4f;
	
	/**
	 * Jump: rises 50 over 0.8. The tank scales by 1.02 and its shadow by 1.06, so the shadow grows
	 * more than the body.
	 */
	public static final float JUMP_HEIGHT = 50f;
	public static final float JUMP_TIME = 0.8f;
	public static final float JUMP_SCALE = 1.02f;
	public static final float JUMP_SHADOW_SCALE = 1.06f;
		
	/**
	 * A bomb shrinks from 1.1 to 0.75 of its size as it falls.
	 */
	public static final float BOMB_START_SCALE = 1.1f;
	public static final float BOMB_END_SCALE = 0.75f;
	
	/**
	 * Move durations are longs, unlike most timings here, which are float seconds-like values.
	 */
	public static final long CAR_MOVE_DUR = 90;
	public static final long TANK_MOVE_DUR = 100;
	
	public static final float BOMB_EXP_Y_OFFSET = 250f;	
	/**
	 * 256/6 ≈ 42.67, so METERS_PER_SCREEN (30) × this = 1280, exactly CAMERA_HEIGHT.
	 */
	public static final float PIXELS_PER_METER = 256f/6f;
	
	public static final float RELOAD_ANIM_DUR = 0.8f;
	
	public static final int TANK_RESP_X = 399;
	public static final int TANK_START_Y_OFFSET = 310;
	public static final int TANK_STEP_X = 200;
	/**
	 * Going from TANK_BASE_SPEED (10) to TANK_MAX_SPEED (17.5) in steps of TANK_SPEED_STEP takes
	 * 25 steps (7.5 / 0.3).
	 */
	public static final float TANK_SPEED_STEP = 0.3f;
	public static final float TANK_BASE_SPEED = 10f;
	public static final float TANK_MAX_SPEED = 17.5f;
	public static final float TANK_SPEED_INC_TIMER = 4f;
	public static final float TANK_BASE_TURN = 0.3f;
	public static final float TANK_UP_TURN = 0.2f;
	public static final float TANK_BASE_RELOAD = 1.2f;
	
	/**
	 * A drop duration stepping down by 0.02 from 0.9 reaches the 0.8 floor after 5 steps.
	 */
	public static final float BOMB_DROP_BASE_DURATION = 0.9f;
	public static final float BOMB_DROP_DEC = 0.02f;
	public static final float BOMB_DROP_MIN_DURATION = 0.8f;
	public static final float RACING_TANK_SPEED_UP = 1f;
	public static final float CAR_SPEED_UP = 1.8f;
	public static final float JUMP_SPEED_UP = 1.2f;

	public static final float CAR_PAUSE = 1.6f;
	
	public static final float ROAD_COUNT_TIMER = 0.1f;
	
	public static final int METERS_PER_SCREEN = 30;
	
	/**
	 * 1f/1000 = 0.001.
	 */
	public static final float RUN_UPDATE_TIMER = 1f/1000;
	
	public static final float PLANE_RESP_Y = 180f;
	public static final float PLANE_TURN_SPEED = 0.3f;
	public static final int PLANE_LIFE = 3;
	public static final int PLANE_TOTAL_BOMBS = 7;
	public static final float PLANE_STEP_WAIT_BASE = 0.01f;
	/**
	 * Plane reload wait, stepping down by 0.01 from 1.3, reaches the 0.8 floor after 50 steps.
	 */
	public static final float PLANE_RELOAD_WAIT_BASE = 1.3f;
	public static final float PLANE_RELOAD_WAIT_DEC = 0.01f;
	public static final float PLANE_RELOAD_WAIT_MIN = 0.8f;
	public static final int PLANE_ATTACK_PAUSE = 12;
	
	public static final float GATE_WHEEL_DUR = 0.5f;
	public static final float GATE_OPEN_DUR = 0.6f;
	public static final float GATE_CLOSE_DUR = 0.4f;
	
	public static final float QUAKE_TIME = 0.3f;
	public static final float QUAKE_OFFSET = 6f;
	
	/**
	 * Swipe thresholds fall as sensitivity rises: low needs 160, medium 40, high 10. This matches
	 * the SENS_LOW/MEDIUM/HIGH naming in PreferenceHelper.
	 */
	public static final float SWIPE_DIST_LOW = 160f;
	public static final float SWIPE_DIST_MED = 40f;
	public static final float SWIPE_DIST_HIGH = 10f;
		
	public static final float TUTORIAL_BASE_SPEED = 8f;
	
	public static final int SHELL_BONUS_INC = 3;
	
	/**
	 * First-run bullet grants: 50 on a fresh install and 3 when the install marker already exists
	 * (see STActivity.onCreate).
	 */
	public static final int BULLETS_START_BONUS = 50;
	public static final int BULLETS_REINSTALL_BONUS = 3;

	public static final int SOUND_STREAMS_COUNT = 6;
	
	public static final float SHOW_BADGE_TIME = 0.4f;
	
	/**
	 * Ad game interval, 3.
	 */
	public static final int GAME_WITH_AD = 3;
	
	public static final float CAR_SCALE = 1.2f;
	
	public static final long FIRE_ANIM_FRAME = 45;
	public static final float EXP_ALPHA_TIME = 0.2f;
	public static final long EXP_ANIM_FRAME = 45;
	public static final int TRAP_ATLAS_HEIGHT = 184;
	public static final int TRAP_ATLAS_WIDTH = 1552;
	
	public static final float BOMB_SHADOW_Y_OFFSET = 70f;
	public static final float LIGHT_OFFSET_X = 4f;
	public static final float LIGHT_OFFSET_Y = 52f;
	public static final float FIRE_Y_OFFSET = 145f;
	public static final float FIRE_X_OFFSET = 26f;
	public static final float BONUS_LIGHT_OFFSET_X = 6f;
	public static final float BONUS_LIGHT_OFFSET_Y = 26f;
	public static final float BONUS_ICON_SCALE = 1.15f;
	public static final float BONUS_ICON_X_OFFSET = 152f;
	public static final float BONUS_ICON_Y_OFFSET = 6f;
	public static final float PLANE_SHADOW_Y_OFFSET = 60f;
	
	/**
	 * Each hitbox is given as an x/y offset inside the sprite plus a width and height. EXP has no
	 * offsets, and TANK has no x offset.
	 */
	public static final float CAR_HITBOX_X = 20f;
	public static final float CAR_HITBOX_Y = 65f;
	public static final float CAR_HITBOX_WIDTH = 84f;
	public static final float CAR_HITBOX_HEIGHT = 84f;
	public static final float BOX_HITBOX_X = 33f;
	public static final float BOX_HITBOX_Y = 17f;
	public static final float BOX_HITBOX_WIDTH = 125f;
	public static final float BOX_HITBOX_HEIGHT = 135f;
	public static final float BUNKER_HITBOX_X = 26f;
	public static final float BUNKER_HITBOX_Y = 31f;
	public static final float BUNKER_HITBOX_WIDTH = 138f;
	public static final float BUNKER_HITBOX_HEIGHT = 116f;
	public static final float WALL_HITBOX_X = 16f;
	public static final float WALL_HITBOX_Y = 73f;
	public static final float WALL_HITBOX_WIDTH = 160f;
	public static final float WALL_HITBOX_HEIGHT = 50f;
	public static final float HEDGEHOG_HITBOX_X = 21f;
	public static final float HEDGEHOG_HITBOX_Y = 36f;
	public static final float HEDGEHOG_HITBOX_WIDTH = 150f;
	public static final float HEDGEHOG_HITBOX_HEIGHT = 103f;
	public static final float EXP_HITBOX_WIDTH = 90f;
	public static final float EXP_HITBOX_HEIGHT = 90f;
	public static final float MINES_HITBOX_X = 28f;
	public static final float MINES_HITBOX_Y = 55f;
	public static final float MINES_HITBOX_WIDTH = 136f;
	public static final float MINES_HITBOX_HEIGHT = 72f;
	public static final float PIT_HITBOX_X = 30f;
	public static final float PIT_HITBOX_Y = 72f;
	public static final float PIT_HITBOX_WIDTH = 134f;
	public static final float PIT_HITBOX_HEIGHT = 55f;
	public static final float PLANE_HITBOX_X = 30f;
	public static final float PLANE_HITBOX_Y = 40f;
	public static final float PLANE_HITBOX_WIDTH = 205f;
	public static final float PLANE_HITBOX_HEIGHT = 105f;
	public static final float TANK_HITBOX_Y = 40f;
	public static final float TANK_HITBOX_WIDTH = 90f;
	public static final float TANK_HITBOX_HEIGHT = 70f;	
		
	public static final float PLANE_BASE_TIMER = 12f;
	public static final int BONUS_CAR = 2;
	
	/**
	 * Number of objects added per pool batch for each kind of pooled object.
	 */
	public static final int TRAP_POOL_BATCH = 12;
	public static final int EXP_POOL_BATCH = 3;
	public static final int BOMB_POOL_BATCH = 3;
	public static final int CAR_POOL_BATCH = 2;
	public static final int TRACK_POOL_BATCH = 20;
	public static final int BONUS_POOL_BATCH = 5;
	
	public static final int CAR_TOTAL = 6;
	
	public static final float TURN_ANGLE = 45f;
	
	/* Bonus duration grows with the upgrade level of the matching powerup */
	public static float getBonusValidity(int bonusType) {
		// Maps bonus type -7, -6, -5, -4 to powerup index 2, 0, 3, 1. Any other value, including
		// non-negative ones, falls back to index 0 and so shares powerup 0's level.
		int type = 0;
		switch (bonusType) {
			case -7: type = 2; break;
			case -6: type = 0; break;
			case -5: type = 3; break;
			case -4: type = 1; break;
			default: type = 0; break;
		}	
		// Reads key POWERUP_<index>_LEVEL; for example, bonus -7 reads POWERUP_2_LEVEL. If setup
		// has not run, getOpt() returns null and this throws NullPointerException.
		int level = PreferenceHelper.getOpt().getInt("POWERUP_" + type + "_LEVEL", 0);
		// Levels 1–4 give 10 + 2 × level (12, 14, 16, 18). Level 0, a missing key or any
		// out-of-range level gives 10.
		switch(level) {
			case 1: return 12f;
			case 2: return 14f;
			case 3: return 16f;
			case 4: return 18f;
			default: return 10f;
		}
	}
	
	/**
	 * Column index 0, 1, 2 gives x = 280, 480, 680, which are 200 apart, the same as TANK_STEP_X.
	 * Any other index returns 0.
	 */
	public static float getColX(int col) {
		switch (col) {
			case 0: return COL_1_X;
			case 1: return COL_2_X;			
			case 2: return COL_3_X;
		};
		return 0;
	}
	/**
	 * These come after getColX in the file, which Java allows because method bodies may use any
	 * static field.
	 */
	public static final float COL_3_X = 680f;
	public static final float COL_2_X = 480f;
	public static final float COL_1_X = 280f;
	
}
