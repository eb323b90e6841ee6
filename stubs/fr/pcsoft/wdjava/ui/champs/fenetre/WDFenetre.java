// Stand-in for the runtime's window base, written from the generated windows: the controls it creates and
// describes (creerChamps, initialiserObjet), its opening sequence (declarerGlobale with the parameters, the
// controls' init then the window's init, runAutoProc), its plans and layouts, its execution frames, and the
// Android activity (the nested WDActiviteFenetre) that shows its controls while it is open.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDHote;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public abstract class WDFenetre extends WDChamp
{
	private final List<WDChamp> champs = new ArrayList<>();
	private int nbAgencements, indexAgencement, plan = 1;
	private String titre = "";
	private volatile boolean ouverte;
	private boolean creee;
	private Activity activite, activiteParente;
	private Object controleur;

	public boolean isFenetre() { return true; }
	public boolean isOuverte() { return ouverte; }
	public int getPlan() { return plan; }
	public WDFenetre getWDFenetreThis() { return this; }
	protected View creerVue(Context c) { return null; }

	// Hooks of the generated window.
	protected void creerChamps() {}
	public void declarerGlobale(WDObjet[] parametres) {}
	public void runAutoProc() {}
	/** Runs each control's init (the control is MoiMeme); the window's own init code follows its super.init(). */
	public void init() { for (WDChamp c : new ArrayList<>(champs)) c.executerEvenement("Init", c::init); }
	public void appliquerAgencement(int idAgencement) { indexAgencement = idAgencement; }
	public int getIndexAgencement() { return indexAgencement; }
	public void declarerAgencement(int a, int largeur, int hauteur, int d, int e, int dpi, int g) { nbAgencements++; }
	public void ajouter(String nomChamp, WDObjet champ) { if (champ instanceof WDChamp) champs.add((WDChamp) champ); }
	public void ajouterVariableGlobale(String nomVariable, WDObjet valeur) {}
	public void initExecProcLocale(String procedure) { WDAppelContexte.getContexte().entrer(procedure, this); }
	public void finExecProcLocale() { WDAppelContexte.getContexte().sortir(); }

	// Description; what is not shown is accepted and ignored.
	public void setTitre(String t) { titre = t; }
	public void setCouleur(int c) {}
	public void setCouleurFond(int c) {}
	public void setAgencementEnEdition(int a) {}
	public void setPositionFenetre(int p) {}
	public void setAnimationFenetre(int a) {}
	public void setCouleurTexteAutomatique(int c) {}
	public void setCouleurBarreSysteme(int c) {}
	public void setAncrageAuContenu(int a) {}
	public void setPersistant(boolean b) {}
	public void setGFI(boolean b) {}
	public void setCopieEcranAutorisee(boolean b) {}
	public void setImageFond(String image, int a, int b, int c) {}

	/** PROP_PLAN: the plan whose controls are shown. */
	public WDObjet getProp(EWDPropriete p) { return p == EWDPropriete.PROP_PLAN ? new WDEntier4(plan) : super.getProp(p); }
	public void setProp(EWDPropriete p, WDObjet v)
	{
		if (p != EWDPropriete.PROP_PLAN) { super.setProp(p, v); return; }
		plan = v.getInt();
		afficher();
	}

	public void afficher() { for (WDChamp c : champs) c.afficher(); }

	/** Layout n (0-based) applied again to the window and its controls (fenChangeAgencement). */
	public void changerAgencement(int idAgencement)
	{
		if (idAgencement < 0 || idAgencement >= Math.max(1, nbAgencements)) return;
		appliquerAgencement(idAgencement);
		for (WDChamp c : champs) c.appliquerAgencement(idAgencement);
	}

	/** The controls exist (with their initial description) even before the window is opened. */
	public void checkOuverture() { if (!creee) creer(); }

	private void creer()
	{
		champs.clear();
		nbAgencements = 0;
		indexAgencement = 0;
		plan = 1;
		creerChamps();
		initialiserObjet();
		creee = true;
	}

	/** Opens the window: its code runs at once, then its activity is started to show it. */
	public void ouvrir(WDObjet[] parametres)
	{
		if (ouverte) return;
		creer();
		ouverte = true;
		activiteParente = WDProjet.getActiviteEnCours();
		WDContexte contexte = WDAppelContexte.getContexte();
		contexte.entrer(nom, this);
		try
		{
			declarerGlobale(parametres);
			if (ouverte) init();
			if (ouverte) runAutoProc();
		}
		finally { contexte.sortir(); }
		if (!ouverte) return;
		try
		{
			@SuppressWarnings("unchecked")
			Class<? extends Activity> classe = (Class<? extends Activity>) Class.forName(getClass().getName() + "$WDActiviteFenetre");
			Object c = WDHote.demarrer(activiteParente, classe);
			if (activite == null) return;
			controleur = c;
			if (!ouverte) WDHote.fermer(activite, c); // closed by an event run while it was being shown
		}
		catch (ClassNotFoundException e) { /* a window without activity runs without screen */ }
	}

	public void fermer()
	{
		if (!ouverte) return;
		ouverte = false;
		if (activite != null) WDHote.fermer(activite, controleur);
	}

	/** Called by the window's activity once created: shows the controls at their position and size. */
	public void attacherActivite(Activity a)
	{
		activite = a;
		a.setTitle(titre);
		FrameLayout racine = new FrameLayout(a);
		for (WDChamp c : champs) c.attacher(racine);
		ScrollView defilement = new ScrollView(a);
		defilement.addView(racine);
		a.setContentView(defilement);
	}

	/** Called by the window's activity when destroyed; a finished activity (e.g. Back) closes the window. */
	public void detacherActivite(Activity a)
	{
		if (activite != a) return;
		activite = null;
		controleur = null;
		for (WDChamp c : champs) c.detacher();
		if (a.isFinishing()) ouverte = false;
		if (WDProjet.getActiviteEnCours() == a && activiteParente != null && !activiteParente.isDestroyed())
			WDProjet.setActiviteEnCours(activiteParente);
	}
}
