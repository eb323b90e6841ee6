package fr.talrinex.abelium.moduloTab.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDDescriptionClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class GWDCO_UPDATE extends WDClasse
{
	
	public static final WDDescriptionClasse DESC =new WDDescriptionClasse()
	{
		
		public WDProjet getProjet()
		{
			return GWDPPocketo_V2.getInstance();
		}
		
		public IWDEnsembleElement getEnsemble()
		{
			return GWDPPocketo_V2.getInstance();
		}
		
		public String getNomClasse()
		{
			return "O_UPDATE";
		}
		
	};
	public WDObjet mWD__NouvelleVersionDispo=new WDBooleen();
	public WDObjet mWD__NumeroVersionDispo=new WDChaineA();
	public WDObjet mWD__LienVersiondispo=new WDChaineA();
	
	public GWDCO_UPDATE()
	{
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}
	
	public WDProjet getProjet()
	{
		return GWDPPocketo_V2.getInstance();
	}
	
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPPocketo_V2.getInstance();
	}
	
	public WDDescriptionClasse getDescription()
	{
		return DESC;
	}
	
	protected WDObjet getMembreByName(String _sNomMembre)
	{
		if (_sNomMembre.equals("_nouvelleversiondispo"))
		return mWD__NouvelleVersionDispo;
		if (_sNomMembre.equals("_numeroversiondispo"))
		return mWD__NumeroVersionDispo;
		if (_sNomMembre.equals("_lienversiondispo"))
		return mWD__LienVersiondispo;
		return super.getMembreByName(_sNomMembre);
	}
	
	protected boolean getMembreByIndex(int _nIndex,Membre _membreReceveurInfo)
	{
		switch(_nIndex)
		{
			case 0:
			_membreReceveurInfo.m_refMembre=mWD__NouvelleVersionDispo;
			_membreReceveurInfo.m_strNomMembre="mWD__NouvelleVersionDispo";
			_membreReceveurInfo.m_bStatique=false;
			_membreReceveurInfo.m_strNomMembreWL="_NouvelleVersionDispo";
			_membreReceveurInfo.m_bSerialisable=true;
			_membreReceveurInfo.m_strNomSerialisation=null;
			_membreReceveurInfo.m_strMapping=null;
			_membreReceveurInfo.m_nOptCopie=0;
			_membreReceveurInfo.m_nOptCopieEltTableau=0;
			_membreReceveurInfo.m_bAssocie=false;
			_membreReceveurInfo.m_bCleUnique=false;
			return true;
			case 1:
			_membreReceveurInfo.m_refMembre=mWD__NumeroVersionDispo;
			_membreReceveurInfo.m_strNomMembre="mWD__NumeroVersionDispo";
			_membreReceveurInfo.m_bStatique=false;
			_membreReceveurInfo.m_strNomMembreWL="_NumeroVersionDispo";
			_membreReceveurInfo.m_bSerialisable=true;
			_membreReceveurInfo.m_strNomSerialisation=null;
			_membreReceveurInfo.m_strMapping=null;
			_membreReceveurInfo.m_nOptCopie=0;
			_membreReceveurInfo.m_nOptCopieEltTableau=0;
			_membreReceveurInfo.m_bAssocie=false;
			_membreReceveurInfo.m_bCleUnique=false;
			return true;
			case 2:
			_membreReceveurInfo.m_refMembre=mWD__LienVersiondispo;
			_membreReceveurInfo.m_strNomMembre="mWD__LienVersiondispo";
			_membreReceveurInfo.m_bStatique=false;
			_membreReceveurInfo.m_strNomMembreWL="_LienVersiondispo";
			_membreReceveurInfo.m_bSerialisable=true;
			_membreReceveurInfo.m_strNomSerialisation=null;
			_membreReceveurInfo.m_strMapping=null;
			_membreReceveurInfo.m_nOptCopie=0;
			_membreReceveurInfo.m_nOptCopieEltTableau=0;
			_membreReceveurInfo.m_bAssocie=false;
			_membreReceveurInfo.m_bCleUnique=false;
			return true;
			default:
			return super.getMembreByIndex(_nIndex-3,_membreReceveurInfo);
		}
	}
	
	public static void init()
	{
		initDeclarationClasse(DESC);
		finDeclarationClasse();
	}
	
	protected void destructeur()
	{
	}
	
	public WDObjet fWD_renvoyerLienVersionDispo()
	{
		initExecMethodeClasse("RenvoyerLienVersionDispo");
		try
		{
			WDObjet strVersion=new WDChaineA();
			WDObjet strLigne=new WDChaineA();
			WDObjet nStart=new WDEntier4();
			try
			{
				if (WDAPINet.internetConnecte().getBoolean())
				{
					WDAPIHttp.HTTPTimeout(new WDEntier4(5000));
					if (WDAPIHttp.HTTPRequete(fWD_completeRepURL(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__DepotMisesAJour).opPlus("version/").getString()).getBoolean())
					{
						strVersion.setValeur(WDAPIHttp.HTTPDonneResultat(2));
						nStart.setValeur(1);
						strLigne.setValeur(WDAPIChaine.extraitChaine(strVersion,nStart.getInt(),new WDChaineA("href")));
						while (strLigne.opDiff("\u0004"))
						{
							if (WDAPIChaine.position(strLigne,new WDChaineA("ModuloTab"),1,4).opSup(0)&&WDAPIChaine.position(strLigne,new WDChaineA(".apk"),1,4).opSup(0))
							{
								return fWD_completeRepURL(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__DepotMisesAJour).opPlus("version/").opPlus(WDAPIChaine.extraitChaine(strLigne,2,WDAPIChaine.caract(34)));
							}
							nStart.opInc();
							strLigne.setValeur(WDAPIChaine.extraitChaine(strVersion,nStart.getInt(),new WDChaineA("href")));
						}
					}
				}
				return new WDChaineA("");
			}
			catch (WDErreurNonFatale e_cWDErreurNonFatale)
			{
				e_cWDErreurNonFatale.catch_GEN();
				return e_cWDErreurNonFatale.getValeurRetour();
			}
			catch (WDException e_cWDException)
			{
				e_cWDException.catch_GEN();
				return e_cWDException.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	public static WDObjet fWD_completeRepURL( WDObjet _vWD_p_strRep)
	{
		initExecMethodeStatiqueClasse("CompleteRepURL",DESC);
		try
		{
			if ((WDAPIChaine.droite(_vWD_p_strRep,1).opDiff("/")))
			{
				return _vWD_p_strRep.opPlus("/");
			}
			return _vWD_p_strRep;
		}
		catch (WDErreurNonFatale e_cWDErreurNonFatale)
		{
			e_cWDErreurNonFatale.catch_GEN();
			return e_cWDErreurNonFatale.getValeurRetour();
		}
		catch (WDException e_cWDException)
		{
			e_cWDException.catch_GEN();
			return e_cWDException.getValeurRetour();
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	public WDObjet fWD_nouvelleVersionDispo( WDObjet _vWD_p_strVersionApp)
	{
		initExecMethodeClasse("NouvelleVersionDispo");
		try
		{
			WDObjet strLienVersionDispo=new WDChaineA();
			WDObjet strVersionDispo=new WDChaineA();
			_vWD_p_strVersionApp=WDParametre.traiterParametre(_vWD_p_strVersionApp,(short)1,19,0);
			try
			{
				strLienVersionDispo.setValeur(fWD_renvoyerLienVersionDispo());
				if (strLienVersionDispo.opDiff(""))
				{
					strVersionDispo.setValeur(WDAPIChaine.extraitChaine(strLienVersionDispo,1,new WDChaineA("/"),1));
					strVersionDispo.setValeur(WDAPIChaine.remplace(WDAPIChaine.extraitChaine(strVersionDispo,2,new WDChaineA("_"),0),new WDChaineA(".apk"),new WDChaineA(""),4));
					if (strVersionDispo.opDiff("")&&strVersionDispo.opDiff("\u0004")&&GWDCC_VERSIONNING.fWD_versionSuperieureDisponible(_vWD_p_strVersionApp,strVersionDispo).getBoolean())
					{
						return strVersionDispo.opPlus("[|]").opPlus(strLienVersionDispo);
					}
				}
				return new WDChaineA("");
			}
			catch (WDErreurNonFatale e_cWDErreurNonFatale)
			{
				e_cWDErreurNonFatale.catch_GEN();
				return e_cWDErreurNonFatale.getValeurRetour();
			}
			catch (WDException e_cWDException)
			{
				e_cWDException.catch_GEN();
				return e_cWDException.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	public void fWD_backupBDD()
	{
		initExecMethodeClasse("BackupBDD");
		try
		{
			((GWDPPocketo_V2)(getProjet())).vWD_gJaugeOverallMax.setValeur(1);
			if (WDAPIThread.threadEtat("BACKUP_THREAD").opDiff(0))
			{
				WDAPIThread.threadExecute("BACKUP_THREAD",0,new WDChaineA("O_UPDATE.BackupBDD_Thread"));
			}
			while (WDAPIThread.threadEtat("BACKUP_THREAD").opEgal(0,0))
			{
				GWDCPProceduresGlobales.fWD_pG_GESTION_JAUGE();
			}
			GWDCPProceduresGlobales.fWD_pG_GESTION_JAUGE(new WDBooleen(true));
		}
		catch (WDErreurNonFatale e_cWDErreurNonFatale)
		{
			e_cWDErreurNonFatale.catch_GEN();
		}
		catch (WDException e_cWDException)
		{
			e_cWDException.catch_GEN();
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	public void fWD_restoreBDD(WDObjet _vWD_p_strRepBackupSource/*=""*/)
	{
		initExecMethodeClasse("RestoreBDD");
		try
		{
			_vWD_p_strRepBackupSource=WDParametre.traiterParametre(_vWD_p_strRepBackupSource,(short)1,19,0);
			try
			{
				((GWDPPocketo_V2)(getProjet())).vWD_gJaugeOverallMax.setValeur(1);
				if (WDAPIThread.threadEtat("RESTORE_THREAD").opDiff(0))
				{
					WDAPIThread.threadExecute("RESTORE_THREAD",0,new WDChaineA("O_UPDATE.RestoreBDD_Thread"),new WDObjet[]{_vWD_p_strRepBackupSource});
				}
				while (WDAPIThread.threadEtat("RESTORE_THREAD").opEgal(0,0))
				{
					GWDCPProceduresGlobales.fWD_pG_GESTION_JAUGE();
				}
				GWDCPProceduresGlobales.fWD_pG_GESTION_JAUGE(new WDBooleen(true));
			}
			catch (WDErreurNonFatale e_cWDErreurNonFatale)
			{
				e_cWDErreurNonFatale.catch_GEN();
			}
			catch (WDException e_cWDException)
			{
				e_cWDException.catch_GEN();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	public void fWD_restoreBDD()
	{
		fWD_restoreBDD(new WDChaineA(""));
	}
	
	public static WDObjet fWD_backupBDD_Thread()
	{
		initExecMethodeStatiqueClasse("BackupBDD_Thread",DESC);
		try
		{
			WDChaineA strListeFichier=new WDChaineA();
			WDObjet strRepDonnees=new WDChaineA();
			WDObjet strRepSauveg=new WDChaineA();
			IWDParcours parcoursVariable_strFichier=null;
			try
			{
				strRepDonnees.setValeur(WDAPIChaine.completeRep(WDAPIFichier.fRepDonnees().getString()));
				GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("");
				WDAPIHF.hFerme(new WDChaineA("*"));
				if ((GWDPPocketo_V2.getInstance().vWD_oParam.checkType(GWDCO_PARAM.class).mWD__RepBackup.opDiff("")))
				{
					if (!WDAPIFichier.fRepertoireExiste(GWDPPocketo_V2.getInstance().vWD_oParam.checkType(GWDCO_PARAM.class).mWD__RepBackup.getString()).getBoolean())
					{
						WDAPIFichier.fRepCree(GWDPPocketo_V2.getInstance().vWD_oParam.checkType(GWDCO_PARAM.class).mWD__RepBackup.getString());
					}
					strRepSauveg.setValeur(GWDPPocketo_V2.getInstance().vWD_oParam.checkType(GWDCO_PARAM.class).mWD__RepBackup.opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),"AAAA.MM.JJ")).opPlus("-").opPlus(WDAPIDate.heureVersChaine(WDAPIDate.heureSys(),"HH.MM.SS")).opPlus("/"));
					if (!WDAPIFichier.fRepertoireExiste(strRepSauveg.getString()).getBoolean())
					{
						if (!WDAPIFichier.fRepCree(strRepSauveg.getString()).getBoolean())
						{
							GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible de créer le répertoire des sauvegardes.");
							return new WDBooleen(false);
						}
					}
					GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Copie des fichiers hyperfile ..."),new WDEntier4(0),new WDEntier4(100));
					GWDCC_UTIL.fWD_ajouteSerie(strListeFichier,WDAPIFichier.fListeFichier(strRepDonnees.opPlus("*.fic").getString()),new WDChaineA("\r\n"));
					GWDCC_UTIL.fWD_ajouteSerie(strListeFichier,WDAPIFichier.fListeFichier(strRepDonnees.opPlus("*.mmo").getString()),new WDChaineA("\r\n"));
					GWDCC_UTIL.fWD_ajouteSerie(strListeFichier,WDAPIFichier.fListeFichier(strRepDonnees.opPlus("*.ndx").getString()),new WDChaineA("\r\n"));
					GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.setValeur(1);
					GWDPPocketo_V2.getInstance().vWD_gJaugeOverallMax.setValeur(WDAPIChaine.chaineOccurrence(strListeFichier,new WDChaineA("\r\n")).opPlus(1));
					try
					{
						parcoursVariable_strFichier=WDParcoursSousChaine.pourTout(new WDChaineA(),null,null,strListeFichier,"\r\n",2);
						while (parcoursVariable_strFichier.testParcours())
						{
							if (!WDAPIFichier.fCopieFichier(parcoursVariable_strFichier.getVariableParcours().getString(),strRepSauveg.opPlus("HyperFile/").opPlus(WDAPIFichier.fExtraitChemin(parcoursVariable_strFichier.getVariableParcours().getString(),12)).getString()).getBoolean())
							{
								WDAPITrace.trace(WDAPIVM.erreurInfo());
							}
							GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
						}
					}
					finally
					{
						if (parcoursVariable_strFichier!=null)
						parcoursVariable_strFichier.finParcours();
					}
					if (!WDAPIFichier.fCopieFichier(fWD_completeRepURL(WDAPIFichier.fRepExe()).opPlus("files/Pocketo_V2.ini").getString(),strRepSauveg.opPlus("Pocketo_V2.ini").getString()).getBoolean())
					{
						WDAPITrace.trace(WDAPIVM.erreurInfo());
					}
					return new WDBooleen(true);
				}
				GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible de localiser un emplacement de stockage externe.");
				return new WDBooleen(false);
			}
			catch (WDErreurNonFatale e_cWDErreurNonFatale)
			{
				e_cWDErreurNonFatale.catch_GEN();
				return e_cWDErreurNonFatale.getValeurRetour();
			}
			catch (WDException e_cWDException)
			{
				e_cWDException.catch_GEN();
				return e_cWDException.getValeurRetour();
			}
			finally
			{
				WDAPIHF.hOuvre(new WDChaineA("*"));
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	public static void fWD_restoreBDD_Thread( WDObjet _vWD_p_strRepSauvegarde)
	{
		initExecMethodeStatiqueClasse("RestoreBDD_Thread",DESC);
		try
		{
			WDObjet strCheminDestination=new WDChaineA();
			WDChaineA strListeFichier=new WDChaineA();
			WDChaineA strListeCopieOK=new WDChaineA();
			IWDParcours parcoursVariable_strFichier=null;
			try
			{
				strCheminDestination.setValeur(WDAPIChaine.completeRep(WDAPIFichier.fRepDonnees().getString()));
				GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Restauration en cours ..."),new WDEntier4(0),new WDEntier4(100));
				WDAPIFichier.fCopieFichier(fWD_completeRepURL(_vWD_p_strRepSauvegarde).opPlus("Pocketo_V2.ini").getString(),fWD_completeRepURL(WDAPIFichier.fRepExe()).opPlus("files/Pocketo_V2.ini").getString());
				WDAPIHF.hFerme(new WDChaineA("*"));
				GWDCC_UTIL.fWD_ajouteSerie(strListeFichier,WDAPIFichier.fListeFichier(_vWD_p_strRepSauvegarde.opPlus("/HyperFile/").opPlus("*.fic").getString()),new WDChaineA("\r\n"));
				GWDCC_UTIL.fWD_ajouteSerie(strListeFichier,WDAPIFichier.fListeFichier(_vWD_p_strRepSauvegarde.opPlus("/HyperFile/").opPlus("*.ndx").getString()),new WDChaineA("\r\n"));
				GWDCC_UTIL.fWD_ajouteSerie(strListeFichier,WDAPIFichier.fListeFichier(_vWD_p_strRepSauvegarde.opPlus("/HyperFile/").opPlus("*.mmo").getString()),new WDChaineA("\r\n"));
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.setValeur(0);
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallMax.setValeur(WDAPIChaine.chaineOccurrence(strListeFichier,new WDChaineA("\r\n")).opPlus(1));
				try
				{
					parcoursVariable_strFichier=WDParcoursSousChaine.pourTout(new WDChaineA(),null,null,strListeFichier,"\r\n",2);
					while (parcoursVariable_strFichier.testParcours())
					{
						if (WDAPIFichier.fCopieFichier(parcoursVariable_strFichier.getVariableParcours().getString(),strCheminDestination.opPlus(WDAPIFichier.fExtraitChemin(parcoursVariable_strFichier.getVariableParcours().getString(),12)).getString()).getBoolean())
						{
							GWDCC_UTIL.fWD_ajouteSerie(strListeCopieOK,parcoursVariable_strFichier.getVariableParcours(),new WDChaineA("\r\n"));
						}
						else
						{
							WDAPIDialogue.erreur(new WDChaineA("Impossible de copier <").opPlus(parcoursVariable_strFichier.getVariableParcours()).opPlus("> : ").opPlus(WDAPIVM.erreurInfo(1)).getString());
						}
						GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
					}
				}
				finally
				{
					if (parcoursVariable_strFichier!=null)
					parcoursVariable_strFichier.finParcours();
				}
			}
			catch (WDErreurNonFatale e_cWDErreurNonFatale)
			{
				e_cWDErreurNonFatale.catch_GEN();
			}
			catch (WDException e_cWDException)
			{
				e_cWDException.catch_GEN();
			}
			finally
			{
				WDAPIHF.hOuvre(new WDChaineA("*"));
				GWDCPProceduresGlobales.fWD_pG_CHARGE_CONFIGURATION();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	public int getModeContexteHF()
	{
		return 1;
	}
	
}
