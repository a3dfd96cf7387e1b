// Replacement for the fr.pcsoft.wdjava runtime: the WLanguage string functions.
package fr.pcsoft.wdjava.api;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

public class WDAPIChaine
{
	/** The rank-th piece (from 1) of the text cut at every occurrence of the separator, or of any of a series of them. */
	public static WDObjet extraitChaine(WDObjet texte, int rang, WDObjet separateur)
	{
		WDObjet[] separateurs = separateur instanceof WDSerie ? (WDObjet[]) separateur.getValeur() : new WDObjet[] { separateur };
		String chaine = texte.getString();
		int debut = 0;
		for (int morceau = 1; ; morceau++)
		{
			int fin = chaine.length(), longueur = 0;
			for (WDObjet s : separateurs)
			{
				int position = chaine.indexOf(s.getString(), debut);
				if (position >= 0 && position < fin)
				{
					fin = position;
					longueur = s.getString().length();
				}
			}
			if (morceau == rang) return new WDChaineA(chaine.substring(debut, fin));
			if (longueur == 0) return new WDChaineA();
			debut = fin + longueur;
		}
	}

	public static WDObjet chaineOccurrence(WDObjet texte, WDObjet cherche)
	{
		String chaine = texte.getString(), motif = cherche.getString();
		int nb = 0;
		for (int i = chaine.indexOf(motif); i >= 0; i = chaine.indexOf(motif, i + motif.length())) nb++;
		return new WDEntier4(nb);
	}

	/** Every occurrence is replaced; the options are taken but not applied. */
	public static WDObjet remplace(WDObjet texte, WDObjet ancienne, WDObjet nouvelle, int... options)
	{
		return new WDChaineA(texte.getString().replace(ancienne.getString(), nouvelle.getString()));
	}

	public static WDObjet majuscule(WDObjet texte)
	{
		return new WDChaineA(texte.getString().toUpperCase(Locale.ROOT));
	}

	/** Pads with spaces, or cuts, to the given length. */
	public static WDObjet complete(WDObjet texte, int longueur)
	{
		String chaine = texte.getString();
		return new WDChaineA(chaine.length() >= longueur ? chaine.substring(0, longueur) : chaine + " ".repeat(longueur - chaine.length()));
	}

	/** Reads each character of the text as one byte of UTF-8. */
	public static WDObjet UTF8VersChaine(WDObjet octets)
	{
		return new WDChaineA(new String(octets.getString().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
	}
}
