/*
 * Top-level scene that owns the menu, run and store scenes and switches between them behind a pair
 * of gates that move vertically. It also turns touches into swipe commands for the run scene, or
 * scroll updates for the store. changeScene stops the old scene, closes the gates and hands the
 * switch to SceneSwitchModifier. openGates places the gates closed and hands the reveal to
 * LoaderEnterModifier. backDisabled is true from when the gates are readied until gatesHide.
 * currentScene, set through setCurrentScene, decides how touches are routed and which scene
 * setPaused reaches.
 */
package com.cydevio.game;

import org.andengine.input.a.a_2;
import com.velrinia.admob.AdsHost;
import com.velrinia.admob.SceneCallback;

public class SceneManager extends org.andengine.c.c.e implements org.andengine.c.c.b, org.andengine.input.a.b.c, SceneCallback
{
    	public static final int NONE_SCENE = 0;

	public static final int MENU_SCENE = 1;

	public static final int RUN_SCENE = 2;

	public static final int STORE_SCENE = 3;
	
	private int currentScene;
	public GameplayScene runScene;
	public GameOverScene menuScene;
	public GarageScene storeScene;
	org.andengine.c.e.g loaderWheel;
	org.andengine.c.e.g loaderBottom;
	org.andengine.c.e.g loaderTop;
	private org.andengine.c.e.g loading;
	public boolean backDisabled;
	
	private boolean isGesture;
	private float tX;
	private float tY;
	private float swipeDist;
	private org.andengine.input.a.b.g mScrollDetector;

    public SceneManager()
    {
    	AdsHost.setCallback(this);
	    setTouchAreaBindingOnActionDownEnabled(true);
	    setTouchAreaBindingOnActionMoveEnabled(true);
	    setBackgroundEnabled(false);
	    this.menuScene = new GameOverScene();
	    this.runScene = new GameplayScene();
	    this.storeScene = new GarageScene();	
	      
		loaderTop = new org.andengine.c.e.g(0, 0, SoundManager.hangarTiles, GameManager.getVertexBufferManager());
		final org.andengine.c.e.g gate = new org.andengine.c.e.g(0, 0, SoundManager.gateTiles, GameManager.getVertexBufferManager());
		gate.setIgnoreUpdate(true);
		// The wheel reuses this position, so the gate and the wheel stay centred together on the
		// top panel.
		final float fx = loaderTop.i()/2 - gate.i()/2;
		final float fy = loaderTop.g() - gate.g()/2;
		gate.setPosition(fx, fy);
		loaderTop.attachChild(gate);		
		
		loaderWheel = new org.andengine.c.e.g(0, 0, SoundManager.garageTiles, GameManager.getVertexBufferManager());
		loaderWheel.setPosition(fx, fy);
		loaderWheel.setRotationCenter(loaderWheel.i()/2, loaderWheel.g()/2);
		loaderTop.attachChild(loaderWheel);
		
		loaderBottom = new org.andengine.c.e.g(0, 0, SoundManager.hangarTiles, GameManager.getVertexBufferManager());
		loaderBottom.t();
		
		// The gates start hidden, with backDisabled false until the first transition.
		gatesHide();
		
		// The scenes are attached first and the preloader and gates last, so the gates draw over
		// everything.
		attachChild(this.runScene);
		attachChild(this.storeScene);
		attachChild(this.menuScene);
		buildPreloader();
		attachChild(loaderBottom);
		attachChild(loaderTop);
		// Reads the stored sensitivity before any swipe is measured.
		updateSwipeDist();
		mScrollDetector = new org.andengine.input.a.b.g(this);		
    }

    private void clearGesture()
    {
	    isGesture = false; 
	    tX = 0;
	    tY = 0;
    }

    final void gatesHide()
    {
	    backDisabled = false;
	
	    loaderTop.setVisible(false);
	    loaderTop.setIgnoreUpdate(true);
	    loaderBottom.setVisible(false);
	    loaderBottom.setIgnoreUpdate(true);
	    loaderWheel.setVisible(false);
	    loaderWheel.setIgnoreUpdate(true);
    }

