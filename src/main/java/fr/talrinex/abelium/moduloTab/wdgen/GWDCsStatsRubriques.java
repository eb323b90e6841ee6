/*
 * Package-private structure pairing a text Libelle with an integer NbReservations, built like the
 * two filter structures beside it. The runtime reads the fields either by lowercase name or by
 * position, so the name tests, the switch cases and the default offset must all change together
 * when a field is added.
 */
package fr.talrinex.abelium.moduloTab.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

class GWDCsStatsRubriques extends WDStructure
{
	public WDObjet mWD_Libelle = new WDChaineA();
	/**
	 * Listed second, so it answers to index 1 and to the name "nbreservations".
	 */
	public WDObjet mWD_NbReservations = new WDEntier4();
	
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
    	if (nom.equals("libelle"))
    	{
    		return mWD_Libelle;
    	}
    	
    	// Checked after "libelle"; the two keys differ, so the order changes only how many
    	// comparisons run, not the result.
    	if (nom.equals("nbreservations"))
    	{
    		return mWD_NbReservations;
    	}
        
        return super.getMembreByName(nom);
    }
    
    @Override
    protected boolean getMembreByIndex(int indice,WDClasse.Membre memb)
    {
    	switch(indice)
    	{
    	// Libelle sits at index 0 here, whereas in GWDCsFiltreRubrique index 0 is the integer
    	// identifier.
    	case 0:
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
      	case 1 :
    		memb.m_refMembre = mWD_NbReservations;
    		memb.m_strNomMembre = "mWD_NbReservations";
    		memb.m_strNomMembreWL = "NbReservations";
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
			// Subtracting 2 hands index 2 to the parent as 0, after this structure's own two
			// fields.
			return super.getMembreByIndex(indice - 2,memb);
    	}
    }
    
    public GWDCsStatsRubriques()
    {
    }
    
	@Override
	public int getModeContexteHF()
	{
	    return 1;
	}
}
