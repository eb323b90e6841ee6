// Stand-in for the runtime's execution functions, written from their callers: multitache lets the main
// thread's pending events run while a loop waits, executeThreadPrincipal runs a named procedure on the main
// thread, and the error and debug information comes from the last error and the running procedure.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreur;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.WDHote;

public final class WDAPIVM
{
	private WDAPIVM() {}

	/** Runs the pending events (on the main thread) and waits |n| hundredths of a second. */
	public static void multitache(WDObjet centiemes) { WDHote.attendre(Math.abs(centiemes.getLong()) * 10); }

	public static WDObjet executeThreadPrincipal(WDObjet procedure, WDObjet[] arguments)
	{
		return WDHote.executerSurThreadPrincipal(() -> WDProjet.getProjetEnCours().executerProcedure(procedure.getString(), arguments));
	}

	/**
	 * This is always false here, whereas the runtime answers true when the code runs in test mode.
	 */
	public static WDObjet enModeTest() { return new WDBooleen(false); }
	public static WDObjet enModeSimulateurAndroid() { return new WDBooleen(false); }
	public static WDObjet erreurInfo() { return new WDChaineA(WDErreur.getDerniere()); }
	/**
	 * information is ignored and the whole last error text comes back, whereas the runtime returns
	 * the one item that the constant selects.
	 */
	public static WDObjet erreurInfo(int information) { return erreurInfo(); }
	public static WDObjet exceptionInfo(int information) { return erreurInfo(); }
	/** The running procedure's name. */
	public static WDObjet dbgInfo(int information, int niveau) { return new WDChaineA(WDAppelContexte.getContexte().getNomProcedure()); }
}
