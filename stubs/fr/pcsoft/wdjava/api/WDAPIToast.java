// Stand-in for the runtime's toastAffiche: an Android toast shown on the main thread.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.WDHote;

public final class WDAPIToast
{
	private WDAPIToast() {}

	/** duree 0 is short, any other value long; the alignment arguments are not used. */
	public static void toastAffiche(String texte, int duree, int cadrageHorizontal, int cadrageVertical)
	{
		Context c = WDProjet.getActiviteEnCours() != null ? WDProjet.getActiviteEnCours() : WDProjet.getContexteApplication();
		if (c == null) return;
		WDHote.poster(() -> Toast.makeText(c, texte, duree == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show());
	}
}
