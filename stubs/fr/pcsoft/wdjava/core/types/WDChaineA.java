// Replacement for the fr.pcsoft.wdjava runtime: the text type.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineA extends WDObjet
{
	public WDChaineA()
	{
		this("");
	}

	public WDChaineA(String valeur)
	{
		super(valeur);
	}

	protected Object convertir(Object valeur)
	{
		return String.valueOf(valeur);
	}
}
