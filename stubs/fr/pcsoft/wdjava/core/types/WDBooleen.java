// Stand-in for the runtime's boolean: 1/0 as a number, "1"/"0" as text.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDNumerique
{
	private boolean valeur;

	public WDBooleen() {}
	public WDBooleen(boolean valeur) { this.valeur = valeur; }

	public void setValeur(WDObjet v) { valeur = v.getValeur().getBoolean(); }
	protected void setDouble(double d) { valeur = d != 0; }
	public boolean getBoolean() { return valeur; }
	public double getDouble() { return valeur ? 1 : 0; }
	public String getString() { return valeur ? "1" : "0"; }
}
