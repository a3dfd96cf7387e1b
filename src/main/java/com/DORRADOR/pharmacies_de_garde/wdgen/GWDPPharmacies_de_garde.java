/*
 * Defines the application's project object, a WDProjet subclass. It keeps a static reference to
 * the instance its constructor built. That constructor registers the language settings, two
 * procedure collections, four named windows, one internal window and two query descriptors.
 * trtInitProjet creates the data files and the globals Apk and gNotif, and declarerRessources maps
 * source file names to Android resource ids. The remaining methods answer dialog, input,
 * platform-metric and project-property requests with fixed values, the window getters return the
 * instances held in fields, and WDLanceur names this class to the launcher.
 */
package com.DORRADOR.pharmacies_de_garde.wdgen;

import com.DORRADOR.pharmacies_de_garde.R;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINotification;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.notification.WDNotification;

public class GWDPPharmacies_de_garde extends WDProjet
{
	/**
	 * Both globals start as the shared WDVarNonAllouee.ref object and only become real objects
	 * when trtInitProjet runs, so reading them earlier yields that shared object.
	 */
	public static WDObjet vWD_Apk = WDVarNonAllouee.ref;
	public static WDObjet vWD_gNotif = WDVarNonAllouee.ref;

	/**
	 * Set by the constructor, so getInstance returns null until a project has been built, and
	 * building another project replaces it.
	 */
	private static GWDPPharmacies_de_garde ms_instance = null;

	/**
	 * There is one instance per window, created with the project; the constructor registers these
	 * same objects by name and the getters return them.
	 */
	public GWDFFEN_Accueil mWD_FEN_Accueil = new GWDFFEN_Accueil();	
	public GWDFFEN_Pharmacies mWD_FEN_Pharmacies = new GWDFFEN_Pharmacies();	
	public GWDFFEN_Appel mWD_FEN_Appel = new GWDFFEN_Appel();	
	public GWDFFEN_Regle mWD_FEN_Regle = new GWDFFEN_Regle();	
	public GWDFIFI_POP mWD_FI_POP = new GWDFIFI_POP();
		
	public static GWDPPharmacies_de_garde getInstance() 
	{
		return ms_instance;
	}

	public GWDPPharmacies_de_garde() 
	{		
		super();
		// The instance reference is stored right after super() and before anything is registered,
		// so getInstance already returns this object while the collections, windows and queries
		// are added.
		ms_instance = this;
		setLangueProjet(new int[] { 1 }, new int[] { 0 }, 1, false);
		// Ajout des collections
		ajouterCollectionProcedures(GWDCPCOL_AdMob_Interstitiel.getInstance());
		ajouterCollectionProcedures(GWDCPCOL_maproc.getInstance());

		// Ajout des fenêtres
		ajouterFenetre("FEN_Accueil", mWD_FEN_Accueil);
		ajouterFenetre("FEN_Pharmacies", mWD_FEN_Pharmacies);
		ajouterFenetre("FEN_Appel", mWD_FEN_Appel);
		// This window is registered under the accented name FEN_Règle although its field and
		// getter use Regle, so any lookup by name must use the accented spelling.
		ajouterFenetre("FEN_Règle", mWD_FEN_Regle);
		// Only the name is registered for the internal window; the field instance mWD_FI_POP is
		// not passed here and is used only as the fallback in getFI_POP.
		ajouterFenetreInterne("FI_POP");
		// Each query descriptor is a new instance handed over here; its clause tree is built by
		// its own initArbre.
		ajouterRequeteWDR(new GWDRREQ_SelectGarde());
		ajouterRequeteWDR(new GWDRREQ_VilleDeGarde());
	}


	public GWDFFEN_Accueil getFEN_Accueil()
	{
		// checkOuverture runs on every access before the shared field instance is returned, and
		// the other three window getters follow the same pattern.
		mWD_FEN_Accueil.checkOuverture();
		return mWD_FEN_Accueil;
	}

	public GWDFFEN_Pharmacies getFEN_Pharmacies()
	{
		mWD_FEN_Pharmacies.checkOuverture();
		return mWD_FEN_Pharmacies;
	}

	public GWDFFEN_Appel getFEN_Appel()
	{
		mWD_FEN_Appel.checkOuverture();
		return mWD_FEN_Appel;
	}

	public GWDFFEN_Regle getFEN_Regle()
	{
		mWD_FEN_Regle.checkOuverture();
		return mWD_FEN_Regle;
	}

