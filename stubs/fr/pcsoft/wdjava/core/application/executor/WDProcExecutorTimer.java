// Stand-in for the runtime's runner of automatic procedures: a window procedure "X" declared as automatic
// runs once, on the main thread, after its delay (hundredths of a second), through its method fWD_x_autoWX,
// provided that the window is still open.
package fr.pcsoft.wdjava.core.application.executor;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDProcExecutorTimer
{
	private static final WDProcExecutorTimer instance = new WDProcExecutorTimer();

	private WDProcExecutorTimer() {}

	public static WDProcExecutorTimer getInstance() { return instance; }

	public void initExecAutoProcedure_GEN(String nom, int a, long delai, int b, WDFenetre fenetre, int c, WDObjet[] arguments)
	{
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			if (fenetre.isOuverte()) WDProjet.appeler(fenetre, nom + "_autoWX", arguments);
		}, delai * 10);
	}
}
