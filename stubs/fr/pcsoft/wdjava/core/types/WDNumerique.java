// Stand-in for the runtime's numeric variables: a number that converts from text with its leading number.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDNumerique extends WDObjet
{
	public boolean isNumerique() { return true; }

	public void setValeur(WDObjet v)
	{
		WDObjet s = v.getValeur();
		setDouble(s.isNumerique() ? s.getDouble() : valeurNumerique(s.getString()));
	}

	protected abstract void setDouble(double d);
}
