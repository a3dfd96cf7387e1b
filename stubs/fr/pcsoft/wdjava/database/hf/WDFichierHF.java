// Replacement for the fr.pcsoft.wdjava runtime: a data file (a table of the SQLite database) or a query's result,
// with its one record buffer; WDAPIHF does the work.
package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public class WDFichierHF
{
	public final String m_nom;
	public final WDDescRequeteWDR m_requete;
	public String[] m_rubriques;
	public String m_cleAuto;
	// A query's rows, read when it runs, and the current one.
	public final List<String[]> m_resultat = new ArrayList<>();
	public int m_position = -1;
	// Item name as the database has it -> its value in the record buffer.
	public final Map<String, WDObjet> m_enregistrement = new LinkedHashMap<>();

	public WDFichierHF(String nom, WDDescRequeteWDR requete)
	{
		m_nom = nom;
		m_requete = requete;
	}

	public WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		String cherche = WDAPIHF.sansCasseNiAccent(nom);
		for (String rubrique : m_rubriques)
			if (WDAPIHF.sansCasseNiAccent(rubrique).equals(cherche))
				return m_enregistrement.computeIfAbsent(rubrique, r -> new WDChaineA());
		throw new IllegalArgumentException("Rubrique inconnue : " + nom);
	}
}
