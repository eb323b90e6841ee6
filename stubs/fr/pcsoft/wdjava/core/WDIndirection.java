// Stand-in for the runtime's indirection operator { }, written from its only caller (GWDCO_SQL.fWD_getCol):
// "<query or file>.<column or item>" gives that column of the current row (or that item of the buffer).
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public final class WDIndirection
{
	private WDIndirection() {}

	public static WDObjet get(WDObjet nom, int options)
	{
		String s = nom.getString();
		int point = s.indexOf('.');
		if (point <= 0) throw new WDException("Indirection impossible sur " + s);
		return WDAPIHF.getSource(new WDChaineA(s.substring(0, point))).get(s.substring(point + 1));
	}
}
