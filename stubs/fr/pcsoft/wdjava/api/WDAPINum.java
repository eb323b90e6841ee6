// Stand-in for the runtime's number functions (min, numeriqueVersChaine), written from their callers.
package fr.pcsoft.wdjava.api;

import java.util.IllegalFormatException;
import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public final class WDAPINum
{
	private WDAPINum() {}

	public static WDObjet min(WDObjet[] valeurs)
	{
		WDObjet m = valeurs[0].getValeur();
		for (WDObjet v : valeurs) if (v.compare(m) < 0) m = v.getValeur();
		return m;
	}

	/** A number as text; a text is read as the number it starts with, as in the formatted form below ("3b" gives "3"). */
	public static WDObjet numeriqueVersChaine(WDObjet n)
	{
		WDObjet v = n.getValeur();
		return new WDChaineA(v.isNumerique() ? v.getString() : WDObjet.nombre(WDObjet.valeurNumerique(v.getString())).getString());
	}

	/** printf-like format without the "%": "03d" pads a whole number to 3 digits. */
	public static WDObjet numeriqueVersChaine(WDObjet n, WDObjet format)
	{
		String f = format.getString();
		WDObjet v = n.getValeur();
		double d = v.isNumerique() ? v.getDouble() : WDObjet.valeurNumerique(v.getString());
		try
		{
			boolean entier = !f.isEmpty() && "dxXo".indexOf(f.charAt(f.length() - 1)) >= 0;
			return new WDChaineA(String.format(Locale.ROOT, "%" + f, entier ? (Object) (long) d : (Object) d));
		}
		catch (IllegalFormatException e)
		{
			throw new WDException("Format numérique invalide : " + f);
		}
	}
}
