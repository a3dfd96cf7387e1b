/*
 * Scrapes on-duty pharmacies from one of two web pages and rebuilds the local "pharmacies" data
 * file from them. Each procedure acts only when the device is online and the HTTP request
 * succeeds. It then recreates the file, decodes the body as UTF-8, cuts out a week or period text
 * and the section holding the listings, and loops city by city, then row by row. Fields are cut
 * between fixed HTML markers with extraitChaine, where a series of markers splits on any of them
 * and the index picks the piece. Each row becomes one record whose contact2 holds the week text
 * shared by every row. Both procedures pair initExecProcGlobale with finExecProcGlobale in
 * finally.
 */
package com.DORRADOR.pharmacies_de_garde.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIRtf;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

public class GWDCPCOL_maproc extends WDCollProcAndroid {
	private static final GWDCPCOL_maproc ms_instance = new GWDCPCOL_maproc();

	public WDProjet getProjet()
	{
		return GWDPPharmacies_de_garde.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPPharmacies_de_garde.getInstance();
	}

  public final static GWDCPCOL_maproc getInstance()
  {
    return ms_instance;
  }

  protected String getNomCollection()
  {
    return "COL_maproc";
  }

  public static void init()
  {
    ms_instance.initDeclarationCollection(); finDeclarationCollection();
  }

  public static void term()
  {
    ms_instance.initTerminaisonCollection(); finTerminaisonCollection();
  }

