// Stand-in for the runtime's exeInfo, written from its caller: the version of the running application.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public final class WDAPIExe
{
	private WDAPIExe() {}

	/** "VERSION": the project's application version; "" for anything else. */
	public static WDObjet exeInfo(String info) { return new WDChaineA("VERSION".equalsIgnoreCase(info) ? WDProjet.getProjetEnCours().getVersionApplication() : ""); }
}
