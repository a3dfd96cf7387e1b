/*
 * Supplies the splash-screen settings as constant return values: a background colour int, no
 * gradient object, a label colour int, and no loading animation. The logo is phb1_2, the same
 * drawable as the app icon, and the title comes from R.string.splashscreen_title rather than
 * app_name.
 */
package com.DORRADOR.pharmacies_de_garde.wdgen;

import com.DORRADOR.pharmacies_de_garde.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public class WDSplashScreenGen implements IWDSplashScreen
{
	public int getCouleurFond()
	{
		return 16777215;
	}

	public IWDDegrade getFondDegrade()
	{
		return null;
	}

	public int getCouleurLibelle()
	{
		return 32768;
	}

	public int getModeAffichageImageFond()
	{
		return 0;
	}

	public int getIdMessageChargement()
	{
		return 0;
	}

	public int getIdInfoVersion()
	{
		return 0;
	}

	public boolean isAvecAnimationChargement()
	{
		return false;
	}

	public int getIdLogo()
	{
		return R.drawable.phb1_2;
	}

	public int getIdImageFond()
	{
		return 0;
	}

	@Override
	public int getIdNomApplication()
	{
		return R.string.splashscreen_title;
	}
}
