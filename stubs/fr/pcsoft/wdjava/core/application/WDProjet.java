// Stand-in for the runtime's project base, written from the generated project class: what the project
// registers (collections, windows, analysis, associated files), its start sequence, and the call of a
// procedure by name ("<collection, class or window>.<procedure>") for threads, timers, automatic procedures
// and the main thread.
package fr.pcsoft.wdjava.core.application;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreur;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDDescriptionClasse;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.database.hf.analyse.WDAnalyse;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDProjet implements IWDEnsembleElement
{
	private static WDProjet projet;
	private static volatile Activity activiteEnCours; // set on the main thread, read by worker threads

	private final List<WDCollProcAndroid> collections = new ArrayList<>();
	private final Map<String, WDFenetre> fenetres = new LinkedHashMap<>();
	private final Map<String, Integer> fichiersAssocies = new LinkedHashMap<>();
	private WDAnalyse analyse;

	protected WDProjet() { projet = this; }

	public static WDProjet getProjetEnCours() { return projet; }
	public static Activity getActiviteEnCours() { return activiteEnCours; }
	public static void setActiviteEnCours(Activity activite) { activiteEnCours = activite; }

	/** The application's context, with or without an activity on screen. */
	public static Context getContexteApplication() { return ActivityThread.currentApplication(); }

	/** The start sequence that the launcher runs once the project object exists. */
	public void demarrer()
	{
		declarerRessources();
		initClasses();
		initCollections();
		trtInitProjet();
	}

	public void trtInitProjet() {}
	public void initClasses() {}
	public void initCollections() {}
	protected void declarerRessources() {}
	public String getVersionApplication() { return ""; }
	public String getNomProjet() { return ""; }

	public void setLangueProjet(int[] langues, int[] alphabets, int nbLangues, boolean b) {}
	public void setPaletteCouleurGabarit(int[] couleurs) {}
	public void ajouterCollectionProcedures(WDCollProcAndroid collection) { collections.add(collection); }
	public void ajouterFenetre(String nom, WDFenetre fenetre) { fenetres.put(nom.toUpperCase(), fenetre); }
	public void ajouterFenetreInterne(String nom) {}
	public void ajouterAnalyse(WDAnalyse analyse) { this.analyse = analyse; }
	public WDAnalyse getAnalyse() { return analyse; }
	/** Data files missing at hOuvre are created when true (the project overrides it). */
	public boolean isCreationAutoFichierDonnees() { return false; }
	public void ajouterVariableGlobale(String nom, WDObjet valeur) {}
	public WDFenetre getFenetre(String nom) { return fenetres.get(nom.toUpperCase()); }

	/** An associated file is found by its full name or its file name alone; 0 when unknown. */
	public void ajouterFichierAssocie(String chemin, int idRessource, String options) { fichiersAssocies.put(chemin.toUpperCase(), idRessource); }
	public int getIdFichierAssocie(String nom)
	{
		String n = nom.toUpperCase();
		for (Map.Entry<String, Integer> e : fichiersAssocies.entrySet())
			if (e.getKey().equals(n) || e.getKey().endsWith("\\" + n) || e.getKey().endsWith("/" + n)) return e.getValue();
		return 0;
	}

	/**
	 * Runs "<owner>.<procedure>" (or a bare global procedure name) with its arguments, on the first owner that has
	 * the procedure: a collection, a window or a class of that name.
	 */
	public WDObjet executerProcedure(String nom, WDObjet... arguments)
	{
		int point = nom.lastIndexOf('.');
		String proprietaire = point < 0 ? null : nom.substring(0, point);
		String procedure = nom.substring(point + 1);
		List<Object> cibles = new ArrayList<>();
		for (WDCollProcAndroid c : collections)
			if (proprietaire == null || c.getNomCollection().equalsIgnoreCase(proprietaire)) cibles.add(c);
		if (proprietaire != null)
		{
			WDFenetre f = getFenetre(proprietaire);
			if (f != null) cibles.add(f);
			WDDescriptionClasse d = WDClasse.getDescription(proprietaire);
			if (d != null) cibles.add(d.getClass().getEnclosingClass());
		}
		for (Object cible : cibles)
		{
			WDObjet r = appeler(cible, procedure, arguments);
			if (r != null) return r;
		}
		throw new WDException("Procédure inconnue : " + nom);
	}

	/**
	 * Calls a procedure's Java method, fWD_ followed by its name with a lower-case first letter, on the target (an
	 * object, or a class for a static method); null when the target has no such method.
	 */
	public static WDObjet appeler(Object cible, String procedure, WDObjet[] arguments)
	{
		String methode = "fWD_" + Character.toLowerCase(procedure.charAt(0)) + procedure.substring(1);
		Class<?> classe = cible instanceof Class ? (Class<?>) cible : cible.getClass();
		for (Method m : classe.getMethods())
		{
			if (!m.getName().equalsIgnoreCase(methode) || m.getParameterCount() != arguments.length) continue;
			if (cible instanceof Class && !Modifier.isStatic(m.getModifiers())) continue;
			try
			{
				Object r = m.invoke(Modifier.isStatic(m.getModifiers()) ? null : cible, (Object[]) arguments);
				return r instanceof WDObjet ? (WDObjet) r : new WDVoid(procedure);
			}
			catch (InvocationTargetException e)
			{
				if (e.getCause() instanceof WDErreur) throw (WDErreur) e.getCause();
				throw new WDException(String.valueOf(e.getCause()));
			}
			catch (IllegalAccessException e)
			{
				throw new WDException(e.toString());
			}
		}
		return null;
	}
}
