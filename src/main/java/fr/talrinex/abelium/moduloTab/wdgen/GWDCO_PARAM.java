/*
 * Computes three directory paths once, when an instance is constructed. The base folder comes from
 * the device's external storage and is created if it does not exist. The Updates and Backups paths
 * are then derived from that base. The results sit in public fields that callers read directly,
 * and the same fields are exposed to the runtime by name and by index. No other method holds
 * logic.
 */
package fr.talrinex.abelium.moduloTab.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIStorage;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDDescriptionClasse;
import fr.pcsoft.wdjava.core.types.WDChaineA;

@SuppressWarnings("all")
public class GWDCO_PARAM extends WDClasse
{
	public final static WDDescriptionClasse DESC =  new WDDescriptionClasse() {
		public String getNomClasse() { return "O_PARAM"; }
		public WDProjet getProjet() { return GWDPPocketo_V2.getInstance(); } 
		public IWDEnsembleElement getEnsemble() { return GWDPPocketo_V2.getInstance(); } 
	};
	
	/**
	 * The three paths are written only in the constructor and stay empty strings if construction
	 * stops before they are set.
	 */
	public WDObjet mWD__RepModuloSD;
	public WDObjet mWD__RepDLUpdates;
	public WDObjet mWD__RepBackup;
	
	public GWDCO_PARAM()
	{		
		super();
		mWD__RepModuloSD = new WDChaineA();
		mWD__RepDLUpdates = new WDChaineA();
		mWD__RepBackup = new WDChaineA();
		initExecConstructeurClasse();
		try
		{
			// completeRep is applied so the base ends with a separator before subfolder names are
			// appended to it.
			mWD__RepModuloSD.setValeur(WDAPIChaine.completeRep(WDAPIStorage.sysRepStockageExterne(1, 1).getString()));
			// Only the base folder is created here; the Updates and Backups paths are computed but
			// no directory is made for them.
			if (!(WDAPIFichier.fRepertoireExiste(mWD__RepModuloSD.getString()).getBoolean()))
			{
				WDAPIFichier.fRepCree(mWD__RepModuloSD.getString());
			}
			// For a base "B/", concatenation gives "B/Updates", and completeRep then adds the
			// trailing separator. Backups is built the same way.
			mWD__RepDLUpdates.setValeur(WDAPIChaine.completeRep(mWD__RepModuloSD.opPlus("Updates").getString()));
			mWD__RepBackup.setValeur(WDAPIChaine.completeRep(mWD__RepModuloSD.opPlus("Backups").getString()));
		}
		catch (WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
			return ;
		}
		finally
		{
			finExecConstructeurClasse();
		}
	}
	
	public WDProjet getProjet() { return GWDPPocketo_V2.getInstance(); }
	public IWDEnsembleElement  getEnsemble() { return GWDPPocketo_V2.getInstance(); }
	public WDDescriptionClasse getDescription() { return DESC; }
	
	public int getModeContexteHF() { return 1; }
	/**
	 * Keys are lowercase and compared case-sensitively; unknown names fall through to the parent
	 * lookup.
	 */
	protected WDObjet getMembreByName(String pNomMembre) {
		if (pNomMembre.equals("_repmodulosd"))  {
			return mWD__RepModuloSD;
		}
		if (pNomMembre.equals("_repdlupdates"))  {
			return mWD__RepDLUpdates;
		}
		if (pNomMembre.equals("_repbackup"))  {
			return mWD__RepBackup;
		}
		return super.getMembreByName(pNomMembre);
	}
	
	protected boolean getMembreByIndex(int pIdxMembre, Membre pMembre) {		
		// Indexes 0 to 2 follow declaration order. Anything above is reduced by 3 so the parent's
		// members are numbered after these three.
		switch(pIdxMembre) {
			case 0 : 
			{
				pMembre.m_refMembre=mWD__RepModuloSD; 
				pMembre.m_strNomMembre="mWD__RepModuloSD";
				pMembre.m_bStatique=false;
				pMembre.m_strNomMembreWL="_RepModuloSD";
				pMembre.m_bSerialisable=true;
				pMembre.m_strNomSerialisation=null;
				pMembre.m_strMapping=null;
				pMembre.m_nOptCopie=0;
				pMembre.m_nOptCopieEltTableau=0;
				pMembre.m_bAssocie=false;
				pMembre.m_bCleUnique=false;
				return true;
			}
			case 1 : 
			{
				pMembre.m_refMembre=mWD__RepDLUpdates; 
				pMembre.m_strNomMembre="mWD__RepDLUpdates";
				pMembre.m_bStatique=false;
				pMembre.m_strNomMembreWL="_RepDLUpdates";
				pMembre.m_bSerialisable=true;
				pMembre.m_strNomSerialisation=null;
				pMembre.m_strMapping=null;
				pMembre.m_nOptCopie=0;
				pMembre.m_nOptCopieEltTableau=0;
				pMembre.m_bAssocie=false;
				pMembre.m_bCleUnique=false;
				return true;
			}
			case 2 : 
			{
				pMembre.m_refMembre=mWD__RepBackup; 
				pMembre.m_strNomMembre="mWD__RepBackup";
				pMembre.m_bStatique=false;
				pMembre.m_strNomMembreWL="_RepBackup";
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
				return super.getMembreByIndex(pIdxMembre - 3, pMembre);
		}
	}
	
	/**
	 * Registers DESC with the runtime; it must run before the class is used through the runtime's
	 * declaration machinery.
	 */
	public static void init() {
		initDeclarationClasse(DESC);
		finDeclarationClasse();
	}
	
	protected void destructeur()
	{
	}

}
