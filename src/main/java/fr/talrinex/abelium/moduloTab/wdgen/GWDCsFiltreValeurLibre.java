/*
 * One-field structure holding a text Libelle, reachable by the lowercase name "libelle" or by
 * index 0; every other name or index is passed on to the parent structure.
 */
package fr.talrinex.abelium.moduloTab.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public class GWDCsFiltreValeurLibre extends WDStructure
{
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
    	// Case-sensitive match, so "Libelle" as written in the descriptor does not hit here.
    	if (nom.equals("libelle"))
    	{
    		return mWD_Libelle;
    	}
        
        return super.getMembreByName(nom);
    }
    
    @Override
    protected boolean getMembreByIndex(int indice,WDClasse.Membre memb)
    {
    	switch(indice)
    	{
      	case 0 :
    		// Stores the field object itself in the descriptor rather than its value.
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
			// With one own field the offset is 1, so index 1 reaches the parent as its index 0.
			return super.getMembreByIndex(indice - 1,memb);
    	}
    }
    
    public GWDCsFiltreValeurLibre()
    {
    }
    
	@Override
	public int getModeContexteHF()
	{
	    return 1;
	}
}
