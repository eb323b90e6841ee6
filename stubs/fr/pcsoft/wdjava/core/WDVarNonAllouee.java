// Stand-in for the runtime's marker of a variable not yet allocated (the globals until the project start sets
// them, some locals): checking its type is an error.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDVarNonAllouee extends WDObjet
{
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee() {}

	public <T> T checkType(Class<T> classe) { throw new WDException("Variable non allouée"); }
}
