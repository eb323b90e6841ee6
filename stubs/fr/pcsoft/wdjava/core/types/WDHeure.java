// Stand-in for the runtime's time variable: text "HHMMSSCC" (hours, minutes, seconds, hundredths).
package fr.pcsoft.wdjava.core.types;

public class WDHeure extends WDChaine
{
	public WDHeure() { super(""); }
	public WDHeure(String valeur) { super(valeur); }
}
