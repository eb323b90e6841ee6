// Stand-in for the runtime's launcher activity: shows the project's splash screen (WDSplashScreenGen beside the
// project class) while it builds the project class named by getClasseProjet() and runs its start sequence, opens
// the first window (meta-data "premiere_fenetre" of the launcher in the manifest) and ends.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
			afficherSplash((IWDSplashScreen) Class.forName(getClasseProjet().getPackage().getName() + ".WDSplashScreenGen").getDeclaredConstructor().newInstance());
			WDProjet projet = getClasseProjet().getDeclaredConstructor().newInstance();
			projet.demarrer();
			Bundle meta = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA).metaData;
			WDFenetre premiere = meta == null ? null : projet.getFenetre(meta.getString("premiere_fenetre", ""));
			if (premiere != null) WDAPIFenetre.ouvreFille(premiere);
		}
		catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) { throw new WDException(e.toString()); }
		finish();
	}

	/** The background colour and image, and each text whose resource id is not 0, in the label colour. */
	private void afficherSplash(IWDSplashScreen splash)
	{
		LinearLayout vue = new LinearLayout(this);
		vue.setOrientation(LinearLayout.VERTICAL);
		vue.setTag("SPLASH");
		vue.setBackgroundColor(0xFF000000 | splash.getCouleurFond());
		for (int id : new int[]{splash.getIdImageFond(), splash.getIdLogo()})
		{
			if (id == 0) continue;
			ImageView image = new ImageView(this);
			image.setImageResource(id);
			vue.addView(image);
		}
		for (int id : new int[]{splash.getIdNomApplication(), splash.getIdMessageChargement(), splash.getIdInfoVersion()})
		{
			if (id == 0) continue;
			TextView texte = new TextView(this);
			texte.setText(id);
			texte.setTextColor(0xFF000000 | splash.getCouleurLibelle());
			vue.addView(texte);
		}
		setContentView(vue);
	}
}
