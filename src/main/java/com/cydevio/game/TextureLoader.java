/*
 * Turns asset paths into sounds, fonts and texture regions using the engine's texture, sound and
 * font managers and the context's AssetManager, all taken once in the constructor. Each texture
 * loader builds a new texture object with a fixed size, fills it from the path, calls its c and
 * returns the region. The static helpers only cut regions from an existing source, so they need no
 * instance.
 */
package com.cydevio.game;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;

import org.andengine.a.b.a_2;
import org.andengine.opengl.c.c_2;
import org.andengine.opengl.c.d_2;

public final class TextureLoader {
	private Context context;
	private org.andengine.opengl.a.c fontManager;
	private org.andengine.a.b.c soundManager;
	public AssetManager assets;
	public c_2 textureManager;
	
	/**
	 * Returns null when the asset cannot be read, after printing the stack trace, so callers must
	 * cope with a null sound.
	 */
	public final a_2 loadSound(String path) {
		try {
			return org.andengine.a.b.b.a(soundManager, context, path);
		} catch (final IOException ex) {
			ex.printStackTrace();
			return null;
		}
	}
	
	public final org.andengine.opengl.a.e createFont(String path, int size, int color, int strokeColor, float thickness) {
		// Uses a fresh 512 by 512 texture per font; the factory takes thickness before
		// strokeColor, the reverse of this method's own parameter order.
		org.andengine.opengl.a.e font = org.andengine.opengl.a.b.a(fontManager,
				new org.andengine.opengl.c.a.a.a_2(textureManager, 512, 512, d_2.f), assets,
				path, size, color, thickness, strokeColor);
		font.h();
		return font;
	}
	
	/**
	 * Same as createTileRegionSized with wTiles 2 and hTiles 1; the four float values are
	 * truncated by the int casts, so 10.7 becomes 10.
	 */
	public static org.andengine.opengl.c.d.e createTileRegion(org.andengine.d.a.a.a.a.a.g source, int col) {
		org.andengine.d.a.a.a.a.a.h tile = source.a(col);
		return org.andengine.opengl.c.d.e.k(tile.b(),
				(int) tile.j(), (int) tile.k(),
				(int) tile.h(), (int) tile.d(),
				2, 1);
	}
	public static org.andengine.opengl.c.d.e createTileRegionSized(org.andengine.d.a.a.a.a.a.g source, int col, int wTiles, int hTiles) {
		org.andengine.d.a.a.a.a.a.h tile = source.a(col);
		return org.andengine.opengl.c.d.e.k(tile.b(),
				(int) tile.j(), (int) tile.k(),
				(int) tile.h(), (int) tile.d(),
				wTiles, hTiles);
	}
	
	public final org.andengine.opengl.c.d.e loadTiledRegion(String path) {
		// Fixed 2040 by 550 RGBA_8888 texture, with 3 passed alongside the path; the overload
		// below differs only in size, caller-chosen format and options, and 12.
		org.andengine.opengl.c.a.a.b tRes = new org.andengine.opengl.c.a.a.b(textureManager, 2040, 550,
				org.andengine.opengl.c.b.b.RGBA_8888, d_2.f);
		org.andengine.opengl.c.d.e result = com.google.android.gms.common.wrappers.a.g(tRes, context, path, 3);
		try {
			tRes.f(new org.andengine.opengl.c.a.b.a.a());
			tRes.c();
		} catch (org.andengine.opengl.c.a.b.a.e ex) {
			com.google.android.gms.common.wrappers.a.i(ex);
		}
		return result;
	}
	
	public final org.andengine.opengl.c.d.e loadTiledRegion(String path, org.andengine.opengl.c.b.b format, d_2 options) {
		org.andengine.opengl.c.a.a.b tRes = new org.andengine.opengl.c.a.a.b(textureManager, 1944, 177, format, options);
		org.andengine.opengl.c.d.e result = com.google.android.gms.common.wrappers.a.g(tRes, context, path, 12);
		try {
			tRes.f(new org.andengine.opengl.c.a.b.a.a());
			tRes.c();
		} catch (org.andengine.opengl.c.a.b.a.e ex) {
			com.google.android.gms.common.wrappers.a.i(ex);
		}
		return result;
	}
	
	public TextureLoader(Context ctx, org.andengine.b.a_2 engine) {
		context = ctx;
		textureManager = engine.t();
		soundManager = engine.s();
		fontManager = engine.q();
		assets = ctx.getAssets();
	}
	
	public final org.andengine.opengl.c.d.b loadTextureRegion(String path) {
		// A 960 by 1280 texture; unlike the tiled loaders there is no f step before c.
		org.andengine.opengl.c.a.a.a_2 tRes = new org.andengine.opengl.c.a.a.a_2(textureManager, 960, 1280, d_2.f);
		org.andengine.opengl.c.d.d result = com.google.android.gms.common.wrappers.a.f(tRes, context, path);
		tRes.c();
		return result;
	}
}
