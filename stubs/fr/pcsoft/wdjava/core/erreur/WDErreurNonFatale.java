// Stand-in for the runtime's non-fatal error, which the generated code catches beside WDException; the stand-in's
// functions throw WDException only, so nothing constructs one.
package fr.pcsoft.wdjava.core.erreur;

public class WDErreurNonFatale extends WDErreur
{
	private WDErreurNonFatale(String message) { super(message); }
}
