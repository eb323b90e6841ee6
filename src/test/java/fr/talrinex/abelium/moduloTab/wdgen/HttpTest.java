package fr.talrinex.abelium.moduloTab.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import android.content.Intent;
import android.os.Environment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import standin.DepotServer;

/** HTTP: update check at start against the depot, TeamViewer download from it, message to the chat webhook. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class HttpTest
{
	@Rule public TemporaryFolder dossier = new TemporaryFolder();
	private DepotServer depot;

	@After public void arreter() { if (depot != null) depot.stop(); }

	/** A depot holding the files given as path, size; returns its address (no trailing "/", see DepotServer). */
	private String depot(Object... fichiers) throws Exception
	{
		// Each call gets a fresh folder; each file holds the given number of zero bytes.
		Path racine = dossier.newFolder().toPath();
		for (int i = 0; i < fichiers.length; i += 2)
		{
			Path f = racine.resolve((String) fichiers[i]);
			Files.createDirectories(f.getParent());
			Files.write(f, new byte[(Integer) fichiers[i + 1]]);
		}
		depot = new DepotServer(racine);
		// Port 0 lets start pick a free port and return it.
		return "http://127.0.0.1:" + depot.start(0);
	}

	private static GWDFFen_Accueil accueil() { return Appli.projet().mWD_Fen_Accueil; }

	@Test
	public void nouvelleVersionAuDemarrage() throws Exception
	{
		// the depot's version/ page links a newer APK: the home window offers it on plan 2
		Appli.ini("[CONFIGURATION_SOCKET]", "DEPOT=" + depot("version/ModuloTab_2.3.26.apk", 10), "MAJ_AUTO=1");
		Appli.demarrer();

		List<String> lignes = Appli.ecran();
		assertTrue(lignes.contains("LB_NUM_DATE | Version 2.3.26 | visible"));
		assertTrue(lignes.contains("LB_ETAT_VERSION | Une mise à jour est disponible | visible"));
		assertEquals(2, accueil().getPlan());
		// the user takes it: "Mettre à jour" opens FEN_MiseAJour
		assertTrue(lignes.contains("BB_MAJ |           Mettre à jour | visible"));
		Appli.cliquer("BB_MAJ");
		Appli.ouverte(Appli.projet().mWD_FEN_MiseAJour);
	}

	@Test
	public void pasDeNouvelleVersion() throws Exception
	{
		// depot unreachable (its port closed): the start goes on to the home plan
		String adresse = depot("version/ModuloTab_2.3.25-a10.apk", 10);
		// The address is kept and the server stopped, so the start's check hits a closed port and
		// must still reach plan 1.
		depot.stop();
		Appli.ini("[CONFIGURATION_SOCKET]", "DEPOT=" + adresse, "MAJ_AUTO=1");
		Appli.demarrer();
		assertTrue(Appli.ecran().contains("LB_ETAT_VERSION | Une mise à jour est disponible | masqué"));
		assertEquals(1, accueil().getPlan());

		// the depot holds the same version: its link is read, and nothing offered
		String meme = depot("version/ModuloTab_2.3.25-a10.apk", 10);
		// Points the socket straight at the live depot; the settings file is not read again.
		Appli.socket().mWD__DepotMisesAJour.setValeur(meme);
		assertEquals(meme + "/version/ModuloTab_2.3.25-a10.apk", Appli.projet().vWD_oUpdate.checkType(GWDCO_UPDATE.class).fWD_renvoyerLienVersionDispo().getString());
		assertFalse(GWDCPProceduresGlobales.fWD_pG_VERIFIER_MISES_A_JOUR().getBoolean());
	}

	@Test
	public void telechargementTeamViewer() throws Exception
	{
		Appli.ini("[CONFIGURATION_SOCKET]", "DEPOT=" + depot("teamviewer/TeamViewer.apk", 100_000), "MAJ_AUTO=0");
		Appli.demarrer();
		File apk = new File(Environment.getExternalStorageDirectory(), "TeamViewer.apk");

		// the button is hidden on every plan and nothing shows it: its click is run as the user's would
		Appli.repondre(GWDFFen_Confirmer.WDActiviteFenetre.class, "BTN_ANNULER");
		Appli.cliquer("BB_TEAMVIEWER");
		assertFalse(apk.exists());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

		Appli.repondre(GWDFFen_Confirmer.WDActiviteFenetre.class, "BTN_OK");
		Appli.cliquer("BB_TEAMVIEWER");
		assertEquals(100_000, apk.length());
		// At the end the gauge and its maximum both equal the file's size.
		assertEquals(100_000, accueil().mWD_JA_HTTP.getInt());
		assertEquals(100_000, accueil().mWD_JA_HTTP.getProp(EWDPropriete.PROP_BORNEMAX).getInt());
		Intent installation = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, installation.getAction());
		assertEquals("application/vnd.android.package-archive", installation.getType());
		assertEquals(apk.getPath(), installation.getData().getPath());
	}

	@Test
	public void messageSlack() throws Exception
	{
		depot = new DepotServer(dossier.getRoot().toPath());
		// The webhook is called over HTTPS on port 443. The depot serves it with the key store the
		// JVM trusts, so the client accepts its certificate.
		depot.startHttps(443, Path.of(System.getProperty("javax.net.ssl.trustStore")), "changeit");
		GWDCO_SLACK slack = new GWDCO_SLACK();

		// The quotes in the user name and the text are escaped; the fourth argument sets the icon.
		assertTrue(slack.fWD_envoiMessageSimple(new WDChaineA("#tablettes"), new WDChaineA("Tab \"3\""), new WDChaineA("Il a dit \"bonjour\""), new WDChaineA(":ok:")).getBoolean());
		assertEquals("{\"channel\": \"#tablettes\", \"username\": \"Tab \\\"3\\\"\", \"text\": \"Il a dit \\\"bonjour\\\"\", \"icon_emoji\": \":ok:\"}", depot.getDernierMessage());

		// a line break and a backslash in the text are escaped too
		assertTrue(slack.fWD_envoiMessageSimple(new WDChaineA("#tablettes"), new WDChaineA("Tab"), new WDChaineA("Ligne 1\r\nC:\\")).getBoolean());
		assertTrue(depot.getDernierMessage().contains("\"text\": \"Ligne 1\\r\\nC:\\\\\""));

		// the channel is not escaped: its quote breaks the JSON, the webhook refuses it
		assertFalse(slack.fWD_envoiMessageSimple(new WDChaineA("#\"x"), new WDChaineA("Tab"), new WDChaineA("texte")).getBoolean());
		assertTrue(slack.fWD_getErreur().getString().contains("invalid_payload"));
	}
}
