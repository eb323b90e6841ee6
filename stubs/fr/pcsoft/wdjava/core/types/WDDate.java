// Stand-in for the runtime's date variable: text "AAAAMMJJ" (empty allowed), compared and joined as text.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDDate extends WDChaine
{
	public WDDate() { super(""); }
	public WDDate(String valeur) { super(valeur); }

	public WDObjet getProp(EWDPropriete p)
	{
		String s = valeur.replaceAll("\\D", ""); // the digits of "AAAAMMJJ", with or without separators
		if (s.length() < 8) s = "00000000";
		switch (p)
		{
			case PROP_JOUR: return new WDEntier4(Integer.parseInt(s.substring(6, 8)));
			case PROP_ANNEE: return new WDEntier4(Integer.parseInt(s.substring(0, 4)));
			default: return super.getProp(p);
		}
	}
}
