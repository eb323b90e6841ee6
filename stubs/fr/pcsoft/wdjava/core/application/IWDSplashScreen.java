// Stand-in for the runtime's splash screen description, as the generated WDSplashScreenGen implements it.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public interface IWDSplashScreen
{
	boolean isAvecAnimationChargement();
	int getIdNomApplication();
	int getIdMessageChargement();
	int getIdInfoVersion();
	int getIdImageFond();
	int getIdLogo();
	int getCouleurLibelle();
	int getCouleurFond();
	int getModeAffichageImageFond();
	IWDDegrade getFondDegrade();
}