    private void gatesReadyToClose()
    {
	    backDisabled = true;
	
	    // Closing starts with the top gate at minus its g() and the bottom gate at 1280.
	    // changeScene and showMenu then move them to meet at 640, with the top gate ending at 640
	    // - g().
	    loaderTop.setPosition(0, -loaderTop.g());
	    loaderTop.setVisible(true);
	    loaderTop.setIgnoreUpdate(false);  
	    
	    loaderBottom.setPosition(0, 1280);
	    loaderBottom.setVisible(true);
	    loaderBottom.setIgnoreUpdate(false); 
	    
	    loaderWheel.setVisible(true);
	    loaderWheel.setIgnoreUpdate(false);
	    loaderWheel.setRotation(0);
    }

    private void gatesReadyToOpen()
    {
	    backDisabled = true;
	
	    // Opening starts from the same meeting position that closing ends at.
	    loaderTop.setPosition(0, 640 - loaderTop.g());
	    loaderTop.setVisible(true);
	    loaderTop.setIgnoreUpdate(false);  
	    
	    loaderBottom.setPosition(0, 640);
	    loaderBottom.setVisible(true);
	    loaderBottom.setIgnoreUpdate(false); 
	    
	    loaderWheel.setVisible(true);
	    loaderWheel.setIgnoreUpdate(false);
	    loaderWheel.setRotation(0);
    }

    final GameScene getSceneByName(int name)
    {
	    switch(name)
	    {
	    	case MENU_SCENE:
	    		return menuScene;
	    		
	    	case RUN_SCENE:
	    		return runScene;
	    		
	    	case STORE_SCENE :
	    		return storeScene;	    			    		
	    }
	    // NONE_SCENE and unknown ids return null, so callers must not call into the result for
	    // those ids.
	    return null;
    }

    final void hidePreloader()
    {
    	// loading is nulled here, so buildPreloader must run again before showPreloader.
    	loading.setVisible(false);
	    loading = null;
	    ResourceLoader.getInstance().unloadLoadingScreen();
    }

    private void swipeDetect(a_2 te)
    {
	    // An event where te.i() holds starts a gesture at the touch point, and te.j() events
	    // compare against that start. Any other event clears the gesture.
	    if(te.i())
	    {
		isGesture = true;
	    	tX = te.f();
	    	tY = te.g();
	    
	   }
	    else if(te.j()) 
	    {
		if (isGesture)
		{
		    float x = te.f();
		    float y = te.g();
		    // The larger axis wins, and its delta must then reach swipeDist. With swipeDist 40, a
		    // move from (100, 300) to (150, 310) gives dx 50 against dy 10 and fires onSwipeRight.
		    // Each handler clears the gesture, so one drag fires at most once.
		    if (Math.abs(x-tX) > Math.abs(y-tY))
		    {
				if (x - tX >= swipeDist)
				{
				    onSwipeRight();
				}
				else if (x - tX <= -swipeDist)
				{
				    onSwipeLeft();
				}
		    }
		    else
		    {
				if (y - tY <= -swipeDist)
				{
				    onSwipeUp();
				}
				else if (y - tY >= swipeDist)
				{
				    onSwipeDown();
				}
		   }
		}		
    	   }
    	   else
    	   {
    	   	clearGesture();
    	   }
    }

    public void buildPreloader()
    {
    		loading = new org.andengine.c.e.g(0, 0, SoundManager.depotTiles, GameManager.getVertexBufferManager());
		loading.setIgnoreUpdate(true);
		loading.setVisible(false);
		attachChild(loading);
    }

    /**
     * fromScene must be a real scene id, because its scene is stopped before the gates close. The
     * bottom gate reaches 640 in 0.4 s.
     */
    public void changeScene(int fromScene, int toScene)
    {
	    getSceneByName(fromScene).stop();
	
	    gatesReadyToClose();
	    SoundManager.playSfx(SoundManager.gatesSfx);
	
	    // SceneSwitchModifier receives both scene ids together with the top gate's start and end
	    // Y.
	    loaderTop.registerEntityModifier(new SceneSwitchModifier(this, 
loaderTop.getY(), (640 - loaderTop.g()), fromScene, toScene));
	    loaderBottom.registerEntityModifier(new org.andengine.c.a.k(0.4f, loaderBottom.getY(), 640) );
    }

    @Override
    public void doShow()
    {
    	// AdsHost calls this through the callback set in the constructor; it shows the menu scene.
    	menuScene.show();
    }

    @Override    
   public void doShowEndGameOver()
    {    	
    }

    public void earthquake()
    {
	    runScene.startQuake();
    }

    public int getCurrentScene()
    {
	    return currentScene;
    }

    public void offGestureDetector()
    {
	    setOnSceneTouchListener(null);
	    clearGesture();
    }

