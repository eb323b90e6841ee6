// Stand-in for the runtime's 8-byte integer (ids of the data files, large results).
package fr.pcsoft.wdjava.core.types;

public class WDEntier8 extends WDNumerique
{
	private long valeur;

	public WDEntier8() {}
	public WDEntier8(long valeur) { this.valeur = valeur; }

	protected void setDouble(double d) { valeur = (long) d; }
	public double getDouble() { return valeur; }
	public long getLong() { return valeur; }
	public String getString() { return Long.toString(valeur); }
}
