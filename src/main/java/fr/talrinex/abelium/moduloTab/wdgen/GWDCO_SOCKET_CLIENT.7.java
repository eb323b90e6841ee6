package fr.talrinex.abelium.moduloTab.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class GWDCO_SOCKET_CLIENT extends WDClasse
{
	/**
	 * Holds the last error text. The doctor update writes this on the shared socket instance,
	 * which callers can read after a false return.
	 */
	public WDObjet mWD__Erreur = new WDChaineA();

	public void fWD_majFichierPersonnes(WDObjet pWD_sDonnees)
	{
		initExecMethodeClasse("MajFichierPersonnes");
		try
		{
			// Locales
			WDObjet sWD_fichierActuel = WDVarNonAllouee.ref;
			WDObjet lWD_compteurDonnees = new WDEntier4();
			WDObjet lWD_totalDonnees = new WDEntier4();
			WDObjet lWD_colPersonne = new WDEntier4();
			try
			{
				WDObjet lWD_tabPersonne = new WDTableauSimple(1, new int[]{0}, 0, 19, 0);
				// Code utilisateur
				lWD_totalDonnees.setValeur(WDAPIChaine.chaineOccurrence(pWD_sDonnees, new WDChaineA("[-]")));
				// Parcours de chaque personne reçue, séparées par "[-]"
				IWDParcours parcours = null;
				try
				{
					// Each element between "[-]" separators becomes one person. Action values
					// other than SUPPRIMER, AJOUTER or MODIFIER are skipped but still advance the
					// gauge.
					parcours = WDParcoursSousChaine.pourTout(new WDChaineA(), null, null, pWD_sDonnees, "[-]", 2);
					LOOP_1 : while (parcours.testParcours())
					{
						lWD_compteurDonnees.opInc();
						// The same array is refilled for each person. Only positions 1 to 19 of
						// the split are read below.
						WDAPITableau.chaineVersTableau(parcours.getVariableParcours(), lWD_tabPersonne, "[|]");
						IF_1 : if (lWD_tabPersonne.get(1).opEgal("SUPPRIMER",0))
						{
							// Suppression de la personne
							IF_2 : if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("contact_autorise"), WDAPIHF.getRubriqueSansCasseNiAccent("id_enr"), lWD_tabPersonne.get(2)).getBoolean())
							{
								WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("contact_autorise"));
							}
							else
							{
								WDAPIDialogue.info(new WDChaineA("Impossible de supprimer la personne ayant pour ID : ").opPlus(lWD_tabPersonne.get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
							}
						}
						else if (lWD_tabPersonne.get(1).opEgal("AJOUTER",0) || lWD_tabPersonne.get(1).opEgal("MODIFIER",0))
						{
							// Ajout : enregistrement vierge ; modification : positionnement sur l'enregistrement existant
							IF_3 : if (lWD_tabPersonne.get(1).opEgal("AJOUTER",0))
							{
								// hRaz clears the record buffer so that fields not set from the
								// message do not keep values from the previously read record
								// before hAjoute.
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("contact_autorise"));
							}
							else
							{
								// The result of the search is not checked here, unlike in the
								// delete branch. If the id is not found, the field values are
								// still written and hModifie runs on whatever record is current.
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("contact_autorise"), WDAPIHF.getRubriqueSansCasseNiAccent("id_enr"), lWD_tabPersonne.get(2));
							}
							lWD_colPersonne.setValeur(2);
							// Fields are read by position: column 1 is the action, column 2 onward
							// follow the order of these assignments, so this order must match the
							// sender's field order exactly. An extra or missing field in the
							// sender shifts every later rubrique.
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("id_enr").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("idenfants").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("type_ch").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("lienfamille_ch").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("pere_mere_ch").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("commentaire_ch").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("typepersonne_ch").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("nom_ch").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("prenom_ch").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("rue_ch").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("rue2_ch").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("rue3_ch").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("codepostal_ch").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("ville_ch").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("telephone_ch").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("telephone2_ch").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("adresseint_ch").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("commentaire_me").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("crc").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							IF_4 : if (lWD_tabPersonne.get(1).opEgal("AJOUTER",0))
							{
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("contact_autorise"));
							}
							else
							{
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("contact_autorise"));
							}
						}
						GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des personnes ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(lWD_compteurDonnees, lWD_totalDonnees)).opPlus(")"), lWD_compteurDonnees, lWD_totalDonnees);
					}
				}
				finally
				{
					if (parcours != null)
					{
						// Ends the substring iteration even when an error leaves the loop early.
						parcours.finParcours();
					}
				}
			}
			catch (final WDErreurNonFatale e)
			{
				// Errors are handled here and the method just ends. Records already added,
				// modified or deleted before the error stay in the file.
				e.catch_GEN();
			}
			catch (final WDException e)
			{
				e.catch_GEN();
			}
		}
		finally
		{
			// Pairs with initExecMethodeClasse and runs on every exit, including the early return
			// false.
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_majFichierMedecins()
	{
		initExecMethodeClasse("MajFichierMedecins");
		try
		{
			// Locales
			WDObjet sWD_fichierActuel = WDVarNonAllouee.ref;
			WDObjet lWD_compteurDonnees = new WDEntier4();
			WDObjet lWD_totalDonnees = new WDEntier4();
			WDObjet lWD_colMedecin = new WDEntier4();
			WDObjet lWD_reponseServeur = new WDChaineA();
			try
			{
				WDObjet lWD_tabMedecins_EnvoiReponse = new WDTableauSimple(2, new int[]{0, 0}, 0, 19, 0);
				// Code utilisateur
				GWDPPocketo_V2.getInstance();
				// The overall gauge is advanced once before receiving and once after a non-empty
				// reply, so a failed reception advances it only once.
				GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
				GWDPPocketo_V2.getInstance();
				// The reply is read on the shared socket in GWDPPocketo_V2, not on this object.
				// The value 1000 is passed to fWD_socketRecoit together with the gauge label.
				lWD_reponseServeur.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier4(1000),
						new WDChaineA("Réception des mises à jour des médecins ...")));
				// Gestion des erreurs de communication
				if (lWD_reponseServeur.opEgal("",0))
				{
					GWDPPocketo_V2.getInstance();
					GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des médecins n'ont pas pu être récupérées.");
					return new WDBooleen(false);
				}
				GWDPPocketo_V2.getInstance();
				GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
				// La réponse contient des médecins à mettre à jour
				IF_0 : if (lWD_reponseServeur.opDiff("NO_DATA"))
				{
					// Découpage de la réponse : une ligne par médecin, une colonne par rubrique
					WDAPITableau.chaineVersTableau(lWD_reponseServeur, lWD_tabMedecins_EnvoiReponse, "[-]", "[|]");
					// Information code 8 gives the number of rows, and the loop below is 1-based
					// up to and including it. An empty array leaves the loop without running.
					lWD_totalDonnees.setValeur(WDAPITableau.tableauInfo(lWD_tabMedecins_EnvoiReponse, 8));
					lWD_compteurDonnees.setValeur(1);
					LOOP_1 : while (lWD_compteurDonnees.opInfEgal(lWD_totalDonnees))
					{
						IF_1 : if (lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(1).opEgal("SUPPRIMER",0))
						{
							// Suppression du médecin
							IF_2 : if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("medecins"), WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_medecin_cc"), lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(2)).getBoolean())
							{
								WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("medecins"));
							}
							else
							{
								WDAPIDialogue.info(new WDChaineA("Impossible de supprimer l'enregistrement du fichier MEDECINS ayant pour ID : ").opPlus(lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
							}
						}
						else if (lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(1).opEgal("AJOUTER",0) || lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(1).opEgal("MODIFIER",0))
						{
							// Ajout : enregistrement vierge ; modification : positionnement sur l'enregistrement existant
							IF_3 : if (lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(1).opEgal("AJOUTER",0))
							{
								// Clearing the buffer first stops fields left over from the last
								// read doctor from being written into the new record.
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("medecins"));
							}
							else
							{
								// The search result is not tested, so a missing key still leads to
								// hModifie below on the current record.
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("medecins"), WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_medecin_cc"), lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(2));
							}
							lWD_colMedecin.setValeur(2);
							// Column layout for doctors: 1 is the action, 2 the key, then one
							// column per rubrique in the order assigned below. Reordering these
							// lines changes which value lands in which rubrique.
							WDAPIHF.getFichierSansCasseNiAccent("medecins").getRubriqueSansCasseNiAccent("dossiermedical_medecin_cc").setValeur(lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(lWD_colMedecin));
							lWD_colMedecin.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("medecins").getRubriqueSansCasseNiAccent("idenfants").setValeur(lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(lWD_colMedecin));
							lWD_colMedecin.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("medecins").getRubriqueSansCasseNiAccent("medecin_ch").setValeur(lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(lWD_colMedecin));
							lWD_colMedecin.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("medecins").getRubriqueSansCasseNiAccent("specialite_ch").setValeur(lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(lWD_colMedecin));
							lWD_colMedecin.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("medecins").getRubriqueSansCasseNiAccent("telephone_ch").setValeur(lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(lWD_colMedecin));
							lWD_colMedecin.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("medecins").getRubriqueSansCasseNiAccent("telephone2_ch").setValeur(lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(lWD_colMedecin));
							lWD_colMedecin.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("medecins").getRubriqueSansCasseNiAccent("rue_ch").setValeur(lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(lWD_colMedecin));
							lWD_colMedecin.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("medecins").getRubriqueSansCasseNiAccent("rue2_ch").setValeur(lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(lWD_colMedecin));
							lWD_colMedecin.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("medecins").getRubriqueSansCasseNiAccent("rue3_ch").setValeur(lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(lWD_colMedecin));
							lWD_colMedecin.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("medecins").getRubriqueSansCasseNiAccent("codepostal_ch").setValeur(lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(lWD_colMedecin));
							lWD_colMedecin.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("medecins").getRubriqueSansCasseNiAccent("ville_ch").setValeur(lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(lWD_colMedecin));
							lWD_colMedecin.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("medecins").getRubriqueSansCasseNiAccent("crc").setValeur(lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(lWD_colMedecin));
							lWD_colMedecin.opInc();
							IF_4 : if (lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(1).opEgal("AJOUTER",0))
							{
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("medecins"));
							}
							else
							{
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("medecins"));
							}
						}
						GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des medecins ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(lWD_compteurDonnees, lWD_totalDonnees)).opPlus(")"), lWD_compteurDonnees, lWD_totalDonnees);
						// The counter is incremented after the gauge update so the gauge shows the
						// count of rows already processed.
						lWD_compteurDonnees.opInc();
					}
				}
				return new WDBooleen(true);
			}
			catch (final WDErreurNonFatale e)
			{
				e.catch_GEN();
				// On a caught error, the return value comes from the exception handling rather
				// than true or false, so callers should not assume a boolean-only outcome.
				return e.getValeurRetour();
			}
			catch (final WDException e)
			{
				e.catch_GEN();
				return e.getValeurRetour();
			}
		}
		finally
		{
			// Runs on every exit path, including the early return and the error returns.
			finExecMethodeClasse();
		}
	}

}
