// Stand-in for the runtime's string variables, written from the generated code's calls.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDChaine extends WDObjet
{
	protected String valeur;

	protected WDChaine(String valeur) { this.valeur = valeur == null ? "" : valeur; }

	public String getString() { return valeur; }
	public void setValeur(WDObjet v) { valeur = v.getString(); }
}
