package fr.talrinex.abelium.moduloTab.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPISocket;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Client side of a socket transfer over the channel named "SOCKET". mWD__Erreur holds the last
 * send error message set by fWD_socketEnvoie.
 */
public class GWDCO_SOCKET_CLIENT extends WDClasse
{
	public WDObjet mWD__Erreur =  new WDChaineA();
	
	/**
	 * Builds one string from every dossier_inscription record, read in iddossier_inscription
	 * order. Each entry is id[|]crc and entries are separated by [RC], for example
	 * "12[|]A1[RC]13[|]B2". Returns "NO_DATA" when the file has no records.
	 */
	public WDObjet fWD_calculeCRCFichierEnfants()
	{
		initExecMethodeClasse("CalculeCRCFichierEnfants");
		try 
		{
			WDObjet wTMP_CRCInscriptions =  new WDChaineA();
			WDObjet wTMP_Compteur =  new WDEntier4();
			WDObjet wTMP_Recap =  new WDChaineA();
			WDVarNonAllouee wVID = WDVarNonAllouee.ref;
			WDObjet wTMP_NbEnr =  new WDEntier4();
			 
			try
			{
				// *** CHERCHE VERSIONS INSCRIPTION ...
				
				WDTableauSimple wTW_LISTEINSCRIPTION = new WDTableauSimple(1,new int[]{0},0,19  ,0);
				wTMP_NbEnr.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription")));
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription"),WDAPIHF.getRubriqueSansCasseNiAccent("iddossier_inscription"));
				while ( ! WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription")).getBoolean() )
				{
					wTMP_Compteur.opInc();
					// The progress gauge is refreshed only every 50 records, so the display stays
					// cheap on large files.
					if((wTMP_Compteur.opMod(50)).opEgal(0, 0))
					{
						GWDCPProceduresGlobales.fWD_pG_JAUGE(((new WDChaineA("Contrôle des inscriptions ... (")).opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(wTMP_Compteur, wTMP_NbEnr)).opPlus(")")), wTMP_Compteur, wTMP_NbEnr);
					}
									
					// Recap is empty for the first record and "[RC]" afterwards. Because of this
					// the separator goes before every entry except the first, and the array is
					// joined with "".
					WDAPITableau.tableauAjoute(wTW_LISTEINSCRIPTION, ((wTMP_Recap.opPlus(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("iddossier_inscription"))).opPlus("[|]")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("crc")));
									
					wTMP_Recap.setValeur("[RC]");
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription"),WDAPIHF.getRubriqueSansCasseNiAccent("iddossier_inscription"));
				}
				wTMP_CRCInscriptions.setValeur(WDAPITableau.tableauVersChaine(wTW_LISTEINSCRIPTION, ""));							
				 
				// *** RETOUR ...
				if( ! wTMP_CRCInscriptions.opEgal("",0))
				{
					// Tout s'est bien passé (inscriptions):
					return wTMP_CRCInscriptions;
				}
				else
				{
					// Aucun résultat trouvé (inscriptions):
					return new WDChaineA("NO_DATA");								
				}
			}
			catch(WDErreurNonFatale e){e.catch_GEN();return e.getValeurRetour();} catch(WDException e){e.catch_GEN();return e.getValeurRetour();}
			
		}
		finally {finExecMethodeClasse();}
	}
	
