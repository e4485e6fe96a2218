/*
 * Runs one AdsHost.instance action, chosen by code: 0 checks the ads block, 1 shows an ad, 2 shows
 * the exit dialog and 3 uses a free play.
 */
package com.velrinia.admob;

final class ActionRunnable implements Runnable
{
	public final int action;
	
	public ActionRunnable(final int action) 
	{
		super();
		this.action = action;
	}

	@Override
	public final void run()
	{ 
		switch (this.action) 
	    {  
	       case 1:  
	    	  AdsHost.instance.showAd();
	          break;
	       case 2:  
	    	  AdsHost.instance.showExitDialog();
	          break;
	       case 3:  
	    	  AdsHost.instance.consumeFreePlay();
	          break;
	       case 0:  
	    	  AdsHost.instance.checkAdsBlock();
	          break;
	       // Any other code, such as the 4 that AdsHost posts, shows the coin dialog.
	       default:
	    	  AdsHost.instance.showCoinDialog();
	          break; 
	   }
	}
}
