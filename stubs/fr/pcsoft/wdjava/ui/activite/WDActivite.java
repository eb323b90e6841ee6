// Stand-in for the runtime's window activity: the nested WDActiviteFenetre of each generated window extends it
// and names its window; the activity shows that window's controls and is the current activity while resumed.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDActivite extends Activity
{
	protected abstract WDFenetre getFenetre();

	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		WDFenetre fenetre = WDProjet.getProjetEnCours() == null ? null : getFenetre();
		if (fenetre == null || !fenetre.isOuverte()) { finish(); return; }
		fenetre.attacherActivite(this);
	}

	protected void onResume()
	{
		super.onResume();
		WDProjet.setActiviteEnCours(this);
	}

	/** Back closes the window, as a device's Back finishes and destroys its activity. */
	public void onBackPressed()
	{
		WDFenetre fenetre = WDProjet.getProjetEnCours() == null ? null : getFenetre();
		if (fenetre != null && fenetre.isOuverte()) fenetre.fermer();
		else super.onBackPressed();
	}

	protected void onDestroy()
	{
		WDFenetre fenetre = WDProjet.getProjetEnCours() == null ? null : getFenetre();
		if (fenetre != null) fenetre.detacherActivite(this);
		super.onDestroy();
	}
}
