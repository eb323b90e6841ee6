package fr.talrinex.abelium.moduloTab.wdgen;

/**
 * <p>Classe correspondant aux objets "GWDCO_SOCKET_CLIENT".</p>
 */
public class GWDCO_SOCKET_CLIENT extends fr.pcsoft.wdjava.core.poo.WDClasse
{
	public fr.pcsoft.wdjava.core.WDObjet mWD__Erreur = new fr.pcsoft.wdjava.core.types.WDChaineA();
	
	
	/**
	 * <p>Implémentation de la méthode "GWDCO_SOCKET_CLIENT.SynchronisePlanningsActivite".</p>
	 *
	 * <p>Synchronisation des plannings d'activité.</p>
	 *
	 * @return Booléen.
	 */
	public fr.pcsoft.wdjava.core.WDObjet fWD_synchronisePlanningsActivite()
	{
		// Every initExecMethodeClasse call is paired with the finExecMethodeClasse in the finally
		// block, so each return path below still closes the method context.
		initExecMethodeClasse("SynchronisePlanningsActivite");
		try
		{
			// varCRC carries the local control data sent to the server; varTransfert3 receives the
			// server's reply holding the updates.
			fr.pcsoft.wdjava.core.WDObjet varCRC = new fr.pcsoft.wdjava.core.types.WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet varTransfert3 = new fr.pcsoft.wdjava.core.types.WDChaineA();
			
			try
			{
				// The overall gauge counter is bumped once per protocol step. An early return
				// skips the remaining increments, so the counter shows how far the exchange got.
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
				
				GWDCPProceduresGlobales.fWD_pG_JAUGE(new fr.pcsoft.wdjava.core.types.WDChaineA("Initialisation de la mise à jour des plannings d'activités..."),new fr.pcsoft.wdjava.core.types.WDEntier4(0),new fr.pcsoft.wdjava.core.types.WDEntier4(100));
				// Unlike the activity and activity-day exchanges, this one does not wait for an
				// ATTENTE_ confirmation from the server. The CRC is sent right after the command
				// is accepted.
				if(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(new fr.pcsoft.wdjava.core.types.WDChaineA("SYNCHRO_PLANNINGS_ACTIVITES")).getBoolean())
				{
					GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
					
					GWDCPProceduresGlobales.fWD_pG_JAUGE(new fr.pcsoft.wdjava.core.types.WDChaineA("Contrôle des plannings d'activités..."),new fr.pcsoft.wdjava.core.types.WDEntier4(0),new fr.pcsoft.wdjava.core.types.WDEntier4(100));
					
					// The control data is computed over PRESENCES_ACTIVITE keyed on
					// IDPRESENCES_ACTIVITE, so the server can work out which rows differ and reply
					// with only those.
					varCRC.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new fr.pcsoft.wdjava.core.types.WDChaineA("Contrôle des plannings d'activités..."),new fr.pcsoft.wdjava.core.types.WDChaineA("PRESENCES_ACTIVITE"),new fr.pcsoft.wdjava.core.types.WDChaineA("IDPRESENCES_ACTIVITE")));
					
					GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
					if(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(varCRC,new fr.pcsoft.wdjava.core.types.WDChaineA("Envoi des données de contrôle des plannings d'activité ...")).getBoolean())
					{
						GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
						
						GWDCPProceduresGlobales.fWD_pG_JAUGE(new fr.pcsoft.wdjava.core.types.WDChaineA("Attente des mises à jour du planning d'activités..."),new fr.pcsoft.wdjava.core.types.WDEntier4(0),new fr.pcsoft.wdjava.core.types.WDEntier4(100));
						
						// The reply is awaited with a 1000 timeout, much longer than the 30 used
						// for the short confirmations, because it carries the full set of updates.
						varTransfert3.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new fr.pcsoft.wdjava.core.types.WDEntier4(1000),new fr.pcsoft.wdjava.core.types.WDChaineA("Réception des mises à jour du planning d'activités...")));
						
						// An empty reply means nothing was received, so it counts as a failure.
						// This is distinct from the explicit NO_DATA marker checked below.
						if(varTransfert3.opEgal("", 0))
						{
							// The error text is stored on the shared socket object held by
							// GWDPPocketo_V2, not necessarily on this instance. Callers read it
							// from there after a false return.
							GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour du planning d'activités n'ont pas pu être récupérées.");
							return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
						} // fin si
						
						GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
						
						GWDCPProceduresGlobales.fWD_pG_JAUGE(new fr.pcsoft.wdjava.core.types.WDChaineA("Mise à jour des plannings d'activités..."),new fr.pcsoft.wdjava.core.types.WDEntier4(0),new fr.pcsoft.wdjava.core.types.WDEntier4(100));
						// NO_DATA means the server found nothing to change. The method still
						// returns true without touching the local file.
						if(varTransfert3.opDiff("NO_DATA"))
						{
							GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierPresencesActivite(varTransfert3);
						} // fin si
						
						return(new fr.pcsoft.wdjava.core.types.WDBooleen(true));
					}
					else
					{
						GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des plannings d'activités au serveur.");
						return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
					} // fin si
				}
				else
				{
					GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible de débuter la synchronisation des plannings d'activités.");
					return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
				} // fin si
				
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale | fr.pcsoft.wdjava.core.erreur.WDException che)
			{
				// Non-fatal errors and WD exceptions are handled by the framework, and whatever
				// return value it sets is passed back instead of a boolean built here.
				che.catch_GEN();
				return(che.getValeurRetour());
			}
			
		}
		finally
		{
			finExecMethodeClasse();
		}
		
	}
	
	
	/**
	 * <p>Implémentation de la méthode "GWDCO_SOCKET_CLIENT.SynchroniseActivites".</p>
	 *
	 * <p>Synchronisation des activités.</p>
	 *
	 * @return Booléen.
	 */
	public fr.pcsoft.wdjava.core.WDObjet fWD_synchroniseActivites()
	{
		initExecMethodeClasse("SynchroniseActivites");
		try
		{
			fr.pcsoft.wdjava.core.WDObjet varCRC = new fr.pcsoft.wdjava.core.types.WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet varTransfert3 = new fr.pcsoft.wdjava.core.types.WDChaineA();
			
			try
			{
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
				
				GWDCPProceduresGlobales.fWD_pG_JAUGE(new fr.pcsoft.wdjava.core.types.WDChaineA("Initialisation de la mise à jour des activités"),new fr.pcsoft.wdjava.core.types.WDEntier4(0),new fr.pcsoft.wdjava.core.types.WDEntier4(100));
				// Protocol order: command, server confirmation, CRC, then update reply. The server
				// expects the steps in this order, so none can be reordered or skipped.
				if(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(new fr.pcsoft.wdjava.core.types.WDChaineA("SYNCHRO_ACTIVITES")).getBoolean())
				{
					// The server must answer exactly ATTENTE_SYNCHRO_ACTIVITES within the 30
					// timeout. Any other reply, including an empty one, aborts before the CRC is
					// computed.
					if(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new fr.pcsoft.wdjava.core.types.WDEntier4(30)).opDiff("ATTENTE_SYNCHRO_ACTIVITES"))
					{
						GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Le serveur n'a pas confirmé qu'il était en attente de synchronisation.");
						return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
					} // fin si
					
					GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
					
					GWDCPProceduresGlobales.fWD_pG_JAUGE(new fr.pcsoft.wdjava.core.types.WDChaineA("Contrôle des activités..."),new fr.pcsoft.wdjava.core.types.WDEntier4(0),new fr.pcsoft.wdjava.core.types.WDEntier4(100));
					
					// The control data covers the ACTIVITE file keyed on IDACTIVITE.
					varCRC.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new fr.pcsoft.wdjava.core.types.WDChaineA("Contrôle des activités..."),new fr.pcsoft.wdjava.core.types.WDChaineA("ACTIVITE"),new fr.pcsoft.wdjava.core.types.WDChaineA("IDACTIVITE")));
					
					GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
					if(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(varCRC,new fr.pcsoft.wdjava.core.types.WDChaineA("Envoi des données de contrôle des activités ...")).getBoolean())
					{
						GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
						
						GWDCPProceduresGlobales.fWD_pG_JAUGE(new fr.pcsoft.wdjava.core.types.WDChaineA("Attente des mises à jour des activités..."),new fr.pcsoft.wdjava.core.types.WDEntier4(0),new fr.pcsoft.wdjava.core.types.WDEntier4(100));
						
						varTransfert3.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new fr.pcsoft.wdjava.core.types.WDEntier4(1000),new fr.pcsoft.wdjava.core.types.WDChaineA("Réception des mises à jour des activités...")));
						
						// An empty reply is a failure, while NO_DATA below is a successful
						// exchange with nothing to apply.
						if(varTransfert3.opEgal("", 0))
						{
							GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des activités n'ont pas pu être récupérées.");
							return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
						} // fin si
						
						GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
						
						GWDCPProceduresGlobales.fWD_pG_JAUGE(new fr.pcsoft.wdjava.core.types.WDChaineA("Mise à jour des activités..."),new fr.pcsoft.wdjava.core.types.WDEntier4(0),new fr.pcsoft.wdjava.core.types.WDEntier4(100));
						// The update payload is applied only when the server did not send the
						// NO_DATA marker.
						if(varTransfert3.opDiff("NO_DATA"))
						{
							GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierActivite(varTransfert3);
						} // fin si
						
						return(new fr.pcsoft.wdjava.core.types.WDBooleen(true));
					}
					else
					{
						GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des activités au serveur.");
						return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
					} // fin si
				}
				else
				{
					GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible de débuter la synchronisation des activités.");
					return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
				} // fin si
				
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale | fr.pcsoft.wdjava.core.erreur.WDException che)
			{
				che.catch_GEN();
				return(che.getValeurRetour());
			}
			
		}
		finally
		{
			finExecMethodeClasse();
		}
		
	}
	
	
	/**
	 * <p>Implémentation de la méthode "GWDCO_SOCKET_CLIENT.SynchroniseJoursActivites".</p>
	 *
	 * <p>Synchronisation des jours activités.</p>
	 *
	 * @return Booléen.
	 */
	public fr.pcsoft.wdjava.core.WDObjet fWD_synchroniseJoursActivites()
	{
		initExecMethodeClasse("SynchroniseJoursActivites");
		try
		{
			fr.pcsoft.wdjava.core.WDObjet varCRC = new fr.pcsoft.wdjava.core.types.WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet varTransfert3 = new fr.pcsoft.wdjava.core.types.WDChaineA();
			
			try
			{
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
				
				GWDCPProceduresGlobales.fWD_pG_JAUGE(new fr.pcsoft.wdjava.core.types.WDChaineA("Initialisation de la mise à jour des jours activités"),new fr.pcsoft.wdjava.core.types.WDEntier4(0),new fr.pcsoft.wdjava.core.types.WDEntier4(100));
				// The command sent is SYNCHRO_JOURS_ACTIVITE (singular ACTIVITE), and the
				// confirmation awaited below uses the same spelling. Both must match the server
				// exactly.
				if(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(new fr.pcsoft.wdjava.core.types.WDChaineA("SYNCHRO_JOURS_ACTIVITE")).getBoolean())
				{
					// The server must answer exactly ATTENTE_SYNCHRO_JOURS_ACTIVITE within the 30
					// timeout, or the exchange stops here with false.
					if(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new fr.pcsoft.wdjava.core.types.WDEntier4(30)).opDiff("ATTENTE_SYNCHRO_JOURS_ACTIVITE"))
					{
						GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Le serveur n'a pas confirmé qu'il était en attente de synchronisation.");
						return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
					} // fin si
					
					GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
					
					GWDCPProceduresGlobales.fWD_pG_JAUGE(new fr.pcsoft.wdjava.core.types.WDChaineA("Contrôle des jours activités..."),new fr.pcsoft.wdjava.core.types.WDEntier4(0),new fr.pcsoft.wdjava.core.types.WDEntier4(100));
					
					// The control data covers JOURS_ACTIVITE keyed on IDJOURS_ACTIVITE.
					varCRC.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new fr.pcsoft.wdjava.core.types.WDChaineA("Contrôle des jours activités..."),new fr.pcsoft.wdjava.core.types.WDChaineA("JOURS_ACTIVITE"),new fr.pcsoft.wdjava.core.types.WDChaineA("IDJOURS_ACTIVITE")));
					
					GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
					if(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(varCRC,new fr.pcsoft.wdjava.core.types.WDChaineA("Envoi des données de contrôle des jours activités ...")).getBoolean())
					{
						GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
						
						GWDCPProceduresGlobales.fWD_pG_JAUGE(new fr.pcsoft.wdjava.core.types.WDChaineA("Attente des mises à jour des jours activités..."),new fr.pcsoft.wdjava.core.types.WDEntier4(0),new fr.pcsoft.wdjava.core.types.WDEntier4(100));
						
						varTransfert3.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new fr.pcsoft.wdjava.core.types.WDEntier4(1000),new fr.pcsoft.wdjava.core.types.WDChaineA("Réception des mises à jour des jours activités...")));
						
						// An empty reply is a failure, whereas NO_DATA counts as success with
						// nothing to apply.
						if(varTransfert3.opEgal("", 0))
						{
							GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des jours activités n'ont pas pu être récupérées.");
							return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
						} // fin si
						
						GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
						
						GWDCPProceduresGlobales.fWD_pG_JAUGE(new fr.pcsoft.wdjava.core.types.WDChaineA("Mise à jour des jours activités..."),new fr.pcsoft.wdjava.core.types.WDEntier4(0),new fr.pcsoft.wdjava.core.types.WDEntier4(100));
						if(varTransfert3.opDiff("NO_DATA"))
						{
							GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierJoursActivite(varTransfert3);
						} // fin si
						
						return(new fr.pcsoft.wdjava.core.types.WDBooleen(true));
					}
					else
					{
						GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des jours activités au serveur.");
						return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
					} // fin si
				}
				else
				{
					GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible de débuter la synchronisation des jours activités.");
					return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
				} // fin si
				
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale | fr.pcsoft.wdjava.core.erreur.WDException che)
			{
				che.catch_GEN();
				return(che.getValeurRetour());
			}
			
		}
		finally
		{
			finExecMethodeClasse();
		}
		
	}
	
	
	/**
	 * <p>Implémentation de la méthode "GWDCO_SOCKET_CLIENT.MajFichierJoursActivite".</p>
	 *
	 * <p>Mise à jour du fichier JOURS_ACTIVITE.</p>
	 *
	 * @param pDonnees Données HF
	 */
	public void fWD_majFichierJoursActivite(fr.pcsoft.wdjava.core.WDObjet pDonnees)
	{
		initExecMethodeClasse("MajFichierJoursActivite");
		try
		{
			fr.pcsoft.wdjava.core.WDVarNonAllouee parmRef = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
			
			fr.pcsoft.wdjava.core.WDObjet i1 = new fr.pcsoft.wdjava.core.types.WDEntier4();
			fr.pcsoft.wdjava.core.WDObjet glMaxi = new fr.pcsoft.wdjava.core.types.WDEntier4();
			
			try
			{
				// This is a two-dimensional string array that starts empty and is filled from the
				// payload.
				fr.pcsoft.wdjava.core.WDObjet glTMPMajJourAct = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(2,new int[]{0, 0},0,19,0);
				// Rows in the payload are separated by "[-]" and columns by "[|]". The column
				// order is fixed by the server and must match the field assignments below.
				fr.pcsoft.wdjava.api.WDAPITableau.chaineVersTableau(pDonnees,glTMPMajJourAct,"[-]","[|]");
				// glMaxi is the upper bound of the row loop, which runs from 1 to glMaxi inclusive
				// using 1-based indices. An empty payload gives no iterations.
				glMaxi.setValeur(fr.pcsoft.wdjava.api.WDAPITableau.tableauInfo(glTMPMajJourAct,8));
				i1.setValeur(1);
				while(i1.opInfEgal(glMaxi))
				{
					// Colonne 1 : action, colonne 2 : identifiant, colonnes suivantes : rubriques
					if(glTMPMajJourAct.get(i1).get(1).opEgal("SUPPRIMER", 0))
					{
						// A SUPPRIMER row deletes the record found by its identifier in column 2.
						// If no record matches, a message is shown and processing continues with
						// the next row instead of stopping.
						if(fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idjours_activite"),glTMPMajJourAct.get(i1).get(2)).getBoolean())
						{
							fr.pcsoft.wdjava.api.WDAPIHF.hSupprime(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite"));
						}
						else
						{
							fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Impossible de supprimer le jour activité ayant pour ID : ").opPlus(glTMPMajJourAct.get(i1).get(2)).opPlus("\r\n").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreurInfo(1)).getString());
						} // fin si
					}
					else
					{
						// Rows whose action is not SUPPRIMER, AJOUTER or MODIFIER are skipped
						// silently, though the gauge still advances for them.
						if(glTMPMajJourAct.get(i1).get(1).opEgal("AJOUTER", 0) || glTMPMajJourAct.get(i1).get(1).opEgal("MODIFIER", 0))
						{
							if(glTMPMajJourAct.get(i1).get(1).opEgal("AJOUTER", 0))
							{
								// hRaz clears the record buffer so that values left over from an
								// earlier row or read do not leak into the new record.
								fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite"));
							}
							else
							{
								// For MODIFIER, the existing record is loaded by its identifier so
								// that the assignments below overwrite it in place.
								fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idjours_activite"),(glTMPMajJourAct.get(i1).get(2)));
							} // fin si
							
							// Columns 2 to 17 map one-to-one onto the fields, including the
							// identifier and the crc. Adding or moving a server column shifts
							// every field after it.
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("idjours_activite").setValeur(glTMPMajJourAct.get(i1).get(2));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("date_da").setValeur(glTMPMajJourAct.get(i1).get(3));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("jour_exclu_bo").setValeur(glTMPMajJourAct.get(i1).get(4));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("nbplacemaxi_en").setValeur(glTMPMajJourAct.get(i1).get(5));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("prix_mo").setValeur(glTMPMajJourAct.get(i1).get(6));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("automatique_bo").setValeur(glTMPMajJourAct.get(i1).get(7));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("matin_bo").setValeur(glTMPMajJourAct.get(i1).get(8));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("apresmidi_bo").setValeur(glTMPMajJourAct.get(i1).get(9));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("debut_he").setValeur(glTMPMajJourAct.get(i1).get(10));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("fin_he").setValeur(glTMPMajJourAct.get(i1).get(11));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("codegroupe_ch").setValeur(glTMPMajJourAct.get(i1).get(12));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("idrubriqueplanning").setValeur(glTMPMajJourAct.get(i1).get(13));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("idbaremes").setValeur(glTMPMajJourAct.get(i1).get(14));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("idactivite").setValeur(glTMPMajJourAct.get(i1).get(15));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("idperiode").setValeur(glTMPMajJourAct.get(i1).get(16));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("crc").setValeur(glTMPMajJourAct.get(i1).get(17));
							
							// The AJOUTER/MODIFIER choice is checked again here because the buffer
							// is filled the same way for both actions, and only the final write
							// differs.
							if(glTMPMajJourAct.get(i1).get(1).opEgal("AJOUTER", 0))
							{
								fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite"));
							}
							else
							{
								fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite"));
							} // fin si
						} // fin si
					} // fin si
					
					// The gauge shows row progress. For example, with i1 = 5 and glMaxi = 20, the
					// label gets the percentage from fWD_pG_POURCENTAGE and the bar gets 5 of 20.
					GWDCPProceduresGlobales.fWD_pG_JAUGE(new fr.pcsoft.wdjava.core.types.WDChaineA("Mise à jour des jours activités... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(i1,glMaxi)).opPlus(")"),i1,glMaxi);
					
					i1.opInc();
				} // fin tant que
				
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale | fr.pcsoft.wdjava.core.erreur.WDException che)
			{
				// On a framework error the remaining rows are abandoned. Rows already written stay
				// written, because nothing here undoes them.
				che.catch_GEN();
				return;
			}
			
		}
		finally
		{
			finExecMethodeClasse();
		}
		
	}
	
	
}
