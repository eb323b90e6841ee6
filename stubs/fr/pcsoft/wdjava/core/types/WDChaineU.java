// Stand-in for the runtime's Unicode string variable.
package fr.pcsoft.wdjava.core.types;

public class WDChaineU extends WDChaine
{
	public WDChaineU(String valeur) { super(valeur); }
}
