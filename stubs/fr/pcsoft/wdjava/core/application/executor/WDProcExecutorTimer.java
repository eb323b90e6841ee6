// Stand-in for the runtime's runner of automatic procedures: a window procedure "X" declared as automatic
// runs once, on the main thread, after its delay (hundredths of a second), through its method fWD_x_autoWX,
// provided that the window is still open.
package fr.pcsoft.wdjava.core.application.executor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDProcExecutorTimer
{
	private static final WDProcExecutorTimer instance = new WDProcExecutorTimer();

	private WDProcExecutorTimer() {}

	public static WDProcExecutorTimer getInstance() { return instance; }

	public void initExecAutoProcedure_GEN(String nom, int a, long delai, int b, WDFenetre fenetre, int c, WDObjet[] arguments)
	{
		String methode = "fWD_" + Character.toLowerCase(nom.charAt(0)) + nom.substring(1) + "_autoWX";
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			if (!fenetre.isOuverte()) return;
			for (Method m : fenetre.getClass().getMethods())
			{
				if (!m.getName().equals(methode) || m.getParameterCount() != arguments.length) continue;
				try { m.invoke(fenetre, (Object[]) arguments); }
				catch (InvocationTargetException e)
				{
					if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
					throw new WDException(String.valueOf(e.getCause()));
				}
				catch (IllegalAccessException e) { throw new WDException(e.toString()); }
				return;
			}
		}, delai * 10);
	}
}
