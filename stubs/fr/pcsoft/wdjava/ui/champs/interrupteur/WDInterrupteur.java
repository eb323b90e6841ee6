// Stand-in for the runtime's switch (one option): its value is a boolean, shown and changed through a Switch.
package fr.pcsoft.wdjava.ui.champs.interrupteur;

import android.content.Context;
import android.view.View;
import android.widget.Switch;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDInterrupteur extends WDChamp
{
	public WDInterrupteur() { valeur = new WDBooleen(); }

	protected View creerVue(Context c)
	{
		Switch s = new Switch(c);
		s.setOnCheckedChangeListener((v, coche) -> { if (coche != getBoolean()) executerEvenement("Modification", () -> valeur.setValeur(coche)); });
		return s;
	}
	protected void majVue()
	{
		Switch s = (Switch) vue;
		s.setText(libelle);
		if (s.isChecked() != getBoolean()) s.setChecked(getBoolean());
	}
}
