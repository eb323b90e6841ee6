// Stand-in for the runtime's image control: its value is the image path, shown in an ImageView with the
// drawable of that path.
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampImage extends WDChamp
{
	protected View creerVue(Context c) { return new ImageView(c); }
	protected void majVue()
	{
		ImageView v = (ImageView) vue;
		int id = idImage(v.getContext(), getString());
		if (id != 0) v.setImageResource(id); else v.setImageDrawable(null);
		v.setContentDescription(getString());
	}

	public void setTransparence(int t) {}
	public void setParamImage(int a, int b, boolean c, int d) {}
	public void setSymetrie(int s) {}
	public void setZoneClicage(boolean b) {}
	public void setPCodeMultitouch(boolean b) {}
	public void setChargementEnTacheDeFond(boolean b) {}
	public void setOrientationExif(boolean b) {}
	public void setParamAnimation(int a, int b, boolean c, int d, boolean e, boolean f) {}
	public void setAnimationInitiale(boolean b) {}
	public void setStyleLibelle(int couleur, Object police, int a, int b, int c) {}
}
