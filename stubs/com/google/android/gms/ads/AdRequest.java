// Plain stand-in for the ad SDK (com.google.android.gms.ads): an ad request.
package com.google.android.gms.ads;

public class AdRequest
{
	public static class Builder
	{
		public AdRequest build()
		{
			return new AdRequest();
		}
	}
}
