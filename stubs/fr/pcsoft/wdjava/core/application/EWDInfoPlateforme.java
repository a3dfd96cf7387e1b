// Replacement for the fr.pcsoft.wdjava runtime: the platform metrics that a project gives.
package fr.pcsoft.wdjava.core.application;

public enum EWDInfoPlateforme
{
	HAUTEUR_ACTION_BAR, DPI_ECRAN, HAUTEUR_BARRE_TITRE, HAUTEUR_BARRE_SYSTEME, HAUTEUR_ECRAN, LARGEUR_ECRAN, HAUTEUR_BARRE_BAS
}
