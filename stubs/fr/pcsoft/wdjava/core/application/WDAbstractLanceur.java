// Stand-in for the runtime's launcher activity: builds the project class named by getClasseProjet(), runs its
// start sequence, opens the first window (meta-data "premiere_fenetre" of the launcher in the manifest) and ends.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDAbstractLanceur extends Activity
{
	public abstract Class<? extends WDProjet> getClasseProjet();

	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		WDProjet.setActiviteEnCours(this);
		try
		{
			WDProjet projet = getClasseProjet().getDeclaredConstructor().newInstance();
			projet.demarrer();
			Bundle meta = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA).metaData;
			WDFenetre premiere = meta == null ? null : projet.getFenetre(meta.getString("premiere_fenetre", ""));
			if (premiere != null) WDAPIFenetre.ouvreFille(premiere);
		}
		catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) { throw new WDException(e.toString()); }
		finish();
	}
}
