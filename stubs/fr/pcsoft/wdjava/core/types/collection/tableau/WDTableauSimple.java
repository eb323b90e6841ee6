// Stand-in for the runtime's dynamic array, written from its callers: 1-based, one or two dimensions
// (a 2-D array is a list of rows, which may be ragged after a split), elements of one declared type.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDTableauSimple extends WDObjet
{
	private final int nbDimensions;
	private final Supplier<WDObjet> fabrique;
	private final List<WDObjet> elements = new ArrayList<>();

	/** Type codes: 1 boolean, 8 integer, 19 string. */
	public WDTableauSimple(int nbDimensions, int[] dimensions, int options, int typeCode, int options2)
	{
		this(nbDimensions, dimensions, () -> creerElement(typeCode));
	}

	/** An array of structures or classes, each element built by its no-argument constructor. */
	public WDTableauSimple(int nbDimensions, int[] dimensions, Class<? extends WDObjet> typeElement)
	{
		this(nbDimensions, dimensions, () -> {
			try { return typeElement.getDeclaredConstructor().newInstance(); }
			catch (ReflectiveOperationException e) { throw new WDException(e.toString()); }
		});
	}

	private WDTableauSimple(int nbDimensions, int[] dimensions, Supplier<WDObjet> fabrique)
	{
		this.nbDimensions = nbDimensions;
		this.fabrique = fabrique;
		// Only the first dimension is used here, so a 2-D array starts as that many empty rows,
		// unlike WLangage, where a declared array holds every cell.
		for (int i = 0; i < dimensions[0]; i++) ajouter();
	}

	public static WDObjet creerElement(int typeCode)
	{
		switch (typeCode)
		{
			case 1: return new WDBooleen();
			case 8: return new WDEntier4();
			default: return new WDChaineA();
		}
	}

	public int getNbDimensions() { return nbDimensions; }
	public int getNbElements() { return elements.size(); }

	/** Appends a default element (an empty row for a 2-D array) and returns its 1-based index. */
	public int ajouter()
	{
		elements.add(nbDimensions > 1 ? new WDTableauSimple(1, new int[]{0}, fabrique) : fabrique.get());
		return elements.size();
	}

	/** Appends a value (for a 2-D array: the row's cells from a list) and returns its index. */
	public int ajouter(Object valeur)
	{
		int i = ajouter();
		WDObjet e = elements.get(i - 1);
		if (valeur instanceof List) for (Object cellule : (List<?>) valeur) ((WDTableauSimple) e).ajouter(cellule);
		else e.setValeur(valeurDe(valeur));
		return i;
	}

	public void supprimerTout() { elements.clear(); }

	public WDObjet get(int indice)
	{
		if (indice < 1 || indice > elements.size()) throw new WDException("Indice " + indice + " hors des bornes du tableau (1 à " + elements.size() + ")");
		return elements.get(indice - 1);
	}

	public void setValeur(WDObjet v)
	{
		WDObjet src = v.getValeur();
		if (!(src instanceof WDTableauSimple)) throw new WDException("Affectation d'une valeur simple dans un tableau");
		elements.clear();
		for (WDObjet e : ((WDTableauSimple) src).elements) elements.get(ajouter() - 1).setValeur(e);
	}
}
