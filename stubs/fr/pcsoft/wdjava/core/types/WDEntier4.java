// Replacement for the fr.pcsoft.wdjava runtime: the 4-byte integer type.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier4 extends WDObjet
{
	public WDEntier4()
	{
		this(0);
	}

	public WDEntier4(int valeur)
	{
		super(valeur);
	}

	public WDEntier4(WDObjet valeur)
	{
		this(valeur.getInt());
	}

	protected Object convertir(Object valeur)
	{
		return (int) versLong(valeur);
	}
}
