// Plain stand-in for the ad SDK (com.google.android.gms.ads): what an interstitial reports its load to.
package com.google.android.gms.ads;

public abstract class AdListener
{
	public void onAdLoaded()
	{
	}

	public void onAdFailedToLoad(int errorCode)
	{
	}
}
