/*
 * Static entry points for the game. Most requests wrap an action code in a Runnable and post it
 * through activity2.runOnUiThread, so they can be called from any thread. setActivity must come
 * first, because each request dereferences activity2. initAds must be posted before the requests
 * that reach AdsHost.instance.
 */
package com.velrinia.admob;

import android.app.Activity;

public final class AdsHost extends BaseAds
{
   static Activity activity2;
   static AdsHost instance;

   public static void requestFreePlay() 
   {
	   activity2.runOnUiThread(new ActionRunnable(3)); 
   }
   
   public static void requestCoinDialog() 
   {
   	activity2.runOnUiThread(new ActionRunnable(4)); 
   }
   
   public static void initAds() 
   {
   	activity2.runOnUiThread(new InitRunnable()); 
   }
  
   /**
    * This calls instance directly on the caller's thread, and showUpdateNotice then posts its own
    * work to the UI thread.
    */
   public static void requestUpdate() 
   {
      instance.showUpdateNotice(); 
   }
   
   public static void openStore() 
   {
      instance.openStorePage();
   }
   
	public static void setActivity(Activity activity)
	{
		activity2 = activity;
	}
	
	public static void setCallback(SceneCallback cb)
	{
		activity2.runOnUiThread(new ActionTask(1, cb)); 
	}

    /**
     * Read by consumeFreePlay, where 1 changes scene and 2 shows the game over.
     */
    static public int nextAction = 0;
    
  	public static void requestAdsCheck()
  	{
  		activity2.runOnUiThread(new ActionRunnable(0)); 
  	}
  	
  	public static void requestExitDialog()
  	{
  		activity2.runOnUiThread(new ActionRunnable(2));
  	}
  	
  	public static void requestShowAd()
  	{
  		activity2.runOnUiThread(new ActionRunnable(1));
  	}
}
