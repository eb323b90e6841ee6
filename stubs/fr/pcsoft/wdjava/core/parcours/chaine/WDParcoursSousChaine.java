// Stand-in for the runtime's "FOR ALL substring" loop: each piece of the source between separators, in turn,
// put into the loop variable.
package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public final class WDParcoursSousChaine implements IWDParcours
{
	private final WDObjet variable;
	private final String source, separateur;
	private int position;

	private WDParcoursSousChaine(WDObjet variable, String source, String separateur)
	{
		this.variable = variable;
		this.source = source;
		this.separateur = separateur;
	}

	public static IWDParcours pourTout(WDObjet variable, WDObjet indice, WDObjet compteur, WDObjet source, String separateur, int options)
	{
		return new WDParcoursSousChaine(variable, source.getString(), separateur);
	}

	public boolean testParcours()
	{
		if (position >= source.length()) return false; // a trailing separator ends the loop
		int fin = source.indexOf(separateur, position);
		if (fin < 0) fin = source.length();
		variable.setValeur(source.substring(position, fin));
		position = fin + separateur.length();
		return true;
	}

	public WDObjet getVariableParcours() { return variable; }
	public void finParcours() {}
}
