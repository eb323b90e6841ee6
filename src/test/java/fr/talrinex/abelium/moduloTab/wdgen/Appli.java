package fr.talrinex.abelium.moduloTab.wdgen;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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

import fr.pcsoft.wdjava.core.application.WDProjet;

/** What the tests share: the app's settings, its start as the launcher does it, and what a window shows. */
final class Appli
{
	private Appli() {}

	/** Writes the app's settings file (the one read when gFichierConf is empty), e.g. "[CONFIGURATION_SOCKET]", "MAJ_AUTO=0". */
	static void ini(String... lignes)
	{
		try
		{
			File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Pocketo_V2.ini");
			f.getParentFile().mkdirs();
			Files.write(f.toPath(), String.join("\r\n", lignes).getBytes(StandardCharsets.ISO_8859_1));
		}
		catch (java.io.IOException e) { throw new AssertionError(e); }
	}

	/** Starts the app through its launcher and lets the home window's first second run (clock, auto procedure). */
	static void demarrer()
	{
		Robolectric.buildActivity(GWDPPocketo_V2.WDLanceur.class).setup();
		attendre(1);
	}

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
		if (v.getTag() != null)
			lignes.add(v.getTag() + " | " + (v instanceof TextView ? ((TextView) v).getText() : "") + " | " + (v.isShown() ? "visible" : "masqué"));
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) parcourir(((ViewGroup) v).getChildAt(i), lignes);
	}

	/** Clicks the named control of the current window. */
	static void cliquer(String nom)
	{
		WDProjet.getActiviteEnCours().getWindow().getDecorView().findViewWithTag(nom).performClick();
	}

	/**
	 * The user of a modal window: once a window of that activity class is on screen, clicks its named control.
	 * Runs on its own thread, because the code that opened the window waits on the main thread meanwhile.
	 */
	static Thread repondre(Class<? extends Activity> fenetre, String nom)
	{
		Thread t = new Thread(() -> {
			try
			{
				while (!fenetre.isInstance(WDProjet.getActiviteEnCours())) Thread.sleep(20);
				new Handler(Looper.getMainLooper()).post(() -> cliquer(nom));
			}
			catch (InterruptedException e) { Thread.currentThread().interrupt(); }
		});
		t.start();
		return t;
	}

	/**
	 * The user of blocking dialogs (WDAPIDialogue): from its own thread, answers OK to the next n AlertDialogs as each
	 * one shows, and adds their messages to the list.
	 */
	static Thread repondreDialogues(int n, List<String> messages)
	{
		AlertDialog avant = ShadowAlertDialog.getLatestAlertDialog();
		Thread t = new Thread(() -> {
			AlertDialog precedent = avant;
			try
			{
				for (int i = 0; i < n; i++)
				{
					AlertDialog d;
					while ((d = ShadowAlertDialog.getLatestAlertDialog()) == null || d == precedent || !d.isShowing()) Thread.sleep(20);
					messages.add(String.valueOf(shadowOf(d).getMessage()));
					AlertDialog ok = precedent = d;
					new Handler(Looper.getMainLooper()).post(() -> ok.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
				}
			}
			catch (InterruptedException e) { Thread.currentThread().interrupt(); }
		});
		t.start();
		return t;
	}
}
