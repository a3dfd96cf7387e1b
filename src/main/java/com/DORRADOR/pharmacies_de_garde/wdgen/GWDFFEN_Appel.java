/*
 * Shows the pharmacy that FEN_Pharmacies stored on its last tap, reading the two fields once, as
 * this window opens.
 */
package com.DORRADOR.pharmacies_de_garde.wdgen;

import android.view.View;
import android.widget.TextView;

import com.DORRADOR.pharmacies_de_garde.R;

import fr.pcsoft.wdjava.api.WDAPITelephonie;
import fr.pcsoft.wdjava.ui.WDFenetre;

/**
 * FEN_Appel: the pharmacy chosen in FEN_Pharmacies, and a button that dials its number.
 */
public class GWDFFEN_Appel extends WDFenetre
{
	protected int getIdLayout()
	{
		return R.layout.fen_appel;
	}

	protected void trtOuverture(View vue)
	{
		GWDFFEN_Pharmacies pharmacies = GWDPPharmacies_de_garde.getInstance().getFEN_Pharmacies();
		((TextView) vue.findViewById(R.id.lib_nom)).setText(pharmacies.vWD_NomPharmacie.getString());
		((TextView) vue.findViewById(R.id.lib_numero)).setText(pharmacies.vWD_Contact1.getString().trim());
		// The button dials vWD_Contact1 as stored, untrimmed, while the label above shows it
		// trimmed: a number padded with trailing spaces shows bare.
		vue.findViewById(R.id.btn_appeler).setOnClickListener(bouton -> WDAPITelephonie.telDemarreAppel(pharmacies.vWD_Contact1));
	}
}