    public void onGestureDetector()
    {
	    setOnSceneTouchListener(this);
    }

    @Override 
    public boolean onSceneTouchEvent(org.andengine.c.c.e pScene, a_2 te)
    {
	 // The store scene gets scroll detection, and every other value, NONE_SCENE included, gets
	 // swipe detection. Returning false leaves the event unconsumed.
	 if(currentScene == STORE_SCENE) {
		mScrollDetector.b(te);
	 }
	 else {
	   swipeDetect(te);
	 }
	 return false;
    }

@Override
public void onScroll(org.andengine.input.a.b.b pScrollDetector, int pPointerID, float pDistanceX, float pDistanceY)
{
	// The vertical scroll distance drives the store list; the scroll callbacks do nothing while
	// storeScene is null.
	if(storeScene != null)
	{
		storeScene.updateScrollVelocity(pDistanceY);				
	}
}

@Override
public void onScrollFinished(org.andengine.input.a.b.b pScrollDetector, int pPointerID, float pDistanceX, float pDistanceY)
{
	if(storeScene != null)
	{
		GarageScene.endScroll();				
	}
} 

@Override
public void onScrollStarted(org.andengine.input.a.b.b pScrollDetector, int pPointerID, float pDistanceX, float pDistanceY)
{
	if(storeScene != null)
	{
		storeScene.startFrameTimer();				
	}
}    

    
    /**
     * Swipes map to the run scene: down fires, left and right change lane, and up jumps.
     */
    public void onSwipeDown()
    {
	    clearGesture();
	    runScene.tryFire();
    }

    public void onSwipeLeft()
    {
	    clearGesture();
	    runScene.moveLeft();
    }

    public void onSwipeRight()
    {
	    clearGesture();
	    runScene.moveRight();
    }

    public void onSwipeUp()
    {
	    clearGesture();
	    runScene.jump();
    }

    public void openGates(GameScene toShow)
    {
	    gatesReadyToOpen();
	    loaderWheel.registerEntityModifier(new LoaderEnterModifier(this, toShow));
    }

    public void registerButtons( org.andengine.c.e.d[] buttons)
    {
	    // Each button becomes a touch area of this scene; an empty array does nothing.
	    for (int i = 0; i < buttons.length; i++) 
	    {
			registerTouchArea(buttons[i]);
	    }
    }

    public void restartRun()
    {
	    // Restarting passes RUN_SCENE as both ids, so the run scene is stopped and then sent
	    // through the gate sequence as the target.
	    changeScene(RUN_SCENE, RUN_SCENE);
    }

    public void setCurrentScene(int setTo)
    {
	    currentScene = setTo;
    }

    public void setPaused(boolean pause)
    {
	    // NONE_SCENE is skipped because getSceneByName has no scene for it.
	    if(currentScene != NONE_SCENE)
	    	getSceneByName(currentScene).paused = pause;
    }

    public void showMenu()
    {
	    // This closes the gates as changeScene does, but no scene is stopped. The bottom gate uses
	    // PreloaderHideModifier, and the menu music starts straight away.
	    gatesReadyToClose();
	    SoundManager.playSfx(SoundManager.gatesSfx);
	    loaderTop.registerEntityModifier(new org.andengine.c.a.k(0.4f, loaderTop.getY(), 640 - loaderTop.g()) );
	    loaderBottom.registerEntityModifier(new PreloaderHideModifier(this, loaderBottom.getY()) );
	    SoundManager.playMsceneMusic();
    }

    public void showPreloader()
    {    	 
	    loading.setVisible(true);
    }

    public void unregisterButtons( org.andengine.c.e.d[] buttons)
    {
	    for (int i = 0; i < buttons.length; i++) 
	    {
			unregisterTouchArea(buttons[i]);
	    }
    }

    public void updateSwipeDist()
    {
    	// The default of 1 gives a 40-unit swipe, and values outside 0–2 keep the previous
    	// swipeDist.
    	int swipeDistAspect = PreferenceHelper.getOpt().getInt("SENSITIVITY", 1);

	    // a higher sensitivity setting needs a shorter swipe
	    switch(swipeDistAspect)
	    {
	    	case 0:
	    		swipeDist = 160;
	    		break;
	    		
	    	case 1:
	    		swipeDist = 40;
	    		break;
	    		
	    	case 2:
	    		swipeDist = 10;
	    		break;
	    }
    }
}
