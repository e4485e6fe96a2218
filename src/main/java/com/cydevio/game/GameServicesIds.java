/*
 * Holds string constants for two leaderboards and thirteen achievements, grouped by their LB_ and
 * ACH_ prefixes. Each is a compile-time constant, so classes that use one copy its value in at
 * compile time and must be recompiled when it changes.
 */
package com.cydevio.game;

public class GameServicesIds
{
	//Leaderboards
	public static final String LB_ONE_RUN = "YOUR_LEADERBOARD_ID_ONE_RUN";
	public static final String LB_TOTAL_DISTANCE = "YOUR_LEADERBOARD_ID_TOTAL_DISTANCE";
	
	//Achievements
	public static final String ACH_NOWHERE_TO_HIDE = "YOUR_ACHIEVEMENT_ID_NOWHERE_TO_HIDE";
	public static final String ACH_EASY_RIDER = "YOUR_ACHIEVEMENT_ID_EASY_RIDER";
	public static final String ACH_SERGEANT = "YOUR_ACHIEVEMENT_ID_SERGEANT";
	public static final String ACH_HERO = "YOUR_ACHIEVEMENT_ID_HERO";
	public static final String ACH_SOLDIER = "YOUR_ACHIEVEMENT_ID_SOLDIER";
	public static final String ACH_CLEAR_SKY = "YOUR_ACHIEVEMENT_ID_CLEAR_SKY";
	public static final String ACH_ENGINEER = "YOUR_ACHIEVEMENT_ID_ENGINEER";
	public static final String ACH_MONEY_BAG = "YOUR_ACHIEVEMENT_ID_MONEY_BAG";
	public static final String ACH_WAR_THUNDER = "YOUR_ACHIEVEMENT_ID_WAR_THUNDER";
	public static final String ACH_ARMORED_MACHINE = "YOUR_ACHIEVEMENT_ID_ARMORED_MACHINE";
	public static final String ACH_HEAVY_TANK = "YOUR_ACHIEVEMENT_ID_HEAVY_TANK";
	public static final String ACH_CREW_COMMANDER = "YOUR_ACHIEVEMENT_ID_CREW_COMMANDER";
	public static final String ACH_VETERAN = "YOUR_ACHIEVEMENT_ID_VETERAN";
}
