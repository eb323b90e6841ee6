// Stand-in for the runtime's platform measures that the project class reports (getInfoPlateforme).
package fr.pcsoft.wdjava.core.application;

public enum EWDInfoPlateforme
{
	HAUTEUR_ACTION_BAR, HAUTEUR_BARRE_BAS, HAUTEUR_BARRE_TITRE, LARGEUR_ECRAN, HAUTEUR_ECRAN, DPI_ECRAN
}
