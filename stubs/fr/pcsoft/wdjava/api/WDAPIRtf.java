// Replacement for the fr.pcsoft.wdjava runtime: HTMLVersTexte, on Android's Html.
package fr.pcsoft.wdjava.api;

import android.text.Html;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public class WDAPIRtf
{
	/** Tags dropped, entities decoded. */
	public static WDObjet htmlVersTexte(String html)
	{
		return new WDChaineA(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim());
	}
}
