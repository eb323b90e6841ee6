// Stand-in for the runtime's data source variable, written from its callers: the named result of an SQL
// query (hExecuteRequeteSQL), browsed with hLitPremier/hLitSuivant/hLitRecherche and read by column name.
// Queries named by a text (GWDCO_SQL's GUID) are held in the same kind of object by WDAPIHF.
package fr.pcsoft.wdjava.core.types.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.database.hf.WDParcoursHF;

public class WDSourceDonnees extends WDParcoursHF
{
	private String nom = "";
	private String[] colonnes = new String[0];
	private final List<WDObjet[]> lignes = new ArrayList<>();
	private int position = -1, colRecherche = -1, mode;
	private WDObjet recherche;

	public WDSourceDonnees() {}
	public WDSourceDonnees(String nom) { this.nom = nom; }

	public void initSource(String nom, String description, boolean b) { this.nom = nom; }

	public String getString() { return nom; }

	/** Runs the query on the connection; rows are kept, and the first one is current. */
	public void executer(SQLiteDatabase base, String sql)
	{
		vider();
		String debut = sql.trim().split("[\\s(]", 2)[0].toUpperCase(Locale.ROOT);
		if (!List.of("SELECT", "WITH", "VALUES", "PRAGMA", "EXPLAIN").contains(debut))
		{
			base.execSQL(sql);
			return;
		}
		try (Cursor c = base.rawQuery(sql, null))
		{
			colonnes = c.getColumnNames();
			while (c.moveToNext())
			{
				WDObjet[] ligne = new WDObjet[colonnes.length];
				for (int i = 0; i < ligne.length; i++)
				{
					int type = c.getType(i);
					ligne[i] = type == Cursor.FIELD_TYPE_INTEGER ? new WDEntier8(c.getLong(i)) : type == Cursor.FIELD_TYPE_FLOAT
						? new WDReel(c.getDouble(i)) : new WDChaineA(type == Cursor.FIELD_TYPE_NULL ? "" : c.getString(i));
				}
				lignes.add(ligne);
			}
		}
		aller(0);
	}

	/** hLibereRequete: the result is dropped. */
	public void vider()
	{
		colonnes = new String[0];
		lignes.clear();
		recherche = null;
		aller(-1);
	}

	private int colonne(String nomColonne)
	{
		for (int i = 0; i < colonnes.length; i++) if (colonnes[i].equalsIgnoreCase(nomColonne.trim())) return i;
		throw new WDException("La colonne " + nomColonne + " n'existe pas dans la requête " + nom);
	}

	/** The value of a column in the current row (empty outside the rows). */
	public WDObjet get(String nomColonne)
	{
		int i = colonne(nomColonne);
		return position >= 0 && position < lignes.size() ? lignes.get(position)[i] : new WDChaineA("");
	}

	private boolean aller(int p)
	{
		position = p;
		return trouve = p >= 0 && p < lignes.size();
	}

	private boolean avancer(int depuis)
	{
		int p = depuis;
		while (p < lignes.size() && recherche != null && !correspond(lignes.get(p)[colRecherche], recherche, mode)) p++;
		return aller(p);
	}

	public boolean lirePremier(String cle)
	{
		recherche = null;
		return aller(0);
	}

	public boolean lireSuivant(String cle)
	{
		if (cle != null && recherche != null && colonne(cle) != colRecherche) recherche = null;
		return avancer(position + 1);
	}

	public boolean lireRecherche(String cle, WDObjet valeur, int mode)
	{
		colRecherche = colonne(cle);
		recherche = new WDChaineA(valeur.getString());
		this.mode = mode;
		return avancer(0);
	}

	public long nbEnr() { return lignes.size(); }
}
