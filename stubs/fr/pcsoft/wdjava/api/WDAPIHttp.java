// Replacement for the fr.pcsoft.wdjava runtime: the HTTP functions, on HttpURLConnection.
package fr.pcsoft.wdjava.api;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public class WDAPIHttp
{
	/** When set (e.g. http://127.0.0.1:8080), this base replaces the scheme and host of every URL, the path kept. */
	public static final String PROPRIETE_ADRESSE = "wdjava.http.adresse";
	private static byte[] ms_resultat = new byte[0];

	/** Fetches the page; a failed request or an error status gives false and an empty result. */
	public static WDObjet HTTPRequete(String url)
	{
		ms_resultat = new byte[0];
		try
		{
			URL adresse = new URL(url);
			String base = System.getProperty(PROPRIETE_ADRESSE);
			if (base != null) adresse = new URL(base + adresse.getFile());
			try (InputStream corps = adresse.openConnection().getInputStream())
			{
				ms_resultat = corps.readAllBytes();
			}
			return new WDObjet(true);
		}
		catch (IOException e)
		{
			return new WDObjet(false);
		}
	}

	/** The body of the last response, each byte one character. */
	public static WDObjet HTTPDonneResultat(int type)
	{
		return new WDChaineA(new String(ms_resultat, StandardCharsets.ISO_8859_1));
	}
}
