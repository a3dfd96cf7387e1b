// Replacement for the fr.pcsoft.wdjava runtime: a list of values, such as several separators.
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDSerie extends WDObjet
{
	public WDSerie(WDObjet[] elements)
	{
		super(elements);
	}
}
