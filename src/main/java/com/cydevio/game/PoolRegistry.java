package com.cydevio.game;

/**
 * Pools exist from class load; initPools only pre-fills them with these counts.
 */
public final class PoolRegistry {
	public static SpritePool2 trackPool;
	public static LevelBadgePool trapPool;
	public static TankIconPool pickupPool;
	public static SpritePool explosionPool;
	public static AnimatedIconPool carPool;
	public static ShotEffectPool bombPool;
	
	static
	{
		trackPool = new SpritePool2();
		trapPool = new LevelBadgePool();
		pickupPool = new TankIconPool();
		explosionPool = new SpritePool();
		bombPool = new ShotEffectPool();
		carPool = new AnimatedIconPool();
	}
	
	public static void initPools() {
		trackPool.preallocate(20);
		trapPool.preallocate(12);
		pickupPool.preallocate(5);
		explosionPool.preallocate(3);
		bombPool.preallocate(3);
		carPool.preallocate(2);
	}
}
