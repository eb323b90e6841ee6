/*
 * Exercises the application's global procedures and helper classes under Robolectric, each test
 * calling them directly instead of through a window's job. Tests that open a window or dialog
 * first start the application and register with Appli the button to press once that window
 * appears, so the blocking call returns; the window's fields are then read through projet().
 * Database rows are seeded with ajouter before the procedure that reads them runs. The version,
 * date, time and text helpers run without starting the application. Every WinDev argument is built
 * through the short wrappers below.
 */
package fr.talrinex.abelium.moduloTab.wdgen;

import static fr.talrinex.abelium.moduloTab.wdgen.Appli.ajouter;
import static fr.talrinex.abelium.moduloTab.wdgen.Appli.projet;
import static fr.talrinex.abelium.moduloTab.wdgen.GWDCPProceduresGlobales.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import android.content.Context;
import android.os.Environment;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/** The global procedures and small classes that the windows' jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class ProceduresTest
{
	/**
	 * Wraps a Java string in the string type the procedures take; n, d and b do the same for an
	 * integer, a date given as yyyymmdd (or empty), and a boolean.
	 */
	static WDObjet c(String s) { return new WDChaineA(s); }
	static WDObjet n(int i) { return new WDEntier4(i); }
	static WDObjet d(String s) { return new WDDate(s); }
	static WDObjet b(boolean v) { return new WDBooleen(v); }

	/**
	 * Builds a one-dimension array of the given element type: it starts empty and each ajouter
	 * appends one value, in argument order.
	 */
	static WDTableauSimple tableau(int typeCode, Object... v)
	{
		WDTableauSimple t = new WDTableauSimple(1, new int[]{0}, 0, typeCode, 0);
		for (Object x : v) t.ajouter(x);
		return t;
	}

	@Test
	public void infoEtConfirmation()
	{
		Appli.demarrerSansMaj();
		// The answer is registered before the call because fWD_pG_INFO waits for the window to
		// close; after OK it is no longer open.
		Appli.repondre(GWDFFen_Info.WDActiviteFenetre.class, "BTN_OK");
		fWD_pG_INFO(c("Pointage enregistré"));
		assertEquals("Pointage enregistré", projet().mWD_Fen_Info.mWD_LB_MESSAGE.getString());
		assertFalse(projet().mWD_Fen_Info.isOuverte());

		Appli.repondre(GWDFFen_Confirmer.WDActiviteFenetre.class, "BTN_ANNULER");
		// The extra arguments relabel the buttons, so "Oui" lands on BTN_OK; cancelling yields 0
		// and OK yields 1.
		assertEquals(0, fWD_pG_CONFIRMER(c("Supprimer ?"), c("Oui"), c("Non")).getInt());
		assertEquals("Oui", projet().mWD_Fen_Confirmer.mWD_BTN_OK.getString());
		Appli.repondre(GWDFFen_Confirmer.WDActiviteFenetre.class, "BTN_OK");
		assertEquals(1, fWD_pG_CONFIRMER(c("Supprimer ?")).getInt());
		assertFalse(projet().mWD_Fen_Confirmer.isOuverte());

		// Back closes them too: the message's wait ends, the question is answered "cancel"
		Appli.repondre(GWDFFen_Info.WDActiviteFenetre.class, null);
		fWD_pG_INFO(c("Pointage enregistré"));
		assertFalse(projet().mWD_Fen_Info.isOuverte());
		Appli.repondre(GWDFFen_Confirmer.WDActiviteFenetre.class, null);
		assertEquals(0, fWD_pG_CONFIRMER(c("Supprimer ?")).getInt());
	}

	@Test
	public void toastErreurEtJournal() throws Exception
	{
		Appli.demarrerSansMaj();
		fWD_pG_Toast(c("Pointage enregistré"));
		assertEquals("Pointage enregistré", ShadowToast.getTextOfLatestToast());
		// The toast also vibrates the device for 300 ms, read back from the shadow vibrator.
		assertEquals(300, shadowOf((Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

		// the error waits for the user's OK, then logs its detail
		List<String> messages = new ArrayList<>();
		// Answers the next single dialog and records its message, so the error's blocking dialog
		// returns; only the first text, not the detail, is shown to the user.
		Appli.repondreDialogues(1, messages);
		fWD_pG_ERREUR(c("Connexion impossible"), c("délai dépassé"), b(true));
		assertEquals(List.of("Connexion impossible"), messages);
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		fWD_pG_LOG(c("Synchro"), c("12 dossiers"));
		// Only the last two lines are checked, so lines already in the file do not matter; the
		// file is read as ISO-8859-1 to keep the ¤ and accents.
		List<String> l = Files.readAllLines(new File(Environment.getExternalStorageDirectory(), "erreur.log").toPath(), StandardCharsets.ISO_8859_1);
		// Each line is 17 digits, the source and the detail, separated by ¤; the error logs itself
		// under PG_ERREUR with its detail, and the LOG call follows it.
		assertTrue(l.get(l.size() - 2).matches("\\d{17}¤PG_ERREUR¤délai dépassé"));
		assertTrue(l.get(l.size() - 1).matches("\\d{17}¤Synchro¤12 dossiers"));
	}

	@Test
	public void controleRubriques()
	{
		Appli.demarrerSansMaj();
		ajouter("accueils", "idaccueils", 1, "accueil_ch", "Crèche du parc");
		ajouter("accueils", "idaccueils", 2, "accueil_ch", "Centre de loisirs");
		ajouter("periode", "idperiode", 20, "idaccueils", 2);
		ajouter("rubriqueplanning", "idrubriqueplanning", 7, "libellerubplanning_ch", "Cantine", "accueilsrubrique_ch", "1;3");
		ajouter("rubriqueplanning", "idrubriqueplanning", 8, "libellerubplanning_ch", "Garderie", "accueilsrubrique_ch", "2");
		ajouter("rubriqueplanning", "idrubriqueplanning", 9, "libellerubplanning_ch", "Repas", "accueilsrubrique_ch", "1;2");
		ajouter("dossier_inscription", "iddossier_inscription", 100, "type_structure_ch", "Multi-accueil", "idaccueils", 1, "nomreferent_ch", "Durand Léa");
		ajouter("dossier_inscription", "iddossier_inscription", 101, "type_structure_ch", "CLSH / Périscolaire", "nomreferent_ch", "Martin Hugo");

		// the registration's own reception: 8 is dropped, and the user told
		Appli.repondre(GWDFFen_Info.WDActiviteFenetre.class, "BTN_OK");
		// Dossier 100 has reception 1; rubrics 7 ("1;3") and 9 ("1;2") list it and 8 ("2") does
		// not, so 8 is removed and the kept ids come back joined by ";".
		assertEquals("7;9", fWD_pG_CONTROLE_RUBRIQUES(n(100), n(0), tableau(8, 7, 8, 9)).getString());
		// The refusal names the rubric, the reception and the referent, and appears in Fen_Info,
		// hence the OK registered above.
		assertEquals("La rubrique Garderie ne correspond pas au mode d'accueil Crèche du parc du pointage pour le dossier Durand Léa.\r\n"
			+ "Impossible d'enregistrer cette rubrique.", projet().mWD_Fen_Info.mWD_LB_MESSAGE.getString());
		// CLSH: the reception of the period
		Appli.repondre(GWDFFen_Info.WDActiviteFenetre.class, "BTN_OK");
		// Dossier 101 has no reception of its own, so it comes from period 20, which is reception
		// 2: 7 ("1;3") is dropped, 8 and 9 are kept.
		assertEquals("8;9", fWD_pG_CONTROLE_RUBRIQUES(n(101), n(20), tableau(8, 7, 8, 9)).getString());
		assertTrue(projet().mWD_Fen_Info.mWD_LB_MESSAGE.getString().startsWith("La rubrique Cantine ne correspond pas au mode d'accueil Centre de loisirs"));
	}

	@Test
	public void historiquePointage() throws Exception
	{
		Appli.demarrerSansMaj();
		ajouter("pointages", "iddossier_inscription", 12, "date_da", "20240815", "heure_he", "0830", "depart_arrivee_ch", "A", "idperiode", 5,
			"petitdej_in", 1, "repasmidi_in", 1);
		GWDCO_SOCKET_CLIENT socket = Appli.socket();
		// Builds the history line from the stored pointage as tab-separated fields ending in CRLF;
		// the two meal flags set to 1 show as 1, the unset ones as 0.
		WDObjet ligne = socket.fWD_pointageRenvoiLigneHistorique();
		assertEquals("12\t20240815\t0830\tA\t5\t1\t0\t1\t0\t0\r\n", ligne.getString());

		socket.fWD_pointageStockeHistorique(ligne);
		// The history file sits in the parent of the app's files directory, named by two 8-digit
		// groups and .HIS; exactly one must exist, holding the line unchanged.
		File[] his = new File(RuntimeEnvironment.getApplication().getFilesDir().getParent()).listFiles((r, nom) -> nom.matches("\\d{8}-\\d{8}\\.HIS"));
		assertEquals(1, his.length);
		assertEquals(ligne.getString(), new String(Files.readAllBytes(his[0].toPath()), StandardCharsets.ISO_8859_1));
	}

	@Test
	public void listesDesFichiers()
	{
		Appli.demarrerSansMaj();
		String clsh = "CLSH / Périscolaire";
		ajouter("etablissements", "idetablissements", 10, "typestructure_ch", "Multi-accueil");
		ajouter("etablissements", "idetablissements", 11, "typestructure_ch", clsh);
		ajouter("etablissements", "idetablissements", 12, "typestructure_ch", "Multi-accueil");
		ajouter("accueils", "idaccueils", 1, "idetablissements", 10, "liste_valeurs_ch", "Sortie;Piscine;INACTIF");
		ajouter("accueils", "idaccueils", 2, "idetablissements", 12, "liste_valeurs_ch", "Piscine;Poney");
		ajouter("accueils", "idaccueils", 3, "idetablissements", 11, "liste_valeurs_ch", "Cirque;Musée", "selection_multiple_bo", true);
		ajouter("accueils", "idaccueils", 4, "idetablissements", 11, "liste_valeurs_ch", "[AUCUNE_VALEUR_SAISIE]");
		ajouter("accueils", "idaccueils", 5, "idetablissements", 11, "liste_valeurs_ch", "INACTIF");
		ajouter("periode", "idperiode", 20, "idaccueils", 4);

		// free values: of the CLSH reception (given or through its period), or of every reception of a structure type
		assertEquals("1[|]Cirque;Musée", fWD_pG_LISTER_VALEURS_LIBRES_ACCUEILS(n(3), n(0), c(clsh)).getString());
		// With no reception given, period 20 leads to reception 4, whose only value is the
		// [AUCUNE_VALEUR_SAISIE] marker, returned as AUCUNE.
		assertEquals("AUCUNE", fWD_pG_LISTER_VALEURS_LIBRES_ACCUEILS(n(0), n(20), c(clsh)).getString());
		// A reception holding only INACTIF gives INACTIF, and an unknown reception such as 99
		// gives ERREUR.
		assertEquals("INACTIF", fWD_pG_LISTER_VALEURS_LIBRES_ACCUEILS(n(5), n(0), c(clsh)).getString());
		assertEquals("ERREUR", fWD_pG_LISTER_VALEURS_LIBRES_ACCUEILS(n(99), n(0), c(clsh)).getString());
		// For a structure type, the values of receptions 1 and 2 (establishments 10 and 12) are
		// merged: Piscine appears once and INACTIF is left out, giving Sortie;Piscine;Poney.
		assertEquals("1[|]Sortie;Piscine;Poney", fWD_pG_LISTER_VALEURS_LIBRES_ACCUEILS(n(0), n(0), c("Multi-accueil")).getString());
		// A structure type with no establishment gives INACTIF.
		assertEquals("INACTIF", fWD_pG_LISTER_VALEURS_LIBRES_ACCUEILS(n(0), n(0), c("Crèche familiale")).getString());

		// establishments of each attachment type of the list filter
		GWDCsFiltreListe filtre = GWDPPocketo_V2.vWD_gFiltreListe.checkType(GWDCsFiltreListe.class);
		// Each row holds the attachment type, its value and the expected establishments: reception
		// 2 belongs to 12, and period 20 to reception 4, which belongs to 11.
		String[][] cas = {{"TYPESTRUCTURE", "Multi-accueil", "10;12"}, {"ETABLISSEMENT", "11", "11"}, {"ACCUEIL", "2", "12"},
			{"PERIODE", "20", "11"}, {"TOUS", "TOUS", "10;11;12"}};
		for (String[] r : cas)
		{
			// The procedure takes no arguments and reads the shared filter object, so both fields
			// are set before each call.
			filtre.mWD_TypeRattachement.setValeur(r[0]);
			filtre.mWD_Rattachement.setValeur(r[1]);
			assertEquals(r[0], r[2], WDAPITableau.tableauVersChaine(fWD_pG_ListerEtablissementsDepuisRattachement(), ";").getString());
		}

		ajouter("classe_scolaire", "idclasse_scolaire", 1, "select_bo", false);
		// Inactive while no class has select_bo set; a single selected class turns it on.
		assertFalse(fWD_pG_FiltreClasseActif().getBoolean());
		ajouter("classe_scolaire", "idclasse_scolaire", 2, "select_bo", true);
		assertTrue(fWD_pG_FiltreClasseActif().getBoolean());
	}

	@Test
	public void versions()
	{
		// Each part is padded to three digits and the trailing letter becomes a three-digit code:
		// 2, 10, 07 and B give 002, 010, 007 and 098.
		assertEquals("002010007098", GWDCC_VERSIONNING.fWD_numeroVersionVersChaine(c("2.10.07B")).getString());
		// Parts compare as numbers, so 10 is above 9; a letter suffix makes 2.3.25a newer than
		// 2.3.25, and an equal version is not newer.
		assertTrue(GWDCC_VERSIONNING.fWD_versionSuperieureDisponible(c("2.9.0"), c("2.10.0")).getBoolean());
		assertTrue(GWDCC_VERSIONNING.fWD_versionSuperieureDisponible(c("2.3.25"), c("2.3.25a")).getBoolean());
		assertFalse(GWDCC_VERSIONNING.fWD_versionSuperieureDisponible(c("2.3.25"), c("2.3.25")).getBoolean());
		// Equal versions pass the minimum check, while 2.10.0 against 2.9.9 gives false.
		assertTrue(GWDCC_VERSIONNING.fWD_versionMinimaleRequiseInstallee(c("2.3.25"), c("2.3.25")).getBoolean());
		assertFalse(GWDCC_VERSIONNING.fWD_versionMinimaleRequiseInstallee(c("2.10.0"), c("2.9.9")).getBoolean());
	}

	@Test
	public void datesHorairesEtSeries()
	{
		GWDCO_UTIL u = new GWDCO_UTIL();
		// period with and without its end
		assertTrue(u.fWD_dateDansPeriode(d("20240101"), d("20241231"), d("20241231")).getBoolean());
		assertFalse(u.fWD_dateDansPeriode(d("20240101"), d("20241231"), d("20250101")).getBoolean());
		assertTrue(u.fWD_dateDansPeriode(d("20240101"), d(""), d("20300101")).getBoolean());
		assertFalse(u.fWD_dateDansPeriode(d("20240101"), d(""), d("20231231")).getBoolean());

		// Bounds are included by default; passing false excludes them, so 0800 drops out while
		// 11593000, just under 1200, stays in.
		assertTrue(u.fWD_heureDansTrancheHoraire(c("0800"), c("0800"), c("1200")).getBoolean());
		assertFalse(u.fWD_heureDansTrancheHoraire(c("0800"), c("0800"), c("1200"), b(false)).getBoolean());
		assertTrue(u.fWD_heureDansTrancheHoraire(new WDHeure("11593000"), c("0800"), c("1200"), b(false)).getBoolean());

		// overlapping ranges, also across midnight; ranges that only touch overlap when bounds are included
		String[][] chevauchent = {{"0800", "1000", "0900", "1100"}, {"0900", "1000", "0800", "1100"}, {"0800", "1000", "0800", "1000"},
			{"2200", "0200", "0100", "0300"}, {"0100", "0300", "2200", "0200"}, {"2200", "0200", "2300", "0100"}, {"2300", "2330", "2200", "0200"}};
		// A range whose end is below its start runs across midnight, as 2200 to 0200 does; a
		// failing case is reported by its four times joined with dashes.
		for (String[] h : chevauchent) assertTrue(String.join("-", h), u.fWD_horaireDansHoraire(c(h[0]), c(h[1]), c(h[2]), c(h[3])).getBoolean());
		// Ranges that only touch, as 0800-1000 and 1000-1100, do not overlap unless the extra true
		// argument includes the bounds; an empty first range overlaps nothing.
		String[][] disjoints = {{"0800", "1000", "1000", "1100"}, {"2200", "0200", "0300", "0500"}, {"1000", "1200", "2200", "0200"}, {"", "", "0800", "1000"}};
		for (String[] h : disjoints) assertFalse(String.join("-", h), u.fWD_horaireDansHoraire(c(h[0]), c(h[1]), c(h[2]), c(h[3])).getBoolean());
		assertTrue(u.fWD_horaireDansHoraire(c("0800"), c("1000"), c("1000"), c("1100"), b(true)).getBoolean());

		WDTableauSimple t1 = tableau(19, "x", "y", "z"), t2 = tableau(19, "q");
		// "z" is then the only shared value, and it is found in either argument order.
		assertFalse(u.fWD_valeurCommuneDansTableaux(t1, t2).getBoolean());
		t2.ajouter("z");
		assertTrue(u.fWD_valeurCommuneDansTableaux(t1, t2).getBoolean());
		assertTrue(u.fWD_valeurCommuneDansTableaux(t2, t1).getBoolean());

		WDObjet serie = c("");
		// Empty values are skipped and the default separator is a comma; ";" replaces it for one
		// call, and the true flag appends even an empty value: a, b, c, then "" give "a,b;c;".
		for (String s : new String[]{"a", "", "b"}) GWDCC_UTIL.fWD_ajouteSerie(serie, c(s));
		GWDCC_UTIL.fWD_ajouteSerie(serie, c("c"), c(";"));
		GWDCC_UTIL.fWD_ajouteSerie(serie, c(""), c(";"), b(true));
		assertEquals("a,b;c;", serie.getString());
	}

	@Test
	public void textes() throws Exception
	{
		// 15 August 2024 is a Thursday; the day and month names come out capitalised, in French.
		assertEquals("Jeudi 15 Août 2024", fWD_pG_DATE_VERS_LETTRES(d("20240815")).getString());
		assertEquals("École", fWD_pG_PERMIERE_LETTRE_MAJUSCULE(c("école")).getString());
		assertEquals("", fWD_pG_PERMIERE_LETTRE_MAJUSCULE(c("")).getString());
		// 37 of 120 is about 30.83 %, shown as 31%; a zero total returns the DivParZero text
		// instead of failing.
		assertEquals("31%", fWD_pG_POURCENTAGE(n(37), n(120)).getString());
		assertEquals("DivParZero%", fWD_pG_POURCENTAGE(n(37), n(0)).getString());
		assertEquals(60, fWD_pG_CALCULER_HAUTEUR_CHAMP_TEXTE(c("abcdefghij\r\nxyz"), n(4), n(20)).getInt());

		String texte = "SYNCHRO_ENFANTS[|]12[|]Léa Durand[-]";
		// Both calls take the same text, which mixes the field separators with an accented name.
		WDObjet z = fWD_pG_COMPRESS(c(texte)), b64 = fWD_pG_ENCODE64(c(texte));
		assertFalse(z.getString().contains("Léa"));
		assertEquals(texte, fWD_pG_DECOMPRESS(z).getString());
		// Input that was never compressed comes back as an error text naming the
		// DataFormatException, not as a thrown exception.
		assertTrue(fWD_pG_DECOMPRESS(c("pas compressé")).getString().startsWith("Une erreur est survenue : java.util.zip.DataFormatException"));
		// a reply cut short is an error too, not an endless wait for the rest
		String coupe = z.getString().substring(0, 12);
		// The call runs on another thread with a 10-second limit, so a decompression that hung on
		// the 12 truncated characters fails with a timeout instead of blocking the run.
		assertTrue(CompletableFuture.supplyAsync(() -> PGJ_DECOMPRESS(coupe)).get(10, TimeUnit.SECONDS).startsWith("Une erreur est survenue"));
		// The encoded form uses only the standard Base64 alphabet with = padding, and decodes back
		// to the text.
		assertTrue(b64.getString().matches("[A-Za-z0-9+/]+=*"));
		assertEquals(texte, fWD_pG_DECODE64(b64).getString());
	}

	@Test
	public void espaceAffichage()
	{
		Appli.demarrerSansMaj();
		// the bounds of the width classes: 800 dp and over, 600 dp and over, below
		for (int[] l : new int[][]{{800, 3}, {799, 2}, {600, 2}, {599, 1}})
		{
			// Setting qualifiers at run time replaces the class-level 1280 dp width, so each pass
			// measures one width.
			RuntimeEnvironment.setQualifiers("w" + l[0] + "dp-h800dp");
			// 800 dp and up gives 3, 600 to 799 gives 2, and below 600 gives 1.
			assertEquals("largeur " + l[0], l[1], GWDCPResponsive.fWD_getDisplaySpace().getInt());
		}
	}
}
