/*
 * Receives coin amounts to credit, which BillingListener sends as 10 per purchase.
 */
package com.velrinia.admob;

public interface CoinListener 
{
	public void doAddcoin(int i);
}
