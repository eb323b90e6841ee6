/*
 * Two-field structure pairing an integer IDRubrique with a text Libelle, exposed to the runtime
 * both by name and by position. getMembreByName and getMembreByIndex must stay in step with the
 * field list: a new field needs its own name test, its own case, and a larger offset in the
 * default branch.
 */
package fr.talrinex.abelium.moduloTab.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class GWDCsFiltreRubrique extends WDStructure
{
	public WDObjet mWD_IDRubrique = new WDEntier4();
    public WDObjet mWD_Libelle = new WDChaineA();

	@Override
	public WDProjet getProjet()
	{
	    return GWDPPocketo_V2.getInstance();
	}

    @Override
    public IWDEnsembleElement getEnsemble()
    {
    	return GWDPPocketo_V2.getInstance();
    }

    @Override
    protected WDObjet getMembreByName(String nom)
    {
    	// String.equals is case-sensitive, so only the all-lowercase key matches here; any other
    	// spelling falls through to the parent lookup.
    	if (nom.equals("idrubrique"))
    	{
    		return mWD_IDRubrique;
    	}
    	
    	if (nom.equals("libelle"))
    	{
    		return mWD_Libelle;
    	}
        
        return super.getMembreByName(nom);
    }
    
    @Override
    protected boolean getMembreByIndex(int indice,WDClasse.Membre memb)
    {
    	// Each case fills the shared descriptor with the field object itself, its Java and short
    	// names, and flags marking it non-static and serialisable with no serialisation name or
    	// mapping.
    	switch(indice)
    	{
    	case 0 :
    		memb.m_refMembre = mWD_IDRubrique;
    		memb.m_strNomMembre = "mWD_IDRubrique";
    		memb.m_strNomMembreWL = "IDRubrique";
    		memb.m_bStatique = false;
    		memb.m_bSerialisable = true;
    		memb.m_strNomSerialisation = null;
    		memb.m_strMapping = null;
    		memb.m_nOptCopie = 0;
    		memb.m_nOptCopieEltTableau = 0;
    		memb.m_bAssocie = false;
    		memb.m_bCleUnique = false;
    		return true;
      	case 1 :
    		memb.m_refMembre = mWD_Libelle;
    		memb.m_strNomMembre = "mWD_Libelle";
    		memb.m_strNomMembreWL = "Libelle";
    		memb.m_bStatique = false;
    		memb.m_bSerialisable = true;
    		memb.m_strNomSerialisation = null;
    		memb.m_strMapping = null;
    		memb.m_nOptCopie = 0;
    		memb.m_nOptCopieEltTableau = 0;
    		memb.m_bAssocie = false;
    		memb.m_bCleUnique = false;
    		return true;
		default :
			// Index 2 reaches the parent as 0, so the parent's members are numbered after this
			// structure's two fields.
			return super.getMembreByIndex(indice - 2,memb);
    	}
    }
    
    public GWDCsFiltreRubrique()
    {
    }
    
	@Override
	public int getModeContexteHF()
	{
	    return 1;
	}
}
