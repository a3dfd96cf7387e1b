// Replacement for the fr.pcsoft.wdjava runtime: a variable holding an object, whose properties it sets.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDInstance extends WDObjet
{
	public WDInstance(Object objet)
	{
		super(objet);
	}

	public void setProp(EWDPropriete propriete, Object valeur)
	{
		((WDObjet) m_valeur).setProp(propriete, valeur);
	}
}
