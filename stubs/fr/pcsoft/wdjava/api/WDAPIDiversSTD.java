// Stand-in for the runtime's miscellaneous functions donneGUID and lanceAppliAssociee, written from their
// callers.
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.net.URLConnection;
import java.util.UUID;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreur;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public final class WDAPIDiversSTD
{
	private WDAPIDiversSTD() {}

	/** A unique text of 32 hexadecimal digits. */
	public static WDObjet donneGUID(int format) { return new WDChaineA(UUID.randomUUID().toString().replace("-", "").toUpperCase()); }

	/** Opens the file with the application the device associates with it (an APK: its installer). */
	public static WDObjet lanceAppliAssociee(String chemin)
	{
		File f = new File(WDAPIFichier.cheminLocal(chemin));
		String type = f.getName().toLowerCase().endsWith(".apk") ? "application/vnd.android.package-archive" : URLConnection.guessContentTypeFromName(f.getName());
		Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(f), type);
		Activity activite = WDProjet.getActiviteEnCours();
		Context contexte = activite != null ? activite : WDProjet.getContexteApplication();
		if (activite == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try
		{
			contexte.startActivity(intent);
			return new WDBooleen(true);
		}
		catch (RuntimeException e)
		{
			WDErreur.setDerniere("Impossible d'ouvrir " + chemin + " : " + e);
			return new WDBooleen(false);
		}
	}
}
