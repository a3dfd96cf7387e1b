/*
 * Loads an AdMob interstitial ad on the current activity, shows it as soon as it has loaded, and
 * reports the outcome to a WLanguage procedure whose name the caller passes in.
 * AfficheInterstitielAdMob builds the ad and starts the load. Its listener later calls the named
 * procedure with true after showing the ad, or with false when loading fails.
 * fWD_callbackAffichagePubGlobal takes a single flag parameter of that shape and opens the
 * pharmacies window. The project and the element set both resolve to the same project singleton.
 */
package com.DORRADOR.pharmacies_de_garde.wdgen;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class GWDCPCOL_AdMob_Interstitiel extends WDCollProcAndroid {
	private static final GWDCPCOL_AdMob_Interstitiel ms_instance = new GWDCPCOL_AdMob_Interstitiel();

	public WDProjet getProjet()
	{
		return GWDPPharmacies_de_garde.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPPharmacies_de_garde.getInstance();
	}

  public final static GWDCPCOL_AdMob_Interstitiel getInstance()
  {
    return ms_instance;
  }

  protected String getNomCollection()
  {
    return "COL_AdMob_Interstitiel";
  }

  public static void init()
  {
    // Declaration start and end are paired, and the start must come first.
    ms_instance.initDeclarationCollection(); finDeclarationCollection();
  }

  public static void term()
  {
    ms_instance.initTerminaisonCollection(); finTerminaisonCollection();
  }

  public static void AfficheInterstitielAdMob(final String adUnitId, final String nomCallback)
  {
    // Each call replaces the shared static field; each listener shows the ad of its own call.
    final InterstitialAd pub = GWDCPCOL_AdMob_Interstitiel.interstitial = new InterstitialAd(getActiviteEnCours());
    interstitial.setAdUnitId(adUnitId);
    interstitial.setAdListener(new AdListener() {
    @Override
    public void onAdLoaded() {
    Log.d("WM", "Publicité chargée. Affichage...");
    pub.show();
    // The callback fires right after show() is requested, so true means a show was requested, not
    // that the ad was closed.
    WDCollProc.appelProcedureWL(nomCallback, true);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    Log.e("WM", "Impossible d'afficher la publicité.");
    // The error code is dropped, so the callback only learns false.
    WDCollProc.appelProcedureWL(nomCallback, false);
    }
              });

    AdRequest adRequest = new AdRequest.Builder().build();
    // Loading is asynchronous, so the method returns before either listener method runs.
    interstitial.loadAd(adRequest);
  }

  public static void fWD_callbackAffichagePubGlobal(WDObjet pubAffichee)
  {
    ms_instance.initExecProcGlobale("CallbackAffichagePubGlobal" );
    try {
    // The raw argument is normalised into a parameter before it is read.
    pubAffichee = WDParametre.traiterParametre(pubAffichee,1,false,1);
    pubAffichee.getBoolean();
    // The window opens whether or not the ad was shown
    WDAPIFenetre.ouvreFille(GWDPPharmacies_de_garde.getInstance().mWD_FEN_Pharmacies);
    }
    finally
    {
      // Runs in finally so the procedure context is closed even when opening the window throws.
      finExecProcGlobale();
    }
  }
  public static InterstitialAd interstitial;
}
