// Stand-in for the runtime's trace function: prints the value.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDAPITrace
{
	private WDAPITrace() {}

	public static void trace(WDObjet valeur) { System.out.println(valeur.getString()); }
}
