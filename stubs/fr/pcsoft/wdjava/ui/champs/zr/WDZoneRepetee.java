// Stand-in for the runtime's repeated zone: rows of named cells (zr.get(row).get("COLUMN"), 1-based rows),
// each cell a value with its own visibility; the rows are shown one per line with their text columns.
package fr.pcsoft.wdjava.ui.champs.zr;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.WDHote;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDZoneRepetee extends WDChamp
{
	/** Columns by upper-case name with their type code: 19 text (shown), 8 integer, 1 boolean, 0 other (hidden: images, lists). */
	private final Map<String, Integer> colonnes = new LinkedHashMap<>();
	private final List<Ligne> lignes = new ArrayList<>();

	public void ajouterColonne(String nom, int typeCode) { colonnes.put(nom.toUpperCase(), typeCode); }

	/** Adds an empty row and returns its index. */
	public int ajouterLigne()
	{
		lignes.add(new Ligne());
		afficher();
		return lignes.size();
	}

	public WDObjet get(int indice)
	{
		if (indice < 1 || indice > lignes.size()) throw new WDException("Indice " + indice + " invalide dans la zone répétée " + nom);
		return lignes.get(indice - 1);
	}

	protected View creerVue(Context c)
	{
		LinearLayout l = new LinearLayout(c);
		l.setOrientation(LinearLayout.VERTICAL);
		return l;
	}

	protected void majVue()
	{
		LinearLayout l = (LinearLayout) vue;
		while (l.getChildCount() < lignes.size()) l.addView(new TextView(l.getContext()));
		for (int i = 0; i < lignes.size(); i++) majLigne(i);
	}

	/**
	 * A row is drawn as one TextView of its visible, non-empty text cells joined by " | ", unlike
	 * WinDev, which lays out each cell's own control.
	 */
	private void majLigne(int i)
	{
		if (vue == null || i >= ((LinearLayout) vue).getChildCount()) return;
		StringBuilder texte = new StringBuilder();
		for (Map.Entry<String, Cellule> e : lignes.get(i).cellules.entrySet())
			if (colonnes.get(e.getKey()) == 19 && e.getValue().estAffiche() && !e.getValue().getString().isEmpty())
				texte.append(texte.length() == 0 ? "" : " | ").append(e.getValue().getString());
		((TextView) ((LinearLayout) vue).getChildAt(i)).setText(texte);
	}

	private class Ligne extends WDObjet
	{
		private final Map<String, Cellule> cellules = new LinkedHashMap<>();

		Ligne() { for (Map.Entry<String, Integer> c : colonnes.entrySet()) cellules.put(c.getKey(), new Cellule(this, c.getValue())); }

		public WDObjet get(String colonne)
		{
			Cellule c = cellules.get(colonne.toUpperCase());
			if (c == null) throw new WDException("Colonne inconnue dans la zone répétée " + nom + " : " + colonne);
			return c;
		}
	}

	private class Cellule extends WDChamp
	{
		private final Ligne ligne;

		Cellule(Ligne ligne, int typeCode) { this.ligne = ligne; valeur = WDTableauSimple.creerElement(typeCode); }

		protected View creerVue(Context c) { return null; }
		protected boolean estAffiche() { return visible; }
		public void afficher() { WDHote.poster(() -> majLigne(lignes.indexOf(ligne))); }
	}
}
