// Plain stand-in for the fr.pcsoft.wdjava runtime's launcher: the Activity that the manifest starts. It shows the
// splash screen, then sets the project up and opens its first window; the windows show in it one at a time.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.WDFenetre;

public abstract class WDAbstractLanceur extends Activity
{
	static Activity ms_activiteEnCours;
	private WDProjet m_projet;

	public abstract Class<? extends WDProjet> getClasseProjet();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		ms_activiteEnCours = this;
		IWDSplashScreen splash;
		try
		{
			m_projet = getClasseProjet().getDeclaredConstructor().newInstance();
			splash = (IWDSplashScreen) Class.forName(getClasseProjet().getPackage().getName() + ".WDSplashScreenGen").getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
		LinearLayout vue = new LinearLayout(this);
		vue.setOrientation(LinearLayout.VERTICAL);
		vue.setGravity(Gravity.CENTER);
		vue.setBackgroundColor(0xFF000000 | splash.getCouleurFond());
		ImageView logo = new ImageView(this);
		logo.setImageResource(splash.getIdLogo());
		vue.addView(logo);
		TextView nom = new TextView(this);
		nom.setText(splash.getIdNomApplication());
		nom.setTextColor(0xFF000000 | splash.getCouleurLibelle());
		vue.addView(nom);
		setContentView(vue);
		new Handler(Looper.getMainLooper()).post(() -> {
			m_projet.declarerRessources();
			m_projet.initCollections();
			m_projet.trtInitProjet();
			WDFenetre.ouvrirPremiere(m_projet.m_fenetres.values().iterator().next());
		});
	}

	@Override
	public void onBackPressed()
	{
		WDFenetre fenetre = WDFenetre.getFenetreEnCours();
		if (fenetre == null) super.onBackPressed();
		else fenetre.toucheRetour();
	}

	@Override
	protected void onDestroy()
	{
		m_projet.terminaisonCollections();
		super.onDestroy();
	}
}
