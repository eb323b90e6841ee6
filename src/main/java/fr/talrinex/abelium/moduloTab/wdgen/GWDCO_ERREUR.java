/*
 * Holds one error-message string that other objects set when something fails and read back later.
 * DESC and init register the class with the runtime. getMembreByName and getMembreByIndex let the
 * runtime reach the single member either by its lowercased name or by position. Each accessor runs
 * between initExecMethodeClasse and finExecMethodeClasse, and the finally blocks make sure the
 * closing call happens on every exit path.
 */
package fr.talrinex.abelium.moduloTab.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDDescriptionClasse;
import fr.pcsoft.wdjava.core.types.WDChaineA;

@SuppressWarnings("all")
public class GWDCO_ERREUR extends WDClasse
{
	/**
	 * DESC ties the script-side class name to the project singleton; getDescription returns it,
	 * and init passes it to initDeclarationClasse.
	 */
	public final static WDDescriptionClasse DESC =  new WDDescriptionClasse() {
		public String getNomClasse() { return "O_ERREUR"; }
		public WDProjet getProjet() { return GWDPPocketo_V2.getInstance(); } 
		public IWDEnsembleElement getEnsemble() { return GWDPPocketo_V2.getInstance(); } 
	};
	
	/**
	 * Starts as an empty string. Only fWD_setErreur assigns it, and fWD_getErreur hands back this
	 * field object itself.
	 */
	protected WDObjet mWD__Erreur;
	
	public GWDCO_ERREUR()
	{		
		super();
		mWD__Erreur = new WDChaineA();
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}
	
	public WDProjet getProjet() { return GWDPPocketo_V2.getInstance(); }
	public IWDEnsembleElement  getEnsemble() { return GWDPPocketo_V2.getInstance(); }
	public WDDescriptionClasse getDescription() { return DESC; }
	
	public int getModeContexteHF() { return 1; }
	protected WDObjet getMembreByName(String pNomMembre) {
		// The comparison is case-sensitive and the key is lowercase, so a name must arrive already
		// lowercased to match.
		if (pNomMembre.equals("_erreur"))  {
			return mWD__Erreur;
		}
		return super.getMembreByName(pNomMembre);
	}
	
	protected boolean getMembreByIndex(int pIdxMembre, Membre pMembre) {		
		// Index 0 is this class's only member. Any other index is reduced by one and passed to the
		// parent, so the parent's members are numbered after this one.
		switch(pIdxMembre) {
			case 0 : 
			{
				pMembre.m_refMembre=mWD__Erreur; 
				pMembre.m_strNomMembre="mWD__Erreur";
				pMembre.m_bStatique=false;
				pMembre.m_strNomMembreWL="_Erreur";
				pMembre.m_bSerialisable=true;
				pMembre.m_strNomSerialisation=null;
				pMembre.m_strMapping=null;
				pMembre.m_nOptCopie=0;
				pMembre.m_nOptCopieEltTableau=0;
				pMembre.m_bAssocie=false;
				pMembre.m_bCleUnique=false;
				return true;
			}
			default :
				return super.getMembreByIndex(pIdxMembre - 1, pMembre);
		}
	}
	
	public static void init() {
		initDeclarationClasse(DESC);
		finDeclarationClasse();
	}
	
	protected void destructeur()
	{
	}
	
	public WDObjet fWD_getErreur()
	{
		initExecMethodeClasse("GetErreur");
		try
		{
			return mWD__Erreur;
		}
		catch (WDErreurNonFatale | WDException e)
		{
			// catch_GEN lets the runtime process the error, and getValeurRetour supplies the value
			// returned in its place.
			e.catch_GEN();
			return e.getValeurRetour();
		}
		finally
		{
			finExecMethodeClasse(); 
		}
	}
	
	public void fWD_setErreur(WDObjet pWD_sErreur)
	{
		initExecMethodeClasse("SetErreur");
		try
		{
			// The incoming value goes through the runtime's parameter handling as parameter 1
			// before it is copied into the field.
			pWD_sErreur = WDParametre.traiterParametre(pWD_sErreur, 1, 19, 0);
			try
			{
				mWD__Erreur.setValeur(pWD_sErreur);
			}
			catch (WDErreurNonFatale | WDException e)
			{
				// If storing fails, the runtime handles the error and the method returns with
				// nothing further done.
				e.catch_GEN();
				return ;

			}
		}
		finally
		{
			finExecMethodeClasse(); 
		}
	}

}
