// Stand-in for the runtime's class description, subclassed anonymously by each generated class (DESC).
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;

public abstract class WDDescriptionClasse
{
	public abstract String getNomClasse();
	public WDProjet getProjet() { return null; }
	public IWDEnsembleElement getEnsemble() { return getProjet(); }
}
