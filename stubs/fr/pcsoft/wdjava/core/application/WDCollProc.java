// Replacement for the fr.pcsoft.wdjava runtime: a procedure collection; runs a procedure given by its WLanguage name.
package fr.pcsoft.wdjava.core.application;

import java.lang.reflect.Method;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDCollProc
{
	/** "CallbackAffichagePubGlobal" is the method fWD_callbackAffichagePubGlobal of one of the project's collections. */
	public static void appelProcedureWL(String nom, Object... parametres)
	{
		String nomMethode = "fWD_" + Character.toLowerCase(nom.charAt(0)) + nom.substring(1);
		WDObjet[] valeurs = new WDObjet[parametres.length];
		for (int i = 0; i < parametres.length; i++)
			valeurs[i] = parametres[i] instanceof WDObjet ? (WDObjet) parametres[i] : new WDObjet(parametres[i]);
		for (WDCollProc collection : WDProjet.getProjetCourant().m_collections)
			for (Method methode : collection.getClass().getMethods())
				if (methode.getName().equals(nomMethode) && methode.getParameterCount() == valeurs.length)
				{
					try
					{
						methode.invoke(null, (Object[]) valeurs);
						return;
					}
					catch (ReflectiveOperationException e)
					{
						throw new RuntimeException(e);
					}
				}
		throw new IllegalArgumentException("Procédure inconnue : " + nom);
	}
}
