// Stand-in for the runtime's timerSys: the named procedure runs on the main thread every n hundredths of a
// second, until the window that owns it (if a window does) is closed.
package fr.pcsoft.wdjava.api;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreur;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDAPITimer
{
	private WDAPITimer() {}

	public static void timerSys(WDObjet procedure, WDObjet centiemes)
	{
		String nom = procedure.getString();
		long periode = Math.max(1, centiemes.getLong()) * 10;
		WDProjet projet = WDProjet.getProjetEnCours();
		WDFenetre fenetre = nom.contains(".") ? projet.getFenetre(nom.substring(0, nom.lastIndexOf('.'))) : null;
		Handler h = new Handler(Looper.getMainLooper());
		h.postDelayed(new Runnable()
		{
			public void run()
			{
				if (fenetre != null && !fenetre.isOuverte()) return;
				try { projet.executerProcedure(nom); }
				catch (WDErreur e) { e.catch_GEN(); }
				h.postDelayed(this, periode);
			}
		}, periode);
	}
}
