// Stand-in for the runtime's label control: its text is its value, shown in a TextView.
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDLibelle extends WDChamp
{
	protected View creerVue(Context c) { return new TextView(c); }
	protected void majVue() { ((TextView) vue).setText(getString()); }

	public void setLibelle(String s) { valeur.setValeur(s); super.setLibelle(s); }

	public void setTypeSaisie(int t) {}
	/**
	 * Ignored here: the value shows unmasked, unlike WinDev, which formats it.
	 */
	public void setMasqueSaisie(WDObjet masque) {}
	public void setCadrageHorizontal(int c) {}
	public void setCadrageVertical(int c) {}
	public void setEllipse(int e) {}
	public void setMiseABlancSiZero(boolean b) {}
	public void setStyleLibelle(int couleur, int fond, Object police, int a, int b, int c, int d) {}
}
