/*
 * Robolectric tests of the local data files driven through the project's code and the WDAPIHF
 * layer. Each test starts the app with the settings written before it. Writes go through the
 * socket client's update procedures and are checked with key searches. Some tests alter the
 * underlying SQLite files directly to trigger the structure and index repairs run at start, with a
 * responder thread answering each blocking message. The remaining tests cover GWDCO_SQL queries,
 * escaping and errors, and a backup then restore through GWDCO_UPDATE, including its gauge window
 * and a failed copy.
 */
package fr.talrinex.abelium.moduloTab.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier8;

/** Local database: start, reads and writes, SQL, backup and restore, reindex, through the project's code. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class BaseDonneesTest
{
	/**
	 * Runs before each test: no automatic update check, and a login of "avant" that the restore
	 * test later expects to get back.
	 */
	@Before
	public void reglages() { Appli.ini("[CONFIGURATION_SOCKET]", "MAJ_AUTO=0", "SOCKET_LOGIN=avant"); }

	/**
	 * Each data file is one .fic SQLite database in this folder beside the files directory; a
	 * fresh start creates 32 of them.
	 */
	static File donnees() { return new File(RuntimeEnvironment.getApplication().getFilesDir().getParent(), "databases"); }
	static WDObjet f(String nom) { return WDAPIHF.getFichierSansCasseNiAccent(nom); }
	static WDObjet r(String fichier, String rubrique) { return WDAPIHF.getFichierSansCasseNiAccent(fichier).getRubriqueSansCasseNiAccent(rubrique); }

	/** hLitRecherchePremier on a key: the item's value of the record found, or null. */
	static String lire(String fichier, String cle, long valeur, String rubrique)
	{
		// On a failed search it returns null rather than the item's stale value. The key value is
		// passed as an 8-byte integer; for example, lire("pai", "idenfants", 7, "crc") gives "c7"
		// in the structure test.
		return WDAPIHF.hLitRecherchePremier(f(fichier), new WDChaineA(cle), new WDEntier8(valeur)).getBoolean() ? r(fichier, rubrique).getString() : null;
	}

	/**
	 * Commands are separated by "[-]" and fields by "[|]". As the assertions read them, the first
	 * field is the record key, the second idenfants, the fourth valeur_ch and the fifth
	 * commentaire_ch; SUPPRIMER takes only the key.
	 */
	static void autorisations(String lignes) { Appli.socket().fWD_majFichierAutorisations(new WDChaineA(lignes)); }

	/** Opens a data file as a plain SQLite database (the schema's rows editable) to alter it outside the app. */
	static SQLiteDatabase base(String fichier)
	{
		// The folder is created first so that a file the app has not made yet, as pai in the
		// structure test, can be created here.
		donnees().mkdirs();
		SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(donnees(), fichier + ".fic").getPath(), null,
			SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		// Lets abimerIndex delete and insert rows of sqlite_master to hide the index definition
		// and put it back.
		db.execSQL("PRAGMA writable_schema = ON");
		return db;
	}

	/** Damages the idenfants index of autorisations_enfants: the record 2 is deleted while the index is hidden. */
	static void abimerIndex()
	{
		// Every file is closed first so that the app holds no handle on the database while it is
		// edited outside.
		WDAPIHF.hFerme(new WDChaineA("*"));
		ContentValues index = new ContentValues();
		try (SQLiteDatabase db = base("autorisations_enfants"); Cursor c = db.rawQuery(
			"SELECT type, name, tbl_name, rootpage, sql FROM sqlite_master WHERE name = ?", new String[]{"autorisations_enfants_idenfants"}))
		{
			assertTrue(c.moveToFirst());
			// All five sqlite_master columns are copied so that the index row can be reinserted
			// unchanged, rootpage included.
			for (int i = 0; i < 5; i++) index.put(c.getColumnName(i), c.getString(i));
			db.delete("sqlite_master", "name = ?", new String[]{index.getAsString("name")});
		}
		// A fresh connection is opened after the schema change, so this delete runs against a
		// schema without the index and leaves record 2's entry in the index pages.
		try (SQLiteDatabase db = base("autorisations_enfants")) { db.execSQL("DELETE FROM autorisations_enfants WHERE idautorisations_enfants = 2"); }
		// Reinserting the row makes the index visible again, still listing the deleted record, so
		// index and table disagree.
		try (SQLiteDatabase db = base("autorisations_enfants")) { db.insert("sqlite_master", null, index); }
	}

	/**
	 * The responder is started before the start because the start blocks on each message. join
	 * waits at most 5 s, so missing messages show up in the list comparison instead of as a hang.
	 */
	static List<String> demarrerEnRepondant(int dialogues) throws InterruptedException
	{
		List<String> messages = new ArrayList<>();
		Thread utilisateur = Appli.repondreDialogues(dialogues, messages);
		Appli.demarrer();
		utilisateur.join(5000);
		return messages;
	}

	@Test
	public void demarrageCreePuisRouvreLesFichiers()
	{
		Appli.demarrer();
		assertEquals(32, donnees().list((d, n) -> n.endsWith(".fic")).length);
		autorisations("AJOUTER[|]1[|]10[|]3[|]oui[|][|]c1");
		// The second start must find these files on disk and keep the record written before they
		// were closed.
		WDAPIHF.hFerme(new WDChaineA("*")); // the app ends

		Appli.demarrer();
		assertEquals("oui", lire("autorisations_enfants", "idautorisations_enfants", 1, "valeur_ch"));
	}

	@Test
	public void demarrageModifieUneStructureDifferente() throws InterruptedException
	{
		// an older pai file, without pai_me, holding one record
		try (SQLiteDatabase db = base("pai"))
		{
			// The table lacks pai_me, so the start finds a structure that differs from the
			// project's and runs a data modification, which shows two messages.
			db.execSQL("CREATE TABLE pai (idenfants BIGINT, pai_in INT, crc TEXT)");
			db.execSQL("INSERT INTO pai VALUES (7, 1, 'c7')");
		}
		List<String> messages = demarrerEnRepondant(2);

		assertEquals(List.of("Une erreur d'analyse a été détectée\nUne modification des données va être exécutée\nAppuyez sur OK pour continuer",
			"Modification des données terminée"), messages);
		assertEquals("c7", lire("pai", "idenfants", 7, "crc"));
		// The added item pai_me is empty in the record carried over.
		assertEquals("", r("pai", "pai_me").getString());
	}

	@Test
	public void indexEndommageReindexe() throws InterruptedException
	{
		Appli.demarrer();
		// Records 1 and 2 both belong to child 10; abimerIndex then deletes record 2 behind the
		// index.
		autorisations("AJOUTER[|]1[|]10[|]3[|]oui[|][|]c1[-]AJOUTER[|]2[|]10[|]4[|]non[|][|]c2[-]AJOUTER[|]3[|]11[|]3[|]oui[|][|]c3");
		abimerIndex();
		// the start finds the damaged index: reindexationBDD reindexes every file
		List<String> messages = demarrerEnRepondant(2);
		assertEquals(List.of("Une erreur d'index a été détectée\nUne réindexation va être exécutée\nAppuyez sur OK pour continuer",
			"Réindexation terminée"), messages);
		// After reindexing, the search on idenfants 10 finds record 1 and no longer the deleted
		// record 2.
		assertEquals("1", lire("autorisations_enfants", "idenfants", 10, "idautorisations_enfants"));
		assertTrue(WDAPIHF.hOuvre(new WDChaineA("*")).getBoolean());

		// the synchronisation's ReindexerBase does the same without a word, and leaves the files open
		autorisations("AJOUTER[|]2[|]10[|]4[|]non[|][|]c2");
		abimerIndex();
		Appli.socket().fWD_reindexerBase();
		assertEquals(0, WDAPIHF.hErreur().getInt());
		assertTrue(WDAPIHF.hOuvre(new WDChaineA("*")).getBoolean());
		// Two records: record 2 was added again and then deleted outside, leaving 1 and 3, and the
		// rebuilt index agrees with the table.
		assertEquals(2, WDAPIHF.hNbEnr(f("autorisations_enfants")).getInt());
	}

	@Test
	public void lecturesEtEcrituresDuProjet()
	{
		Appli.demarrer();
		// MajFichierAutorisations: hAjoute, then hLitRecherchePremier on the key and hModifie, or hSupprime
		autorisations("AJOUTER[|]1[|]10[|]3[|]oui[|][|]c1[-]AJOUTER[|]2[|]10[|]4[|]non[|][|]c2");
		autorisations("MODIFIER[|]1[|]10[|]3[|]non[|]changé[|]c1b[-]SUPPRIMER[|]2");
		assertEquals("changé", lire("autorisations_enfants", "idautorisations_enfants", 1, "commentaire_ch"));
		// No new search is made here: the current record is still record 1, found by the lire
		// above.
		assertEquals("non", r("autorisations_enfants", "valeur_ch").getString());
		assertNull(lire("autorisations_enfants", "idautorisations_enfants", 2, "crc"));
		assertEquals(1, WDAPIHF.hNbEnr(f("autorisations_enfants")).getInt());

		// MajFichierDossiersPeriodes: hLitRecherche + hLitSuivant walk the dossier's links in key order
		Appli.ajouter("periode", "idperiode", 5, "idaccueils", 50);
		Appli.ajouter("accueils", "idaccueils", 50, "idetablissements", 500);
		// Dossier 8 gets period 3, then dossier 7 gets periods 1 and 2, then dossier 7 again gets
		// period 5. The count of 2 shows the later call for dossier 7 leaves none of its earlier
		// links.
		for (Object[] dossier : new Object[][]{{8, "3"}, {7, "1;2"}, {7, "5"}})
		{
			r("dossier_inscription", "iddossier_inscription").setValeur(WDObjet.valeurDe(dossier[0]));
			r("dossier_inscription", "idperiodes_ch").setValeur((String) dossier[1]);
			Appli.socket().fWD_majFichierDossiersPeriodes();
		}
		assertEquals(2, WDAPIHF.hNbEnr(f("dossier_inscription_periode")).getInt());
		assertEquals("3", lire("dossier_inscription_periode", "iddossier_inscription", 8, "idperiode"));
		assertEquals("5", lire("dossier_inscription_periode", "iddossier_inscription", 7, "idperiode"));
		assertEquals("500", r("dossier_inscription_periode", "idetablissements").getString());
	}

	@Test
	public void requetesSQL()
	{
		Appli.demarrer();
		Appli.ajouter("etablissements", "idetablissements", 1, "etablissement_ch", "Maternelle Pins");
		Appli.ajouter("etablissements", "idetablissements", 2, "etablissement_ch", "Crèche Soleil");
		Appli.ajouter("etablissements", "idetablissements", 3, "etablissement_ch", "crèche Lune");
		GWDCO_SQL sql = new GWDCO_SQL();
		// Sorting is by case-sensitive order: "Crèche Soleil" (C) comes before "Maternelle Pins"
		// (M), and "crèche Lune" (lowercase c) comes last, giving 2, 1, 3.
		assertTrue(sql.fWD_execute(new WDChaineA("SELECT idetablissements, etablissement_ch FROM etablissements ORDER BY etablissement_ch")).getBoolean());
		assertEquals(3, sql.fWD_nbEnr().getInt());
		List<String> lignes = new ArrayList<>();
		while (sql.fWD_avance().getBoolean()) lignes.add(sql.fWD_getCol(new WDChaineA("idetablissements")).getString());
		assertEquals(List.of("2", "1", "3"), lignes);
		lignes.clear();
		while (sql.fWD_filtre(new WDChaineA("etablissement_ch"), new WDChaineA("CRÈCHE")).getBoolean()) lignes.add(sql.fWD_getCol(new WDChaineA("idetablissements")).getString());
		assertEquals(List.of("2", "3"), lignes);
		assertTrue(sql.fWD_getStats().getString().matches("Durée de la requête : [\\d.,]+ \\( 3 résultats \\)"));
		String source = sql.fWD_getNomSource().getString();
		sql.fWD_libere();
		assertFalse(source.equals(sql.fWD_getNomSource().getString()));

		// An unknown column makes execute return false, and the error text holds both the query
		// and code 70200.
		assertFalse(sql.fWD_execute(new WDChaineA("SELECT nom FROM etablissements")).getBoolean());
		assertTrue(sql.fWD_getErreur().getString().contains("SELECT nom FROM etablissements"));
		assertTrue(sql.fWD_getErreur().getString().contains("Code erreur : 70200"));
		// An already escaped quote \' is kept as it is, the lone backslash before b is doubled, CR
		// and LF become \r and \n, and the semicolon gets a backslash.
		assertEquals("l\\'a\\\\b\\r\\n\\;", GWDCO_SQL.fWD_echapeChaine(new WDChaineA("l\\'a\\b\r\n;")).getString());
	}

	@Test
	public void sauvegardePuisRestauration() throws Exception
	{
		Appli.demarrer();
		GWDPPocketo_V2 p = Appli.projet();
		autorisations("AJOUTER[|]1[|]10[|]3[|]oui[|][|]c1");
		AtomicBoolean jauge = new AtomicBoolean();
		// The backup runs on this thread, so a second thread polls the gauge and stops once it has
		// seen it open.
		Thread observateur = new Thread(() -> { while (!jauge.get() && !Thread.interrupted()) jauge.set(p.mWD_Fen_Jauge.isOuverte()); });
		observateur.start();
		p.vWD_oUpdate.checkType(GWDCO_UPDATE.class).fWD_backupBDD();
		observateur.interrupt();
		assertTrue(jauge.get());
		assertFalse(p.mWD_Fen_Jauge.isOuverte());
		File[] sauvegardes = new File(p.vWD_oParam.checkType(GWDCO_PARAM.class).mWD__RepBackup.getString()).listFiles();
		assertEquals(1, sauvegardes.length);
		// Each backup is a folder named by its date and time to the second, holding the 32 data
		// files under HyperFile and the settings file.
		assertTrue(sauvegardes[0].getName().matches("\\d{4}\\.\\d\\d\\.\\d\\d-\\d\\d\\.\\d\\d\\.\\d\\d"));
		assertEquals(32, new File(sauvegardes[0], "HyperFile").list().length);
		assertTrue(new File(sauvegardes[0], "Pocketo_V2.ini").isFile());

		// later changes are undone by the restore: records and settings
		autorisations("SUPPRIMER[|]1");
		Appli.ini("[CONFIGURATION_SOCKET]", "MAJ_AUTO=0", "SOCKET_LOGIN=apres");
		// Reloading the settings makes the login "apres", so reading "avant" after the restore
		// proves the settings file was restored too.
		GWDCPProceduresGlobales.fWD_pG_CHARGE_CONFIGURATION();
		assertEquals("apres", Appli.socket().mWD__Login.getString());
		p.vWD_oUpdate.checkType(GWDCO_UPDATE.class).fWD_restoreBDD(new WDChaineA(sauvegardes[0].getPath()));
		assertEquals("oui", lire("autorisations_enfants", "idautorisations_enfants", 1, "valeur_ch"));
		assertEquals("avant", Appli.socket().mWD__Login.getString());

		// a file that the backup folder lists but lacks is reported, and the other files are restored
		File pai = new File(sauvegardes[0], "HyperFile/pai.fic");
		assertTrue(pai.delete());
		// pai.fic becomes a link to a file that does not exist, so the folder still lists it but
		// copying it fails with one message.
		Files.createSymbolicLink(pai.toPath(), new File(sauvegardes[0], "perdu.fic").toPath());
		autorisations("SUPPRIMER[|]1");
		List<String> messages = new ArrayList<>();
		Thread utilisateur = Appli.repondreDialogues(1, messages);
		p.vWD_oUpdate.checkType(GWDCO_UPDATE.class).fWD_restoreBDD(new WDChaineA(sauvegardes[0].getPath()));
		utilisateur.join(10000);
		assertTrue(messages.toString(), messages.get(0).startsWith("Impossible de copier <" + pai.getPath() + "> : "));
		// Record 1 comes back even though the pai copy failed.
		assertEquals("oui", lire("autorisations_enfants", "idautorisations_enfants", 1, "valeur_ch"));
	}
}
