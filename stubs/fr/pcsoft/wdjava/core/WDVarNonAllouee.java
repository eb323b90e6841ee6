// Stand-in for the runtime's marker of a global not yet allocated (replaced at project start).
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDVarNonAllouee extends WDObjet
{
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	public <T> T checkType(Class<T> classe) { throw new WDException("Variable non allouée"); }
}
