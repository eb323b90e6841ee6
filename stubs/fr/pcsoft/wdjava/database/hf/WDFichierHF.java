// Stand-in for the runtime's data file designation, written from the callers of WDAPIHF: one data file of
// the analysis, stored as its own SQLite database "<name>.fic" in fRepDonnees(), with its record buffer
// (items read and set through getRubriqueSansCasseNiAccent), its current record and its browse position.
package fr.pcsoft.wdjava.database.hf;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteException;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.database.hf.analyse.WDAnalyse;

public class WDFichierHF extends WDParcoursHF
{
	/** A data error (duplicate, no current record, unreadable or different file) with its error code. */
	public static class ErreurHF extends RuntimeException
	{
		public final int code;
		public ErreurHF(int code, String message) { super(message); this.code = code; }
	}

	private static final int DOUBLON = 70010, STRUCTURE = 70016, CORRUPTION = 70021, PAS_EN_COURS = 70008, ACCES = 70002, INEXISTANT = 70003;

	private final WDAnalyse.Fichier desc;
	private final String table;
	private final List<WDObjet> valeurs = new ArrayList<>();
	private final Map<String, Integer> indices = new LinkedHashMap<>();
	private SQLiteDatabase db;
	private boolean verifie;
	private long courant = -1, posId = -1;
	private String cle, posCle, recherche;
	private int mode;

	public WDFichierHF(WDAnalyse.Fichier desc)
	{
		this.desc = desc;
		table = '"' + desc.nom + '"';
		for (int i = 0; i < desc.rubriques.size(); i++)
		{
			indices.put(WDAnalyse.normaliser(desc.rubriques.get(i)), i);
			valeurs.add(valeurVide(desc.types.get(i)));
		}
	}

	/** An empty value of an item's declared type. */
	private static WDObjet valeurVide(String type)
	{
		if (type.contains("BOOL")) return new WDBooleen();
		if (type.contains("DATE")) return new WDDate();
		if (type.contains("TIME")) return new WDHeure();
		if (type.startsWith("BIGINT") || type.startsWith("INTEGER")) return new WDEntier8();
		if (type.startsWith("INT")) return new WDEntier4();
		if (type.startsWith("REAL")) return new WDReel();
		return new WDChaineA();
	}

	public String getString() { return desc.nom; }
	public WDObjet get(String rubrique) { return getRubriqueSansCasseNiAccent(rubrique); }

	/** The buffer's item: callers read it and set it. */
	public WDObjet getRubriqueSansCasseNiAccent(String nom) { return valeurs.get(indice(nom)); }

	private int indice(String nom)
	{
		Integer i = indices.get(nom);
		if (i == null) i = indices.get(WDAnalyse.normaliser(nom));
		if (i == null) throw new WDException("La rubrique " + nom + " n'existe pas dans le fichier " + desc.nom);
		return i;
	}

	public File getFichier() { return new File(WDAPIFichier.fRepDonnees().getString(), desc.nom + ".fic"); }

	public static ErreurHF convertir(SQLiteException e)
	{
		if (e instanceof SQLiteConstraintException) return new ErreurHF(DOUBLON, "Doublon sur une clé unique : " + e.getMessage());
		if (e instanceof SQLiteDatabaseCorruptException) return new ErreurHF(CORRUPTION, "Fichier ou index endommagé : " + e.getMessage());
		return new ErreurHF(ACCES, "Erreur d'accès au fichier : " + e.getMessage());
	}

	// --- Opening, creation, structure, reindex

	private void ouvrirBase(boolean creer)
	{
		if (db != null && db.getPath().equals(getFichier().getPath())) return;
		if (db != null) fermer(); // one of another data folder (a new test run)
		File f = getFichier();
		if (!f.exists() && !creer) throw new ErreurHF(INEXISTANT, "Le fichier de données " + f + " n'existe pas");
		f.getParentFile().mkdirs();
		try
		{
			db = SQLiteDatabase.openDatabase(f, new SQLiteDatabase.OpenParams.Builder()
				.addOpenFlags(SQLiteDatabase.NO_LOCALIZED_COLLATORS | SQLiteDatabase.CREATE_IF_NECESSARY)
				.setErrorHandler(base -> {}).setJournalMode("DELETE").build());
		}
		catch (SQLiteException e)
		{
			throw new ErreurHF(CORRUPTION, "Le fichier " + desc.nom + " ne peut pas être lu : " + e.getMessage());
		}
	}

	/** Opens the file (creating it if allowed): a structure other than the analysis's or a damaged index is an error. */
	public void ouvrir(boolean creer)
	{
		ouvrirBase(creer || creationAuto());
		if (verifie) return;
		try
		{
			List<String> colonnes = colonnes();
			if (colonnes.isEmpty()) creer();
			else if (!colonnes.equals(attendues()))
				throw new ErreurHF(STRUCTURE, "La structure du fichier " + desc.nom + " est différente de sa description dans l'analyse");
			else
			{
				verifierIndex();
				for (String index : desc.index) db.execSQL(index.replaceFirst("INDEX", "INDEX IF NOT EXISTS"));
			}
			verifie = true;
		}
		catch (SQLiteException e)
		{
			throw convertir(e);
		}
	}
	public void ouvrir() { ouvrir(false); }

