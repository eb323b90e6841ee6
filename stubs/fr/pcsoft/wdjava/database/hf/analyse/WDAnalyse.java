// Stand-in for the runtime's data analysis, written from its callers: the analysis is the plain schema
// "<name>.sql" in the application's assets (one CREATE TABLE per data file, CREATE INDEX for its keys).
// The schema is run once in an in-memory SQLite database; each file's items and statements are read back.
package fr.pcsoft.wdjava.database.hf.analyse;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDAnalyse
{
	/** One data file: its items (name, declared type) in order, its automatic id and the statements that create it. */
	public static class Fichier
	{
		public String nom, idAuto, creation;
		public final List<String> rubriques = new ArrayList<>(), types = new ArrayList<>(), index = new ArrayList<>();
	}

	private final String nom;
	private Map<String, Fichier> fichiers;

	public WDAnalyse(String nom, String motDePasse)
	{
		this.nom = nom;
	}

	/** The analysis the running project registered. */
	public static WDAnalyse getCourante() { WDProjet p = WDProjet.getProjetEnCours(); return p == null ? null : p.getAnalyse(); }

	/** Names without case or accents, as the code writes them ("DOSSIER_INSCRIPTION", "dossier_inscription"). */
	public static String normaliser(String nom)
	{
		return MARQUES.matcher(Normalizer.normalize(nom, Normalizer.Form.NFD)).replaceAll("").trim().toLowerCase(Locale.ROOT);
	}
	private static final Pattern MARQUES = Pattern.compile("\\p{M}");

	public synchronized Map<String, Fichier> getFichiers()
	{
		if (fichiers != null) return fichiers;
		String schema;
		try (InputStream in = WDProjet.getContexteApplication().getAssets().open(nom + ".sql"))
		{
			schema = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("--[^\n]*", "");
		}
		catch (Exception e)
		{
			throw new WDException("Analyse " + nom + " introuvable : " + e);
		}
		Map<String, Fichier> liste = new LinkedHashMap<>();
		SQLiteDatabase db = enMemoire();
		try
		{
			for (String ordre : schema.split(";"))
				if (!ordre.isBlank()) db.execSQL(ordre);
			try (Cursor c = db.rawQuery("SELECT type, name, tbl_name, sql FROM sqlite_master WHERE sql IS NOT NULL ORDER BY rowid", null))
			{
				while (c.moveToNext())
				{
					if (c.getString(0).equals("index")) { liste.get(normaliser(c.getString(2))).index.add(c.getString(3)); continue; }
					Fichier f = new Fichier();
					f.nom = c.getString(1);
					f.creation = c.getString(3);
					liste.put(normaliser(f.nom), f);
				}
			}
			for (Fichier f : liste.values())
				try (Cursor c = db.rawQuery("PRAGMA table_info(\"" + f.nom + "\")", null))
				{
					while (c.moveToNext())
					{
						f.rubriques.add(c.getString(1));
						f.types.add(c.getString(2).toUpperCase(Locale.ROOT));
						if (c.getInt(5) == 1 && c.getString(2).equalsIgnoreCase("INTEGER")) f.idAuto = c.getString(1);
					}
				}
		}
		finally
		{
			db.close();
		}
		return fichiers = liste;
	}

	/** An empty in-memory SQLite database (without Android's metadata table). */
	public static SQLiteDatabase enMemoire()
	{
		return SQLiteDatabase.createInMemory(new SQLiteDatabase.OpenParams.Builder().addOpenFlags(SQLiteDatabase.NO_LOCALIZED_COLLATORS).build());
	}

	public Fichier getFichier(String nomFichier) { return getFichiers().get(normaliser(nomFichier)); }
}
