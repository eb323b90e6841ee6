// Stand-in for the runtime's gauge: its value is the position, shown in a horizontal ProgressBar with the
// maximum of PROP_BORNEMAX.
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDJauge extends WDChamp
{
	private int borneMax = 100;

	public WDJauge() { valeur = new WDEntier4(); }

	protected View creerVue(Context c) { return new ProgressBar(c, null, android.R.attr.progressBarStyleHorizontal); }
	protected void majVue()
	{
		ProgressBar b = (ProgressBar) vue;
		b.setMax(borneMax);
		b.setProgress(valeur.getInt());
		b.setContentDescription(libelle);
	}

	public WDObjet getProp(EWDPropriete p) { return p == EWDPropriete.PROP_BORNEMAX ? new WDEntier4(borneMax) : super.getProp(p); }
	public void setProp(EWDPropriete p, WDObjet v)
	{
		if (p != EWDPropriete.PROP_BORNEMAX) { super.setProp(p, v); return; }
		borneMax = v.getInt();
		afficher();
	}

	/**
	 * The minimum is dropped in this stub, so the bar always runs from 0 to the maximum, unlike
	 * WinDev, whose gauge keeps its minimum bound.
	 */
	public void setParamJauge(int min, int max, int position, boolean a, boolean b) { borneMax = max; valeur.setValeur(position); }
	public void setRectLibelle(int a, int b, int c, int d) {}
	public void setRectCompPrincipal(int a, int b, int c, int d) {}
	public void setImage(String image, int a, int b, int c) {}
	public void setImageFond(String image, int a, int b, int c) {}
	public void setStyleJauge(int a, int b, int c, int d, boolean e) {}
	public void setStyleLibelle(int couleur, Object police, int a, int b, int c) {}
	public void setCadreInterne(Object cadre) {}
}
