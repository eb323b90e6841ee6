// Stand-in for the runtime's window functions (ouvreFille, ouvreSoeur, ferme, fenEtat, fenChangeAgencement),
// written from their callers. Windows open and close on the main thread; fenEtat is 8 for a window not open.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDHote;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDAPIFenetre
{
	private WDAPIFenetre() {}

	public static void ouvreFille(WDFenetre fenetre) { ouvreFille(fenetre, new WDObjet[0]); }
	public static void ouvreFille(WDFenetre fenetre, WDObjet[] parametres) { WDHote.executerSurThreadPrincipal(() -> { fenetre.ouvrir(parametres); return null; }); }
	public static void ouvreSoeur(WDFenetre fenetre, WDObjet[] parametres) { ouvreFille(fenetre, parametres); }

	/** Closes the window whose code runs. */
	public static void ferme()
	{
		WDObjet fenetre = WDContexte.getMaFenetre();
		if (fenetre instanceof WDFenetre) ferme((WDFenetre) fenetre);
	}

	public static void ferme(WDFenetre fenetre) { WDHote.executerSurThreadPrincipal(() -> { fenetre.fermer(); return null; }); }

	/** 1 for an open window, 8 for a window that is not open. */
	public static WDObjet fenEtat(WDFenetre fenetre) { return new WDEntier4(fenetre.isOuverte() ? 1 : 8); }

	/** Applies layout n (1-based) to the window whose code runs. */
	public static void fenChangeAgencement(int agencement)
	{
		WDObjet fenetre = WDContexte.getMaFenetre();
		if (fenetre instanceof WDFenetre) ((WDFenetre) fenetre).changerAgencement(agencement - 1);
	}
}
