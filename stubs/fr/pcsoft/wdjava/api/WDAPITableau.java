// Stand-in for the runtime's array functions, written from their callers: 1-based dynamic arrays
// (WDTableauSimple), split of a text into a 1-D array or into ragged rows of a 2-D array.
package fr.pcsoft.wdjava.api;

import java.util.Arrays;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public final class WDAPITableau
{
	private WDAPITableau() {}

	private static WDTableauSimple tableau(WDObjet t)
	{
		WDObjet v = t.getValeur();
		if (!(v instanceof WDTableauSimple)) throw new WDException("Un tableau est attendu");
		return (WDTableauSimple) v;
	}

	private static String[] decouper(String s, String sep) { return s.split(Pattern.quote(sep), -1); }

	public static void chaineVersTableau(WDObjet chaine, WDObjet t, String sep) { chaineVersTableau(chaine, t, sep, null); }

	/**
	 * Refills the array from the text, each piece converted to the element type. 1-D: one element per
	 * piece between the first separators. 2-D: rows split on the first separator, each row's columns on
	 * the second (rows may differ in length). N separators give N+1 pieces, so an empty text gives one
	 * empty piece, as a text ending with its separator gives an empty last one.
	 */
	public static void chaineVersTableau(WDObjet chaine, WDObjet t, String sepLignes, String sepColonnes)
	{
		WDTableauSimple tab = tableau(t);
		String s = chaine.getString();
		tab.supprimerTout();
		for (String ligne : decouper(s, sepLignes))
			if (tab.getNbDimensions() < 2) tab.ajouter(ligne);
			else tab.ajouter(Arrays.asList(decouper(ligne, sepColonnes)));
	}

	/** Appends a default element and returns its index. */
	public static WDObjet tableauAjoute(WDObjet t) { return new WDEntier4(tableau(t).ajouter()); }
	public static WDObjet tableauAjoute(WDObjet t, WDObjet valeur) { return new WDEntier4(tableau(t).ajouter(valeur)); }

	public static void tableauSupprimeTout(WDObjet t) { tableau(t).supprimerTout(); }
	public static WDObjet tableauOccurrence(WDObjet t) { return new WDEntier4(tableau(t).getNbElements()); }

	/** Option 8: the number of rows. */
	public static WDObjet tableauInfo(WDObjet t, int option) { return new WDEntier4(tableau(t).getNbElements()); }

	/** Index of the first element equal to parametres[0], from index parametres[1] (default 1); -1 when none. */
	public static WDObjet tableauCherche(WDObjet t, int mode, WDObjet[] parametres)
	{
		WDTableauSimple tab = tableau(t);
		// mode is not read here, so the search is always a linear scan, whereas the runtime's mode
		// chooses the kind of search.
		for (int i = parametres.length > 1 ? Math.max(1, parametres[1].getInt()) : 1; i <= tab.getNbElements(); i++)
			if (tab.get(i).opEgal(parametres[0], 0)) return new WDEntier4(i);
		return new WDEntier4(-1);
	}

	public static WDObjet tableauVersChaine(WDObjet t, String sep)
	{
		WDTableauSimple tab = tableau(t);
		StringBuilder sb = new StringBuilder();
		for (int i = 1; i <= tab.getNbElements(); i++) sb.append(i > 1 ? sep : "").append(tab.get(i).getString());
		return new WDChaineA(sb.toString());
	}
}
