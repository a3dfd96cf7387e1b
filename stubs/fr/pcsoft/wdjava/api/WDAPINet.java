// Replacement for the fr.pcsoft.wdjava runtime: InternetConnecté, on Android's connectivity.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

public class WDAPINet
{
	public static WDObjet internetConnecte()
	{
		NetworkInfo reseau = ((ConnectivityManager) WDCollProcAndroid.getActiviteEnCours().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return new WDObjet(reseau != null && reseau.isConnected());
	}
}
