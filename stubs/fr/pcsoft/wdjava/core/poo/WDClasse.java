// Stand-in for the runtime's base of the project's classes, written from the generated classes: members found
// by lower-cased name or by index, execution frames around constructors and methods, registered
// descriptions so that a procedure can be called by "<class name>.<method>".
package fr.pcsoft.wdjava.core.poo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;

public abstract class WDClasse extends WDObjet
{
	private static final Map<String, WDDescriptionClasse> classes = new ConcurrentHashMap<>();

	public static class Membre
	{
		public WDObjet m_refMembre;
		public String m_strNomMembre, m_strNomMembreWL, m_strNomSerialisation, m_strMapping;
		public boolean m_bStatique, m_bSerialisable, m_bAssocie, m_bCleUnique;
		public int m_nOptCopie, m_nOptCopieEltTableau;
	}

	public WDProjet getProjet() { return null; }
	public IWDEnsembleElement getEnsemble() { return getProjet(); }
	public WDDescriptionClasse getDescription() { return null; }
	public int getModeContexteHF() { return 1; }

	protected WDObjet getMembreByName(String nom) { return null; }
	protected boolean getMembreByIndex(int indice, Membre membre) { return false; }
	protected void destructeur() {}

	public WDObjet get(String nom)
	{
		WDObjet m = getMembreByName(nom.toLowerCase());
		if (m == null) throw new WDException("Membre inconnu : " + nom);
		return m;
	}

	/** Copies member by member, in index order, from an object of the same class. */
	public void setValeur(WDObjet v)
	{
		WDObjet src = v.getValeur();
		if (!(src instanceof WDClasse)) throw new WDException("Affectation impossible vers " + getClass().getSimpleName());
		Membre a = new Membre(), b = new Membre();
		for (int i = 0; getMembreByIndex(i, a) && ((WDClasse) src).getMembreByIndex(i, b); i++)
			a.m_refMembre.setValeur(b.m_refMembre);
	}

	/** The description registered under a class name ("O_UPDATE"), for calls by name. */
	public static WDDescriptionClasse getDescription(String nomClasse) { return classes.get(nomClasse.toUpperCase()); }

	public static void initDeclarationClasse(WDDescriptionClasse desc) { classes.put(desc.getNomClasse().toUpperCase(), desc); }
	public static void finDeclarationClasse() {}

	public void initExecConstructeurClasse() { WDAppelContexte.getContexte().entrer(getClass().getSimpleName(), this); }
	public void finExecConstructeurClasse() { WDAppelContexte.getContexte().sortir(); }
	public void initExecMethodeClasse(String nom) { WDAppelContexte.getContexte().entrer(nom, this); }
	public static void initExecMethodeStatiqueClasse(String nom, WDDescriptionClasse desc) { WDAppelContexte.getContexte().entrer(nom, desc); }
	public static void finExecMethodeClasse() { WDAppelContexte.getContexte().sortir(); }
}
