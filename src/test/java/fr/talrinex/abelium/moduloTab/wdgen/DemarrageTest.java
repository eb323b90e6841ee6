package fr.talrinex.abelium.moduloTab.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import fr.pcsoft.wdjava.core.application.WDProjet;

/** Start: the launcher builds the project, runs its start sequence and opens the home window. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class DemarrageTest
{
	/** What a window shows: one line per named control, "name | text | visible". */
	static List<String> ecran(Activity activite)
	{
		List<String> lignes = new ArrayList<>();
		parcourir(activite.getWindow().getDecorView(), lignes);
		return lignes;
	}

	private static void parcourir(View v, List<String> lignes)
	{
		if (v.getTag() != null)
			lignes.add(v.getTag() + " | " + (v instanceof TextView ? ((TextView) v).getText() : "") + " | " + (v.isShown() ? "visible" : "masqué"));
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) parcourir(((ViewGroup) v).getChildAt(i), lignes);
	}

	static String majuscule(String s) { return s.substring(0, 1).toUpperCase() + s.substring(1); }

	@Test
	public void accueilTablette()
	{
		Robolectric.buildActivity(GWDPPocketo_V2.WDLanceur.class).setup();
		// the window's clock (every second) writes the date and time
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

		Activity accueil = WDProjet.getActiviteEnCours();
		assertTrue(accueil instanceof GWDFFen_Accueil.WDActiviteFenetre);
		List<String> lignes = ecran(accueil);
		lignes.forEach(System.out::println);

		LocalDate j = LocalDate.now();
		String date = majuscule(j.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.FRENCH)) + " " + j.getDayOfMonth() + " "
			+ majuscule(j.getMonth().getDisplayName(TextStyle.FULL, Locale.FRENCH)) + " " + j.getYear();
		assertTrue(lignes.contains("LB_DATE | " + date + " | visible"));
		assertTrue(lignes.stream().anyMatch(l -> l.matches("LB_HEURE \\| \\d\\d:\\d\\d \\| visible")));
		assertTrue(lignes.contains("Libellé1 | v2.3.25-a10 | visible"));
		assertTrue(lignes.contains("LB_BB_SYNCHRO_DOSSIERS | Synchronisation des Dossiers | visible"));
		// no new version: the update group stays hidden and the home plan stays
		assertTrue(lignes.contains("LB_ETAT_VERSION | Une mise à jour est disponible | masqué"));
		assertEquals(1, GWDPPocketo_V2.getInstance().mWD_Fen_Accueil.getPlan());
	}

	@Test
	@Config(qualifiers = "w480dp-h800dp")
	public void petitEcran()
	{
		Robolectric.buildActivity(GWDPPocketo_V2.WDLanceur.class).setup();

		assertFalse(GWDPPocketo_V2.getInstance().mWD_Fen_Accueil.isOuverte());
		List<String> lignes = ecran(WDProjet.getActiviteEnCours());
		assertTrue(lignes.contains("LB_TYPE | ERREUR | visible"));
		assertTrue(lignes.contains("LB_TITRE | Plateforme non supportée. | visible"));
		assertTrue(lignes.stream().anyMatch(l -> l.startsWith("LB_MESSAGE | Votre plateforme n'est pas supportée actuellement.") && l.contains("Largeur : 480px")));
	}
}
