/*
 * Starts the app through its launcher activity under Robolectric, with both sources served by a
 * local HTTP server and every fetched URL sent there by a system property, so the procedures parse
 * fixed pages. Helpers read the app's SQLite file directly, or run a named query through the same
 * HFSQL calls the windows use. The server and property are static and shared by every test, and
 * each start runs the home window's refresh.
 */
package com.DORRADOR.pharmacies_de_garde.wdgen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.DORRADOR.pharmacies_de_garde.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

/**
 * The app as Android starts it, its two web sources served on 127.0.0.1 in the structure that the procedures cut.
 */
@RunWith(RobolectricTestRunner.class)
public class GWDPPharmacies_de_gardeTest
{
	/**
	 * Expected Contact2 after either procedure. Both pages head with "Semaine du 7 au 14
	 * d&eacute;cembre", which is stored with the entity decoded and "Semaine" turned into
	 * "Période".
	 */
	static final String SEMAINE = "Période du 7 au 14 décembre";

	/**
	 * One table row of the first source: name, pharmacist, number and period cells, the period
	 * fixed to "Du 7 au 14".
	 */
	static String lignePharma(String nom, String pharmacien, String contact)
	{
		return "<tr><td >" + nom + "</td><td >" + pharmacien + "</td><td >" + contact + "</td><td >Du 7 au 14</td></tr>\n";
	}

	static String ligneAbidjan(String nom, String contact)
	{
		// The number appears only in the tel: link, and the name after the closing anchor; the
		// test expects them as Contact1 and NomPharmacie, with no pharmacist.
		return "<div class=\"list-box-row\"><i> <a href=\"tel:" + contact + "\" class=\"list-box-btn\"><i class=\"fa fa-phone\" aria-hidden=\"true\"></i></a></div><b></a>"
			+ nom + "</div><a href=\"/x\" class=\"list-box-scat\">Du 7 au 14</a></div>\n";
	}

	/**
	 * Two town tables. The test expects each town uppercased without its "(source: …)" tail, and
	 * accents written as entities or as raw UTF-8 to be stored alike.
	 */
	static final String PAGE_PHARMA = "<div style=\"margin-bottom:20px;\"><h5>Semaine du 7 au 14 d&eacute;cembre</h5></div><div style=\"margin-bottom:20px;\">"
		+ "<div class=\"table-responsive\"><div class=\"alert-text\">Cocody (source: www.pharma-consults.com)</h5><table><tbody>\n"
		+ lignePharma("Pharmacie Saint-J&eacute;r&ocirc;me", "Dr Kouassi", "0102030405") + lignePharma("Pharmacie des Lagunes", "Dr Bamba", "0506070809")
		+ "</tbody></table><div class=\"alert-text\">Abobo</h5><table><tbody>\n"
		+ lignePharma("Pharmacie Étoile", "Dr Yao", "0708091011") + lignePharma("Pharmacie du Marché", "Dr Koné", "0203040506")
		+ "</tbody></table></div><footer id=\"footer\">";

	/**
	 * Towns come from the h1 headings and, unlike those of the first source, are stored as
	 * written, e.g. Marcory.
	 */
	static final String PAGE_ABIDJAN = "<h4 class=\"in-section-title\">Semaine du 7 au 14 d&eacute;cembre</h4><section class=\"section-ad-right\">"
		+ "<div class=\"grid3-3-2-1\">menu</div><div class=\"grid3-3-2-1\"><h1 class=\"margTop50 margBottom30 uppercase\">Marcory</h1>"
		+ ligneAbidjan("Pharmacie &Eacute;b&egrave;ne", "2721000001") + ligneAbidjan("Pharmacie Zone 4", "2721000002")
		+ "<h1 class=\"margTop50 margBottom30 uppercase\">Plateau</h1>"
		+ ligneAbidjan("Pharmacie du Plateau", "2720000003") + ligneAbidjan("Pharmacie Nord", "2720000004")
		+ "</div><section class=\"section-ads-center\">";

	@BeforeClass
	public static void servirPages() throws Exception
	{
		// Port 0 takes any free port. The property then sends every fetched URL there with its
		// path kept, so the two context paths must match the procedures' paths.
		HttpServer serveur = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		for (String[] page : new String[][] { { "/pharmacies-gardes", PAGE_PHARMA }, { "/pharmacies-de-garde", PAGE_ABIDJAN } })
			serveur.createContext(page[0], echange -> {
				byte[] corps = page[1].getBytes(StandardCharsets.UTF_8);
				// The length is in bytes, not characters: accented letters take two bytes in
				// UTF-8.
				echange.sendResponseHeaders(200, corps.length);
				echange.getResponseBody().write(corps);
				echange.close();
			});
		serveur.start();
		System.setProperty(WDAPIHttp.PROPRIETE_ADRESSE, "http://127.0.0.1:" + serveur.getAddress().getPort());
	}

