// Stand-in for the runtime's non-fatal error, thrown by runtime functions that fail.
package fr.pcsoft.wdjava.core.erreur;

public class WDErreurNonFatale extends WDErreur
{
	public WDErreurNonFatale(String message) { super(message); }
}
