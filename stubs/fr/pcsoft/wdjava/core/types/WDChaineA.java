// Stand-in for the runtime's ANSI string variable (the project runs in ANSI mode).
package fr.pcsoft.wdjava.core.types;

public class WDChaineA extends WDChaine
{
	public WDChaineA() { super(""); }
	public WDChaineA(String valeur) { super(valeur); }
}
