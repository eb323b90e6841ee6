/*
 * Describes a fixed splash screen: no loading animation, a background image from the drawable
 * resources, label and background colours, an image display mode and no gradient. Every method
 * returns a constant.
 */
package fr.talrinex.abelium.moduloTab.wdgen;

import fr.talrinex.abelium.moduloTab.R;
import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public class WDSplashScreenGen implements IWDSplashScreen
{
	@Override
	public boolean isAvecAnimationChargement()
	{
	    return false;
	}

	@Override
	public int getIdNomApplication()
	{
	    // Android resource ids are never 0, so 0 here and in the other id getters names no
	    // resource.
	    return 0;
	}

	@Override
	public int getIdMessageChargement()
	{
	    return 0;
	}

	@Override
	public int getIdInfoVersion()
	{
	    return 0;
	}

	@Override
	public int getIdImageFond()
	{
	    return R.drawable.s_p_l_a_s_c_r_e_e_n________3;
	}

	@Override
	public int getIdLogo()
	{
	    return 0;
	}

	@Override
	public int getCouleurLibelle()
	{
	    return 0x0CBE97;
	}

	@Override
	public int getCouleurFond()
	{
	    return 0xFFFFFF;
	}

	@Override
	public int getModeAffichageImageFond()
	{
	    return 2;
	}

	@Override
	public IWDDegrade getFondDegrade()
	{
	    return null;
	}
}
