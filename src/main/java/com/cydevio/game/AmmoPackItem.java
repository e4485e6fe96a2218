/*
 * Builds one store row for an ammo pack whose level (0, 1 or 2) picks its price, bullet count and
 * title. The constructor attaches an icon, a title, an "x" bullet label and a buy button that
 * shows the coin price. It then gives the button an AmmoPurchaseListener, which reads getCoinCost
 * and getBulletCount back from this item when tapped. The row is static: every child and the row
 * itself skip updates.
 */
package com.cydevio.game;

import org.andengine.c.a_2;

public final class AmmoPackItem extends org.andengine.c.e.g 
{	
	public org.andengine.c.e.d buyButton;	
	private int packLevel;
	
	final int getCoinCost()
	{
		// A lower level means a bigger pack: level 0 costs 10000 coins for 50 bullets and level 2
		// costs 1000 for 3. Any other level costs 0 and gives 0 bullets.
		switch(packLevel)
		{
			case 0:
				return 10000;

			case 1:
				return 5000;
		
			case 2:
				return 1000;		
		}		
		return 0;
	}
	    	
	final int getBulletCount()
	{
		switch(packLevel)
		{
			case 0:
				return 50;

			case 1:
				return 20;
		
			case 2:
				return 3;					
		}		
		return 0;
	}
	
	public AmmoPackItem(float pX, float pY, org.andengine.opengl.c.d.b pTRegion,
			org.andengine.opengl.d.d pTVBOM, int pLevel) 
	{
		super(pX, pY, pTRegion, pTVBOM);
		
		// packLevel must be set before anything else here, because the icon, title, bullet label
		// and price all read it.
		packLevel = pLevel;
		
		final org.andengine.c.e.h icon = new org.andengine.c.e.h(16, 17, SoundManager.boostTexture, GameManager.getVertexBufferManager());
		icon.setIgnoreUpdate(true);
		icon.c(packLevel);
		attachChild(icon);
		
		String desc = "";
		
		org.andengine.opengl.a.e font = SoundManager.fontMain;
		
		// A level outside 0–2 leaves the title as the empty string.
		switch(packLevel)
		{
			case 0:
				desc = "Large Ammo Pack";
				break;

			case 1:
				desc = "Medium Ammo Pack";
				break;
		
			case 2:
				desc = "Small Ammo Pack";				
				break;
		}
		
		final a_2 title = new org.andengine.c.f.a(160, 7, font, desc, GameManager.getVertexBufferManager());
		title.setIgnoreUpdate(true);
		
		font = SoundManager.fontScore;
		
		final a_2 bullets = new org.andengine.c.f.a(180, 66, font, "x" + getBulletCount(), GameManager.getVertexBufferManager());
		bullets.setIgnoreUpdate(true);
		
		attachChild(title);
		attachChild(bullets);
		
		buyButton = new org.andengine.c.e.d(460, 61, SoundManager.selectButtonTiles.j(0), SoundManager.selectButtonTiles.j(1), GameManager.getVertexBufferManager());
		buyButton.setIgnoreUpdate(true);
		buyButton.d(new AmmoPurchaseListener(this));
		
		font = SoundManager.fontCaption;
		
		final org.andengine.c.f.a coins = new org.andengine.c.f.a(78, 0, font, String.valueOf(getCoinCost()), GameManager.getVertexBufferManager());
		coins.setIgnoreUpdate(true);
		// Half the button's g() minus half the label's puts both midpoints on one line.
		coins.setY(buyButton.g()/2 - coins.g()/2);
		buyButton.attachChild(coins);
		
		attachChild(buyButton);
		setIgnoreUpdate(true);
	}

}