	public GWDFIFI_POP getFI_POP()
	{		
		WDAppelContexte.getContexte();
		// The internal window found in the current context wins; when that lookup gives null, the
		// field instance mWD_FI_POP is returned instead.
		GWDFIFI_POP fi = (GWDFIFI_POP)WDContexte.getFenetreInterne("FI_POP");
		return fi == null?mWD_FI_POP:fi;
	}


	public void trtInitProjet() 
	{
		// Data files are created if absent, with "*" as the file argument, before any global is
		// set up.
		WDAPIHF.hCreationSiInexistant(new WDChaineA("*"));

		// Apk holds the same package string that getPackageRacine returns, and it is registered as
		// the global named Apk.
		vWD_Apk = new WDChaineA();
		vWD_Apk.setValeur("com.DORRADOR.pharmacies_de_garde");
		super.ajouterVariableGlobale("Apk", vWD_Apk);	
		// The notification is registered as gNotif first and configured afterwards on the same
		// object. Every property is set before notifAjoute, so the notification is added with its
		// title, message, non-removable, app-activating and vibration settings already in place.
		vWD_gNotif = new WDInstance(new WDNotification());
		super.ajouterVariableGlobale("gNotif", vWD_gNotif);
		vWD_gNotif.setProp(EWDPropriete.PROP_TITRE, "Pharmacies de Garde");
		vWD_gNotif.setProp(EWDPropriete.PROP_MESSAGE, "TOUR DE GARDE DES PHARMACIES");
		vWD_gNotif.setProp(EWDPropriete.PROP_SUPPRIMABLE, false);
		vWD_gNotif.setProp(EWDPropriete.PROP_ACTIVEAPPLICATION, true);
		vWD_gNotif.setProp(EWDPropriete.PROP_VIBRATION, true);
		WDAPINotification.notifAjoute(vWD_gNotif);
	}

	public int getInfoPlateforme(EWDInfoPlateforme infoPlateforme) 
	{
		// Fixed metrics are returned and the device is not queried. For example, LARGEUR_ECRAN
		// gives 360 and HAUTEUR_ECRAN gives 640 at DPI_ECRAN 480, while HAUTEUR_BARRE_BAS and
		// every unlisted key give 0.
		switch (infoPlateforme)
		{                                                                            	
			case HAUTEUR_ACTION_BAR : 
			    return 48;                                                                                 	
			case DPI_ECRAN : 
			    return 480;                                                                                 	
			case HAUTEUR_BARRE_TITRE : 
			    return 25;                                                                                 	
			case HAUTEUR_BARRE_SYSTEME : 
			    return 25;                                                                                 	
			case HAUTEUR_ECRAN :
			    return 640;                                                                                 	
			case LARGEUR_ECRAN : 
			    return 360;
			case HAUTEUR_BARRE_BAS:
			    return 0;
			default : 
			    return 0;                                                                                 	
		}	
	}

	protected void declarerRessources() 
	{

		// Each call pairs a source file name with an Android resource id and a target path, and
		// only the database entry has a non-empty target, under the ##BDD## prefix.
		super.ajouterFichierAssocie("E:\\MES PROJETS MOBILE\\PHARMACIES DE GARDE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_ROLLOVER.PNG", R.drawable.material_design_blue_grey_rollover_10, "");
		super.ajouterFichierAssocie("E:\\MES PROJETS MOBILE\\PHARMACIES DE GARDE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_BREAK_PICT.PNG?E2_4O", R.drawable.material_design_blue_grey_break_pict_9_selector, "");
		super.ajouterFichierAssocie("E:\\MES PROJETS MOBILE\\PHARMACIES DE GARDE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_BREAK.PNG", R.drawable.material_design_blue_grey_break_8, "");
		super.ajouterFichierAssocie("E:\\MES PROJETS MOBILE\\PHARMACIES DE GARDE\\WPS18118B.PNG?E5", R.drawable.wps18118b_6_selector, "");
		super.ajouterFichierAssocie("E:\\MES PROJETS MOBILE\\PHARMACIES DE GARDE\\IOA12440.PNG?E5", R.drawable.ioa12440_5_selector, "");
		// PHB.jpg is declared twice, once by bare name and once by full path, and both entries map
		// to R.drawable.phb_4.
		super.ajouterFichierAssocie("PHB.jpg", R.drawable.phb_4, "");
		super.ajouterFichierAssocie("E:\\Mes Projets Mobile\\Pharmacies de garde\\Exe\\PHB.jpg", R.drawable.phb_4, "");
		super.ajouterFichierAssocie("Pharmacies de garde.db", R.raw.pharmacies_de_garde_3, "##BDD##/Pharmacies de garde.db");
		super.ajouterFichierAssocie("PHB1.png", R.drawable.phb1_2, "");
	}


