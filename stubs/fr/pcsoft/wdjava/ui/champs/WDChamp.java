// Stand-in for the runtime's control base, written from the generated windows' calls: a control holds its
// value as a WDObjet (so it reads and converts like its value, with or without a screen), its position,
// size, visibility and plans, and shows them in a plain Android view while its window has an activity.
package fr.pcsoft.wdjava.ui.champs;

import java.lang.reflect.Field;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDHote;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDChamp extends WDObjet
{
	private WDFenetre fenetre;
	protected String nom = "";
	protected String libelle = "";
	protected WDObjet valeur = new WDChaineA();
	private int x, y, largeur, hauteur;
	protected boolean visible = true;
	private int[] plans = {};
	protected View vue;

	/** The view of the control, null while its window has no activity. */
	protected abstract View creerVue(Context contexte);
	/** Shows the control's state in its view. */
	protected void majVue() {}

	// The value: a control reads, converts and compares as its value.
	public WDObjet getValeur() { return valeur; }
	public String getString() { return valeur.getString(); }
	public boolean isNumerique() { return valeur.isNumerique(); }
	public double getDouble() { return valeur.getDouble(); }
	public boolean getBoolean() { return valeur.getBoolean(); }
	public void setValeur(WDObjet v) { valeur.setValeur(v); afficher(); }
	public void setValeurInitiale(String v) { valeur.setValeur(v); }

	public WDObjet getProp(EWDPropriete p)
	{
		switch (p)
		{
			case PROP_VISIBLE: return new WDBooleen(visible);
			case PROP_Y: return new WDEntier4(y);
			case PROP_HAUTEUR: return new WDEntier4(hauteur);
			case PROP_VALEUR: return valeur;
			default: return super.getProp(p);
		}
	}

	public void setProp(EWDPropriete p, WDObjet v)
	{
		switch (p)
		{
			case PROP_VISIBLE: visible = v.getBoolean(); break;
			case PROP_Y: y = v.getInt(); break;
			case PROP_HAUTEUR: hauteur = v.getInt(); break;
			case PROP_VALEUR: valeur.setValeur(v); break;
			default: super.setProp(p, v); return;
		}
		afficher();
	}

	// Description set by the generated initialiserObjet; what is not shown here is accepted and ignored.
	public void setFenetre(WDFenetre f) { fenetre = f; }
	public void setGroupe(WDGroupe g) { g.ajouterChamp(this); }
	public void setNom(String n) { nom = n; }
	public void setLibelle(String s) { libelle = s; afficher(); }
	public void setPlan(int p) { plans = new int[]{p}; }
	public void setPlans(int[] p) { plans = p; }
	public void setVisibleInitial(boolean v) { visible = v; }
	public void setPositionInitiale(int px, int py) { x = px; y = py; afficher(); }
	public void setTailleInitiale(int l, int h) { largeur = l; hauteur = h; afficher(); }
	public void setQuid(long q) {}
	public void setChecksum(String s) {}
	public void setType(int t) {}
	public void setBulle(String s) {}
	public void setNote(String a, String b) {}
	public void setCurseurSouris(int c) {}
	public void setEtatInitial(int e) {}
	public void setTailleMin(int l, int h) {}
	public void setTailleMax(int l, int h) {}
	public void setAltitude(int a) {}
	public void setAncrageInitial(int a, int b, int c, int d, int e, int f, boolean g) {}
	public void setParamAccessibilite(boolean a, String b, String c) {}
	public void setTauxParallaxe(int a, int b, boolean c) {}
	public void setPresenceLibelle(boolean b) {}
	public void setParamAnimationChamp(int a, int b, int c) {}
	public void setOpacite(int o) {}
	public void setCadreExterieur(Object cadre, int a, int b, int c, int d) {}
	public void setMenuContextuelSysteme() {}
	public void setNavigable(boolean b) {}
	public void setNumTab(int n) {}
	public Object creerPolice_GEN(String police, float taille, int a, int b, float c, float d) { return null; }

	// Hooks of the generated code.
	public void initialiserObjet() {}
	public void activerEcoute() {}
	public void terminerInitialisation() {}
	public void appliquerAgencement(int idAgencement) {}
	public void init() {}

	/** Runs an event of the control: the control is MoiMeme and its window owns the frame. */
	public void executerEvenement(String evenement, Runnable code)
	{
		WDContexte contexte = WDAppelContexte.getContexte();
		WDObjet moiMeme = WDContexte.getMoiMeme();
		WDContexte.setMoiMeme(this);
		contexte.entrer(nom + "." + evenement, fenetre);
		try { code.run(); }
		finally { contexte.sortir(); WDContexte.setMoiMeme(moiMeme); }
	}

	/** Shown on screen: visible and on the window's current plan (no plan or plan 0: every plan). */
	protected boolean estAffiche()
	{
		if (!visible) return false;
		if (plans.length == 0 || fenetre == null) return true;
		for (int p : plans) if (p == 0 || p == fenetre.getPlan()) return true;
		return false;
	}

	public void attacher(ViewGroup parent)
	{
		vue = creerVue(parent.getContext());
		vue.setTag(nom);
		parent.addView(vue, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		afficher();
	}

	public void detacher() { vue = null; }

	/** Brings the view up to date, on the main thread. */
	public void afficher()
	{
		if (!WDHote.surThreadPrincipal()) { WDHote.poster(this::afficher); return; } // vue is the main thread's
		if (vue == null) return;
		majVue();
		vue.setVisibility(estAffiche() ? View.VISIBLE : View.GONE);
		if (vue.getLayoutParams() instanceof FrameLayout.LayoutParams)
		{
			float d = vue.getResources().getDisplayMetrics().density;
			FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) vue.getLayoutParams();
			lp.leftMargin = Math.round(x * d);
			lp.topMargin = Math.round(y * d);
			lp.width = largeur > 0 ? Math.round(largeur * d) : ViewGroup.LayoutParams.WRAP_CONTENT;
			lp.height = hauteur > 0 ? Math.round(hauteur * d) : ViewGroup.LayoutParams.WRAP_CONTENT;
			vue.setLayoutParams(lp);
		}
	}

	/** The drawable of an image path: its associated file, else the drawable named after the file. */
	protected static int idImage(Context contexte, String chemin)
	{
		if (chemin.isEmpty()) return 0;
		WDProjet projet = WDProjet.getProjetEnCours();
		int id = projet == null ? 0 : projet.getIdFichierAssocie(chemin);
		if (id != 0) return id;
		String fichier = chemin.substring(Math.max(chemin.lastIndexOf('\\'), chemin.lastIndexOf('/')) + 1);
		String base = fichier.replaceAll("\\.[^.]*$", "").toLowerCase().replaceAll("[^a-z0-9]", "_");
		try
		{
			for (Field f : Class.forName(contexte.getPackageName() + ".R$drawable").getFields())
				if (f.getName().matches(java.util.regex.Pattern.quote(base) + "_\\d+")) return f.getInt(null);
		}
		catch (ReflectiveOperationException e) { return 0; }
		return 0;
	}
}
