package fr.talrinex.abelium.moduloTab.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.StringJoiner;
import java.util.function.Consumer;
import java.util.function.Supplier;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPISocket;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import standin.SynchroServer;

/**
 * Synchronisation with the server stand-in: the window up to the licence refusal, then, on a socket the test
 * opens itself behind that check, each exchange, the settings, and the replies sent in blocks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class SynchroTest
{
	@Rule public TemporaryFolder dossier = new TemporaryFolder();
	private SynchroServer serveur;
	private int port;
	/** Frames seen by the relay: ">" client to server, "<" server to client. */
	private final List<String> trames = Collections.synchronizedList(new ArrayList<>());
	/** Messages that a dialog or Fen_Info showed during the exchanges (none expected). */
	private final List<String> messages = Collections.synchronizedList(new ArrayList<>());
	private Thread garde;

	@Before public void demarrerServeur() throws IOException
	{
		ecrire("users.txt", "demo:demo");
		serveur = new SynchroServer(dossier.getRoot().toPath());
		// Port 0 lets the system pick a free port, which is read back here.
		port = serveur.start(0);
	}

	@After public void arreterServeur() throws IOException
	{
		// The socket is closed before the server stops. Any message a guard kept means a dialog
		// appeared, which fails the test.
		WDAPISocket.socketFerme("SOCKET");
		serveur.stop();
		if (garde != null) garde.interrupt();
		assertEquals("[]", messages.toString());
	}

	private void ecrire(String fichier, String... lignes) throws IOException
	{
		Files.write(dossier.getRoot().toPath().resolve(fichier), String.join("\n", lignes).getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Starts the app (no update check) and opens the session's socket behind the licence check, through a relay
	 * that keeps each frame. A guard answers any dialog or Fen_Info that opens, keeping its message, so that a
	 * fault fails the test instead of waiting.
	 */
	private void ouvrirSession() throws IOException
	{
		Appli.demarrerSansMaj();
		// With Integer.MAX_VALUE the guard keeps answering for the whole test.
		garde = Appli.repondreDialogues(Integer.MAX_VALUE, messages);
		// A backlog of 1 on loopback, since only the app's connection is expected.
		try (ServerSocket ecoute = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
		{
			// The app connects to this listener rather than to the server. The relay then forwards
			// both ways and records each frame.
			assertTrue(WDAPISocket.socketConnecte("SOCKET", ecoute.getLocalPort(), "127.0.0.1").getBoolean());
			Socket client = ecoute.accept(), serveur = new Socket(InetAddress.getLoopbackAddress(), port);
			relayer(client, serveur, ">");
			relayer(serveur, client, "<");
		}
	}

	private void relayer(Socket de, Socket vers, String sens)
	{
		new Thread(() -> {
			try (DataInputStream in = new DataInputStream(de.getInputStream()); DataOutputStream out = new DataOutputStream(vers.getOutputStream()))
			{
				for (;;)
				{
					// Each frame is a 4-byte big-endian length followed by that many bytes,
					// forwarded unchanged.
					byte[] b = new byte[in.readInt()];
					in.readFully(b);
					trames.add(sens + new String(b, StandardCharsets.US_ASCII));
					out.writeInt(b.length);
					out.write(b);
					out.flush();
				}
			}
			catch (IOException e) { /* one side has closed */ }
		}).start();
	}

	/** The frames of one direction, in order. */
	private List<String> trames(String sens)
	{
		List<String> l = new ArrayList<>();
		// Iterating a synchronized list needs its lock, since the relay threads add frames
		// meanwhile.
		synchronized (trames) { for (String t : trames) if (t.startsWith(sens)) l.add(t.substring(1)); }
		return l;
	}

	static String dec(String base64) { return new String(Base64.getDecoder().decode(base64), StandardCharsets.UTF_8); }

	/** Writes the text as one frame, base64-encoded, as the server does. */
	private static void trame(DataOutputStream out, String texte) throws IOException
	{
		byte[] b = Base64.getEncoder().encode(texte.getBytes(StandardCharsets.UTF_8));
		out.writeInt(b.length);
		out.write(b);
		out.flush();
	}

	/** A local data file, ordered by its first columns: rows joined by ";", columns by "|". */
	static String lire(String fichier, String colonnes)
	{
		try (SQLiteDatabase db = SQLiteDatabase.openDatabase(WDAPIFichier.fRepDonnees().getString() + "/" + fichier + ".fic", null, SQLiteDatabase.OPEN_READONLY);
			Cursor c = db.rawQuery("SELECT " + colonnes + " FROM " + fichier + " ORDER BY 1, 2", null))
		{
			StringJoiner lignes = new StringJoiner(";");
			while (c.moveToNext())
			{
				StringJoiner ligne = new StringJoiner("|");
				for (int i = 0; i < c.getColumnCount(); i++) ligne.add(c.isNull(i) ? "" : c.getString(i));
				lignes.add(ligne.toString());
			}
			return lignes.toString();
		}
	}

	/** Clicks the control, then answers the Fen_Info it opens with OK; returns the message it showed. */
	private static String info(String controle)
	{
		Thread utilisateur = Appli.repondre(GWDFFen_Info.WDActiviteFenetre.class, "BTN_OK");
		Appli.cliquer(controle);
		// Stops the answering thread so that it cannot answer a later window.
		utilisateur.interrupt();
		return Appli.projet().mWD_Fen_Info.mWD_LB_MESSAGE.getString();
	}

	@Test
	public void fenetreSynchroJusquAuRefusDeLicence()
	{
		// With correct credentials the server refuses on the device count, and the socket is then
		// gone.
		Appli.ini("[CONFIGURATION_SOCKET]", "MAJ_AUTO=0", "SOCKET_ADRESSE=127.0.0.1", "SOCKET_PORT=" + port, "SOCKET_LOGIN=demo", "SOCKET_PASSWORD=demo");
		Appli.demarrer();
		Appli.cliquer("BB_SYNCHRO_DOSSIERS");
		assertTrue(Appli.ecran().contains("BTN_SYNCHRO | Synchroniser | visible"));

		String message = info("BTN_SYNCHRO");
		assertTrue(message, message.startsWith("Connexion refusée.\r\n\r\nLe nombre de périphériques utilisés sur le domaine dépasse"));
		assertFalse(WDAPISocket.socketExiste("SOCKET").getBoolean());

		Appli.ini("[CONFIGURATION_SOCKET]", "SOCKET_ADRESSE=127.0.0.1", "SOCKET_PORT=" + port, "SOCKET_LOGIN=demo", "SOCKET_PASSWORD=faux");
		// The app is already running, so the new settings must be loaded explicitly.
		GWDCPProceduresGlobales.fWD_pG_CHARGE_CONFIGURATION();
		assertEquals("Le nom d'utilisateur et/ou le mot de passe semblent invalide. Vérifiez vos informations d'authentification", info("BTN_SYNCHRO"));

		Appli.ini("[CONFIGURATION_SOCKET]", "SOCKET_ADRESSE=127.0.0.1", "SOCKET_PORT=" + port, "SOCKET_LOGIN=demo");
		GWDCPProceduresGlobales.fWD_pG_CHARGE_CONFIGURATION();
		assertTrue(info("BTN_SYNCHRO").startsWith("Try again with these four magic words ..."));
	}

	/** Each file the exchanges fill: name, key, text column, its place in the record, columns of a record. */
	static final String[][] FICHIERS = {{"dossier_inscription", "iddossier_inscription", "nomreferent_ch", "13", "121"},
		{"presences_absences", "idpresences_absences", "presenceabsence_ch", "1", "30"},
		{"activite", "idactivite", "codeactivite_ch", "1", "22"}, {"jours_activite", "idjours_activite", "codegroupe_ch", "10", "15"},
		{"presences_activite", "idpresences_activite", "date_da", "2", "5"}, {"contact_autorise", "id_enr", "nom_ch", "7", "18"},
		{"medecins", "dossiermedical_medecin_cc", "medecin_ch", "2", "11"}, {"vaccins", "dossiermedical_vaccins_cc", "vaccin_ch", "2", "6"},
		{"medicaments", "dossiermedical_medicaments_cc", "medicament_ch", "2", "7"}, {"antecedents_medicaux", "idenfants", "commentaire_ch", "1", "2"},
		{"allergies", "dossiermedical_allergies_cc", "allergie_ch", "2", "5"}, {"regimes_alimentaires", "dossiermedical_regimes_cc", "regime_ch", "2", "4"},
		{"maladies", "dossiermedical_maladies_cc", "maladie_ch", "2", "6"}, {"pai", "idenfants", "pai_me", "2", "3"},
		{"autorisations_enfants", "idautorisations_enfants", "valeur_ch", "3", "5"}};

	/** Writes every file of the store: keys with the month their value carries ("2026" + month + key). */
	private void magasin(String... clesMois) throws IOException
	{
		for (String[] f : FICHIERS)
		{
			List<String> lignes = new ArrayList<>();
			for (int i = 0; i < clesMois.length; i += 2)
			{
				String[] c = enregistrement(f, clesMois[i], clesMois[i + 1]);
				// In dossier_inscription, column 10 is the period and 119 the groups. Group 7's
				// order is the month, so month 02 gives order 2.
				if (c.length == 121) { c[10] = "3"; c[119] = "6|1;7|" + clesMois[i + 1]; } // period, then groups "id|ordre;…"
				lignes.add(String.join("[|]", c));
			}
			ecrire(f[0] + ".txt", lignes.toArray(new String[0]));
		}
	}

	/** A record of the file: the key, and "2026" + month + key in its text column. */
	private static String[] enregistrement(String[] f, String cle, String mois)
	{
		String[] c = new String[Integer.parseInt(f[4])];
		Arrays.fill(c, "");
		c[0] = cle;
		c[Integer.parseInt(f[3])] = "2026" + mois + cle;
		return c;
	}

	private static void synchroniser()
	{
		GWDCO_SOCKET_CLIENT c = Appli.socket();
		// && stops at the first failing step, so later steps never run after a failure.
		assertTrue(c.fWD_synchroniseParametrage().getBoolean() && c.fWD_synchroniseEnfants().getBoolean()
			&& c.fWD_synchronisePlannings().getBoolean() && c.fWD_synchroniseActivites().getBoolean()
			&& c.fWD_synchroniseJoursActivites().getBoolean() && c.fWD_synchronisePlanningsActivite().getBoolean()
			&& c.fWD_synchronisePersonnes().getBoolean() && c.fWD_synchroniseDossiersMedicaux().getBoolean()
			&& c.fWD_synchroniseAutorisations().getBoolean());
	}

	private static void verifier(String attendu)
	{
		for (String[] f : FICHIERS) assertEquals(f[0], attendu, lire(f[0], f[1] + ", " + f[2]));
	}

	@Test
	public void synchronisationsDerriereLaLicence() throws IOException
	{
		// The arguments are pairs of key and month.
		magasin("11", "01", "12", "01", "14", "01");
		ouvrirSession();
		synchroniser();
		verifier("11|20260111;12|20260112;14|20260114");
		String groupes = "iddossier_inscription, idgroupe_inscription, ordre_en";
		assertEquals("11|6|1;11|7|1;12|6|1;12|7|1;14|6|1;14|7|1", lire("dossier_inscription_groupes", groupes));

		// the server's store changes: 11 changed, 12 removed, 13 added, 14 the same
		magasin("11", "02", "13", "01", "14", "01");
		synchroniser();
		verifier("11|20260211;13|20260113;14|20260114");
		// Key 11's group 7 now carries order 2, taken from month 02.
		assertEquals("11|6|1;11|7|2;13|6|1;13|7|1;14|6|1;14|7|1", lire("dossier_inscription_groupes", groupes));
		assertEquals("11|3;13|3;14|3", lire("dossier_inscription_periode", "iddossier_inscription, idperiode"));
	}

	@Test
	public void parametrageReconstruitPuisFinDeSession() throws Exception
	{
		ecrire("param.txt", "ETABLISSEMENT[|]1[|]Les Tilleuls[|]CLSH", "ACCUEIL[|]2[|]Périscolaire[|]1[|]Garderie;Cantine[|]1",
			"PERIODE[|]3[|]Année 2026[|]2[|]20260101[|]20261231", "ECOLE[|]4[|]École du Centre", "CLASSE_SCOLAIRE[|]5[|]CP[|]4",
			"CLASSE_PERIODE[|]3[|]5", "GROUPE[|]6[|]Petits[|]CLSH[|]1/9", "RUBRIQUE[|]7[|]Matin[|]2;8[|]#3366CC", "INCONNU[|]9",
			"JOURS_PERIODES[|]3[|]20260105", "JOURS_PERIODES[|]3[|]20260106", "AUTORISATION[|]8[|]Droit à l'image");
		ouvrirSession();
		Appli.socket().fWD_majFichierEtablissements(new WDChaineA("1"), new WDChaineA("2"));
		String[] attendu = {"etablissements", "1|Les Tilleuls|CLSH|0", "accueils", "2|Périscolaire|1|Garderie;Cantine|1|0",
			"valeurlibre", "1|Garderie;2|Cantine", "valeurlibre_accueils", "2|1;2|2", "periode", "3|Année 2026|2|20260101|20261231|0",
			"ecole", "4|École du Centre|0", "classe_scolaire", "5|CP|4|0", "classe_periode", "3|5",
			"groupe_inscription", "6|Petits|CLSH|1/9|0", "etablissements_groupes", "6|1;6|9", "rubriqueplanning", "7|Matin|2;8|#3366CC|0",
			"rubriqueplanning_accueils", "2|7;8|7", "jours_periodes", "3|20260105;3|20260106", "autorisations", "8|Droit à l'image"};
		for (int i = 0; i < attendu.length; i += 2) assertEquals(attendu[i + 1], lire(attendu[i], "*"));
		// The tablet's frame 1 is the settings request carrying the two ids.
		assertEquals("SYNCHRO_PARAM[|]1[|]2", dec(trames(">").get(1)));

		// a second run rebuilds the files from what the server now holds
		ecrire("param.txt", "ETABLISSEMENT[|]1[|]Les Marronniers[|]CLSH", "ACCUEIL[|]2[|]Périscolaire[|]1[|]Cantine[|]0");
		Appli.socket().fWD_majFichierEtablissements(new WDChaineA("1"), new WDChaineA("2"));
		// The rebuild renumbers values from 1, and files the server sent nothing for end empty,
		// hence the trailing spaces.
		assertEquals("1|Les Marronniers|CLSH|0 1|Cantine 2|1   ", lire("etablissements", "*") + " " + lire("valeurlibre", "*") + " "
			+ lire("valeurlibre_accueils", "*") + " " + lire("periode", "*") + " " + lire("jours_periodes", "*") + " " + lire("autorisations", "*"));

		Appli.socket().fWD_terminerSession();
		assertFalse(WDAPISocket.socketExiste("SOCKET").getBoolean());
		// The relay runs on another thread, so this waits up to 100 × 20 ms for the sixth frame.
		for (int i = 0; i < 100 && trames(">").size() < 6; i++) Thread.sleep(20);
		assertEquals("FERMER_SESSION", dec(trames(">").get(5)));

		// with the connection gone no reply comes, and the files are kept
		Appli.socket().fWD_majFichierEtablissements(new WDChaineA("1"), new WDChaineA("2"));
		// No reply came, so the previous contents remain.
		assertEquals("1|Les Marronniers|CLSH|0", lire("etablissements", "*"));
	}

	/**
	 * In each file that the server updates row by row, a MODIFIER row whose key the tablet does not hold is skipped:
	 * it does not overwrite the record that the batch's previous row made current.
	 */
	@Test
	public void modificationDUneCleAbsente() throws IOException
	{
		magasin("11", "01");
		ouvrirSession();
		synchroniser();
		// The relay socket is closed and replaced by a listener the test writes to directly.
		WDAPISocket.socketFerme("SOCKET");
		GWDCO_SOCKET_CLIENT c = Appli.socket();
		Map<String, Consumer<WDObjet>> lots = Map.of("presences_absences", c::fWD_majFichierPresences, "activite", c::fWD_majFichierActivite,
			"jours_activite", c::fWD_majFichierJoursActivite, "presences_activite", c::fWD_majFichierPresencesActivite,
			"contact_autorise", c::fWD_majFichierPersonnes, "autorisations_enfants", c::fWD_majFichierAutorisations);
		Map<String, Supplier<WDObjet>> receptions = Map.of("medecins", c::fWD_majFichierMedecins, "vaccins", c::fWD_majFichierVaccins,
			"medicaments", c::fWD_majFichierMedicaments, "antecedents_medicaux", c::fWD_majFichierAntecedentsMedicaux,
			"allergies", c::fWD_majFichierAllergies, "regimes_alimentaires", c::fWD_majFichierRegimesAlimentaires,
			"maladies", c::fWD_majFichierMaladies, "pai", c::fWD_majFichierPAI);
		try (ServerSocket ecoute = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
		{
			assertTrue(WDAPISocket.socketConnecte("SOCKET", ecoute.getLocalPort(), "127.0.0.1").getBoolean());
			try (Socket s = ecoute.accept(); DataOutputStream serveur = new DataOutputStream(s.getOutputStream()))
			{
				// Index 0, dossier_inscription, is left out.
				for (String[] f : Arrays.copyOfRange(FICHIERS, 1, FICHIERS.length))
				{
					// rows as the server sends them: action, record, CRC
					String lot = "MODIFIER[|]" + String.join("[|]", enregistrement(f, "11", "03")) + "[|]3[-]MODIFIER[|]" + String.join("[|]", enregistrement(f, "99", "03")) + "[|]3";
					// Files whose update takes the batch directly get it as an argument. The
					// others read it from the socket.
					if (lots.containsKey(f[0])) lots.get(f[0]).accept(new WDChaineA(lot));
					else
					{
						// the reply that the file's update reads: the "S" header, then the rows
						trame(serveur, "S");
						trame(serveur, lot);
						assertTrue(receptions.get(f[0]).get().getBoolean());
					}
					// Key 11 takes month 03, while key 99 is neither added nor written over 11.
					assertEquals(f[0], "11|20260311", lire(f[0], f[1] + ", " + f[2]));
				}
			}
		}
	}

	/** Checks one message sent in blocks: header "BZ,length,4096", blocks of that length in all, "FIN"; returns the block count. */
	private static int blocs(List<String> trames)
	{
		String[] entete = dec(trames.get(0)).split(",");
		assertEquals("BZ", entete[0]);
		// The last frame is the closing frame, compared in its base64 form.
		assertEquals("RklO", trames.get(trames.size() - 1));
		List<String> blocs = trames.subList(1, trames.size() - 1);
		// The header's length must equal the sum of the block lengths, so no character is lost.
		assertEquals(Integer.parseInt(entete[1]), blocs.stream().mapToInt(String::length).sum());
		assertTrue(blocs.size() > 1);
		return blocs.size();
	}

	@Test
	public void grandeReponseEnBlocsAcquittesEtCompresses() throws IOException
	{
		String[] lignes = new String[1000];
		// Three fields plus 27 empty separators make 30 columns, as presences_absences has.
		for (int i = 0; i < lignes.length; i++) lignes[i] = (1000 + i) + "[|]Présent[|]20260105" + "[|]".repeat(27);
		ecrire("presences_absences.txt", lignes);
		ouvrirSession();
		String accuse = Base64.getEncoder().encodeToString("TRAME_RECUE".getBytes(StandardCharsets.US_ASCII));

		// the update set comes in blocks, each acknowledged; the short messages before it go plain ("S")
		assertTrue(Appli.socket().fWD_synchronisePlannings().getBoolean());
		assertEquals(1000, lire("presences_absences", "idpresences_absences, presenceabsence_ch").split(";").length);
		List<String> recues = trames("<"), envoyees = trames(">");
		assertEquals("S", dec(envoyees.get(0)));
		// Frames 0 to 3 are the short exchange. Every frame after them acknowledges one received
		// block.
		assertEquals("NO_DATA", dec(envoyees.get(3)));
		assertEquals(Collections.nCopies(blocs(recues), accuse), envoyees.subList(4, envoyees.size()));

		// the second run's list of 1000 CRCs goes up in blocks too; nothing has changed
		trames.clear();
		assertTrue(Appli.socket().fWD_synchronisePlannings().getBoolean());
		envoyees = trames(">");
		recues = trames("<");
		// From frame 2 the tablet sends the CRC list in blocks, and the server acknowledges each.
		int n = blocs(envoyees.subList(2, envoyees.size()));
		assertEquals(Collections.nCopies(n, accuse), recues.subList(0, n));
		assertEquals("NO_DATA", dec(recues.get(n + 1)));
	}

	/** A message whose length leaves 1 after dividing by 4097 (a block and the step to the next) is sent up to its last character. */
	@Test
	public void envoiEnBlocsJusquAuDernierCaractere() throws Exception
	{
		Appli.demarrerSansMaj();
		Random r = new Random(1);
		StringBuilder texte = new StringBuilder();
		String z = "";
		// random letters, one at a time, until their compressed form is 3 × 4097 + 1 characters long
		while (z.length() != 3 * 4097 + 1 && texte.length() < 20000)
		{
			texte.append((char) ('a' + r.nextInt(26)));
			// Compressing only from 14000 letters on skips lengths too short to reach the target.
			if (texte.length() > 14000) z = GWDCPProceduresGlobales.fWD_pG_COMPRESS(new WDChaineA(texte.toString())).getString();
		}
		// 12292 characters in blocks of 4096: three full blocks make 12288, and a fourth carries
		// the last 4.
		assertEquals(3 * 4097 + 1, z.length());
		List<String> recues = Collections.synchronizedList(new ArrayList<>());
		try (ServerSocket ecoute = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
		{
			assertTrue(WDAPISocket.socketConnecte("SOCKET", ecoute.getLocalPort(), "127.0.0.1").getBoolean());
			Socket s = ecoute.accept();
			Thread serveur = new Thread(() -> {
				try (DataInputStream in = new DataInputStream(s.getInputStream()); DataOutputStream out = new DataOutputStream(s.getOutputStream()))
				{
					do
					{
						byte[] b = new byte[in.readInt()];
						in.readFully(b);
						recues.add(new String(b, StandardCharsets.US_ASCII));
						// The first frame is the header and the last the closing frame. Every
						// block between them is acknowledged.
						if (recues.size() > 1 && !recues.get(recues.size() - 1).equals("RklO")) trame(out, "TRAME_RECUE");
					}
					while (!recues.get(recues.size() - 1).equals("RklO"));
				}
				catch (IOException e) { /* the test fails on what was received */ }
			});
			serveur.start();
			assertTrue(Appli.socket().fWD_socketEnvoie(new WDChaineA(texte.toString())).getBoolean());
			// The wait is bounded so that a missing closing frame cannot hang the test.
			serveur.join(10_000);
		}
		assertEquals(4, blocs(recues));
		// The four blocks must rebuild the compressed text exactly.
		assertEquals(z, String.join("", recues.subList(1, 5)));
	}
}