	public WDObjet afficherDialogue(int idDialogue, WDCallback callback, String ... parametres) 
	{
		switch(idDialogue)
		{
			// Dialog id 0 asks whether to quit, with two buttons whose return values are 1 and 2
			// in label order; any other id goes to the WDProjet handling.
			case 0 : return fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue("Voulez-vous quitter l'application ?",new String[] {"&Quitter", "&Ne pas quitter"}, new int[] {1, 2}, 0, 1, 0, "E:\\Mes Projets Mobile\\Pharmacies de garde\\Exe\\PHB.jpg", 1, R.raw.question_1960862165030593493_1_7, callback, parametres);
			default : return super.afficherDialogue(idDialogue, callback, parametres);
		}
	}

	public WDObjet afficherSaisie(int idSaisie, WDObjet tableauSaisie, String ... parametres) 
	{
		switch(idSaisie)
		{
			// Input id 0 asks the same quit question with the same buttons, passing tableauSaisie
			// where the dialog version passes a callback.
			case 0 : return fr.pcsoft.wdjava.api.WDAPIDialogue.saisie("Voulez-vous quitter l'application ?",new String[] {"&Quitter", "&Ne pas quitter"}, new int[] {1, 2}, 0, 1, 0, "E:\\Mes Projets Mobile\\Pharmacies de garde\\Exe\\PHB.jpg", 1, R.raw.question_1960862165030593493_1_7, tableauSaisie, parametres);
			default : return super.afficherSaisie(idSaisie, tableauSaisie, parametres);
		}
	}

	// Initialisations des collections de procédures
	public void initCollections()
	{		
		// Collections are initialised in the order the constructor registered them and released in
		// reverse in terminaisonCollections, so maproc is released before AdMob_Interstitiel.
		GWDCPCOL_AdMob_Interstitiel.init();
		GWDCPCOL_maproc.init();
	}


	// Libération des collections de procédures
	public void terminaisonCollections()
	{
		GWDCPCOL_maproc.term();
		GWDCPCOL_AdMob_Interstitiel.term();
	}


	// Accesseurs des propriétés du projet
	public String getAdresseEmail() 
	{
		return "";
	}
	public String getFichierWDM() 
	{
		return null;
	}
	public int getIdIconeApplication() 
	{
		// This is the same drawable declared for PHB1.png in declarerRessources and returned as
		// the splash-screen logo.
		return R.drawable.phb1_2;
	}
	public int getIdNomApplication() 
	{
		return R.string.app_name;
	}
	public String getIdentifiantAdMob() 
	{
		return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	}
	public String getMotDePasseAnalyse() 
	{
		return "";
	}
	public String getNomAPK() 
	{
		return "Pharmacies de garde";
	}
	public String getNomAnalyse() 
	{
		return "pharmacies_de_garde";
	}
	public String getNomConfiguration() 
	{
		return "Application Android";
	}
	public String getNomProjet() 
	{
		return "Pharmacies de garde";
	}
	public String getNomSociete() 
	{
		return "SocieteExemple";
	}
	public String getPackageRacine() 
	{
		return "com.DORRADOR.pharmacies_de_garde";
	}
	public String getVersionApplication() 
	{
		return "1.0.7.0";
	}
	public boolean isActiveThemeMaterialDesign() 
	{
		return true;
	}
	public boolean isAffectationTableauParCopie() 
	{
		return true;
	}
	public boolean isAssistanceAutoHFActive() 
	{
		return true;
	}
	public boolean isCreationAutoFichierDonnees() 
	{
		return true;
	}
	public boolean isIgnoreErreurCertificatHTTPS(){
		return false;
	}
	public boolean isModeAnsi() 
	{
		return true;
	}
	public boolean isModeGestionFichierMultiUtilisateur() 
	{
		return true;
	}
	public boolean isUniteAffichageLogique() 
	{
		return false;
	}

	public static class WDLanceur extends WDAbstractLanceur 
	{
		public Class<? extends WDProjet> getClasseProjet()
		{
			// Gives the abstract launcher the WDProjet subclass for this app as a class object,
			// not an instance.
			return com.DORRADOR.pharmacies_de_garde.wdgen.GWDPPharmacies_de_garde.class;
		}
	}
}
