// Plain stand-in for the fr.pcsoft.wdjava runtime's window: windows show one at a time in the launcher activity,
// each child above the window that opened it.
package fr.pcsoft.wdjava.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayDeque;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

public abstract class WDFenetre
{
	private static final ArrayDeque<WDFenetre> ms_pile = new ArrayDeque<>();
	private View m_vue;
	private boolean m_ouverte;

	/** The window's layout, 0 for a window with no control. */
	protected int getIdLayout()
	{
		return 0;
	}

	/** The window's opening code, run each time it opens. */
	protected void trtOuverture(View vue)
	{
	}

	public static WDFenetre getFenetreEnCours()
	{
		return ms_pile.peek();
	}

	public static void ouvrirPremiere(WDFenetre fenetre)
	{
		ms_pile.clear();
		fenetre.ouvrir();
	}

	public void ouvrir()
	{
		Activity activite = WDCollProcAndroid.getActiviteEnCours();
		if (m_vue == null)
			m_vue = getIdLayout() == 0 ? new FrameLayout(activite) : LayoutInflater.from(activite).inflate(getIdLayout(), null);
		activite.setContentView(m_vue);
		ms_pile.push(this);
		m_ouverte = true;
		trtOuverture(m_vue);
	}

	/** Closes the window and shows the one beneath as it was; closing the first one ends the app. */
	public void fermer()
	{
		ms_pile.remove(this);
		m_ouverte = false;
		Activity activite = WDCollProcAndroid.getActiviteEnCours();
		if (ms_pile.isEmpty()) activite.finish();
		else activite.setContentView(ms_pile.peek().m_vue);
	}

	public void toucheRetour()
	{
		fermer();
	}

	public void checkOuverture()
	{
		if (!m_ouverte) throw new IllegalStateException("Fenêtre non ouverte : " + getClass().getSimpleName());
	}
}
