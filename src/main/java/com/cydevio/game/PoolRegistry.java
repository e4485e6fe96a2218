package com.cydevio.game;

/**
 * Pools exist from class load; initPools only pre-fills them with these counts.
 */
public final class PoolRegistry {
	public static SpritePool2 enemyPool;
	public static LevelBadgePool coinPool;
	public static TankIconPool bulletPool;
	public static SpritePool explosionPool;
	public static AnimatedIconPool powerUpPool;
	public static ShotEffectPool ammoPool;
	
	static
	{
		enemyPool = new SpritePool2();
		coinPool = new LevelBadgePool();
		bulletPool = new TankIconPool();
		explosionPool = new SpritePool();
		ammoPool = new ShotEffectPool();
		powerUpPool = new AnimatedIconPool();
	}
	
	public static void initPools() {
		enemyPool.preallocate(20);
		coinPool.preallocate(12);
		bulletPool.preallocate(5);
		explosionPool.preallocate(3);
		ammoPool.preallocate(3);
		powerUpPool.preallocate(2);
	}
}
