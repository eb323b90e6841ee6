// Stand-in for the runtime's repeated-zone functions used by the code: zoneRepeteeAjouteLigne.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public final class WDAPIZoneRepetee
{
	private WDAPIZoneRepetee() {}

	/** Adds an empty row and returns its index. */
	public static WDObjet zoneRepeteeAjouteLigne(WDZoneRepetee zone) { return new WDEntier4(zone.ajouterLigne()); }
}
