// Stand-in for the runtime's error base: the common supertype of its two unchecked errors, which the
// generated code catches together and acknowledges with catch_GEN(). Also keeps the last error text.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVoid;

public abstract class WDErreur extends RuntimeException
{
	private static volatile String derniere = "";

	protected WDErreur(String message)
	{
		super(message);
		setDerniere(message);
	}

	/** Text of the last error, read by erreurInfo(). */
	public static String getDerniere() { return derniere; }
	public static void setDerniere(String message) { derniere = message == null ? "" : message; }

	/** Acknowledges the error: it stays the last error and is traced. */
	public void catch_GEN()
	{
		setDerniere(getMessage());
		System.err.println("Erreur : " + getMessage());
	}

	/** What the interrupted procedure returns instead: empty and false. */
	public WDObjet getValeurRetour() { return new WDVoid(""); }
}
