// Plain stand-in for the ad SDK (com.google.android.gms.ads): there is no ad network to ask, so loadAd reports a
// loaded blank ad to the listener on the main looper, as the real one would, and show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd
{
	private AdListener m_listener;

	public InterstitialAd(Context context)
	{
	}

	/**
	 * Ignored in this stub, unlike the real InterstitialAd, which keeps this id.
	 */
	public void setAdUnitId(String adUnitId)
	{
	}

	public void setAdListener(AdListener listener)
	{
		m_listener = listener;
	}

	public void loadAd(AdRequest request)
	{
		new Handler(Looper.getMainLooper()).post(m_listener::onAdLoaded);
	}

	public void show()
	{
	}
}
