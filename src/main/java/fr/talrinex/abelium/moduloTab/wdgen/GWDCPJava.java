/*
 * Procedure collection named "Java", kept as one shared instance bound to the same project object
 * as the other classes; init and term bracket its declaration and termination, and its one helper
 * converts the current activity's pixel width to density-independent pixels.
 */
package fr.talrinex.abelium.moduloTab.wdgen;

import android.util.DisplayMetrics;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class GWDCPJava  extends WDCollProcAndroid
{
	/**
	 * Built when the class loads, so getInstance needs no null check.
	 */
	private static final GWDCPJava ms_instance = new GWDCPJava();
	
	@Override
	public WDProjet getProjet()
	{
	    return GWDPPocketo_V2.getInstance();
	}

    @Override
    public IWDEnsembleElement getEnsemble()
    {
    	return GWDPPocketo_V2.getInstance();
    }

	@Override
	protected String getNomCollection()
	{
	    return "Java";
	}
	
	public static final GWDCPJava getInstance()
	{
	    return ms_instance;
	}
	
	public static void init()
	{
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}
	
	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	/**
	 * Returns the screen width in density-independent pixels, e.g. 1600 px at density 2.0 gives
	 * 800.
	 */
	public static int PGJ_GetDPI()
	{
	    DisplayMetrics displayMetrics = getActiviteEnCours().getResources().getDisplayMetrics();
	    
	    // The int cast truncates, so 1080 px at density 2.625 gives 411, not 411.43.
	    return (int) (displayMetrics.widthPixels/displayMetrics.density);
	}
}
