/*
 * Opening the home window refreshes the stored pharmacies, then lists the towns that
 * REQ_VilleDeGarde returns. A tap stores the town in vWD_Ville, which FEN_Pharmacies reads, before
 * the ad is requested. The back key goes through the project's numbered dialog.
 */
package com.DORRADOR.pharmacies_de_garde.wdgen;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.DORRADOR.pharmacies_de_garde.R;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.ui.WDFenetre;

/**
 * FEN_Accueil: fetches the pharmacies on duty, lists their towns; a chosen town shows an interstitial, whose
 * callback opens FEN_Pharmacies.
 */
public class GWDFFEN_Accueil extends WDFenetre
{
	// The chosen town, read by FEN_Pharmacies.
	public WDObjet vWD_Ville = new WDChaineA();

	protected int getIdLayout()
	{
		return R.layout.fen_accueil;
	}

	protected void trtOuverture(View vue)
	{
		// This must run before the query. It rewrites PHARMACIES from the web, and when no page
		// can be fetched the old rows stay, so the list still fills offline.
		GWDCPCOL_maproc.fWD_pharma();
		final List<String> villes = new ArrayList<>();
		WDFichierHF requete = WDAPIHF.getFichierSansCasseNiAccent("REQ_VilleDeGarde");
		WDAPIHF.hExecuteRequete(requete);
		// Reads with hLitPremier, then hLitSuivant, until hEnDehors turns true; an empty result
		// leaves the list empty.
		for (WDAPIHF.hLitPremier(requete); WDAPIHF.hEnDehors(requete).opEgal(false); WDAPIHF.hLitSuivant(requete))
			villes.add(requete.getRubriqueSansCasseNiAccent("Ville").getString());
		ListView liste = vue.findViewById(R.id.liste_villes);
		liste.setAdapter(new ArrayAdapter<>(vue.getContext(), android.R.layout.simple_list_item_1, villes));
		liste.setOnItemClickListener((parent, ligne, position, id) -> {
			vWD_Ville.setValeur(villes.get(position));
			GWDCPCOL_AdMob_Interstitiel.AfficheInterstitielAdMob(GWDPPharmacies_de_garde.getInstance().getIdentifiantAdMob(), "CallbackAffichagePubGlobal");
		});
	}

	// The back key asks before quitting: 1 is "Quitter".
	public void toucheRetour()
	{
		GWDPPharmacies_de_garde.getInstance().afficherDialogue(0, valeur -> {
			if (valeur.getInt() == 1) fermer();
		});
	}
}
