// Stand-in for the runtime's parameter handling: a parameter already of the declared type is used as is,
// so the caller's variable is updated in place; any other value is converted into a new variable.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public final class WDParametre
{
	private WDParametre() {}

	public static WDObjet traiterParametre(WDObjet valeur, int indice, int typeCode, int options)
	{
		if (valeur instanceof WDTableauSimple) return valeur;
		WDObjet v = WDTableauSimple.creerElement(typeCode);
		if (v.getClass().isInstance(valeur) || (v instanceof WDChaine && valeur instanceof WDChaine)) return valeur;
		v.setValeur(valeur.getValeur());
		return v;
	}
}
