package fr.talrinex.abelium.moduloTab.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import fr.pcsoft.wdjava.core.application.WDProjet;

/** Start: the launcher builds the project, runs its start sequence and opens the home window. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class DemarrageTest
{
	static String majuscule(String s) { return s.substring(0, 1).toUpperCase() + s.substring(1); }

	@Test
	public void accueilTablette()
	{
		// the window's clock (every second) writes the date and time
		Appli.demarrer();

		assertTrue(WDProjet.getActiviteEnCours() instanceof GWDFFen_Accueil.WDActiviteFenetre);
		List<String> lignes = Appli.ecran();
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
		Appli.demarrer();

		assertFalse(GWDPPocketo_V2.getInstance().mWD_Fen_Accueil.isOuverte());
		List<String> lignes = Appli.ecran();
		assertTrue(lignes.contains("LB_TYPE | ERREUR | visible"));
		assertTrue(lignes.contains("LB_TITRE | Plateforme non supportée. | visible"));
		assertTrue(lignes.stream().anyMatch(l -> l.startsWith("LB_MESSAGE | Votre plateforme n'est pas supportée actuellement.") && l.contains("Largeur : 480px")));
	}
}