	/**
	 * Sends a payload and returns true on success or false on failure. A payload shorter than
	 * BlockSize goes as a header frame plus one data frame. Otherwise it goes as a header, then
	 * acknowledged blocks, then the encoded "FIN" frame. The header's first comma field is the
	 * type that fWD_socketRecoit checks: S, SZ, B or BZ.
	 */
	public WDObjet fWD_socketEnvoie(WDObjet vD_SourceRecords, WDObjet p_LibelleJauge)
	{		
		initExecMethodeClasse("SocketEnvoie");
		try 
		{
			WDObjet wTMP_ErreurEnvoie =  new WDBooleen();
			WDObjet wTMP_Fin =  new WDEntier4();
			WDObjet wTMP_Debut =  new WDEntier4();
			WDObjet wTMP_BlockSize =  new WDEntier4();
			WDObjet wTMP_SplitTrame =  new WDChaineA();
			WDObjet wTMP_Donnees =  new WDChaineA();
			WDObjet wTMP_TrameEntete =  new WDChaineA();
			WDObjet wTMP_TrameFin =  new WDChaineA();
			WDObjet wTMP_TrameReceptionClient =  new WDChaineA();
			WDObjet wLibelle = WDParametre.traiterParametre(p_LibelleJauge, 2, 19, 0);
		 
			try
			{
				wTMP_ErreurEnvoie.setValeur(false);
				wTMP_Debut.setValeur(1);
				wTMP_BlockSize.setValeur(4096);
				wTMP_TrameEntete.setValeur("");
				wTMP_TrameFin.setValeur(GWDCPProceduresGlobales.fWD_pG_ENCODE64(new WDChaineA("FIN")  ));
	
				// Garde la version compressée si elle est plus courte que la version encodée
				wTMP_Donnees.setValeur(GWDCPProceduresGlobales.fWD_pG_COMPRESS(vD_SourceRecords));
				// The compressed form is kept only when it is strictly shorter than the base64
				// form. The "Z" suffix tells the receiver to decompress instead of decoding.
				if((WDAPIChaine.taille(wTMP_Donnees)).opInf(WDAPIChaine.taille(GWDCPProceduresGlobales.fWD_pG_ENCODE64(vD_SourceRecords))))
				{
					wTMP_TrameEntete.opPlusEgal("Z");
				}
				else
				{
					wTMP_Donnees.setValeur(GWDCPProceduresGlobales.fWD_pG_ENCODE64(vD_SourceRecords));
				}
				
				// A payload of exactly BlockSize characters is not smaller than BlockSize, so it
				// takes the multi-block path.
				if((WDAPIChaine.taille(wTMP_Donnees)).opInf(wTMP_BlockSize))
				{
					// Envoie direct ...
					wTMP_TrameEntete.setValeur(GWDCPProceduresGlobales.fWD_pG_ENCODE64(((new WDChaineA("S" )).opPlus(wTMP_TrameEntete))));
					
					// *** ENVOIE
					// Entête d'annonce puis trame simple ...
					if(! WDAPISocket.socketEcrit("SOCKET", wTMP_TrameEntete).getBoolean())
					{
						// Single-frame write failures return false without setting mWD__Erreur.
						return new WDBooleen(false) ;
					}
					
					if(! WDAPISocket.socketEcrit("SOCKET", wTMP_Donnees).getBoolean())
					{
						return new WDBooleen(false) ;
					}
					
					// *** AFFICHE % ...
					if(wLibelle.opDiff("") )
					{
						GWDCPProceduresGlobales.fWD_pG_JAUGE((wLibelle.opPlus(" (100%)")), new WDEntier4(100), new WDEntier4(100));
					}
					
					return new WDBooleen(true) ;
				}
				else
				{
					// Envoie multiple ...
					
					// *** ENVOIE L'ENTETE MULTIPLE					
					wTMP_Fin.setValeur(WDAPIChaine.taille(wTMP_Donnees));
					
					// Type de trame, taille totale de l'envoie, puis taille des paquets
					wTMP_TrameEntete.setValeur(GWDCPProceduresGlobales.fWD_pG_ENCODE64((((((new WDChaineA("B" )).opPlus(wTMP_TrameEntete)).opPlus(",")).opPlus(wTMP_Fin)).opPlus(",")).opPlus(wTMP_BlockSize)));
					// The multi-block header is "B" or "BZ", then the total length, then the block
					// size, for example "BZ,10000,4096". The receiver reads fields 2 and 3 for
					// progress display only.
					if(! WDAPISocket.socketEcrit("SOCKET", wTMP_TrameEntete).getBoolean())
					{
						return new WDBooleen(false) ;
					}
					
					// *** ENVOIE LES PAQUETS					
					while (wTMP_Debut.opInf(wTMP_Fin) )
					{
						// The slice runs from Debut to Debut+BlockSize as passed to the extraction
						// call.
						wTMP_SplitTrame.setValeur(wTMP_Donnees.extraireSousElement(wTMP_Debut.getInt(),wTMP_Debut.opPlus(wTMP_BlockSize).getInt()));
						
						// *** AFFICHE % ...
						if(wLibelle.opDiff("") )
						{
							GWDCPProceduresGlobales.fWD_pG_JAUGE((((wLibelle.opPlus(" (")).opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(wTMP_Debut, wTMP_Fin))).opPlus(")")), wTMP_Debut, wTMP_Fin);
						}
						
						if(! WDAPISocket.socketEcrit("SOCKET", wTMP_SplitTrame).getBoolean() )
						{
							mWD__Erreur.setValeur("Méthode SocketEnvoie : Impossible d'envoyer le bloc au client.");
							wTMP_ErreurEnvoie.setValeur(true);
							break;
						}
						
						// *** ATTEND CONFIRMATION					
						for(int wVID_i=0;wVID_i<20 ; wVID_i++)
						{
							wTMP_TrameReceptionClient.setValeur(WDAPISocket.socketLit("SOCKET", false, new WDEntier4(500)));
							if( wTMP_TrameReceptionClient.opDiff("") )break;
						}
						
						// The client must answer each block with base64 "TRAME_RECUE". Anything
						// else, including silence after all retries, stops the transfer.
						if( GWDCPProceduresGlobales.fWD_pG_DECODE64(wTMP_TrameReceptionClient).opDiff("TRAME_RECUE") )
						{
							mWD__Erreur.setValeur("Méthode SocketEnvoie : Impossible d'obtenir confirmation de réception du bloc par le client.");
							wTMP_ErreurEnvoie.setValeur(true);
							break;
						}
							
						// Point suivant
						wTMP_Debut.opPlusEgal(wTMP_BlockSize.opPlus(1));
						
					}
					
					// *** AFFICHE % ...
					if(wLibelle.opDiff("") )
					{
						// The 100% gauge is shown even when the loop stopped on an error.
						GWDCPProceduresGlobales.fWD_pG_JAUGE((wLibelle.opPlus(" (100%)")), new WDEntier4(100), new WDEntier4(100));
					}
					
					// *** ENVOIE LE TOP DE FIN
					if(! WDAPISocket.socketEcrit("SOCKET", wTMP_TrameFin).getBoolean())
					{
						mWD__Erreur.setValeur("Méthode SocketEnvoie : Impossible d'envoyer la trame de clôture de transfert.");
						wTMP_ErreurEnvoie.setValeur(true);
					}
					
				}
				// Returns true only if no block, acknowledgement or closing frame failed.
				return new WDBooleen(! wTMP_ErreurEnvoie.getBoolean() );
			}
			catch(WDErreurNonFatale e){e.catch_GEN();return e.getValeurRetour();} catch(WDException e){e.catch_GEN();return e.getValeurRetour();}
		}
		finally {finExecMethodeClasse();}
	}
	
	public WDObjet fWD_socketEnvoie(WDObjet vD_SourceRecords)
	{
		return fWD_socketEnvoie(vD_SourceRecords, new WDChaineA(""));
	}
	
	/**
	 * Receives a payload sent in the format of fWD_socketEnvoie. Returns the decoded or
	 * decompressed text, or "" when a frame times out or no block arrives. Each wait is Max_Try*2
	 * reads of 500 ms, about Max_Try seconds. Max_Try 0 means no read is attempted, so "" is
	 * returned at once.
	 */
	public WDObjet fWD_socketRecoit(WDObjet pMAX_Try, WDObjet p_LibelleJauge)
	{		
		initExecMethodeClasse("SocketRecoit");
		try 
		{
			WDVarNonAllouee wVID = WDVarNonAllouee.ref;
			WDObjet wTMP_DataRecuesSMALL =  new WDChaineA();
			WDObjet wTMP_DataRecuesSMALL_SPLIT =  new WDChaineA();
			WDObjet wTMP_DataTailleFinale =  new WDEntier4();
			WDObjet wTMP_DataTailleBlock =  new WDEntier4();
			WDObjet wTMP_Position =  new WDEntier4();
			WDObjet wTMP_TrameReceptionServeur =  new WDChaineA();
			WDObjet wTMP_TrameConfirmationServeur =  new WDChaineA();
			WDObjet wMax_Try = WDParametre.traiterParametre(pMAX_Try, 1, 8, 0);
			WDObjet wLibelle = WDParametre.traiterParametre(p_LibelleJauge, 2, 19, 0);
			 
			try
			{
				// *** ATTEND L'ANNONCE DU SERVEUR
				WDTableauSimple wTW_TMP_RecupBloc = new WDTableauSimple(1,new int[]{0},0,19 ,0);
				// This is the acknowledgement the sender expects after every block, encoded once
				// and reused.
				wTMP_TrameConfirmationServeur.setValeur(GWDCPProceduresGlobales.fWD_pG_ENCODE64(new WDChaineA("TRAME_RECUE")));
				
				for(int wVID_i=0;wVID_i<(wMax_Try.opMult(2)).getInt() ; wVID_i++)
				{
					wTMP_TrameReceptionServeur.setValeur(WDAPISocket.socketLit("SOCKET", false, new WDEntier4(500))  );
					if( wTMP_TrameReceptionServeur.opDiff("") )break;
				}
				
				// Vérification première annonce serveur
				if( wTMP_TrameReceptionServeur.opEgal("",0))
				{
					return new WDChaineA("") ;
				}
				else
				{
					wTMP_TrameReceptionServeur.setValeur(GWDCPProceduresGlobales.fWD_pG_DECODE64(wTMP_TrameReceptionServeur));
				}
				
				// Analyse l'annonce et réceptionne le bloc
				WDObjet wTMP_Type = WDAPIChaine.extraitChaine(wTMP_TrameReceptionServeur, 1, new WDChaineA(","));
				
				// Only the first comma field of the decoded header selects the mode. For S/SZ the
				// next frame is the whole payload and is not acknowledged.
				if( (wTMP_Type.opEgal("S",0))||(wTMP_Type.opEgal("SZ",0)))
				{
					// RECEPTION PETIT
					// Réceptionne les data
					for(int wVID_i=0;wVID_i<(wMax_Try.opMult(2)).getInt() ; wVID_i++)
					{
						wTMP_DataRecuesSMALL.setValeur(WDAPISocket.socketLit( "SOCKET", false, new WDEntier4(500)))  ;
						if( wTMP_DataRecuesSMALL.opDiff("") )break;
					}				
					// A timeout on any frame reports the error through pG_INFO and returns "".
					if( wTMP_DataRecuesSMALL.opEgal("",0))
					{
						// Erreur : Impossible de recevoir les data ...
						GWDCPProceduresGlobales.fWD_pG_INFO(new WDChaineA("Méthode SocketRecoit : Impossible de recevoir les données. (SMALL)"));
						return new WDChaineA("");
					}
					else
					{
						if( WDAPIChaine.extraitChaine(wTMP_TrameReceptionServeur, 1, new WDChaineA(",")).opEgal("SZ",0))
						{
							// =ZIP
							return GWDCPProceduresGlobales.fWD_pG_DECOMPRESS(wTMP_DataRecuesSMALL);					
						}
						else
						{
							// =ENCODE64
							return GWDCPProceduresGlobales.fWD_pG_DECODE64(wTMP_DataRecuesSMALL);
						}
					}
					
				}
				else if( (wTMP_Type.opEgal("B",0))||(wTMP_Type.opEgal("BZ",0)))
				{
					//----------------------------------------------------------------------------------------------
					// RECEPTION GROS
					// Décode la taille totale du paquet et la taille des paquets ...
					
					wTMP_DataTailleFinale.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(wTMP_TrameReceptionServeur, 2, new WDChaineA(","))));
					
					// These sizes serve only the progress gauge. The blocks themselves are
					// appended as received, whatever their length.
					wTMP_DataTailleBlock.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(wTMP_TrameReceptionServeur, 3, new WDChaineA(","))));
					
					// Réceptionne les paquets
					for(int wVID_i=0;wVID_i<(wMax_Try.opMult(2)).getInt() ; wVID_i++)
					{
						wTMP_DataRecuesSMALL_SPLIT.setValeur(WDAPISocket.socketLit( "SOCKET", false, new WDEntier4(500)));
						if( wTMP_DataRecuesSMALL_SPLIT.opDiff("") )break;
					}
					if( wTMP_DataRecuesSMALL_SPLIT.opEgal("",0))
					{
						// Erreur : Impossible de recevoir les data ...
						GWDCPProceduresGlobales.fWD_pG_INFO(new WDChaineA("Méthode SocketRecoit : Impossible de recevoir les données. (BIG)"));
						return new WDChaineA("");
					}
					
					// Blocks are kept in their encoded form until the end. Each one is decoded
					// here only to test for the "FIN" terminator.
					while ( GWDCPProceduresGlobales.fWD_pG_DECODE64(wTMP_DataRecuesSMALL_SPLIT).opDiff("FIN") )
					{
						wTMP_Position.opInc();
						
						// *** AFFICHE % ...
						if(wLibelle.opDiff("") )
						{
							
							// Shown progress is Position*BlockSize capped at the total. With a
							// total of 10000 and blocks of 4096, the third block shows 10000 of
							// 10000.
							GWDCPProceduresGlobales.fWD_pG_JAUGE((((wLibelle.opPlus(" (")).opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(WDAPINum.min(new WDObjet[]{wTMP_Position.opMult(wTMP_DataTailleBlock),wTMP_DataTailleFinale}), wTMP_DataTailleFinale))).opPlus(")")), (WDAPIMath.partieEntiere(wTMP_Position.opMult(wTMP_DataTailleBlock))), wTMP_DataTailleFinale);
						}
						
						// Ajoute les paquets ...
						WDAPITableau.tableauAjoute(wTW_TMP_RecupBloc, wTMP_DataRecuesSMALL_SPLIT);
						
						// *** ACUSSE RECEPTION
						if( ! WDAPISocket.socketEcrit( "SOCKET", wTMP_TrameConfirmationServeur).getBoolean() )
						{
							// Erreur : Impossible d'envoyer la confirmation de trame réceptionné ...
							GWDCPProceduresGlobales.fWD_pG_INFO(new WDChaineA("Méthode SocketRecoit : Impossible d'envoyer l'accusé de réception. (BIG)"));
							return new WDChaineA("");
						}
						
						// Trame suivante ...
						for(int wVID_i=0;wVID_i<(wMax_Try.opMult(2)).getInt() ; wVID_i++)
						{
							wTMP_DataRecuesSMALL_SPLIT.setValeur(WDAPISocket.socketLit("SOCKET", false, new WDEntier4(500)))  ;
							if( wTMP_DataRecuesSMALL_SPLIT.opDiff("") )break;
						}				
						if( wTMP_DataRecuesSMALL_SPLIT.opEgal("",0))
						{
							// Erreur : Impossible de recevoir les data ...
							GWDCPProceduresGlobales.fWD_pG_INFO(new WDChaineA("Méthode SocketRecoit : Impossible de recevoir les données. (BIG)"));
							return new WDChaineA("");
						}
					}
					
					// *** AFFICHE % ...
					if(wLibelle.opDiff("") )
					{
						GWDCPProceduresGlobales.fWD_pG_JAUGE((wLibelle.opPlus(" (100%)")), new WDEntier4(100), new WDEntier4(100));
					}
					
					// If the first frame is already "FIN", the array stays empty and "" is
					// returned.
					if( WDAPITableau.tableauOccurrence(wTW_TMP_RecupBloc).opSup(0))
					{
						// Concatène les paquets ...					
						wTMP_DataRecuesSMALL.setValeur(WDAPITableau.tableauVersChaine(wTW_TMP_RecupBloc, ""));
						// The blocks are joined back into the single encoded string the sender
						// split, and only then decompressed or base64-decoded.
						if( WDAPIChaine.extraitChaine(wTMP_TrameReceptionServeur, 1, new WDChaineA(",")).opEgal("BZ",0))
						{
							// =ZIP
							return GWDCPProceduresGlobales.fWD_pG_DECOMPRESS(wTMP_DataRecuesSMALL);						
						}
						else
						{
							// =ENCODE64
							return GWDCPProceduresGlobales.fWD_pG_DECODE64(wTMP_DataRecuesSMALL);
						}
					}
					else
					{
						// Aucun paquet reçu ...
						return new WDChaineA("");
						
					}
					
					//----------------------------------------------------------------------------------------------
				}
				else
				{
					// An unknown type only reports through pG_INFO. Execution then falls through
					// to the WDVoid return.
					GWDCPProceduresGlobales.fWD_pG_INFO(((new WDChaineA("Méthode SocketRecoit : Attributs reçus invalides : " )).opPlus(WDAPIChaine.extraitChaine(wTMP_TrameReceptionServeur, 1, new WDChaineA(",")))));
				}
			}
			catch(WDErreurNonFatale e){e.catch_GEN();return e.getValeurRetour();} catch(WDException e){e.catch_GEN();return e.getValeurRetour();}
		}
		finally {finExecMethodeClasse();}
		// Reached only after the invalid-type branch. Every other path returns earlier.
		return new WDVoid("fWD_socketRecoit");
	}
	
	public WDObjet fWD_socketRecoit()
	{
		// Defaults to Max_Try 1, about 1 second per frame wait, and no gauge.
		return fWD_socketRecoit(new WDEntier4(1),new WDChaineA(""));
	}
	
	public WDObjet fWD_socketRecoit(WDObjet pMax_Try)
	{
		return fWD_socketRecoit(pMax_Try, new WDChaineA(""));
	}
	
	
}
