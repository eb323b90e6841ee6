/*
 * Robolectric tests of the home window on a 1280×800 dp screen, each starting the app through
 * Appli.demarrerSansMaj so that no update check runs. horloge blanks the clock labels and waits
 * one tick for them to be rewritten. boutons clicks each home button in turn, checks the window it
 * opens, closes it and checks that home is back, while a lifecycle callback records the home plan
 * at the moment Liste_Enfants is created. listePointages fills the global pointage string and
 * checks Fen_Pointage's title, rows and icons. pointage builds the input records and
 * lignesAffichees finds the displayed rows.
 */
package fr.talrinex.abelium.moduloTab.wdgen;

import static fr.talrinex.abelium.moduloTab.wdgen.Appli.ouverte;
import static fr.talrinex.abelium.moduloTab.wdgen.Appli.projet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Home window: its clock, the window each button opens, and the pointage list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class AccueilTest
{
	@Test
	public void horloge()
	{
		Appli.demarrerSansMaj();
		GWDFFen_Accueil accueil = projet().mWD_Fen_Accueil;
		// Blanking both labels first means the assertions below can only pass if the clock wrote
		// them again during the wait.
		accueil.mWD_LB_DATE.setValeur("");
		accueil.mWD_LB_HEURE.setValeur("");

		// next tick: the date in words and the time are written again
		Appli.attendre(1);
		assertEquals(Appli.dateDuJour(), accueil.mWD_LB_DATE.getString());
		assertTrue(accueil.mWD_LB_HEURE.getString().matches("\\d\\d:\\d\\d"));
	}

	@Test
	public void boutons()
	{
		Appli.demarrerSansMaj();
		GWDFFen_Accueil accueil = projet().mWD_Fen_Accueil;
		List<Integer> plans = new ArrayList<>();
		// The callback fires when an activity is created, so it captures the home window's plan
		// while Liste_Enfants is being built rather than after it closes; activities of other
		// windows are ignored.
		RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			public void onActivityCreated(Activity a, Bundle b) { if (a instanceof GWDFListe_Enfants.WDActiviteFenetre) plans.add(accueil.getPlan()); }
			public void onActivityStarted(Activity a) {}
			public void onActivityResumed(Activity a) {}
			public void onActivityPaused(Activity a) {}
			public void onActivityStopped(Activity a) {}
			public void onActivitySaveInstanceState(Activity a, Bundle b) {}
			public void onActivityDestroyed(Activity a) {}
		});
		Object[][] cas = {
			{"BB_LISTE_DOSSIERS", projet().mWD_FEN_ConsultationDossiers},
			{"BB_NOUVEAU_POINTAGE", projet().mWD_Liste_Enfants},
			{"BB_FICHE_VERSION", projet().mWD_FEN_MiseAJour},
			{"BB_CONFIGURATION1", projet().mWD_FEN_EnqueteSatisfaction},
			{"BB_CONFIGURATION", projet().mWD_Fen_Configuration}};
		// Each window is closed before the next click, so home is the current activity again and
		// cliquer searches its views for the next tag.
		for (Object[] c : cas)
		{
			WDFenetre f = (WDFenetre) c[1];
			Appli.cliquer((String) c[0]);
			ouverte(f);
			WDAPIFenetre.ferme(f);
			ouverte(accueil);
		}
		// the list of children opens in pointage mode over the loading plan, then the home plan comes back
		assertEquals("POINTAGE", projet().mWD_Liste_Enfants.vWD_psMode.getString());
		// Exactly one entry, 3: Liste_Enfants was created once, and the home window was on plan 3
		// at that moment.
		assertEquals(Arrays.asList(3), plans);
		assertEquals(1, accueil.getPlan());
	}

	/**
	 * Builds one record of 30 columns joined by "[|]" from pairs of 1-based column number and
	 * value; every other column stays empty. For example, pointage("1", "12", "20", "X") puts "12"
	 * in c[0] and "X" in c[19].
	 */
	static String pointage(String... colonnes)
	{
		String[] c = new String[30];
		Arrays.fill(c, "");
		for (int i = 0; i < colonnes.length; i += 2) c[Integer.parseInt(colonnes[i]) - 1] = colonnes[i + 1];
		return String.join("[|]", c);
	}

	/**
	 * The lookup goes through the current activity's view tree, so it finds the rows only while
	 * Fen_Pointage is that activity.
	 */
	static ViewGroup lignesAffichees() { return (ViewGroup) WDProjet.getActiviteEnCours().getWindow().getDecorView().findViewWithTag("ZR_POINTAGES"); }

	@Test
	public void listePointages()
	{
		Appli.demarrerSansMaj();
		// Two records, each ended by "[RC]". The first fills the meal, activity and
		// authorised-person columns and the second only the basics, so the rows differ in which
		// images and labels show.
		GWDPPocketo_V2.vWD_gPointages.setValeur(
			pointage("1", "12", "2", "5", "3", "Matin", "4", "7_Cantine_1#8_Garderie_0", "5", "20240815", "6", "0830", "7", "1200",
				"9", "1", "10", "0", "11", "1", "20", "Durand Léa", "21", "3", "22", "Piscine", "27", "Présent", "28", "Mme Durand")
			+ "[RC]" + pointage("1", "13", "2", "5", "3", "Soir", "5", "20240816", "6", "1630", "20", "Martin Hugo", "27", "Présent")
			+ "[RC]");
		// "Envoyer les pointages" opens Fen_Pointage on them (its button's job too)
		Appli.cliquer("BB_SYNCHRO_POINTAGES");

		GWDFFen_Pointage f = projet().mWD_Fen_Pointage;
		ouverte(f);
		assertEquals("2 pointages à synchroniser", f.mWD_LB_TITRE_ECRAN.getString());
		ViewGroup zr = lignesAffichees();
		assertEquals(2, zr.getChildCount());
		assertEquals("Durand Léa | Jeudi 15 Août 2024 | Matin | 0830 | 1200 | Présent | Cantine | Piscine | Mme Durand",
			((TextView) zr.getChildAt(0)).getText().toString());
		assertEquals("Martin Hugo | Vendredi 16 Août 2024 | Soir | 1630 | Présent | < Aucune >", ((TextView) zr.getChildAt(1)).getText().toString());
		// The two rows of the repeat zone are read with indexes 1 and 2.
		WDObjet l1 = f.mWD_ZR_POINTAGES.get(1), l2 = f.mWD_ZR_POINTAGES.get(2);
		assertEquals(f.mWD_IM_CHECKED.getString(), l1.get("PETITDEJ_IN").getString());
		assertEquals(f.mWD_IM_CHECKBOX_VIDE.getString(), l1.get("COLLATION_IN").getString());
		assertEquals(f.mWD_IM_CHECKED.getString(), l1.get("REPASMIDI_IN").getString());
		assertTrue(l1.get("IM_ACTIVITE").getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		assertTrue(l1.get("IM_PERSONNES_AUTORISEES").getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		assertFalse(l2.get("IM_ACTIVITE").getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		assertFalse(l2.get("LB_PERSONNES_AUTORISEES").getProp(EWDPropriete.PROP_VISIBLE).getBoolean());

		// none waiting: no row
		WDAPIFenetre.ferme(f);
		// With an empty string the window still opens but builds no row, and its title counts 0.
		GWDPPocketo_V2.vWD_gPointages.setValeur("");
		Appli.cliquer("BB_SYNCHRO_POINTAGES");
		ouverte(f);
		assertEquals(0, lignesAffichees().getChildCount());
		assertEquals("0 pointages à synchroniser", f.mWD_LB_TITRE_ECRAN.getString());
	}
}
