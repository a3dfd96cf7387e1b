// Replacement for the fr.pcsoft.wdjava runtime: Dialogue and Saisie, as an AlertDialog; the answer goes to the callback.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIDialogue
{
	/** The image is an associated file of the project, found by its path; the icon resource stands in when it is not. */
	public static WDObjet dialogue(String message, String[] boutons, int[] valeurs, int boutonDefaut, int boutonAnnulation, int typeIcone, String cheminImage, int modeImage, int idIcone, WDCallback callback, String... parametres)
	{
		Object[] image = WDProjet.getProjetCourant().getFichiersAssocies().get(cheminImage);
		Activity activite = WDCollProcAndroid.getActiviteEnCours();
		// The icon shows beside a title: the app's.
		AlertDialog boite = new AlertDialog.Builder(activite).setTitle(activite.getTitle()).setMessage(message).setIcon(image == null ? idIcone : (Integer) image[0]).create();
		for (int i = 0; i < boutons.length; i++)
		{
			WDObjet valeur = new WDEntier4(valeurs[i]);
			boite.setButton(DialogInterface.BUTTON_POSITIVE - i, boutons[i].replace("&", ""), (d, bouton) -> {
				if (callback != null) callback.executer(valeur);
			});
		}
		boite.show();
		return WDVarNonAllouee.ref;
	}

	public static WDObjet saisie(String message, String[] boutons, int[] valeurs, int boutonDefaut, int boutonAnnulation, int typeIcone, String cheminImage, int modeImage, int idIcone, WDObjet tableauSaisie, String... parametres)
	{
		return dialogue(message, boutons, valeurs, boutonDefaut, boutonAnnulation, typeIcone, cheminImage, modeImage, idIcone, null, parametres);
	}
}
