// Stand-in for the runtime's control group: a property set on the group is set on each of its controls.
package fr.pcsoft.wdjava.ui.champs;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDGroupe extends WDObjet
{
	private final List<WDChamp> champs = new ArrayList<>();

	public void init(String nom) {}

	void ajouterChamp(WDChamp champ) { champs.add(champ); }

	public void setProp(EWDPropriete p, WDObjet v) { for (WDChamp c : champs) c.setProp(p, v); }
}
