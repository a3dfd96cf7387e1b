// Replacement for the fr.pcsoft.wdjava runtime: the splash screen that the start shows (colours as 0xRRGGBB).
package fr.pcsoft.wdjava.core.application;

public interface IWDSplashScreen
{
	int getCouleurFond();

	int getCouleurLibelle();

	int getIdLogo();

	int getIdNomApplication();
}
