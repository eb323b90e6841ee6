package fr.talrinex.abelium.moduloTab.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Client side of the socket exchange that keeps the local medical files in step with the server.
 * Each method reaches the socket through the shared vWD_oSocket instance rather than this, so any
 * error message lands on that instance.
 */
public class GWDCO_SOCKET_CLIENT extends WDClasse
{

	/**
	 * Holds the last user-facing error text; it is written only on a failing path, so callers
	 * should check it only after a method returns false.
	 */
	public WDObjet mWD__Erreur = new WDChaineA();

	// methodes

	public WDObjet fWD_majFichierVaccins()
	{
		initExecMethodeClasse("MajFichierVaccins");
		try
		{
			try
			{
				WDObjet pWD_iCptTableau = new WDEntier4();
				
				WDObjet pWD_iMax = new WDEntier4();
				
				WDObjet pWD_iMaxChaine = new WDEntier4();
				
				WDObjet pWD_sSockRetour = new WDChaineA();
				
				// Two-dimensional string array filled by chaineVersTableau below: one row per
				// record, columns 1-based.
				WDObjet pWD_tTableauDonnee = new WDTableauSimple(2, new int[]{0,0},0,19, 0);
				
				// The overall gauge is bumped once before receiving and once after, so a caller
				// counting steps should expect two increments even when no data arrives.
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
				// Réception des données de la mise à jour des vaccins
				pWD_sSockRetour.setValeur(((GWDCO_SOCKET_CLIENT) GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)).fWD_socketRecoit(new WDEntier4(1000), new WDChaineA("Réception des mises à jour des vaccins ...")));
				// An empty reply means nothing was received at all, which differs from the
				// explicit "NO_DATA" reply handled below.
				if (pWD_sSockRetour.opEgal("", 0))
				{
					((GWDCO_SOCKET_CLIENT) GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)).mWD__Erreur.setValeur("Les données de mise à jour des vaccins n'ont pas pu être récupérées.");
					return new WDBooleen(false);
				}
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
				// "NO_DATA" is the server saying there is nothing to apply; the method still
				// returns true in that case.
				if (pWD_sSockRetour.opDiff("NO_DATA"))
				{
					// Rows are split on "[-]" and columns on "[|]". For example
					// "AJOUTER[|]12[|]..." followed by "[-]SUPPRIMER[|]7" gives two rows, with the
					// action in column 1 and the record key in column 2.
					WDAPITableau.chaineVersTableau(pWD_sSockRetour, pWD_tTableauDonnee, "[-]", "[|]");
					// Option 8 of tableauInfo is taken as the row count that bounds the loop;
					// iteration starts at 1 because the array is 1-based.
					pWD_iMax.setValeur(WDAPITableau.tableauInfo(pWD_tTableauDonnee, 8));
					pWD_iCptTableau.setValeur(1);
					while (pWD_iCptTableau.opInfEgal(pWD_iMax))
					{
						// A row whose action is none of SUPPRIMER, AJOUTER or MODIFIER is skipped
						// but still advances the gauge.
						if (pWD_tTableauDonnee.get(pWD_iCptTableau).get(1).opEgal("SUPPRIMER", 0))
						{
							// The record is located by the dossiermedical_vaccins_cc key in column
							// 2; the record read becomes current, and hSupprime deletes that
							// current record.
							if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("vaccins"), WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_vaccins_cc"), pWD_tTableauDonnee.get(pWD_iCptTableau).get(2)).getBoolean())
							{
								WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("vaccins"));
							}
							else
							{
								// A missing record only shows a message and the loop carries on,
								// so one bad row does not stop the rest of the update.
								WDAPIDialogue.info(new WDChaineA("Impossible de supprimer l'enregistrement du fichier VACCINS ayant pour ID : ").opPlus(pWD_tTableauDonnee.get(pWD_iCptTableau).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
							}
						}
						else if (pWD_tTableauDonnee.get(pWD_iCptTableau).get(1).opEgal("AJOUTER", 0) || pWD_tTableauDonnee.get(pWD_iCptTableau).get(1).opEgal("MODIFIER", 0))
						{
							// Création de l'enregistrement s'il n'existe pas ou recherche de celui-ci
							if (pWD_tTableauDonnee.get(pWD_iCptTableau).get(1).opEgal("AJOUTER", 0))
							{
								// hRaz clears the record buffer so that fields left unset by the
								// assignments below do not carry values from a previously read
								// record.
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vaccins"));
							}
							else
							{
								// The search result is not checked; if the key is missing,
								// hModifie below acts on whatever record is current.
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("vaccins"), WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_vaccins_cc"), pWD_tTableauDonnee.get(pWD_iCptTableau).get(2));
							}
							
							// Stockage de tous les champs transmis
							pWD_iMaxChaine.setValeur(2);
							// Columns 2 to 8 map in fixed order to cc, idenfants, vaccin_ch,
							// type_ch, derniere_da, prochaine_da and crc; the server must send
							// them in exactly that order, and inserting a field means shifting
							// every later column.
							WDAPIHF.getFichierSansCasseNiAccent("vaccins").getRubriqueSansCasseNiAccent("dossiermedical_vaccins_cc").setValeur(pWD_tTableauDonnee.get(pWD_iCptTableau).get( pWD_iMaxChaine));
							pWD_iMaxChaine.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("vaccins").getRubriqueSansCasseNiAccent("idenfants").setValeur(pWD_tTableauDonnee.get(pWD_iCptTableau).get( pWD_iMaxChaine));
							pWD_iMaxChaine.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("vaccins").getRubriqueSansCasseNiAccent("vaccin_ch").setValeur(pWD_tTableauDonnee.get(pWD_iCptTableau).get( pWD_iMaxChaine));
							pWD_iMaxChaine.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("vaccins").getRubriqueSansCasseNiAccent("type_ch").setValeur(pWD_tTableauDonnee.get(pWD_iCptTableau).get( pWD_iMaxChaine));
							pWD_iMaxChaine.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("vaccins").getRubriqueSansCasseNiAccent("derniere_da").setValeur(pWD_tTableauDonnee.get(pWD_iCptTableau).get( pWD_iMaxChaine));
							pWD_iMaxChaine.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("vaccins").getRubriqueSansCasseNiAccent("prochaine_da").setValeur(pWD_tTableauDonnee.get(pWD_iCptTableau).get( pWD_iMaxChaine));
							pWD_iMaxChaine.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("vaccins").getRubriqueSansCasseNiAccent("crc").setValeur(pWD_tTableauDonnee.get(pWD_iCptTableau).get( pWD_iMaxChaine));
							pWD_iMaxChaine.opInc();
							
							// Ajout ou modification de l'enregistrement de la table Vaccins
							if (pWD_tTableauDonnee.get(pWD_iCptTableau).get(1).opEgal("AJOUTER", 0))
							{
								// Reached only after all seven fields are assigned, so the written
								// record is complete.
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vaccins"));
							}
							else
							{
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("vaccins"));
							}
						}
						
						// Per-row progress: the label shows the percentage for row iCptTableau out
						// of iMax, for example row 5 of 20.
						GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des vaccins ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(pWD_iCptTableau, pWD_iMax)).opPlus(")"), pWD_iCptTableau, pWD_iMax);
						pWD_iCptTableau.opInc();
					}
				}
				// True even when individual deletes failed, since those only produce a message.
				return new WDBooleen(true);
			}
			catch (WDErreurNonFatale _e)
			{
				// Framework errors are reported by catch_GEN and the method returns the
				// framework's stored return value instead of a boolean it chose.
				_e.catch_GEN();
				return _e.getValeurRetour();
			}
			catch (WDException _e)
			{
				_e.catch_GEN();
				return _e.getValeurRetour();
			}
		}
		finally
		{
			// Always pairs with initExecMethodeClasse, including on the early false returns.
			finExecMethodeClasse();
		}
	}

	/**
	 * Sends the checksum of the MEDECINS file to the server so that it can decide what to send
	 * back. Returns false only when the send fails.
	 */
	public WDObjet fWD_calculeCRCFichierMedecins()
	{
		initExecMethodeClasse("CalculeCRCFichierMedecins");
		try
		{
			try
			{
				WDObjet pWD_sMsg = new WDChaineA();
				
				// The record count is read but not otherwise used in this method.
				WDObjet pWD_iMax = new WDEntier4();
				
				// On déclenche le traitement de hash du fichier MEDECINS
				pWD_iMax.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("medecins")));
				
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
				// The third argument names the key field fed to fWD_calculeCRCFichier for this
				// file.
				pWD_sMsg.setValeur(((GWDCO_SOCKET_CLIENT) GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)).fWD_calculeCRCFichier(new WDChaineA("Contrôle des médecins ..."), new WDChaineA("MEDECINS"), new WDChaineA("DOSSIERMEDICAL_MEDECIN_CC")));
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
				// On envoie toujours pour ne pas bloquer la suite du programme
				if (!((GWDCO_SOCKET_CLIENT) GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)).fWD_socketEnvoie(pWD_sMsg,new WDChaineA("Envoi des données de contrôle des médecins ...")).getBoolean())
				{
					((GWDCO_SOCKET_CLIENT) GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des médecins au serveur.");
					return new WDBooleen(false);
				}
				return new WDBooleen(true);
			}
			catch (WDErreurNonFatale _e)
			{
				_e.catch_GEN();
				return _e.getValeurRetour();
			}
			catch (WDException _e)
			{
				_e.catch_GEN();
				return _e.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_calculeCRCFichierVaccins()
	{
		initExecMethodeClasse("CalculeCRCFichierVaccins");
		try
		{
			try
			{
				WDObjet pWD_sMsg = new WDChaineA();
				
				WDObjet pWD_iMax = new WDEntier4();
				
				// On déclenche le traitement de hash du fichier VACCINS
				pWD_iMax.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("vaccins")));
				
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
				pWD_sMsg.setValeur(((GWDCO_SOCKET_CLIENT) GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)).fWD_calculeCRCFichier(new WDChaineA("Contrôle des vaccins ..."), new WDChaineA("VACCINS"), new WDChaineA("DOSSIERMEDICAL_VACCINS_CC")));
				// An empty checksum is replaced by "NO_DATA" so that the server receives an
				// explicit marker instead of an empty message. The médecins, régimes, antécédents
				// and allergies methods do not do this and send whatever comes back.
				if (pWD_sMsg.opEgal("", 0))
				{
					pWD_sMsg.setValeur("NO_DATA");
				}
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
				// On envoie toujours pour ne pas bloquer la suite du programme
				if (!((GWDCO_SOCKET_CLIENT) GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)).fWD_socketEnvoie(pWD_sMsg,new WDChaineA("Envoi des données de contrôle des vaccins ...")).getBoolean())
				{
					((GWDCO_SOCKET_CLIENT) GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des vaccins au serveur.");
					return new WDBooleen(false);
				}
				return new WDBooleen(true);
			}
			catch (WDErreurNonFatale _e)
			{
				_e.catch_GEN();
				return _e.getValeurRetour();
			}
			catch (WDException _e)
			{
				_e.catch_GEN();
				return _e.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_calculeCRCFichierMedicaments()
	{
		initExecMethodeClasse("CalculeCRCFichierMedicaments");
		try
		{
			try
			{
				WDObjet pWD_sMsg = new WDChaineA();
				
				WDObjet pWD_iMax = new WDEntier4();
				
				// On déclenche le traitement de hash du fichier MEDICAMENTS
				pWD_iMax.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("medicaments")));
				
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
				// Same flow as the vaccins method, including the "NO_DATA" substitution for an
				// empty result.
				pWD_sMsg.setValeur(((GWDCO_SOCKET_CLIENT) GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)).fWD_calculeCRCFichier(new WDChaineA("Contrôle des médicaments ..."), new WDChaineA("MEDICAMENTS"), new WDChaineA("DOSSIERMEDICAL_MEDICAMENTS_CC")));
				if (pWD_sMsg.opEgal("", 0))
				{
					pWD_sMsg.setValeur("NO_DATA");
				}
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
				// On envoie toujours pour ne pas bloquer la suite du programme
				if (!((GWDCO_SOCKET_CLIENT) GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)).fWD_socketEnvoie(pWD_sMsg,new WDChaineA("Envoi des données de contrôle des médicaments ...")).getBoolean())
				{
					((GWDCO_SOCKET_CLIENT) GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des médicaments au serveur.");
					return new WDBooleen(false);
				}
				return new WDBooleen(true);
			}
			catch (WDErreurNonFatale _e)
			{
				_e.catch_GEN();
				return _e.getValeurRetour();
			}
			catch (WDException _e)
			{
				_e.catch_GEN();
				return _e.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_calculeCRCFichierRegimesAlimentaires()
	{
		initExecMethodeClasse("CalculeCRCFichierRegimesAlimentaires");
		try
		{
			try
			{
				WDObjet pWD_sMsg = new WDChaineA();
				
				WDObjet pWD_iMax = new WDEntier4();
				
				// On déclenche le traitement de hash du fichier REGIMES_ALIMENTAIRES
				pWD_iMax.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires")));
				
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
				// The key field passed here is DOSSIERMEDICAL_REGIMES_CC, which does not follow
				// the file name the way the other key fields do.
				pWD_sMsg.setValeur(((GWDCO_SOCKET_CLIENT) GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)).fWD_calculeCRCFichier(new WDChaineA("Contrôle des régimes alimentaires ..."), new WDChaineA("REGIMES_ALIMENTAIRES"), new WDChaineA("DOSSIERMEDICAL_REGIMES_CC")));
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
				// On envoie toujours pour ne pas bloquer la suite du programme
				if (!((GWDCO_SOCKET_CLIENT) GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)).fWD_socketEnvoie(pWD_sMsg,new WDChaineA("Envoi des données de contrôle des régimes alimentaires ...")).getBoolean())
				{
					((GWDCO_SOCKET_CLIENT) GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des régimes alimentaires au serveur.");
					return new WDBooleen(false);
				}
				return new WDBooleen(true);
			}
			catch (WDErreurNonFatale _e)
			{
				_e.catch_GEN();
				return _e.getValeurRetour();
			}
			catch (WDException _e)
			{
				_e.catch_GEN();
				return _e.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_calculeCRCFichierAntecedentsMedicaux()
	{
		initExecMethodeClasse("CalculeCRCFichierAntecedentsMedicaux");
		try
		{
			try
			{
				WDObjet pWD_sMsg = new WDChaineA();
				
				WDObjet pWD_iMax = new WDEntier4();
				
				// On déclenche le traitement de hash du fichier ANTECEDENTS_MEDICAUX
				pWD_iMax.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux")));
				
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
				// This file is keyed by IDENFANTS instead of a DOSSIERMEDICAL_*_CC field, so its
				// checksum groups records by that field.
				pWD_sMsg.setValeur(((GWDCO_SOCKET_CLIENT) GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)).fWD_calculeCRCFichier(new WDChaineA("Contrôle des antécédents médicaux ..."), new WDChaineA("ANTECEDENTS_MEDICAUX"), new WDChaineA("IDENFANTS")));
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
				// On envoie toujours pour ne pas bloquer la suite du programme
				if (!((GWDCO_SOCKET_CLIENT) GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)).fWD_socketEnvoie(pWD_sMsg,new WDChaineA("Envoi des données de contrôle des antécédents ...")).getBoolean())
				{
					((GWDCO_SOCKET_CLIENT) GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des antécédents médicaux au serveur.");
					return new WDBooleen(false);
				}
				return new WDBooleen(true);
			}
			catch (WDErreurNonFatale _e)
			{
				_e.catch_GEN();
				return _e.getValeurRetour();
			}
			catch (WDException _e)
			{
				_e.catch_GEN();
				return _e.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_calculeCRCFichierAllergies()
	{
		initExecMethodeClasse("CalculeCRCFichierAllergies");
		try
		{
			try
			{
				WDObjet pWD_sMsg = new WDChaineA();
				
				WDObjet pWD_iMax = new WDEntier4();
				
				// On déclenche le traitement de hash du fichier ALLERGIES
				pWD_iMax.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("allergies")));
				
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
				// Allergies follows the same pattern as médecins: the checksum is sent as
				// returned, with no empty-result substitution.
				pWD_sMsg.setValeur(((GWDCO_SOCKET_CLIENT) GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)).fWD_calculeCRCFichier(new WDChaineA("Contrôle des allergies ..."), new WDChaineA("ALLERGIES"), new WDChaineA("DOSSIERMEDICAL_ALLERGIES_CC")));
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
				// On envoie toujours pour ne pas bloquer la suite du programme
				if (!((GWDCO_SOCKET_CLIENT) GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)).fWD_socketEnvoie(pWD_sMsg,new WDChaineA("Envoi des données de contrôle des allergies ...")).getBoolean())
				{
					((GWDCO_SOCKET_CLIENT) GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des allergies au serveur.");
					return new WDBooleen(false);
				}
				return new WDBooleen(true);
			}
			catch (WDErreurNonFatale _e)
			{
				_e.catch_GEN();
				return _e.getValeurRetour();
			}
			catch (WDException _e)
			{
				_e.catch_GEN();
				return _e.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

}
