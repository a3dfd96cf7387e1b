/*
 * Opening the window runs REQ_SelectGarde with the town that FEN_Accueil stored, and builds two
 * lists in step. One holds each pharmacy's name and number, the other the text shown. A tap copies
 * the name and number at that position into the public fields before it opens FEN_Appel, which
 * reads them as it opens.
 */
package com.DORRADOR.pharmacies_de_garde.wdgen;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.DORRADOR.pharmacies_de_garde.R;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.ui.WDFenetre;

/**
 * FEN_Pharmacies: the week and the pharmacies on duty in the town chosen in FEN_Accueil; a chosen pharmacy opens
 * FEN_Appel.
 */
public class GWDFFEN_Pharmacies extends WDFenetre
{
	// The chosen pharmacy, read by FEN_Appel.
	public WDObjet vWD_NomPharmacie = new WDChaineA();
	public WDObjet vWD_Contact1 = new WDChaineA();

	protected int getIdLayout()
	{
		return R.layout.fen_pharmacies;
	}

	protected void trtOuverture(View vue)
	{
		// Kept in step with lignes, so a tapped position indexes the same pharmacy in both.
		final List<String[]> pharmacies = new ArrayList<>();
		List<String> lignes = new ArrayList<>();
		TextView semaine = vue.findViewById(R.id.lib_semaine);
		WDFichierHF requete = WDAPIHF.getFichierSansCasseNiAccent("REQ_SelectGarde");
		WDAPIHF.hExecuteRequete(requete, GWDPPharmacies_de_garde.getInstance().getFEN_Accueil().vWD_Ville);
		for (WDAPIHF.hLitPremier(requete); WDAPIHF.hEnDehors(requete).opEgal(false); WDAPIHF.hLitSuivant(requete))
		{
			String nom = requete.getRubriqueSansCasseNiAccent("NomPharmacie").getString();
			String contact = requete.getRubriqueSansCasseNiAccent("Contact1").getString();
			pharmacies.add(new String[] { nom, contact });
			// Name, pharmacist, trimmed number and period on four lines, e.g. Pharmacie des
			// Lagunes, Dr Bamba, 0506070809, Du 7 au 14; pharmacies keeps the number untrimmed.
			lignes.add(nom + "\n" + requete.getRubriqueSansCasseNiAccent("NomPharmacien").getString() + "\n" + contact.trim() + "\n" + requete.getRubriqueSansCasseNiAccent("Periode").getString());
			// Set on every row, so the label ends with the last row's Contact2; with no rows it is
			// left as it was.
			semaine.setText(requete.getRubriqueSansCasseNiAccent("Contact2").getString());
		}
		ListView liste = vue.findViewById(R.id.liste_pharmacies);
		liste.setAdapter(new ArrayAdapter<>(vue.getContext(), android.R.layout.simple_list_item_1, lignes));
		liste.setOnItemClickListener((parent, ligne, position, id) -> {
			vWD_NomPharmacie.setValeur(pharmacies.get(position)[0]);
			vWD_Contact1.setValeur(pharmacies.get(position)[1]);
			WDAPIFenetre.ouvreFille(GWDPPharmacies_de_garde.getInstance().mWD_FEN_Appel);
		});
	}
}
