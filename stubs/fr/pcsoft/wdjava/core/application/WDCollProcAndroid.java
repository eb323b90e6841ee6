// Stand-in for the runtime's base of procedure collections: execution frames of global procedures and
// access to the running activity and the application context.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.Context;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;

public abstract class WDCollProcAndroid
{
	public WDProjet getProjet() { return null; }
	public IWDEnsembleElement getEnsemble() { return getProjet(); }
	protected abstract String getNomCollection();

	public void initExecProcGlobale(String nom) { WDAppelContexte.getContexte().entrer(nom, this); }
	public static void finExecProcGlobale() { WDAppelContexte.getContexte().sortir(); }
	public void initDeclarationCollection() {}
	public static void finDeclarationCollection() {}
	public void initTerminaisonCollection() {}
	public static void finTerminaisonCollection() {}

	public static Activity getActiviteEnCours() { return WDProjet.getActiviteEnCours(); }
	public static Context getContexteApplication() { return WDProjet.getContexteApplication(); }
}
