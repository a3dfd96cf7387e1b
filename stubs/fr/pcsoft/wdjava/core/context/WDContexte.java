// Replacement for the fr.pcsoft.wdjava runtime: the execution context. This stand-in loads no internal window.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.ui.WDFenetreInterne;

public class WDContexte
{
	public static WDFenetreInterne getFenetreInterne(String nom)
	{
		return null;
	}
}
