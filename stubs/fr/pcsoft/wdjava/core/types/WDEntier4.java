// Stand-in for the runtime's 4-byte integer variable.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier4 extends WDNumerique
{
	private int valeur;

	public WDEntier4() {}
	public WDEntier4(int valeur) { this.valeur = valeur; }
	public WDEntier4(WDObjet valeur) { setValeur(valeur); }

	protected void setDouble(double d) { valeur = (int) d; }
	public double getDouble() { return valeur; }
	public long getLong() { return valeur; }
	public int getInt() { return valeur; }
	public String getString() { return Integer.toString(valeur); }
}
