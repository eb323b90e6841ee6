// Stand-in for what the runtime's data files and query results share, written from the callers of
// hLitPremier/hLitSuivant/hLitRecherche/hTrouve/hEnDehors/hNbEnr: a browse in an order, an optional
// search that hLitSuivant continues, and the found flag (out of range is its opposite).
package fr.pcsoft.wdjava.database.hf;

import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDParcoursHF extends WDObjet
{
	/** Search modes: generic (text starts with, case-insensitive), exact, contains (case-insensitive). */
	public static final int GENERIQUE = 0, EXACT = 1, CONTIENT = 2;

	protected boolean trouve;

	/** Reads the first record in the order of the key (null = natural order); ends any search. */
	public abstract boolean lirePremier(String cle);
	/** Reads the next record in the order of the key, within the current search if it is on that key. */
	public abstract boolean lireSuivant(String cle);
	/** Reads the first record whose key matches the value. */
	public abstract boolean lireRecherche(String cle, WDObjet valeur, int mode);
	public abstract long nbEnr();

	public boolean isTrouve() { return trouve; }
	/** Out of the records: whenever the last read found none. */
	public boolean isEnDehors() { return !trouve; }

	/** Does a value match the searched one? Numbers and exact searches compare values; otherwise text. */
	protected static boolean correspond(WDObjet valeur, WDObjet cherche, int mode)
	{
		if (mode == EXACT || valeur.isNumerique()) return valeur.opEgal(cherche, 0);
		String v = valeur.getString().toLowerCase(Locale.ROOT), c = cherche.getString().toLowerCase(Locale.ROOT);
		return mode == CONTIENT ? v.contains(c) : v.startsWith(c);
	}
}
