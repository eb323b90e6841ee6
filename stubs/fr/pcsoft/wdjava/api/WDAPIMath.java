// Stand-in for the runtime's maths functions (arrondi, partieEntiere), written from their callers.
package fr.pcsoft.wdjava.api;

import java.math.BigDecimal;
import java.math.RoundingMode;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;

public final class WDAPIMath
{
	private WDAPIMath() {}

	/** Rounds half away from zero to n decimals; a whole number when n is 0 ("30.83" gives 31). */
	public static WDObjet arrondi(WDObjet x, int n)
	{
		BigDecimal r = BigDecimal.valueOf(x.getDouble()).setScale(n, RoundingMode.HALF_UP);
		return n <= 0 ? WDObjet.nombre(r.doubleValue()) : new WDReel(r.doubleValue());
	}

	/** Drops the decimals. */
	public static WDObjet partieEntiere(WDObjet x) { return WDObjet.nombre((long) x.getDouble()); }
}
