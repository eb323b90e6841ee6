// Stand-in for the runtime's blocking dialogs (info, erreur), written from their callers: an AlertDialog with
// an OK button on the current activity; the caller waits, letting the main thread's events run, until the user
// dismisses it. Without an activity the message is only traced.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.AlertDialog;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.WDHote;

public final class WDAPIDialogue
{
	private WDAPIDialogue() {}

	public static void info(String message) { afficher(null, message); }
	public static void info(String message, String[] lignes) { afficher(null, message + "\n" + String.join("\n", lignes)); }
	public static void erreur(String message) { afficher("Erreur", message); }

	private static void afficher(String titre, String message)
	{
		WDHote.executerSurThreadPrincipal(() -> {
			Activity activite = WDProjet.getActiviteEnCours();
			if (activite == null) { System.err.println(message); return null; }
			boolean[] ferme = {false};
			AlertDialog dialogue = new AlertDialog.Builder(activite).setTitle(titre).setMessage(message)
				.setPositiveButton("OK", null).setCancelable(false).create();
			dialogue.setOnDismissListener(d -> ferme[0] = true);
			dialogue.show();
			while (!ferme[0]) WDHote.attendre(10);
			return null;
		});
	}
}
