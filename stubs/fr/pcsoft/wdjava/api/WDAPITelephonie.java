// Plain stand-in for the fr.pcsoft.wdjava runtime's telephony: TelDémarreAppel opens the dialer with the number.
package fr.pcsoft.wdjava.api;

import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

public class WDAPITelephonie
{
	public static void telDemarreAppel(WDObjet numero)
	{
		WDCollProcAndroid.getActiviteEnCours().startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", numero.getString().trim(), null)));
	}
}
