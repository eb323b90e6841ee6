// Stand-in for the runtime's button: its caption is its value, shown in a Button with the drawable of its image
// path and no elevation of its own (the window's order draws its controls over it); a click runs
// clicSurBoutonGauche() once the generated code has called activerEcouteurClic().
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDBouton extends WDChamp
{
	private boolean ecouteClic;
	private String image = "";

	protected View creerVue(Context c)
	{
		Button b = new Button(c);
		b.setStateListAnimator(null);
		int id = idImage(c, image);
		if (id != 0) b.setCompoundDrawablesWithIntrinsicBounds(0, id, 0, 0);
		if (ecouteClic) b.setOnClickListener(v -> executerEvenement("Clic", this::clicSurBoutonGauche));
		return b;
	}
	protected void majVue() { ((Button) vue).setText(getString()); }

	public void setLibelle(String s) { valeur.setValeur(s); super.setLibelle(s); }
	public void activerEcouteurClic() { ecouteClic = true; }
	public void clicSurBoutonGauche() {}

	public void setImageEtat(int e) {}
	public void setImageFondEtat(int e) {}
	public void setLettreAppel(int l) {}
	public void setTypeBouton(int t) {}
	public void setTypeActionPredefinie(int t) {}
	public void setBoutonOnOff(boolean b) {}
	public void setLibelleVAlign(int a) {}
	public void setLibelleHAlign(int a) {}
	public void setImage(String image, int a, int b, int c, Object d, Object e, Object f) { this.image = image; }
	public void setStyleLibelleRepos(int couleur, Object police, int a, int b) {}
	public void setStyleLibelleSurvol(int couleur, Object police, int a, int b) {}
	public void setStyleLibelleEnfonce(int couleur, Object police, int a, int b) {}
	public void setCadreRepos(Object cadre) {}
	public void setCadreSurvol(Object cadre) {}
	public void setCadreEnfonce(Object cadre) {}
	public void setCadreGrise(Object cadre) {}
	public void setImageFond(String image, int a, int b, int c, int d) {}
	public void setMarges(int a, int b, int c) {}
}
