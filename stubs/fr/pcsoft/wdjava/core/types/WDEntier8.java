// Replacement for the fr.pcsoft.wdjava runtime: the 8-byte integer type.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier8 extends WDObjet
{
	public WDEntier8()
	{
		this(0);
	}

	public WDEntier8(int valeur)
	{
		super((long) valeur);
	}

	protected Object convertir(Object valeur)
	{
		return versLong(valeur);
	}
}
