/*
 * Describes the query REQ_VilleDeGarde. initArbre builds a tree that selects Ville from
 * PHARMACIES, orders by Ville and adds a limit clause, and getCodeSQLOriginal gives the same query
 * as ascending SQL text. Unlike REQ_SelectGarde, it has no where clause and takes no parameter.
 * The accessors give its logical name, its file by index and its .wdr resource.
 */
package com.DORRADOR.pharmacies_de_garde.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;

public class GWDRREQ_VilleDeGarde extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre() throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
	{
		Select select = new Select();
		select.setType(0);

		Rubrique rubrique;
		rubrique = new Rubrique();
		rubrique.setNom("Ville");
		rubrique.setAlias("Ville");
		rubrique.setNomFichier("PHARMACIES");
		rubrique.setAliasFichier("PHARMACIES");
		select.ajouterElement(rubrique);

		From from = new From();
		Fichier fichier;
		fichier = new Fichier();
		fichier.setNom("PHARMACIES");
		fichier.setAlias("PHARMACIES");
		from.ajouterElement(fichier);

		Requete requete = new Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);

		OrderBy orderBy = new OrderBy();
		rubrique = new Rubrique();
		rubrique.setNom("Ville");
		rubrique.setAlias("Ville");
		rubrique.setNomFichier("PHARMACIES");
		rubrique.setAliasFichier("PHARMACIES");
		// The sort column gets TRI "0" and INDEX_RUB "0", and Ville is also element 0 of the
		// select list.
		rubrique.ajouterOption(EWDOptionRequete.TRI, "0");
		rubrique.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
		orderBy.ajouterElement(rubrique);
		requete.ajouterClause(orderBy);

		Limit limit = new Limit();
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		requete.ajouterClause(limit);

		return requete;
	}

	public String getCodeSQLOriginal()
	{
		return " SELECT DISTINCT " +                                 " PHARMACIES.Ville AS Ville " +                " FROM " +                " PHARMACIES " +                " ORDER BY " +                " Ville ASC";
	}

	public String getNomLogique()
	{
		return "REQ_VilleDeGarde";
	}

	public String getNomFichier(int i)
	{
		// Any index other than 0 returns null.
		switch(i)
		{
			case 0 : return "PHARMACIES";
		}
		return null;
	}

	public String getAliasFichier(int i)
	{
		switch(i)
		{
			case 0 : return "PHARMACIES";
		}
		return null;
	}
	
	public String getNomFichierWDR()
	{
		return "req_villedegarde";
	}

	@Override
	public int getIdWDR()
	{
		return com.DORRADOR.pharmacies_de_garde.R.raw.req_villedegarde;
	}

}