	private static boolean creationAuto()
	{
		WDProjet projet = WDProjet.getProjetEnCours();
		return projet == null || projet.isCreationAutoFichierDonnees();
	}

	private void verifierIndex()
	{
		try (Cursor c = db.rawQuery("PRAGMA integrity_check", null))
		{
			if (c.moveToFirst() && !c.getString(0).equals("ok"))
				throw new ErreurHF(CORRUPTION, "Index endommagé dans le fichier " + desc.nom + " : " + c.getString(0));
		}
	}

	private List<String> colonnes()
	{
		List<String> l = new ArrayList<>();
		try (Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null))
		{
			while (c.moveToNext()) l.add(c.getString(1).toLowerCase(Locale.ROOT) + " " + c.getString(2).toUpperCase(Locale.ROOT));
		}
		return l;
	}

	private List<String> attendues()
	{
		List<String> l = new ArrayList<>();
		for (int i = 0; i < desc.rubriques.size(); i++) l.add(desc.rubriques.get(i).toLowerCase(Locale.ROOT) + " " + desc.types.get(i));
		return l;
	}

	private void creer()
	{
		db.beginTransaction();
		try
		{
			db.execSQL(desc.creation);
			for (String index : desc.index) db.execSQL(index);
			db.setTransactionSuccessful();
		}
		finally
		{
			db.endTransaction();
		}
	}

	/** hCreation: the file is recreated empty. */
	public void creation()
	{
		fermer();
		SQLiteDatabase.deleteDatabase(getFichier());
		ouvrir(true);
	}

	/** hModifieStructure: an existing file whose items differ from the analysis is rebuilt, keeping its records. */
	public void modifierStructure()
	{
		if (!getFichier().exists()) return;
		try
		{
			ouvrirBase(false);
			List<String> colonnes = colonnes();
			if (colonnes.isEmpty() || colonnes.equals(attendues())) return;
			List<String> anciennes = new ArrayList<>();
			for (String c : colonnes) anciennes.add(c.substring(0, c.indexOf(' ')));
			StringBuilder noms = new StringBuilder(), selection = new StringBuilder();
			for (int i = 0; i < desc.rubriques.size(); i++)
			{
				String r = desc.rubriques.get(i), vide = r.equals(desc.idAuto) ? "NULL" : desc.types.get(i).contains("TEXT") ? "''" : "0";
				noms.append(i > 0 ? ", " : "").append('"').append(r).append('"');
				selection.append(i > 0 ? ", " : "").append(anciennes.contains(r.toLowerCase(Locale.ROOT)) ? "COALESCE(\"" + r + "\", " + vide + ")" : vide);
			}
			String ancienne = '"' + desc.nom + "_avant_modification\"";
			db.beginTransaction();
			try
			{
				db.execSQL("ALTER TABLE " + table + " RENAME TO " + ancienne);
				db.execSQL(desc.creation);
				db.execSQL("INSERT INTO " + table + " (" + noms + ") SELECT " + selection + " FROM " + ancienne);
				db.execSQL("DROP TABLE " + ancienne);
				for (String index : desc.index) db.execSQL(index);
				db.setTransactionSuccessful();
			}
			finally
			{
				db.endTransaction();
			}
			verifie = false;
		}
		catch (SQLiteException e)
		{
			throw convertir(e);
		}
	}

	/** hReindexe: the indexes are rebuilt from the records; the file is left closed. */
	public void reindexer()
	{
		fermer();
		try
		{
			ouvrirBase(false);
			db.execSQL("REINDEX");
			for (String index : desc.index) db.execSQL(index.replaceFirst("INDEX", "INDEX IF NOT EXISTS"));
			verifierIndex();
		}
		catch (SQLiteException e)
		{
			throw new ErreurHF(CORRUPTION, "Réindexation impossible du fichier " + desc.nom + " : " + e.getMessage());
		}
		finally
		{
			fermer();
		}
	}

	public void fermer()
	{
		if (db != null) db.close();
		db = null;
		verifie = false;
		courant = posId = -1;
		recherche = cle = null;
		trouve = false;
	}

	// --- Record buffer and writes

	public void raz()
	{
		for (int i = 0; i < valeurs.size(); i++) valeurs.get(i).setValeur(valeurVide(desc.types.get(i)));
	}

	private ContentValues enregistrement()
	{
		ContentValues cv = new ContentValues();
		for (int i = 0; i < valeurs.size(); i++)
		{
			String r = desc.rubriques.get(i);
			WDObjet v = valeurs.get(i);
			if (r.equals(desc.idAuto) && v.getLong() <= 0) continue;
			if (v instanceof WDReel) cv.put(r, v.getDouble());
			else if (v.isNumerique()) cv.put(r, v.getLong());
			else cv.put(r, v.getString());
		}
		return cv;
	}

	/** hAjoute: the buffer becomes a new record, which becomes current; the automatic id is filled in. */
	public boolean ajouter()
	{
		ouvrir();
		courant = db.insertOrThrow(table, null, enregistrement());
		if (desc.idAuto != null) getRubriqueSansCasseNiAccent(desc.idAuto).setValeur(courant);
		return true;
	}

	/** hModifie: the buffer is written over the current record. */
	public boolean modifier()
	{
		ouvrir();
		if (courant < 0 || db.update(table, enregistrement(), "rowid = CAST(? AS INTEGER)", new String[]{Long.toString(courant)}) == 0)
			throw new ErreurHF(PAS_EN_COURS, "Aucun enregistrement en cours dans le fichier " + desc.nom);
		return true;
	}

	/** hSupprime: the current record is deleted; the browse goes on from its position. */
	public boolean supprimer()
	{
		ouvrir();
		if (courant < 0 || db.delete(table, "rowid = CAST(? AS INTEGER)", new String[]{Long.toString(courant)}) == 0)
			throw new ErreurHF(PAS_EN_COURS, "Aucun enregistrement en cours dans le fichier " + desc.nom);
		courant = -1;
		return true;
	}

	public long nbEnr()
	{
		ouvrir();
		return DatabaseUtils.queryNumEntries(db, table);
	}

	// --- Reads in key order

	public boolean lirePremier(String cle)
	{
		recherche = null;
		return lire(cle, true);
	}

	public boolean lireSuivant(String cle)
	{
		if (cle == null) cle = this.cle;
		if (posId < 0) return lirePremier(cle);
		if (cle != null && !cle.equalsIgnoreCase(this.cle))
		{
			// Another key: go on from the current record in that key's order.
			recherche = null;
			if (courant < 0) return lirePremier(cle);
			try (Cursor c = db.rawQuery("SELECT " + colonne(cle) + " FROM " + table + " WHERE rowid = CAST(? AS INTEGER)", new String[]{Long.toString(courant)}))
			{
				posCle = c.moveToFirst() && !c.isNull(0) ? c.getString(0) : "";
			}
		}
		return lire(cle, false);
	}

	public boolean lireRecherche(String cle, WDObjet valeur, int mode)
	{
		WDObjet v = valeurVide(desc.types.get(indice(cle)));
		v.setValeur(valeur);
		recherche = v.getString();
		this.mode = mode;
		return lire(cle, true);
	}

	private String colonne(String cle) { return '"' + desc.rubriques.get(indice(cle)) + '"'; }

	private boolean lire(String cle, boolean premier)
	{
		ouvrir();
		boolean texte = cle != null && desc.types.get(indice(cle)).contains("TEXT");
		String ordre = cle == null ? "rowid" : colonne(cle) + (texte ? " COLLATE NOCASE" : "");
		StringBuilder where = new StringBuilder("1");
		List<String> args = new ArrayList<>();
		if (!premier)
		{
			where.append(" AND (").append(ordre).append(" > ? OR (").append(ordre).append(" = ? AND rowid > CAST(? AS INTEGER)))");
			args.add(posCle);
			args.add(posCle);
			args.add(Long.toString(posId));
		}
		if (recherche != null && cle != null)
		{
			if (texte && mode != EXACT)
			{
				String motif = recherche.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
				where.append(" AND ").append(colonne(cle)).append(" LIKE ? ESCAPE '\\'");
				args.add(mode == CONTIENT ? "%" + motif + "%" : motif + "%");
			}
			else
			{
				where.append(" AND ").append(colonne(cle)).append(" = ?");
				args.add(recherche);
			}
		}
		try (Cursor c = db.rawQuery("SELECT rowid, " + (cle == null ? "rowid" : colonne(cle)) + ", * FROM " + table + " WHERE " + where
			+ " ORDER BY " + ordre + ", rowid LIMIT 1", args.toArray(new String[0])))
		{
			this.cle = cle;
			trouve = c.moveToFirst();
			if (!trouve) return false;
			courant = posId = c.getLong(0);
			posCle = c.isNull(1) ? "" : c.getString(1);
			for (int i = 0; i < valeurs.size(); i++)
			{
				WDObjet r = valeurs.get(i);
				if (c.isNull(i + 2)) r.setValeur(valeurVide(desc.types.get(i)));
				else if (r instanceof WDReel) r.setValeur(c.getDouble(i + 2));
				else if (r.isNumerique()) r.setValeur(c.getLong(i + 2));
				else r.setValeur(c.getString(i + 2));
			}
			return true;
		}
	}
}
