package fr.talrinex.abelium.moduloTab.wdgen;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** What the tests share: the app's settings, its start as the launcher does it, its data, and what a window shows. */
final class Appli
{
	private Appli() {}

	static GWDPPocketo_V2 projet() { return GWDPPocketo_V2.getInstance(); }
	static GWDCO_SOCKET_CLIENT socket() { return GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class); }

	/** Writes the app's settings file (the one read when gFichierConf is empty), e.g. "[CONFIGURATION_SOCKET]", "MAJ_AUTO=0". */
	static void ini(String... lignes)
	{
		try
		{
			// The file sits in the app's files folder. Lines are joined with CRLF and written in
			// ISO-8859-1, so every character must exist in that charset.
			File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Pocketo_V2.ini");
			// Files.write does not create missing folders.
			f.getParentFile().mkdirs();
			Files.write(f.toPath(), String.join("\r\n", lignes).getBytes(StandardCharsets.ISO_8859_1));
		}
		catch (java.io.IOException e) { throw new AssertionError(e); }
	}

	/** Starts the app through its launcher and lets the home window's first second run (clock, auto procedure). */
	static Activity demarrer()
	{
		// setup() takes the launcher through create, start and resume; the one-second idle then
		// lets the timers fire.
		Activity lanceur = Robolectric.buildActivity(GWDPPocketo_V2.WDLanceur.class).setup().get();
		attendre(1);
		return lanceur;
	}

	/** The start when the update check is not the subject. */
	static void demarrerSansMaj()
	{
		ini("[CONFIGURATION_SOCKET]", "MAJ_AUTO=0");
		demarrer();
	}

	/**
	 * Advances the paused main looper's clock and runs every task due in that span, timers
	 * included.
	 */
	static void attendre(int secondes) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(secondes)); }

	/** What the current window shows: one line per named control, "name | text | visible". */
	static List<String> ecran()
	{
		List<String> lignes = new ArrayList<>();
		parcourir(WDProjet.getActiviteEnCours().getWindow().getDecorView(), lignes);
		return lignes;
	}

	private static void parcourir(View v, List<String> lignes)
	{
		// Only tagged views are listed; their tags are the control names.
		if (v.getTag() != null)
			lignes.add(v.getTag() + " | " + (v instanceof TextView ? ((TextView) v).getText() : "") + " | " + (v.isShown() ? "visible" : "masqué"));
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) parcourir(((ViewGroup) v).getChildAt(i), lignes);
	}

	/** Today as PG_DATE_VERS_LETTRES writes it, e.g. "Jeudi 15 Août 2024". */
	static String dateDuJour()
	{
		LocalDate j = LocalDate.now();
		return majuscule(j.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.FRENCH)) + " " + j.getDayOfMonth() + " "
			+ majuscule(j.getMonth().getDisplayName(TextStyle.FULL, Locale.FRENCH)) + " " + j.getYear();
	}

	/**
	 * Throws on an empty string; the display names used here are never empty.
	 */
	private static String majuscule(String s) { return s.substring(0, 1).toUpperCase() + s.substring(1); }

	/** The window is open and is the current activity's. */
	static void ouverte(WDFenetre f)
	{
		assertTrue(f.isOuverte());
		// The current activity's class is nested in the window's class, like WDActiviteFenetre.
		assertSame(f.getClass(), WDProjet.getActiviteEnCours().getClass().getEnclosingClass());
	}

	/** Adds a record to a data file through the data layer: item, value, item, value... */
	static void ajouter(String fichier, Object... rubriquesValeurs)
	{
		var f = WDAPIHF.getFichierSansCasseNiAccent(fichier);
		// Clears the buffer so that items not given get their defaults, not the previous record's
		// values.
		WDAPIHF.hRaz(f);
		for (int i = 0; i < rubriquesValeurs.length; i += 2)
			f.getRubriqueSansCasseNiAccent((String) rubriquesValeurs[i]).setValeur(WDObjet.valeurDe(rubriquesValeurs[i + 1]));
		// Fails the test if the data layer refuses the record.
		assertTrue(WDAPIHF.hAjoute(f).getBoolean());
	}

	/** Clicks the named control of the current window. */
	static void cliquer(String nom)
	{
		WDProjet.getActiviteEnCours().getWindow().getDecorView().findViewWithTag(nom).performClick();
	}

	/**
	 * The user of a modal window: once a window of that activity class is on screen, clicks its named control
	 * (null: presses Back).
	 * Runs on its own thread, because the code that opened the window waits on the main thread meanwhile.
	 */
	static Thread repondre(Class<? extends Activity> fenetre, String nom)
	{
		Thread t = new Thread(() -> {
			try
			{
				while (!fenetre.isInstance(WDProjet.getActiviteEnCours())) Thread.sleep(20);
				// The press is posted to the main thread, which owns the views.
				new Handler(Looper.getMainLooper()).post(() -> { if (nom == null) WDProjet.getActiviteEnCours().onBackPressed(); else cliquer(nom); });
			}
			catch (InterruptedException e) { Thread.currentThread().interrupt(); }
		});
		t.start();
		return t;
	}

	/**
	 * The user of blocking messages: from its own thread, answers OK to the next n that show, a dialog (WDAPIDialogue)
	 * or Fen_Info (PG_INFO), and adds their texts to the list. Interrupt it to stop sooner.
	 */
	static Thread repondreDialogues(int n, List<String> messages)
	{
		Thread t = new Thread(() -> {
			Object precedent = null;
			try
			{
				for (int i = 0; i < n; i++)
				{
					Object m;
					while ((m = messageAffiche()) == null || m == precedent) Thread.sleep(20);
					Object affiche = precedent = m;
					new Handler(Looper.getMainLooper()).post(() -> {
						if (affiche instanceof AlertDialog)
						{
							messages.add(String.valueOf(shadowOf((AlertDialog) affiche).getMessage()));
							((AlertDialog) affiche).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
						}
						else
						{
							messages.add(projet().mWD_Fen_Info.mWD_LB_MESSAGE.getString());
							cliquer("BTN_OK");
						}
					});
				}
			}
			catch (InterruptedException e) { Thread.currentThread().interrupt(); }
		});
		t.start();
		return t;
	}

	/** The dialog on screen, else the Fen_Info activity, else null. */
	private static Object messageAffiche()
	{
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// The latest dialog stays the latest after it is dismissed, so it only counts while it is
		// showing.
		if (d != null && d.isShowing()) return d;
		Activity a = WDProjet.getActiviteEnCours();
		return a instanceof GWDFFen_Info.WDActiviteFenetre ? a : null;
	}
}