	static Activity demarrer()
	{
		// setup runs the launcher's create, start and resume; idling the main looper then runs
		// what those steps posted.
		Activity activite = Robolectric.buildActivity(GWDPPharmacies_de_garde.WDLanceur.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activite;
	}

	static List<String> lignes(String sql)
	{
		List<String> lignes = new ArrayList<>();
		try (SQLiteDatabase bdd = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("Pharmacies de garde.db").getPath(), null, 0);
			 Cursor curseur = bdd.rawQuery(sql, null))
		{
			while (curseur.moveToNext())
			{
				String[] valeurs = new String[curseur.getColumnCount()];
				for (int i = 0; i < valeurs.length; i++) valeurs[i] = curseur.getString(i);
				lignes.add(String.join("|", valeurs));
			}
		}
		return lignes;
	}

	static List<String> lire(String nomRequete, String rubrique, String... parametres)
	{
		WDFichierHF requete = WDAPIHF.getFichierSansCasseNiAccent(nomRequete);
		// Each string is wrapped as WDChaineA and bound, by its position, to the query's markers.
		WDAPIHF.hExecuteRequete(requete, Arrays.stream(parametres).map(WDChaineA::new).toArray(WDChaineA[]::new));
		List<String> valeurs = new ArrayList<>();
		for (WDAPIHF.hLitPremier(requete); WDAPIHF.hEnDehors(requete).opEgal(false); WDAPIHF.hLitSuivant(requete))
			valeurs.add(requete.getRubriqueSansCasseNiAccent(rubrique).getString());
		return valeurs;
	}

