package fr.talrinex.abelium.moduloTab.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.talrinex.abelium.moduloTab.R;

/** Start: the launcher builds the project, runs its start sequence and opens the home window. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class DemarrageTest
{
	@Test
	public void accueilTablette()
	{
		// the window's clock (every second) writes the date and time
		Activity lanceur = Appli.demarrer();

		// the launcher showed the splash screen: white background and its image, no text
		ViewGroup splash = lanceur.getWindow().getDecorView().findViewWithTag("SPLASH");
		// Opaque white, alpha included.
		assertEquals(0xFFFFFFFF, ((ColorDrawable) splash.getBackground()).getColor());
		assertEquals(1, splash.getChildCount());
		assertEquals(R.drawable.s_p_l_a_s_c_r_e_e_n________3, shadowOf(((ImageView) splash.getChildAt(0)).getDrawable()).getCreatedFromResId());

		assertTrue(WDProjet.getActiviteEnCours() instanceof GWDFFen_Accueil.WDActiviteFenetre);
		List<String> lignes = Appli.ecran();
		// Prints the screen lines to the test output, to show what failed.
		lignes.forEach(System.out::println);
		assertTrue(lignes.contains("LB_DATE | " + Appli.dateDuJour() + " | visible"));
		assertTrue(lignes.stream().anyMatch(l -> l.matches("LB_HEURE \\| \\d\\d:\\d\\d \\| visible")));
		// The version label shows the app's version name.
		assertTrue(lignes.contains("Libellé1 | v2.3.25-a10 | visible"));
		assertTrue(lignes.contains("LB_BB_SYNCHRO_DOSSIERS | Synchronisation des Dossiers | visible"));
		// no new version: the update group stays hidden and the home plan stays
		assertTrue(lignes.contains("LB_ETAT_VERSION | Une mise à jour est disponible | masqué"));
		// Plan 1 is the home plan.
		assertEquals(1, Appli.projet().mWD_Fen_Accueil.getPlan());
	}

	/**
	 * This qualifier overrides the class's, narrowing the screen to 480 dp.
	 */
	@Test
	@Config(qualifiers = "w480dp-h800dp")
	public void petitEcran()
	{
		// under 600 dp the home window gives way to Fen_Message and its three texts
		Appli.demarrer();

		assertFalse(Appli.projet().mWD_Fen_Accueil.isOuverte());
		List<String> lignes = Appli.ecran();
		assertTrue(lignes.contains("LB_TYPE | ERREUR | visible"));
		assertTrue(lignes.contains("LB_TITRE | Plateforme non supportée. | visible"));
		// At the default density 1 dp is 1 px, so 480 dp shows as 480px.
		assertTrue(lignes.stream().anyMatch(l -> l.startsWith("LB_MESSAGE | Votre plateforme n'est pas supportée actuellement.") && l.contains("Largeur : 480px")));
	}
}
