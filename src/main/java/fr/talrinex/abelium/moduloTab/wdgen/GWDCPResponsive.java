/*
 * Maps the screen width to a size class of 1, 2 or 3 for callers choosing a layout. The width
 * comes from GWDCPJava.PGJ_GetDPI, and in test mode the screen is not read at all. The collection
 * follows the same single-instance, init-then-term pattern as GWDCPJava.
 */
package fr.talrinex.abelium.moduloTab.wdgen;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class GWDCPResponsive  extends WDCollProcAndroid
{
	private static final GWDCPResponsive ms_instance = new GWDCPResponsive();
	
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
	    return "Responsive";
	}
	
	public static final GWDCPResponsive getInstance()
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

	public static WDObjet fWD_getDisplaySpace()
	{
		// Paired with finExecProcGlobale in the finally block, which runs on every return,
		// including the early test-mode one.
		ms_instance.initExecProcGlobale("GetDisplaySpace");
		WDObjet VWD_Largeur;
		
		try
		{
			if (WDAPIVM.enModeTest().getBoolean())
			{
				// Test runs always get the middle class, whatever the device.
				return new WDEntier4(2);
			}
			else
			{
				VWD_Largeur = new WDEntier4(GWDCPJava.PGJ_GetDPI());
				
				// Bounds are inclusive and checked from the top down: 800 dp gives 3, 799 or 600
				// gives 2, 599 gives 1.
				if (VWD_Largeur.opSupEgal(800))
				{
					return new WDEntier4(3);
				}
				else
				{
					if (VWD_Largeur.opSupEgal(600))
					{
						return new WDEntier4(2);
					}
					else
					{
						return new WDEntier4(1);
					}
				}
			}
		}
		catch (WDErreurNonFatale | WDException erreurCatch)
		{
			erreurCatch.catch_GEN();
			return erreurCatch.getValeurRetour();
		}
		finally
		{
			finExecProcGlobale();
		}
	}
}
