// Replacement for the fr.pcsoft.wdjava runtime: the HFSQL functions, on Android's SQLite over the database that the
// start places among the app's databases. Names are found whatever their case and accents.
package fr.pcsoft.wdjava.api;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public class WDAPIHF
{
	private static final String PREFIXE_BDD = "##BDD##/";
	private static final Pattern PARAMETRE_SQL = Pattern.compile("\\{\\w+#(\\d+)\\}");
	private static SQLiteDatabase ms_bdd;
	private static final Map<String, WDFichierHF> ms_fichiers = new HashMap<>();

	public static String sansCasseNiAccent(String nom)
	{
		return Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
	}

	/** Copies each bundled database (target "##BDD##/…") that the app does not have yet, then opens it. */
	public static void hCreationSiInexistant(WDObjet fichiers)
	{
		Context contexte = WDCollProcAndroid.getActiviteEnCours();
		// The argument is not read here. Every bundled database target is copied if absent and
		// then opened, whereas WinDev's HCréationSiInexistant deals only with the files it is
		// passed.
		for (Object[] fichier : WDProjet.getProjetCourant().getFichiersAssocies().values())
		{
			String cible = (String) fichier[1];
			if (!cible.startsWith(PREFIXE_BDD)) continue;
			File base = contexte.getDatabasePath(cible.substring(PREFIXE_BDD.length()));
			if (!base.exists())
			{
				base.getParentFile().mkdirs();
				try (InputStream source = contexte.getResources().openRawResource((Integer) fichier[0]))
				{
					Files.copy(source, base.toPath());
				}
				catch (IOException e)
				{
					throw new UncheckedIOException(e);
				}
			}
			if (ms_bdd != null) ms_bdd.close();
			ms_bdd = SQLiteDatabase.openDatabase(base.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
			ms_fichiers.clear();
		}
	}

	/** A table of the database or a registered query, with its one record buffer. */
	public static WDFichierHF getFichierSansCasseNiAccent(String nom)
	{
		String cle = sansCasseNiAccent(nom);
		WDFichierHF fichier = ms_fichiers.get(cle);
		if (fichier != null) return fichier;
		for (WDDescRequeteWDR requete : WDProjet.getProjetCourant().getRequetes().values())
			if (sansCasseNiAccent(requete.getNomLogique()).equals(cle)) fichier = new WDFichierHF(requete.getNomLogique(), requete);
		if (fichier == null)
		{
			try (Cursor tables = ms_bdd.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null))
			{
				while (tables.moveToNext())
					if (sansCasseNiAccent(tables.getString(0)).equals(cle)) fichier = new WDFichierHF(tables.getString(0), null);
			}
			if (fichier == null) throw new IllegalArgumentException("Fichier inconnu : " + nom);
			List<String> rubriques = new ArrayList<>();
			try (Cursor colonnes = ms_bdd.rawQuery("SELECT name, pk FROM pragma_table_info(?)", new String[] { fichier.m_nom }))
			{
				while (colonnes.moveToNext())
				{
					rubriques.add(colonnes.getString(0));
					if (colonnes.getInt(1) > 0) fichier.m_cleAuto = colonnes.getString(0);
				}
			}
			fichier.m_rubriques = rubriques.toArray(new String[0]);
		}
		ms_fichiers.put(cle, fichier);
		return fichier;
	}

	/** Leaves the file empty. */
	public static void hCreation(WDFichierHF fichier)
	{
		ms_bdd.delete(fichier.m_nom, null, null);
	}

	/** Adds the record buffer as one row; the automatic id is left to the database. */
	public static void hAjoute(WDFichierHF fichier)
	{
		ContentValues valeurs = new ContentValues();
		for (Map.Entry<String, WDObjet> rubrique : fichier.m_enregistrement.entrySet())
			if (!rubrique.getKey().equals(fichier.m_cleAuto)) valeurs.put(rubrique.getKey(), rubrique.getValue().getString());
		ms_bdd.insertOrThrow(fichier.m_nom, null, valeurs);
	}

	/** Runs the query's SQL text, each {Name#N} marker bound to parameters[N]. */
	public static void hExecuteRequete(WDFichierHF requete, WDObjet... parametres)
	{
		Matcher marqueur = PARAMETRE_SQL.matcher(requete.m_requete.getCodeSQLOriginal());
		StringBuilder sql = new StringBuilder();
		List<String> valeurs = new ArrayList<>();
		while (marqueur.find())
		{
			// A marker whose number is past the parameters passed throws here, whereas WinDev
			// drops the condition of a query parameter that is not given.
			valeurs.add(parametres[Integer.parseInt(marqueur.group(1))].getString());
			marqueur.appendReplacement(sql, "?");
		}
		marqueur.appendTail(sql);
		try (Cursor resultat = ms_bdd.rawQuery(sql.toString(), valeurs.toArray(new String[0])))
		{
			requete.m_rubriques = resultat.getColumnNames();
			requete.m_resultat.clear();
			while (resultat.moveToNext())
			{
				String[] ligne = new String[requete.m_rubriques.length];
				for (int i = 0; i < ligne.length; i++) ligne[i] = Objects.toString(resultat.getString(i), "");
				requete.m_resultat.add(ligne);
			}
		}
		requete.m_position = -1;
	}

	public static void hLitPremier(WDFichierHF requete)
	{
		lire(requete, 0);
	}

	public static void hLitSuivant(WDFichierHF requete)
	{
		lire(requete, requete.m_position + 1);
	}

	public static WDObjet hEnDehors(WDFichierHF requete)
	{
		return new WDObjet(requete.m_position < 0 || requete.m_position >= requete.m_resultat.size());
	}

	private static void lire(WDFichierHF requete, int position)
	{
		requete.m_position = position;
		if (position < requete.m_resultat.size())
			for (int i = 0; i < requete.m_rubriques.length; i++)
				requete.getRubriqueSansCasseNiAccent(requete.m_rubriques[i]).setValeur(requete.m_resultat.get(position)[i]);
	}
}
