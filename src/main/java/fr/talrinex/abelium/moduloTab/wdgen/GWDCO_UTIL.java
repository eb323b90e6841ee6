package fr.talrinex.abelium.moduloTab.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDDescriptionClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class GWDCO_UTIL extends WDClasse
{
	public static final WDDescriptionClasse DESC = new WDDescriptionClasse() {    	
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
		public String getNomClasse()
		{
			return "O_UTIL";
		}
    };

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
	public WDDescriptionClasse getDescription()
	{
	    return DESC;
	}
	
	@Override
	protected WDObjet getMembreByName(String nom)
	{
		return super.getMembreByName(nom);
	}
    
	@Override
	protected boolean getMembreByIndex(int indice,Membre memb)
	{
		return super.getMembreByIndex(indice,memb);
	}
	
	public static void init()
	{
	    initDeclarationClasse(DESC);
	    finDeclarationClasse();
	}

    public GWDCO_UTIL() 
    {
    	initExecConstructeurClasse();
    	finExecConstructeurClasse();
    }

    public WDObjet fWD_dateDansPeriode(WDObjet __wd_l_datePeriodeDebut, WDObjet __wd_l_datePeriodeFin, WDObjet __wd_l_dateControle)
	{
    	initExecMethodeClasse("DateDansPeriode");
    	
		try
		{
			if (__wd_l_dateControle.opSupEgal(__wd_l_datePeriodeDebut))
			{
				if (__wd_l_datePeriodeFin.opEgal( "", 0) | __wd_l_dateControle.opInfEgal(__wd_l_datePeriodeFin) & __wd_l_datePeriodeFin.opDiff( ""))
				{
					return new WDBooleen(true);
				}
			}
			
			return new WDBooleen(false);
		}
		catch (WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
			return e.getValeurRetour();
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
    
    public WDObjet fWD_dateDansPeriode(WDObjet __wd_l_datePeriodeDebut, WDObjet __wd_l_datePeriodeFin)
	{
    	return fWD_dateDansPeriode(__wd_l_datePeriodeDebut, __wd_l_datePeriodeFin, WDAPIDate.dateSys());
    }

    public WDObjet fWD_heureDansTrancheHoraire(WDObjet __wd_l_heure, WDObjet __wd_l_heureDebut, WDObjet __wd_l_heureFin, WDObjet __wd_l_inclus)
	{
    	initExecMethodeClasse("HeureDansTrancheHoraire");
    	
		try
		{
			if (__wd_l_inclus.getBoolean())
			{
				if (WDAPIDate.heureVersEntier(__wd_l_heure).opSupEgal(WDAPIDate.heureVersEntier(__wd_l_heureDebut)) & WDAPIDate.heureVersEntier(__wd_l_heure).opInfEgal(WDAPIDate.heureVersEntier(__wd_l_heureFin)))
				{
					return new WDBooleen(true);
				}
			}
			else
			{
				if (WDAPIDate.heureVersEntier(__wd_l_heure).opSup(WDAPIDate.heureVersEntier(__wd_l_heureDebut)) & WDAPIDate.heureVersEntier(__wd_l_heure).opInf(WDAPIDate.heureVersEntier(__wd_l_heureFin)))
				{
					return new WDBooleen(true);
				}
			}
			
			return new WDBooleen(false);
		}
		catch (WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
			return e.getValeurRetour();
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
    
	public WDObjet fWD_heureDansTrancheHoraire(WDObjet __wd_l_heure, WDObjet __wd_l_heureDebut, WDObjet __wd_l_heureFin)
	{
    	return fWD_heureDansTrancheHoraire(__wd_l_heure, __wd_l_heureDebut, __wd_l_heureFin, new WDBooleen(true));
    }
	
    public WDObjet fWD_horaireDansHoraire(WDObjet __wd_l_heure1Debut, WDObjet __wd_l_heure1Fin, WDObjet __wd_l_heure2Debut, WDObjet __wd_l_heure2Fin, WDObjet __wd_l_inclus)
	{
    	initExecMethodeClasse("HoraireDansHoraire");
    	
		try
		{
			if ((__wd_l_heure1Debut.opEgal( "", 0) | __wd_l_heure1Debut.opEgal( "\u0004", 0)) & (__wd_l_heure1Fin.opEgal( "", 0) | __wd_l_heure1Fin.opEgal( "\u0004", 0)))
			{
				return new WDBooleen(false);
			}
			else
			{
				if ((__wd_l_heure2Fin.opEgal( "\u0004", 0) | __wd_l_heure2Fin.opEgal( "", 0)) & (__wd_l_heure2Debut.opEgal( "", 0) | __wd_l_heure2Debut.opEgal( "\u0004", 0)))
				{
					return new WDBooleen(false);
				}
				else
				{
					if (__wd_l_heure1Debut.opEgal(__wd_l_heure2Debut, 0) & __wd_l_heure1Fin.opEgal(__wd_l_heure2Fin, 0))
					{
						return new WDBooleen(true);
					}
					else
					{
						if (__wd_l_heure1Debut.opInf(__wd_l_heure1Fin))
						{
							if (__wd_l_heure2Debut.opInf(__wd_l_heure2Fin))
							{
								if (fWD_heureDansTrancheHoraire(__wd_l_heure1Debut, __wd_l_heure2Debut, __wd_l_heure2Fin, __wd_l_inclus).getBoolean() | fWD_heureDansTrancheHoraire(__wd_l_heure1Fin, __wd_l_heure2Debut, __wd_l_heure2Fin, __wd_l_inclus).getBoolean())
								{
									return new WDBooleen(true);
								}
								
								if (fWD_heureDansTrancheHoraire(__wd_l_heure2Fin, __wd_l_heure1Debut, __wd_l_heure1Fin, __wd_l_inclus).getBoolean() | fWD_heureDansTrancheHoraire(__wd_l_heure2Debut, __wd_l_heure1Debut, __wd_l_heure1Fin, __wd_l_inclus).getBoolean())
								{
									return new WDBooleen(true);
								}
							}
							else
							{
								if (fWD_heureDansTrancheHoraire(__wd_l_heure1Debut, __wd_l_heure2Debut, new WDChaineA("2359"), __wd_l_inclus).getBoolean() | fWD_heureDansTrancheHoraire(__wd_l_heure1Debut, new WDChaineA("0000"), __wd_l_heure2Fin, __wd_l_inclus).getBoolean() | fWD_heureDansTrancheHoraire(__wd_l_heure1Fin, __wd_l_heure2Debut, new WDChaineA("2359"), __wd_l_inclus).getBoolean() | fWD_heureDansTrancheHoraire(__wd_l_heure1Fin, new WDChaineA("0000"), __wd_l_heure2Fin, __wd_l_inclus).getBoolean())
								{
									return new WDBooleen(true);
								}
								
								if (fWD_heureDansTrancheHoraire(__wd_l_heure2Fin, __wd_l_heure1Debut, __wd_l_heure1Fin, __wd_l_inclus).getBoolean() | fWD_heureDansTrancheHoraire(__wd_l_heure2Debut, __wd_l_heure1Debut, __wd_l_heure1Fin, __wd_l_inclus).getBoolean() | fWD_heureDansTrancheHoraire(new WDChaineA("2359"), __wd_l_heure1Debut, __wd_l_heure1Fin, __wd_l_inclus).getBoolean() | fWD_heureDansTrancheHoraire(new WDChaineA("0000"), __wd_l_heure1Debut, __wd_l_heure1Fin, __wd_l_inclus).getBoolean())
								{
									return new WDBooleen(true);
								}
							}
						}
						else
						{
							if (!__wd_l_heure2Debut.opInf(__wd_l_heure2Fin))
							{
								return new WDBooleen(true);
							}
							
							if (fWD_heureDansTrancheHoraire(__wd_l_heure1Debut, __wd_l_heure2Debut, __wd_l_heure2Fin, __wd_l_inclus).getBoolean() | fWD_heureDansTrancheHoraire(new WDChaineA("2359"), __wd_l_heure2Debut, __wd_l_heure2Fin, __wd_l_inclus).getBoolean() | fWD_heureDansTrancheHoraire(new WDChaineA("0000"), __wd_l_heure2Debut, __wd_l_heure2Fin, __wd_l_inclus).getBoolean() | fWD_heureDansTrancheHoraire(__wd_l_heure1Fin, __wd_l_heure2Debut, __wd_l_heure2Fin, __wd_l_inclus).getBoolean())
							{
								return new WDBooleen(true);
							}
							
							if (fWD_heureDansTrancheHoraire(__wd_l_heure2Fin, new WDChaineA("0000"), __wd_l_heure1Fin, __wd_l_inclus).getBoolean() | fWD_heureDansTrancheHoraire(__wd_l_heure2Fin, __wd_l_heure1Debut, new WDChaineA("2359"), __wd_l_inclus).getBoolean() | fWD_heureDansTrancheHoraire(__wd_l_heure2Debut, new WDChaineA("0000"), __wd_l_heure1Fin, __wd_l_inclus).getBoolean() | fWD_heureDansTrancheHoraire(__wd_l_heure2Debut, __wd_l_heure1Debut, new WDChaineA("2359"), __wd_l_inclus).getBoolean())
							{
								return new WDBooleen(true);
							}
						}
						
						return new WDBooleen(false);
					}
				}
			}
		}
		catch (WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
			return e.getValeurRetour();
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
    
	public WDObjet fWD_horaireDansHoraire(WDObjet __wd_l_heure1Debut, WDObjet __wd_l_heure1Fin, WDObjet __wd_l_heure2Debut, WDObjet __wd_l_heure2Fin)
	{
    	return fWD_horaireDansHoraire(__wd_l_heure1Debut, __wd_l_heure1Fin, __wd_l_heure2Debut, __wd_l_heure2Fin, new WDBooleen(false));
    }

	public WDObjet fWD_valeurCommuneDansTableaux(WDObjet __WD_tab1, WDObjet __WD_tab2)
	{
		initExecMethodeClasse("ValeurCommuneDansTableaux");
		
		try
		{
			WDVarNonAllouee __wd_nonAllouee = WDVarNonAllouee.ref;
			WDVarNonAllouee __wd_nonAllouee2 = WDVarNonAllouee.ref;
			
			try
			{
				int[] taille = {0};
				WDObjet tableau_1 = new WDTableauSimple(1, taille, 0, 19, 0);
				int[] taille2 = {0};
				WDObjet tableau_2 = new WDTableauSimple(1, taille2, 0, 19, 0);
				
				if (WDAPITableau.tableauOccurrence(__WD_tab1).opSup(WDAPITableau.tableauOccurrence(__WD_tab2)))
				{
					tableau_1.setValeur(__WD_tab2);
					tableau_2.setValeur(__WD_tab1);
				}
				else
				{
					tableau_1.setValeur(__WD_tab1);
					tableau_2.setValeur(__WD_tab2);
				}
				
				WDObjet idx = new WDEntier4(1);
				
				while (idx.opInfEgal(WDAPITableau.tableauOccurrence(tableau_1)))
				{
					if (WDAPITableau.tableauCherche(tableau_2, 2, new WDObjet[] {tableau_1.get(idx),new WDEntier4(1)}).opDiff(-1))
					{
						return new WDBooleen(true);
					}
					
					idx.opInc();
				}
				
				return new WDBooleen(false);
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
				return e.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
  
	@Override
	protected void destructeur()
    {
    	
    }
    
	@Override
	public int getModeContexteHF()
	{
	    return 1;
	}
}
