/*
 * Keeps a scene hidden, not updating and paused from construction and after hide(); show() or
 * populate() reach start(), which turns updates and drawing on and passes the scene to the scene
 * manager's openGates().
 */
package com.cydevio.game;

import org.andengine.c.a_2;

public class GameScene extends a_2
{
	public boolean paused;
	
	private boolean populated;
	
	public GameScene()
	{
		super(0f, 0f);
		setIgnoreUpdate(true);
		setVisible(false);
		paused = true;
	}
	
	public void enableControl()
	{
		paused = false;
	}
	
	public void hide()
	{
		paused = true;
		setIgnoreUpdate(true);
		setVisible(false);
	}
	
	public void populate()
	{
		populated = true;
		start();
	}
	
	public void show()
	{
		// The first show() goes through populate() so the populated flag gets set; later calls go
		// straight to start().
		if (!populated)
		{
			populate();
			return;
		}
		start();
	}
	
	public void start()
	{
		setIgnoreUpdate(false);
		setVisible(true);
		GameManager.getSceneManager().openGates(this);
	}
	
	public void stop()
	{
		GameManager.runOnUiThread(new SceneClearTask(this));
	}
}
