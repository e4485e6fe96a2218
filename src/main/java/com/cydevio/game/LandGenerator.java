/*
 * Loads level layouts from three JSON raw resources into arrays of parts, each part a sequence of
 * three-cell lines, and hands them out one line per getLine() call through the shared INSTANCE.
 * build() must run before the first getLine(), and reset() before each run, since reset() arms
 * needPart and decides whether the tutorial plays first. A run plays tutorial part 0 if the
 * tutorial is enabled, then random intro parts while partFromStart is below 20, then random main
 * parts. timeToPlane is raised after every 12 parts.
 */
package com.cydevio.game;

import com.tankrun.app.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LandGenerator
{
	public static final int CELL_EMPTY = -1;
	public static final int CELL_COIN = -2;
	public static final int CELL_SHELL = -3;
	public static final int CELL_COIN_MULT = -4;
	public static final int CELL_SHELL_UP = -5;
	public static final int CELL_JUMP = -6;
	public static final int CELL_MOB_UP = -7;
	
	public static final int CELL_BUNKER = 0;
	public static final int CELL_HEDGEHOG = 2;
	public static final int CELL_MINES = 4;
	public static final int CELL_PIT = 5;
	public static final int CELL_WALL = 6;
	
	private static final int LAND_TYPE_INTRO = 0;
	private static final int LAND_TYPE_MAIN = 1;
	private static final int LAND_TYPE_TUTORIAL = 2;
	
	public static final int TUT_JUMP = 100;
	public static final int TUT_END = 101;
	public static final int TUT_SHOOT = 102;
	public static final int TUT_TURN = 103;
	
	private static final LandGenerator INSTANCE = new LandGenerator();
	
	private int[][][] tutorialParts;
	private int[][][] introParts;
	private int[][][] landParts;
	
	/**
	 * Counts the parts chosen since reset(); from 20 on, getLine() and nextPart() switch from
	 * introParts to landParts.
	 */
	private int partFromStart;
	private int currentPart;
	
	/**
	 * Counts parts since the last plane trigger; nextPart() clears it at 12, and
	 * resetTimeToPlane() also clears it.
	 */
	private int partCounter;
	private int currentLine;
	
	private boolean needPart;
	
	public boolean timeToPlane;
	public boolean carEnabled;
	public boolean isTutorial;
	
	private Random random = new Random();
	
	private void buildParts(int resId, int partType)
	{
		// The whole resource is copied byte by byte into memory, then decoded with the platform
		// default charset by baos.toString().
		InputStream is = GameManager.getResources().openRawResource(resId);
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int i;
		try {
			while ((i = is.read()) != -1) {
				baos.write(i);
			}
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// Each part is sized by its own section's line count, and three cells are read per line.
		try {
			JSONObject test = new JSONObject(baos.toString());
			JSONArray test2 = test.getJSONObject("root").getJSONArray("sections");
			int x = test2.length();
			int y = test2.getJSONArray(0).length();
			int z = 3;
			
			int[] p = {x, y, z};
			switch (partType) {
			case LAND_TYPE_INTRO:
				introParts = new int[p[0]][p[1]][p[2]];
				break;
			case LAND_TYPE_MAIN:
				landParts = new int[p[0]][p[1]][p[2]];
				break;
			case LAND_TYPE_TUTORIAL:
				tutorialParts = new int[p[0]][p[1]][p[2]];
				break;
			}
			
			for (int ix = 0; ix < x; ix++)
			{
				JSONArray partArr = test2.getJSONArray(ix);
				int[][][] parts = partType == LAND_TYPE_INTRO ? introParts : partType == LAND_TYPE_MAIN ? landParts : tutorialParts;
				parts[ix] = new int[partArr.length()][z];
				for (int iy = 0; iy < partArr.length(); iy++)
				{
					JSONArray line = partArr.getJSONArray(iy);
					for (int iz = 0; iz < z; iz++)
					{
						String cellMarker = line.getString(iz);
						switch (partType) {
						case LAND_TYPE_INTRO:
							introParts[ix][iy][iz] = getCellValue(cellMarker);
							break;
						case LAND_TYPE_MAIN:
							landParts[ix][iy][iz] = getCellValue(cellMarker);
							break;
						case LAND_TYPE_TUTORIAL:
							tutorialParts[ix][iy][iz] = getCellValue(cellMarker);
						}
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	// Resolves a cell marker from the JSON data to the value of the constant of the same name
	private int getCellValue(String cellName)
	{
		try {
			// getField only finds public fields, so a marker must match a public constant such as
			// "CELL_COIN" or "TUT_JUMP". f.getInt(null) works because these fields are static. Any
			// other name, or any reflective failure, falls back to CELL_EMPTY.
			Field f = LandGenerator.class.getField(cellName);
			return f.getInt(null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return CELL_EMPTY;
	}
	
	public static LandGenerator getInstance()
	{
		return INSTANCE;
	}
	
	private int[] getTutorialLine()
	{
		int[][] part = tutorialParts[currentPart];
		int[] res = part[currentLine];
		currentLine++;
		// After the last tutorial line the flag is stored under TUTORIAL_DISABLED, so later
		// build() and reset() skip the tutorial. currentLine returns to 0 so that the next
		// getLine() starts a fresh part.
		if (currentLine == part.length)
		{
			currentLine = 0;
			isTutorial = false;
			PreferenceHelper.getOpt().edit().putBoolean("TUTORIAL_DISABLED", true).commit();
		}
		return res;
	}
	
	private void nextPart()
	{
		partFromStart++;
		int len = partFromStart < 20 ? introParts.length : landParts.length;
		int part = random.nextInt(len);
		// Stops the same part from playing twice in a row by stepping to the next index and
		// wrapping: with len 5 and currentPart 4, a roll of 4 becomes 0. With a single part, that
		// part still repeats.
		if (part == currentPart)
		{
			if (part == len-1)
				part = 0;
			else
				part++;
		}
		currentPart = part;
		needPart = false;
		
		partCounter++;
		if (partCounter >= 12)
		{
			partCounter = 0;
			timeToPlane = true;
		}
		SoundManager.resetCoinSfx();
	}
	
	public void build()
	{
		if (!PreferenceHelper.getOpt().getBoolean("TUTORIAL_DISABLED", false))
			buildParts(R.raw.tutorial_parts, LAND_TYPE_TUTORIAL);
		buildParts(R.raw.int_parts, LAND_TYPE_INTRO);
		buildParts(R.raw.land_parts, LAND_TYPE_MAIN);
	}
	
	public int[] getLine()
	{
		if (isTutorial)
		{
			return getTutorialLine();
		}
		if (needPart)
		{
			nextPart();
		}
		int[] result = null;
		// nextPart() has already incremented partFromStart, so parts 1 to 19 come from introParts
		// and part 20 onward from landParts.
		if (partFromStart >= 20)
			result = landParts[currentPart][currentLine];
		else
			result = introParts[currentPart][currentLine];
		int partLength = partFromStart >= 20 ? landParts[currentPart].length : introParts[currentPart].length;
		currentLine++;
		if (currentLine == partLength)
		{
			currentLine = 0;
			needPart = true;
		}
		return result;
	}
	
	public void reset()
	{
		partFromStart = 0;
		currentPart = 0;
		partCounter = 0;
		currentLine = 0;
		needPart = true;
		timeToPlane = false;
		carEnabled = true;
		isTutorial = !PreferenceHelper.getOpt().getBoolean("TUTORIAL_DISABLED", false);
	}
	
	public void resetTimeToPlane()
	{
		// Each call flips carEnabled, so successive plane triggers switch it off and on in turn.
		carEnabled = !carEnabled;
		timeToPlane = false;
		partCounter = 0;
	}
}
