/*
 * Holds the six shared object pools as statics. The static block creates them when the class
 * loads, and initPools fills each one with its batch size from Param. LaneRunner.fire draws its
 * bombs from bombPool.
 */
package com.cydevio.game;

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
	
	/**
	 * Each pool is preallocated with its own Param batch constant, from TRACK_POOL_BATCH to
	 * CAR_POOL_BATCH.
	 */
	public static void initPools() {
		trackPool.preallocate(Param.TRACK_POOL_BATCH);
		trapPool.preallocate(Param.TRAP_POOL_BATCH);
		pickupPool.preallocate(Param.BONUS_POOL_BATCH);
		explosionPool.preallocate(Param.EXP_POOL_BATCH);
		bombPool.preallocate(Param.BOMB_POOL_BATCH);
		carPool.preallocate(Param.CAR_POOL_BATCH);
	}
}
