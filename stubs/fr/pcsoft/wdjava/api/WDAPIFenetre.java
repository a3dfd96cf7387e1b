// Replacement for the fr.pcsoft.wdjava runtime: OuvreFille.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.WDFenetre;

public class WDAPIFenetre
{
	public static void ouvreFille(WDFenetre fenetre)
	{
		fenetre.ouvrir();
	}
}
