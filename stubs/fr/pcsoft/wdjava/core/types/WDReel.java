// Stand-in for the runtime's real number (results of divisions, currency items).
package fr.pcsoft.wdjava.core.types;

public class WDReel extends WDNumerique
{
	private double valeur;

	public WDReel() {}
	public WDReel(double valeur) { this.valeur = valeur; }

	protected void setDouble(double d) { valeur = d; }
	public double getDouble() { return valeur; }

	public String getString()
	{
		if (valeur == Math.rint(valeur) && Math.abs(valeur) < 1e15) return Long.toString((long) valeur);
		return java.math.BigDecimal.valueOf(valeur).stripTrailingZeros().toPlainString();
	}
}
