package com.cydevio.game;

/**
 * Pools exist from class load; initPools only pre-fills them with these counts.
 */
public final class PoolRegistry {
	public static SpritePool2 enemyPool;
	public static LevelBadgePool coinPool;
	public static BulletPool bulletPool;
	public static SpritePool explosionPool;
	public static EnemyPool powerUpPool;
	public static ShotEffectPool ammoPool;
	
	static
	{
		enemyPool = new SpritePool2();
		coinPool = new LevelBadgePool();
		bulletPool = new BulletPool();
		explosionPool = new SpritePool();
		ammoPool = new ShotEffectPool();
		powerUpPool = new EnemyPool();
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
