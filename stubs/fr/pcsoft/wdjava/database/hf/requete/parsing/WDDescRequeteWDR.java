// Replacement for the fr.pcsoft.wdjava runtime: a query's description. The query runs its getCodeSQLOriginal() text
// (WDAPIHF.hExecuteRequete); the tree classes only hold what initArbre gives them.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class WDDescRequeteWDR
{
	public abstract String getCodeSQLOriginal();

	public abstract String getNomLogique();

	public abstract int getIdWDR();

	public static class Noeud
	{
		public final List<Noeud> m_elements = new ArrayList<>();
		public final Map<Object, Object> m_proprietes = new HashMap<>();

		public void ajouterElement(Noeud element)
		{
			m_elements.add(element);
		}

		public void ajouterClause(Noeud clause)
		{
			m_elements.add(clause);
		}

		public void ajouterOption(EWDOptionRequete option, String valeur)
		{
			m_proprietes.put(option, valeur);
		}

		public void setNom(String nom)
		{
			m_proprietes.put("nom", nom);
		}

		public void setAlias(String alias)
		{
			m_proprietes.put("alias", alias);
		}

		public void setNomFichier(String nomFichier)
		{
			m_proprietes.put("nomFichier", nomFichier);
		}

		public void setAliasFichier(String aliasFichier)
		{
			m_proprietes.put("aliasFichier", aliasFichier);
		}

		public void setType(int type)
		{
			m_proprietes.put("type", type);
		}

		public void setNbEnregs(int nbEnregs)
		{
			m_proprietes.put("nbEnregs", nbEnregs);
		}

		public void setOffset(int offset)
		{
			m_proprietes.put("offset", offset);
		}
	}

	public static class Requete extends Noeud
	{
		public Requete(int type)
		{
			setType(type);
		}
	}

	public static class Expression extends Noeud
	{
		public Expression(int type, String operateur, String texte)
		{
			setType(type);
			m_proprietes.put("operateur", operateur);
			m_proprietes.put("texte", texte);
		}
	}

	public static class Select extends Noeud {}
	public static class From extends Noeud {}
	public static class Where extends Noeud {}
	public static class Limit extends Noeud {}
	public static class OrderBy extends Noeud {}
	public static class Fichier extends Noeud {}
	public static class Rubrique extends Noeud {}
	public static class Parametre extends Noeud {}
}
