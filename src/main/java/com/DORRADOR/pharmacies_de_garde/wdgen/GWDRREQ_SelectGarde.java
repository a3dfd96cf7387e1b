/*
 * Describes the query REQ_SelectGarde in two forms. initArbre builds it as a clause tree: a select
 * of seven PHARMACIES columns, a from on PHARMACIES, a where comparing Ville with the parameter
 * ParamVille, and a limit clause. getCodeSQLOriginal returns the same query as SQL text, and the
 * other methods give the logical name, the file name and alias by index, and the .wdr resource
 * name and id. The project constructor registers an instance of it through ajouterRequeteWDR.
 */
package com.DORRADOR.pharmacies_de_garde.wdgen;

public class GWDRREQ_SelectGarde extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre() throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
	{
		Select select = new Select();
		select.setType(0);

		// Each column node carries a name, alias, file and file alias, all unqualified here, and
		// the order they are added, IDPHARMACIES through Contact2, is the column order of the SQL
		// text.
		Rubrique rubrique;
		rubrique = new Rubrique();
		rubrique.setNom("IDPHARMACIES");
		rubrique.setAlias("IDPHARMACIES");
		rubrique.setNomFichier("PHARMACIES");
		rubrique.setAliasFichier("PHARMACIES");
		select.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Periode");
		rubrique.setAlias("Periode");
		rubrique.setNomFichier("PHARMACIES");
		rubrique.setAliasFichier("PHARMACIES");
		select.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Ville");
		rubrique.setAlias("Ville");
		rubrique.setNomFichier("PHARMACIES");
		rubrique.setAliasFichier("PHARMACIES");
		select.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("NomPharmacie");
		rubrique.setAlias("NomPharmacie");
		rubrique.setNomFichier("PHARMACIES");
		rubrique.setAliasFichier("PHARMACIES");
		select.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("NomPharmacien");
		rubrique.setAlias("NomPharmacien");
		rubrique.setNomFichier("PHARMACIES");
		rubrique.setAliasFichier("PHARMACIES");
		select.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Contact1");
		rubrique.setAlias("Contact1");
		rubrique.setNomFichier("PHARMACIES");
		rubrique.setAliasFichier("PHARMACIES");
		select.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Contact2");
		rubrique.setAlias("Contact2");
		rubrique.setNomFichier("PHARMACIES");
		rubrique.setAliasFichier("PHARMACIES");
		select.ajouterElement(rubrique);

		From from = new From();
		Fichier fichier;
		fichier = new Fichier();
		fichier.setNom("PHARMACIES");
		fichier.setAlias("PHARMACIES");
		from.ajouterElement(fichier);

		// Clauses are added in the order select, from, where, limit, the same order they appear in
		// the SQL text.
		Requete requete = new Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);

		Expression e;
		Parametre param;
		// The condition node holds the column node first and the parameter second, matching the
		// left and right sides of "=" in its text. This column name is qualified as
		// PHARMACIES.Ville, while its alias stays Ville.
		e = new Expression(9, "=", "PHARMACIES.Ville = {ParamVille}");
		rubrique = new Rubrique();
		rubrique.setNom("PHARMACIES.Ville");
		rubrique.setAlias("Ville");
		rubrique.setNomFichier("PHARMACIES");
		rubrique.setAliasFichier("PHARMACIES");
		e.ajouterElement(rubrique);
		param = new Parametre();
		// The parameter is named ParamVille here, while the SQL text writes {ParamVille#0}.
		param.setNom("ParamVille");
		e.ajouterElement(param);

		Where where = new Where();
		where.ajouterElement(e);
		requete.ajouterClause(where);

		// The limit clause is added with its type, record count and offset all set to 0.
		Limit limit = new Limit();
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		requete.ajouterClause(limit);
		
		return requete;
	}
	
	public String getCodeSQLOriginal()
	{
		return " SELECT DISTINCT " +                                 " PHARMACIES.IDPHARMACIES AS IDPHARMACIES," +                 "\t PHARMACIES.Periode AS Periode," +                 "\t PHARMACIES.Ville AS Ville," +                 "\t PHARMACIES.NomPharmacie AS NomPharmacie," +                 "\t PHARMACIES.NomPharmacien AS NomPharmacien," +                 "\t PHARMACIES.Contact1 AS Contact1," +                 "\t PHARMACIES.Contact2 AS Contact2 " +                " FROM " +                " PHARMACIES " +                " WHERE " +                "  PHARMACIES.Ville = {ParamVille#0}";
	}

	public String getNomLogique()
	{
		return "REQ_SelectGarde";
	}

	public String getNomFichier(int i)
	{
		// PHARMACIES is the only file, so only index 0 is answered; any other index, negatives
		// included, returns null, and getAliasFichier behaves the same way.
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
		return "req_selectgarde";
	}

	@Override
	public int getIdWDR()
	{
		// This is the raw resource id of the req_selectgarde file named by getNomFichierWDR.
		return com.DORRADOR.pharmacies_de_garde.R.raw.req_selectgarde;
	}

}