	@Test
	public void demarrage_notifieOuvreFEN_AccueilEtGardeLaBaseExistante()
	{
		demarrer();
		Notification notification = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications().get(0);
		assertEquals("Pharmacies de Garde", notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("TOUR DE GARDE DES PHARMACIES", notification.extras.getString(Notification.EXTRA_TEXT));
		assertNotNull(notification.contentIntent);
		assertNotEquals(0, notification.flags & Notification.FLAG_ONGOING_EVENT);
		assertSame(GWDPPharmacies_de_garde.getInstance().mWD_FEN_Accueil, GWDPPharmacies_de_garde.getInstance().getFEN_Accueil());
		assertEquals(Arrays.asList("PHARMACIES"), lignes("SELECT name FROM sqlite_master WHERE name = 'PHARMACIES'"));

		// Marks the existing file. It still reads 7 after a second start, so the start opened the
		// file already there rather than copying the bundled one over it.
		lignes("PRAGMA user_version = 7");
		demarrer();
		assertEquals(Arrays.asList("7"), lignes("PRAGMA user_version"));
	}

	@Test
	public void pharma_remplitPHARMACIESQueLesRequetesRelisent()
	{
		demarrer();
		GWDCPCOL_maproc.fWD_pharma();
		String fin = "|Du 7 au 14|" + SEMAINE;
		// The first source's numbers are stored padded to 50 characters, e.g. "0102030405" plus 40
		// spaces; rows keep page order by id.
		assertEquals(Arrays.asList(
			"COCODY|Pharmacie Saint-Jérôme|Dr Kouassi|" + String.format("%-50s", "0102030405") + fin,
			"COCODY|Pharmacie des Lagunes|Dr Bamba|" + String.format("%-50s", "0506070809") + fin,
			"ABOBO|Pharmacie Étoile|Dr Yao|" + String.format("%-50s", "0708091011") + fin,
			"ABOBO|Pharmacie du Marché|Dr Koné|" + String.format("%-50s", "0203040506") + fin),
			lignes("SELECT Ville, NomPharmacie, NomPharmacien, Contact1, Periode, Contact2 FROM PHARMACIES ORDER BY IDPHARMACIES"));
		// Each town once, ABOBO before COCODY, though four rows hold them.
		assertEquals(Arrays.asList("ABOBO", "COCODY"), lire("REQ_VilleDeGarde", "Ville"));
		// Only the Abobo rows, the town given as the query's one parameter.
		assertEquals(Arrays.asList("Pharmacie Étoile", "Pharmacie du Marché"), lire("REQ_SelectGarde", "NomPharmacie", "ABOBO"));
	}

	@Test
	public void abidjanPointNet_remplitPHARMACIES()
	{
		demarrer();
		GWDCPCOL_maproc.fWD_abidjanPointNet();
		String fin = "|Du 7 au 14|" + SEMAINE;
		// This source stores the number from the tel: link without padding.
		assertEquals(Arrays.asList("Marcory|Pharmacie Ébène|2721000001" + fin, "Marcory|Pharmacie Zone 4|2721000002" + fin,
			"Plateau|Pharmacie du Plateau|2720000003" + fin, "Plateau|Pharmacie Nord|2720000004" + fin),
			lignes("SELECT Ville, NomPharmacie, Contact1, Periode, Contact2 FROM PHARMACIES ORDER BY IDPHARMACIES"));
	}

	@Test
	public void sansConnexionOuSansPage_lesProceduresGardentLesLignes()
	{
		demarrer();
		List<String> avant = lignes("SELECT * FROM PHARMACIES");
		// Four rows, from the refresh that the home window runs on start.
		assertEquals(4, avant.size());
		String adresse = System.getProperty(WDAPIHttp.PROPRIETE_ADRESSE);
		// The server serves no such path, so each request gets a 404 and the procedures must
		// change nothing.
		System.setProperty(WDAPIHttp.PROPRIETE_ADRESSE, adresse + "/absente");
		try
		{
			GWDCPCOL_maproc.fWD_abidjanPointNet();
			GWDCPCOL_maproc.fWD_pharma();
		}
		finally
		{
			// Restored in finally, since the property is static and every later test fetches
			// through it.
			System.setProperty(WDAPIHttp.PROPRIETE_ADRESSE, adresse);
		}
		assertEquals(avant, lignes("SELECT * FROM PHARMACIES"));
		// With no active network, the rows must again stay as they were.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		GWDCPCOL_maproc.fWD_abidjanPointNet();
		GWDCPCOL_maproc.fWD_pharma();
		assertEquals(avant, lignes("SELECT * FROM PHARMACIES"));
	}

	static List<String> elements(ListView liste)
	{
		List<String> elements = new ArrayList<>();
		for (int i = 0; i < liste.getAdapter().getCount(); i++) elements.add(liste.getAdapter().getItem(i).toString());
		return elements;
	}

	@Test
	public void parcours_villePharmaciesAppelEtRetour()
	{
		Activity activite = demarrer();
		ListView villes = activite.findViewById(R.id.liste_villes);
		assertEquals(Arrays.asList("ABOBO", "COCODY"), elements(villes));
		// Position 1 is COCODY. The idle is needed because the ad's load is reported through a
		// post to the main looper, and only then does its callback open FEN_Pharmacies.
		villes.performItemClick(null, 1, 1);
		shadowOf(Looper.getMainLooper()).idle();

		ListView pharmacies = activite.findViewById(R.id.liste_pharmacies);
		List<String> affichees = elements(pharmacies);
		// Numbers show trimmed, and the week label holds the last row's Contact2.
		assertEquals(Arrays.asList("Pharmacie Saint-Jérôme\nDr Kouassi\n0102030405\nDu 7 au 14", "Pharmacie des Lagunes\nDr Bamba\n0506070809\nDu 7 au 14"), affichees);
		assertEquals(SEMAINE, ((TextView) activite.findViewById(R.id.lib_semaine)).getText().toString());
		// No idle here: the tap opens FEN_Appel directly.
		pharmacies.performItemClick(null, 1, 1);

		assertEquals("Pharmacie des Lagunes", ((TextView) activite.findViewById(R.id.lib_nom)).getText().toString());
		assertEquals("0506070809", ((TextView) activite.findViewById(R.id.lib_numero)).getText().toString());
		activite.findViewById(R.id.btn_appeler).performClick();
		Intent appel = shadowOf(activite).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, appel.getAction());
		assertEquals("tel:0506070809", appel.getDataString());

		// Back closes FEN_Appel and shows the same list instance with its items unchanged;
		// FEN_Appel is then no longer reachable.
		activite.onBackPressed();
		assertSame(pharmacies, activite.findViewById(R.id.liste_pharmacies));
		assertEquals(affichees, elements(pharmacies));
		assertThrows(IllegalStateException.class, () -> GWDPPharmacies_de_garde.getInstance().getFEN_Appel());
	}

	@Test
	public void quitter_demandeConfirmation()
	{
		Activity activite = demarrer();
		activite.onBackPressed();
		AlertDialog dialogue = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Voulez-vous quitter l'application ?", shadowOf(dialogue).getMessage().toString());
		assertEquals("Quitter", dialogue.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		// Declining leaves the app running; the positive button, Quitter, finishes it.
		dialogue.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activite.isFinishing());

		activite.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activite.isFinishing());
	}
}
