package fr.talrinex.abelium.moduloTab.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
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
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class GWDCO_SOCKET_CLIENT extends WDClasse
{

	public WDObjet mWD__SynchroEnfantsFiltreGroupesSelectionnes = new WDBooleen();
	
	/**
	 * Builds the settings string: one section per table, each made of a section name followed by
	 * the identifiers of the records whose select_bo is true. Sections are joined by "[RC]" and
	 * fields within a section by "[|]". With establishments 3 and 7 and reception 2 selected, the
	 * string starts "ETABLISSEMENTS[|]3[|]7[RC]ACCUEILS[|]2[RC]PERIODES...". A section with no
	 * selected record still appears as its bare name.
	 */
	public WDObjet fWD_enregistreParametrage( )
	{
		initExecMethodeClasse("EnregistreParametrage") ;
		WDObjet RetourEnregistreParametrage;

		try
		{			
			WDObjet mWD__chaine_etablissements = new WDChaineA();
			WDObjet mWD__separateur_ligne = new WDChaineA();
			WDObjet mWD__separateur_champs = new WDChaineA();
			// Préfixe de la section : vide pour la première, séparateur de ligne ensuite
			WDObjet mWD__ligne = new WDChaineA();
			
			mWD__separateur_ligne.setValeur("[RC]");
			mWD__separateur_champs.setValeur("[|]");
			
			// 1/ Envoi des établissements
			mWD__chaine_etablissements.opPlusEgal(mWD__ligne.opPlus("ETABLISSEMENTS"));
			// From here on every section name is preceded by the line separator. Setting it again
			// after the later sections changes nothing, but it keeps each block independent if
			// sections are reordered.
			mWD__ligne.setValeur(mWD__separateur_ligne);
			
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("etablissements"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"), new WDBooleen(true));
			// The search on select_bo = true positions on the first matching record. The loop
			// stops at the end of the file or as soon as the current record no longer has
			// select_bo true.
			while (! WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("etablissements")).getBoolean() && WDAPIHF.getFichierSansCasseNiAccent("etablissements").getRubriqueSansCasseNiAccent("select_bo").opEgal(true, 0)) {
				mWD__chaine_etablissements.opPlusEgal(mWD__separateur_champs.opPlus(WDAPIHF.getFichierSansCasseNiAccent("etablissements").getRubriqueSansCasseNiAccent("idetablissements")));
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("etablissements"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"));
			}
			
			// 2/ Envoi des accueils
			mWD__chaine_etablissements.opPlusEgal(mWD__ligne.opPlus("ACCUEILS"));
			mWD__ligne.setValeur(mWD__separateur_ligne);
			
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("accueils"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"), new WDBooleen(true));
			while (! WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("accueils")).getBoolean() && WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("select_bo").opEgal(true, 0)) {
				mWD__chaine_etablissements.opPlusEgal(mWD__separateur_champs.opPlus(WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("idaccueils")));
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("accueils"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"));
			}
			
			// 3/ Envoi des périodes
			mWD__chaine_etablissements.opPlusEgal(mWD__ligne.opPlus("PERIODES"));
			mWD__ligne.setValeur(mWD__separateur_ligne);
			
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("periode"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"), new WDBooleen(true));
			while (! WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("periode")).getBoolean() && WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("select_bo").opEgal(true, 0)) {
				mWD__chaine_etablissements.opPlusEgal(mWD__separateur_champs.opPlus(WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("idperiode")));
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("periode"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"));
			}
			
			// 4/ Envoi des écoles
			mWD__chaine_etablissements.opPlusEgal(mWD__ligne.opPlus("ECOLE"));
			mWD__ligne.setValeur(mWD__separateur_ligne);
			
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ecole"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"), new WDBooleen(true));
			// This loop stops only when hTrouve turns false, not on an explicit end of file or
			// select_bo test as in the other sections.
			while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("ecole")).getBoolean() ) {
				mWD__chaine_etablissements.opPlusEgal(mWD__separateur_champs.opPlus(WDAPIHF.getFichierSansCasseNiAccent("ecole").getRubriqueSansCasseNiAccent("idecole")));
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("ecole"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"));
			}
			
			// 5/ Envoi des classes
			mWD__chaine_etablissements.opPlusEgal(mWD__ligne.opPlus("CLASSE_SCOLAIRE"));
			mWD__ligne.setValeur(mWD__separateur_ligne);
			
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("classe_scolaire"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"), new WDBooleen(true));
			// Stops on hTrouve like the schools section above.
			while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("classe_scolaire")).getBoolean() ) {
				mWD__chaine_etablissements.opPlusEgal(mWD__separateur_champs.opPlus(WDAPIHF.getFichierSansCasseNiAccent("classe_scolaire").getRubriqueSansCasseNiAccent("idclasse_scolaire")));
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("classe_scolaire"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"));
			}
	
			// 6/ Envoi des groupes
			mWD__chaine_etablissements.opPlusEgal(mWD__ligne.opPlus("GROUPES"));
			mWD__ligne.setValeur(mWD__separateur_ligne);
			
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"), new WDBooleen(true));
			while (! WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription")).getBoolean() && WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription").getRubriqueSansCasseNiAccent("select_bo").opEgal(true, 0)) {
				mWD__chaine_etablissements.opPlusEgal(mWD__separateur_champs.opPlus(WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription").getRubriqueSansCasseNiAccent("idgroupe_inscription")));
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"));
			}
			
			// 7/ Envoi des rubriques
			mWD__chaine_etablissements.opPlusEgal(mWD__ligne.opPlus("RUBRIQUES"));
			mWD__ligne.setValeur(mWD__separateur_ligne);
			
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"), new WDBooleen(true));
			while (! WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning")).getBoolean() && WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning").getRubriqueSansCasseNiAccent("select_bo").opEgal(true, 0)) {
				mWD__chaine_etablissements.opPlusEgal(mWD__separateur_champs.opPlus(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning").getRubriqueSansCasseNiAccent("idrubriqueplanning")));
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"));
			}
			
			// 8/ Envoi des dates de début et de fin
			mWD__chaine_etablissements.opPlusEgal(mWD__ligne.opPlus("DATES").opPlus(mWD__separateur_champs).opPlus(GWDPPocketo_V2.getInstance().vWD_gPeriodeDebutSynchro).opPlus(mWD__separateur_champs).opPlus(GWDPPocketo_V2.getInstance().vWD_gPeriodeFinSynchro));
			
			// 9/ Ajout d'un drapeau pour filtrer les enfants sur la sélection des groupes
			mWD__chaine_etablissements.opPlusEgal(mWD__ligne.opPlus("SYNCHRONISER_UNIQUEMENT_ENFANTS_DES_GROUPES_SELECTIONNES").opPlus(mWD__separateur_champs).opPlus(mWD__SynchroEnfantsFiltreGroupesSelectionnes));
	
			RetourEnregistreParametrage = mWD__chaine_etablissements;
		}
		catch (WDErreurNonFatale | WDException i_exception)
		{
			// On error the caller gets the value supplied by the exception, not a partial string.
			i_exception.catch_GEN() ;
			return i_exception.getValeurRetour() ;
		}
		finally
		{
			finExecMethodeClasse() ;
		}
		return RetourEnregistreParametrage;
	}
	// Fin de la méthode EnregistreParametrage
	
	
	// NOTE :
	//		Pour accéder aux méthodes et propriétés, utilisez le préfixe fWD pour une méthode 
	//		et mWD pour une propriété.
	
	public void fWD_majFichierDossiersGroupes(WDObjet dgr_selectionues_coches )
	{
		initExecMethodeClasse("MajFichierDossiersGroupes");
		try
		{
			WDVarNonAllouee varNonAllouee = WDVarNonAllouee.ref;
			WDObjet idx_groupe_inscription = new WDEntier4();
			// The incoming parameter is normalised before it is tested as a boolean.
			WDObjet dgr_selectionues_coches_ini = WDParametre.traiterParametre(dgr_selectionues_coches, 1, 1, 0);
			
			// Tableau à deux colonnes : identifiant du groupe, ordre
			WDObjet dgr_selectionnes = new WDTableauSimple(2, new int[]{0, 2}, 0, 8, 0);
			
			// --- Effacement des associations dans les groupes
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes"), WDAPIHF.getRubriqueSansCasseNiAccent("iddossier_inscription"), WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("iddossier_inscription"));
			// Walks every link row of the current dossier and deletes it. The loop stops at the
			// end of the file or at the first row belonging to another dossier.
			while (! WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes")).getBoolean() && WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes").getRubriqueSansCasseNiAccent("iddossier_inscription").opEgal(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("iddossier_inscription"), 0)) {
				
				WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes"));
				
				// Reading the next row after hSupprime continues along the same key, so
				// consecutive links of the dossier are all removed.
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes"), WDAPIHF.getRubriqueSansCasseNiAccent("iddossier_inscription"));
			}
					
			if (! dgr_selectionues_coches_ini.getBoolean())
			{
				// --- Stockage des groupes cochés
				if (WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("idgroupes_ordre_ch").opDiff(""))
				{
					// The stored string holds "id;ordre" pairs separated by "|". For example
					// "12;1|15;2" gives rows (12,1) and (15,2).
					WDAPITableau.chaineVersTableau(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("idgroupes_ordre_ch"), dgr_selectionnes, ";", "|");
				}
				// Upper bound of the loop, fixed before iterating. Rows are indexed from 1.
				WDEntier4 nb_delimitateurs = new WDEntier4(WDAPITableau.tableauInfo(dgr_selectionnes, 8));
				idx_groupe_inscription.setValeur(1);
				while (idx_groupe_inscription.opInfEgal(nb_delimitateurs)) {
					// Rows whose group identifier is not strictly positive are skipped and produce
					// no link.
					if (dgr_selectionnes.get(idx_groupe_inscription).get(1).opSup(0)) {
						// --- Ajout du groupe associé au dossier
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes"));
						WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes").getRubriqueSansCasseNiAccent("iddossier_inscription").setValeur(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("iddossier_inscription"));
						WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes").getRubriqueSansCasseNiAccent("idgroupe_inscription").setValeur(dgr_selectionnes.get(idx_groupe_inscription).get(1));
						WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes").getRubriqueSansCasseNiAccent("ordre_en").setValeur(dgr_selectionnes.get(idx_groupe_inscription).get(2));
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes"));
					}
					idx_groupe_inscription.opInc();
				}
			}
		}
		catch (WDErreurNonFatale | WDException i_exception)
		{
			i_exception.catch_GEN() ;
		}
		finally
		{
			finExecMethodeClasse() ;
		}
	}
	/**
	 * Default call: rewrites the links from the stored selection.
	 */
	public void fWD_majFichierDossiersGroupes( )
	{
		fWD_majFichierDossiersGroupes(new WDBooleen( false )) ;
	}
	// Fin de la méthode MajFichierDossiersGroupes
	
	
	// NOTE :
	//		Pour accéder aux méthodes et propriétés, utilisez le préfixe fWD pour une méthode 
	//		et mWD pour une propriété.
	
	public void fWD_majFichierDossiersPeriodes(WDObjet dpe_selectionues_coches )
	{
		initExecMethodeClasse("MajFichierDossiersPeriodes");
		try
		{
			WDVarNonAllouee varNonAllouee = WDVarNonAllouee.ref;
			WDObjet dpe_selectionues_coches_ini = WDParametre.traiterParametre(dpe_selectionues_coches, 1, 1, 0);
			
			WDObjet dpe_selectionnes = new WDTableauSimple(1, new int[]{0}, 0, 8, 0);
			
			// --- Effacement des associations dans les périodes
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode"), WDAPIHF.getRubriqueSansCasseNiAccent("iddossier_inscription"), WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("iddossier_inscription"));
			// Deletes every period link of the current dossier, walking along
			// iddossier_inscription until the key changes or the file ends.
			while (! WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode")).getBoolean() && WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode").getRubriqueSansCasseNiAccent("iddossier_inscription").opEgal(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("iddossier_inscription"), 0)) {
				
				WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode"));
				
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode"), WDAPIHF.getRubriqueSansCasseNiAccent("iddossier_inscription"));
			}
					
			if (! dpe_selectionues_coches_ini.getBoolean())
			{
				// -- Stockage des périodes cochées
				WDAPITableau.chaineVersTableau(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("idperiodes_ch"), dpe_selectionnes, ";");
				WDEntier4 nb_delimitateurs = new WDEntier4(WDAPITableau.tableauOccurrence(dpe_selectionnes));
				WDObjet idx_idperiode = new WDEntier4(1);
				while (idx_idperiode.opInfEgal(nb_delimitateurs)) {
					// Identifiers that are not strictly positive are ignored.
					if (dpe_selectionnes.get(idx_idperiode).opSup(0)) {
						// --- Ajout de la période associée au dossier, avec son accueil et son établissement
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode"));
						WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode").getRubriqueSansCasseNiAccent("iddossier_inscription").setValeur(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("iddossier_inscription"));
						WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode").getRubriqueSansCasseNiAccent("idperiode").setValeur(dpe_selectionnes.get(idx_idperiode));
						// The reception and the establishment are copied only when the period,
						// then its reception, are found. Otherwise those fields keep their cleared
						// values and the row is still added.
						if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("periode"), WDAPIHF.getRubriqueSansCasseNiAccent("idperiode"), dpe_selectionnes.get(idx_idperiode)).getBoolean()) {
							WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode").getRubriqueSansCasseNiAccent("idaccueils").setValeur(WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("idaccueils"));
							if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("accueils"), WDAPIHF.getRubriqueSansCasseNiAccent("idaccueils"), WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("idaccueils")).getBoolean()) {
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode").getRubriqueSansCasseNiAccent("idetablissements").setValeur(WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("idetablissements"));
							}
						}
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode"));
					}
					idx_idperiode.opInc();
				}
			}	
		}
		catch (WDErreurNonFatale | WDException i_exception)
		{
			i_exception.catch_GEN() ;
		}
		finally
		{
			finExecMethodeClasse() ;
		}
	}
	/**
	 * Default call: rewrites the period links from the stored selection.
	 */
	public void fWD_majFichierDossiersPeriodes( )
	{
		fWD_majFichierDossiersPeriodes(new WDBooleen( false )) ;
	}
	// Fin de la méthode MajFichierDossiersPeriodes
	
	
	public WDObjet fWD_pointageRenvoiLigneHistorique( )
	{
		initExecMethodeClasse("PointageRenvoiLigneHistorique");
		
		try 
		{
			// Ligne d'historique : champs du pointage séparés par des tabulations
			return WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("iddossier_inscription").opPlus("\t")
					.opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("date_da")).opPlus("\t")
					.opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("heure_he")).opPlus("\t")
					.opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("depart_arrivee_ch")).opPlus("\t")
					.opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("idperiode")).opPlus("\t")
					.opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("petitdej_in")).opPlus("\t")
					.opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("collation_in")).opPlus("\t")
					.opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("repasmidi_in")).opPlus("\t")
					.opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("gouter_in")).opPlus("\t")
					.opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("repassoir_in")).opPlus("\r\n");
		} catch (WDErreurNonFatale | WDException e) {
			e.catch_GEN() ;
			// On error the value supplied by the exception is returned instead of a line.
			return e.getValeurRetour() ;
		}
		finally
		{
			finExecMethodeClasse() ;
		}
	}
	
	
	/**
	 * Writes the given history text to a file in the current directory, named after the system
	 * date and time with the .HIS extension.
	 */
	public void fWD_pointageStockeHistorique(WDObjet _mp_historique )
	{
		initExecMethodeClasse("PointageStockeHistorique");
		try
		{
			// Fichier nommé d'après la date et l'heure système
			WDAPIFichier.fSauveTexte(WDAPIDate.dateSys().opPlus("-").opPlus(WDAPIDate.heureSys()).opPlus(".HIS").getString(), _mp_historique);
		}
		catch (WDErreurNonFatale | WDException i_exception)
		{
			i_exception.catch_GEN() ;
		}
		finally
		{
			finExecMethodeClasse() ;
		}
	}
	// Fin de la méthode PointageStockeHistorique
	
}
// Fin de la classe
