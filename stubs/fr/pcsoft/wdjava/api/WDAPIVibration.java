// Stand-in for the runtime's vibrationDeclenche: the device's vibrator for the given milliseconds.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreur;

public final class WDAPIVibration
{
	private WDAPIVibration() {}

	public static void vibrationDeclenche(WDObjet millisecondes)
	{
		Context c = WDProjet.getContexteApplication();
		Vibrator v = c == null ? null : (Vibrator) c.getSystemService(Context.VIBRATOR_SERVICE);
		if (v == null || millisecondes.getLong() <= 0) return;
		try { v.vibrate(VibrationEffect.createOneShot(millisecondes.getLong(), VibrationEffect.DEFAULT_AMPLITUDE)); }
		catch (SecurityException e) { WDErreur.setDerniere(e.toString()); }
	}
}