  public static void fWD_abidjanPointNet()
  {
    // Started before try, so finExecProcGlobale in finally only ever ends a context that was
    // opened.
    ms_instance.initExecProcGlobale("AbidjanPointNet" );
    WDObjet wVarHtml=new WDChaineA();
    WDObjet wVarInfoSemaine=new WDChaineA();
    WDObjet wVarSectionPharmacies=new WDChaineA();
    WDEntier4 wVarNbVilles=new WDEntier4();
    WDObjet wVarIdVille=new WDEntier4();
    WDObjet wVarVille=new WDChaineA();
    WDEntier4 wVarNbPharmacies=new WDEntier4();
    WDObjet wVarIdPharmacie=new WDEntier4();
    WDObjet wVarPharma=new WDChaineA();
    WDObjet wVarLignePharmacie=new WDChaineA();
    WDObjet wVarNomPharmacie=new WDChaineA();
    WDObjet wVarContact1=new WDChaineA();
    WDObjet wVarPeriode=new WDChaineA();

    try {
    // The && short-circuits, so no request is sent when offline, and on either failure the file is
    // not touched.
    if (WDAPINet.internetConnecte().opEgal(true) && WDAPIHttp.HTTPRequete("https://business.abidjan.net/pharmacies-de-garde").opEgal(true)) {
        // The file is emptied only once the page has come, so a failed request keeps it; a changed
        // page can still leave it empty.
        WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("pharmacies"));
        wVarHtml.setValeur(WDAPIChaine.UTF8VersChaine(WDAPIHttp.HTTPDonneResultat(2)));
        // Piece 2 of the page split on either marker is the text after the section title up to the
        // ad block; "Semaine" in it is replaced by "Période".
        wVarInfoSemaine.setValeur(WDAPIChaine.remplace(WDAPIRtf.htmlVersTexte(WDAPIChaine.extraitChaine(wVarHtml,2,new WDSerie(new WDObjet[]{new WDChaineA("<h4 class=\"in-section-title\">"),new WDChaineA("<section class=\"section-ad-right\">")})).getString()),new WDChaineA("Semaine"),new WDChaineA("Période"),4));
        // Piece 3 of the same split is taken as the block that lists pharmacies for all cities.
        wVarSectionPharmacies.setValeur(WDAPIChaine.extraitChaine(wVarHtml,3,new WDSerie(new WDObjet[]{new WDChaineA("<div class=\"grid3-3-2-1\">"),new WDChaineA("<section class=\"section-ads-center\">")})));
        // Each city heading marks one city, so their count bounds the outer loop.
        wVarNbVilles=new WDEntier4(WDAPIChaine.chaineOccurrence(wVarSectionPharmacies,new WDChaineA("<h1 class=\"margTop50 margBottom30 uppercase\">")));
        for (wVarIdVille=new WDEntier4(1); wVarIdVille.opInfEgal(wVarNbVilles); wVarIdVille.opInc()) {
            // Piece 1 is the text before the first heading, so city k is piece k+1; with 3
            // headings the loop reads pieces 2, 3 and 4.
            wVarPharma.setValeur(WDAPIChaine.extraitChaine(wVarSectionPharmacies,wVarIdVille.opPlus(1).getInt(),new WDChaineA("<h1 class=\"margTop50 margBottom30 uppercase\">")));
            // The city name is the heading text up to its closing </h1>.
            wVarVille.setValeur(WDAPIRtf.htmlVersTexte(WDAPIChaine.extraitChaine(wVarPharma,1,new WDChaineA("</h1>")).getString()));
            wVarNbPharmacies=new WDEntier4(WDAPIChaine.chaineOccurrence(wVarPharma,new WDChaineA("<div class=\"list-box-row\">")));
            for (wVarIdPharmacie=new WDEntier4(1); wVarIdPharmacie.opInfEgal(wVarNbPharmacies); wVarIdPharmacie.opInc()) {
                // Same offset as for cities: piece 1 precedes the first row marker, so row k is
                // piece k+1.
                wVarLignePharmacie.setValeur(WDAPIChaine.extraitChaine(wVarPharma,wVarIdPharmacie.opPlus(1).getInt(),new WDChaineA("<div class=\"list-box-row\">")));
                // Piece 4 of the row split on </div> or </a> holds the name.
                wVarNomPharmacie.setValeur(WDAPIRtf.htmlVersTexte(WDAPIChaine.extraitChaine(wVarLignePharmacie,4,new WDSerie(new WDObjet[]{new WDChaineA("</div>"),new WDChaineA("</a>")})).getString()));
                // The phone is the text between the tel: link start and the end of its opening
                // tag.
                wVarContact1.setValeur(WDAPIRtf.htmlVersTexte(WDAPIChaine.extraitChaine(wVarLignePharmacie,2,new WDSerie(new WDObjet[]{new WDChaineA(" <a href=\"tel:"),new WDChaineA("\" class=\"list-box-btn\"><i class=\"fa fa-phone\" aria-hidden=\"true\">")})).getString()));
                wVarPeriode.setValeur(WDAPIRtf.htmlVersTexte(WDAPIChaine.extraitChaine(wVarLignePharmacie,4,new WDSerie(new WDObjet[]{new WDChaineA("</a>"),new WDChaineA("\" class=\"list-box-scat\">")})).getString()));
                // Fields are set on the file's current record buffer; hAjoute below then appends
                // that buffer as a new record, so all sets must come first.
                WDAPIHF.getFichierSansCasseNiAccent("pharmacies").getRubriqueSansCasseNiAccent("nompharmacie").setValeur(wVarNomPharmacie);
                WDAPIHF.getFichierSansCasseNiAccent("pharmacies").getRubriqueSansCasseNiAccent("contact1").setValeur(wVarContact1);
                WDAPIHF.getFichierSansCasseNiAccent("pharmacies").getRubriqueSansCasseNiAccent("ville").setValeur(wVarVille);
                WDAPIHF.getFichierSansCasseNiAccent("pharmacies").getRubriqueSansCasseNiAccent("periode").setValeur(wVarPeriode);
                WDAPIHF.getFichierSansCasseNiAccent("pharmacies").getRubriqueSansCasseNiAccent("contact2").setValeur(wVarInfoSemaine);
                // One record is appended per row, with no check for duplicates.
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("pharmacies"));
            }
        }
    }
    }
    finally
    {
      finExecProcGlobale();
    }
  }

  public static void fWD_pharma()
  {
    ms_instance.initExecProcGlobale("Pharma" );
    WDObjet wVarHtml=new WDChaineA();
    WDObjet wVarInfoSemaine=new WDChaineA();
    WDObjet wVarSectionPharmacies=new WDChaineA();
    WDEntier8 wVarNbVilles=new WDEntier8();
    WDObjet wVarIdVille=new WDEntier8();
    WDObjet wVarVille=new WDChaineA();
    WDEntier4 wVarNbPharmacies=new WDEntier4();
    WDObjet wVarPharma=new WDChaineA();
    WDObjet wVarNomPharmacie=new WDChaineA();
    WDObjet wVarContact1=new WDChaineA();
    WDObjet wVarPeriode=new WDChaineA();
    WDObjet wVarTitrePharmacie=new WDChaineA();
    WDObjet wVarIdPharmacie=new WDEntier4();
    WDObjet wVarNomPharmacien=new WDChaineA();

    try {
    if (WDAPINet.internetConnecte().opEgal(true) && WDAPIHttp.HTTPRequete("https://pharma-consults.net/pharmacies-gardes").opEgal(true)) {
        WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("pharmacies"));
        wVarHtml.setValeur(WDAPIChaine.UTF8VersChaine(WDAPIHttp.HTTPDonneResultat(2)));
        wVarInfoSemaine.setValeur(WDAPIChaine.remplace(WDAPIChaine.extraitChaine(wVarHtml,2,new WDSerie(new WDObjet[]{new WDChaineA("<div style=\"margin-bottom:20px;\">"),new WDChaineA("<div style=\"margin-bottom:20px;\">")})),new WDChaineA("Semaine"),new WDChaineA("Période"),4));
        wVarInfoSemaine.setValeur(WDAPIRtf.htmlVersTexte(WDAPIChaine.extraitChaine(wVarInfoSemaine,2,new WDChaineA("<h5>")).getString()));
        wVarSectionPharmacies.setValeur(WDAPIChaine.extraitChaine(wVarHtml,2,new WDSerie(new WDObjet[]{new WDChaineA("<div class=\"table-responsive\">"),new WDChaineA("<footer id=\"footer\">")})));
        // Piece 1 precedes the first marker, so with 3 markers nbVilles becomes 4 and the loop
        // below reads pieces 2, 3 and 4.
        wVarNbVilles.setValeur(WDAPIChaine.chaineOccurrence(wVarSectionPharmacies,new WDChaineA("<div class=\"alert-text\">")).opPlus(1));
        for (wVarIdVille=new WDEntier8(2); wVarIdVille.opInfEgal(wVarNbVilles); wVarIdVille.opInc()) {
            // Unlike the other procedure, the loop index already carries the +1, so it is used as
            // the piece number directly.
            wVarPharma.setValeur(WDAPIChaine.extraitChaine(wVarSectionPharmacies,wVarIdVille.getInt(),new WDChaineA("<div class=\"alert-text\">")));
            // The title up to </h5> is cleaned of a fixed tab run and the source note before it
            // becomes the city.
            wVarTitrePharmacie.setValeur(WDAPIRtf.htmlVersTexte(WDAPIChaine.extraitChaine(wVarPharma,1,new WDChaineA("</h5>")).getString()));
            wVarTitrePharmacie.setValeur(WDAPIChaine.remplace(wVarTitrePharmacie,new WDChaineA("\t\t\t\t\t\t\t\t\t\t   "),new WDChaineA("")));
            wVarTitrePharmacie.setValeur(WDAPIChaine.remplace(wVarTitrePharmacie,new WDChaineA("(source: www.pharma-consults.com)"),new WDChaineA("")));
            // Upper-casing lets city names from this page be stored in capitals.
            wVarVille.setValeur(WDAPIChaine.majuscule(WDAPIRtf.htmlVersTexte(wVarTitrePharmacie.getString())));
            // Only the table body is kept, so header rows are not counted below.
            wVarPharma.setValeur(WDAPIChaine.extraitChaine(wVarPharma,2,new WDSerie(new WDObjet[]{new WDChaineA("<tbody>"),new WDChaineA("</tbody>")})));
            // With n row ends there are n+1 pieces; looping 1 to n reads each row and skips the
            // trailing text after the last </tr>.
            wVarNbPharmacies=new WDEntier4(WDAPIChaine.chaineOccurrence(wVarPharma,new WDChaineA("</tr>")));
            for (wVarIdPharmacie=new WDEntier4(1); wVarIdPharmacie.opInfEgal(wVarNbPharmacies); wVarIdPharmacie.opInc()) {
                wVarTitrePharmacie.setValeur(WDAPIChaine.extraitChaine(wVarPharma,wVarIdPharmacie.getInt(),new WDChaineA("</tr>")));
                // Splitting on "<td >" or "</td>" leaves odd pieces as the gaps between tags and
                // even pieces as cell contents, so pieces 2, 4, 6 and 8 are cells 1 to 4. The
                // marker must match "<td >" with its space exactly.
                wVarNomPharmacie.setValeur(WDAPIRtf.htmlVersTexte(WDAPIChaine.extraitChaine(wVarTitrePharmacie,2,new WDSerie(new WDObjet[]{new WDChaineA("<td >"),new WDChaineA("</td>")})).getString()));
                wVarNomPharmacie.setValeur(WDAPIChaine.remplace(wVarNomPharmacie,new WDChaineA("(source: www.pharma-consults.com)"),new WDChaineA("")));
                wVarNomPharmacien.setValeur(WDAPIRtf.htmlVersTexte(WDAPIChaine.extraitChaine(wVarTitrePharmacie,4,new WDSerie(new WDObjet[]{new WDChaineA("<td >"),new WDChaineA("</td>")})).getString()));
                wVarNomPharmacien.setValeur(WDAPIChaine.remplace(wVarNomPharmacien,new WDChaineA("(source: www.pharma-consults.com)"),new WDChaineA("")));
                wVarContact1.setValeur(WDAPIRtf.htmlVersTexte(WDAPIChaine.extraitChaine(wVarTitrePharmacie,6,new WDSerie(new WDObjet[]{new WDChaineA("<td >"),new WDChaineA("</td>")})).getString()));
                // The contact is brought to a length of 50 characters before the source note is
                // removed.
                wVarContact1.setValeur(WDAPIChaine.complete(wVarContact1,50));
                wVarContact1.setValeur(WDAPIChaine.remplace(wVarContact1,new WDChaineA("(source: www.pharma-consults.com)"),new WDChaineA("")));
                wVarPeriode.setValeur(WDAPIRtf.htmlVersTexte(WDAPIChaine.extraitChaine(wVarTitrePharmacie,8,new WDSerie(new WDObjet[]{new WDChaineA("<td >"),new WDChaineA("</td>")})).getString()));
                wVarPeriode.setValeur(WDAPIChaine.remplace(wVarPeriode,new WDChaineA("(source: www.pharma-consults.com)"),new WDChaineA("")));
                WDAPIHF.getFichierSansCasseNiAccent("pharmacies").getRubriqueSansCasseNiAccent("periode").setValeur(wVarPeriode);
                WDAPIHF.getFichierSansCasseNiAccent("pharmacies").getRubriqueSansCasseNiAccent("ville").setValeur(wVarVille);
                WDAPIHF.getFichierSansCasseNiAccent("pharmacies").getRubriqueSansCasseNiAccent("nompharmacie").setValeur(wVarNomPharmacie);
                // This page also yields the pharmacist's name, stored in nompharmacien.
                WDAPIHF.getFichierSansCasseNiAccent("pharmacies").getRubriqueSansCasseNiAccent("nompharmacien").setValeur(wVarNomPharmacien);
                WDAPIHF.getFichierSansCasseNiAccent("pharmacies").getRubriqueSansCasseNiAccent("contact1").setValeur(wVarContact1);
                WDAPIHF.getFichierSansCasseNiAccent("pharmacies").getRubriqueSansCasseNiAccent("contact2").setValeur(wVarInfoSemaine);
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("pharmacies"));
            }
        }
    }
    }
    finally
    {
      finExecProcGlobale();
    }
  }
}
