// Stand-in for the runtime's reference to a class instance held by a global variable.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDInstance extends WDObjet
{
	private final WDClasse objet;

	public WDInstance(WDClasse objet) { this.objet = objet; }

	public WDObjet getValeur() { return objet; }
	public <T> T checkType(Class<T> classe) { return objet.checkType(classe); }
	public WDObjet get(String nom) { return objet.get(nom); }
	public void setValeur(WDObjet v) { objet.setValeur(v); }
}
