package fr.talrinex.abelium.moduloTab.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISocket;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Client side of the socket exchange: sends requests over the shared connection and rebuilds the
 * local parameter files from the server's reply.
 */
public class GWDCO_SOCKET_CLIENT extends WDClasse {
  /**
   * Rebuilds every local parameter file from one server reply. Every file is recreated before the
   * reply is read, so records left by an earlier synchronisation are gone even if the reply turns
   * out to be empty. On any WinDev error the method returns quietly after the error is handled,
   * leaving the files however far the loop got.
   */
  public void fWD_majFichierEtablissements(final WDObjet paramid, final WDObjet paramidaccueil) {
    initExecMethodeClasse("MajFichierEtablissements");
    try {
      WDObjet wd_local_RetourSQL = new WDChaineA();
      WDObjet wd_local_accueil_ch = WDVarNonAllouee.ref;
      WDObjet wd_local_idperiode_encours = WDVarNonAllouee.ref;
      WDObjet wd_local_separateur;
      wd_local_separateur = new WDChaineA();
      WDObjet wd_local_tLigne;
      WDObjet wd_local_tCols;
      WDObjet wd_local_NbreEnregistrement = new WDEntier4();
      WDObjet wd_local_i = new WDEntier4();
      try {
        wd_local_tLigne = new WDTableauSimple(1,new int[]{ 0 },0,19,0);
        wd_local_tCols = new WDTableauSimple(1,new int[]{ 0 },0,19,0);
        wd_local_separateur.setValeur("[|]");
        // Request format is the keyword and the two parameters joined by "[|]", e.g. id 12 and
        // reception 3 give "SYNCHRO_PARAM[|]12[|]3". The server reply uses the same separator
        // between fields.
        fWD_socketEnvoie(new WDChaineA("SYNCHRO_PARAM[|]").opPlus(paramid).opPlus("[|]").opPlus(paramidaccueil));
        // Waits with a 1000 value passed as the receive limit and shows the given message while
        // receiving. The whole parameter set is expected in this single reply.
        wd_local_RetourSQL.setValeur(fWD_socketRecoit(new WDEntier4(1000),new WDChaineA("Récupération du paramétrage ...")));
        // One record per line: record type in the first column, then its fields
        WDAPITableau.chaineVersTableau(wd_local_RetourSQL,wd_local_tLigne,"[RC]");
        // hCreation runs before any line is stored, so each synchronisation starts from empty
        // files. Records from one sync are never merged with records from the last.
        WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("etablissements"));
        WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("accueils"));
        WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("valeurlibre"));
        WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("valeurlibre_accueils"));
        WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("periode"));
        WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription"));
        WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("etablissements_groupes"));
        WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning"));
        WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning_accueils"));
        WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("jours_periodes"));
        WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("autorisations"));
        WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("ecole"));
        WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("classe_scolaire"));
        WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("classe_periode"));
        // WinDev arrays are 1-based, so the loop runs from 1 to the count inclusive. An empty
        // reply leaves the files created and empty.
        wd_local_NbreEnregistrement.setValeur(WDAPITableau.tableauOccurrence(wd_local_tLigne));
        for(wd_local_i.setValeur(1); wd_local_i.opInfEgal(wd_local_NbreEnregistrement); wd_local_i.opInc()) {
          // tCols is refilled for every line, so column positions always refer to the current
          // line. A line with fewer fields than its record type reads past the filled columns.
          WDAPITableau.chaineVersTableau(wd_local_tLigne.get(wd_local_i),wd_local_tCols,wd_local_separateur.getString());
          // Record types are matched case-sensitively on the first column. A line whose type
          // matches none of the branches is skipped without error.
          if(wd_local_tCols.get(1).opEgal("ETABLISSEMENT",0)) {
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("etablissements"));
            WDAPIHF.getFichierSansCasseNiAccent("etablissements").getRubriqueSansCasseNiAccent("idetablissements").setValeur(wd_local_tCols.get(2));
            WDAPIHF.getFichierSansCasseNiAccent("etablissements").getRubriqueSansCasseNiAccent("etablissement_ch").setValeur(wd_local_tCols.get(3));
            WDAPIHF.getFichierSansCasseNiAccent("etablissements").getRubriqueSansCasseNiAccent("typestructure_ch").setValeur(wd_local_tCols.get(4));
            WDAPIHF.getFichierSansCasseNiAccent("etablissements").getRubriqueSansCasseNiAccent("select_bo").setValeur(false);
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("etablissements"));
          }
          else if(wd_local_tCols.get(1).opEgal("ACCUEIL",0)) {
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("accueils"));
            WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("idaccueils").setValeur(wd_local_tCols.get(2));
            WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("accueil_ch").setValeur(wd_local_tCols.get(3));
            WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("idetablissements").setValeur(wd_local_tCols.get(4));
            WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("liste_valeurs_ch").setValeur(wd_local_tCols.get(5));
            WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("selection_multiple_bo").setValeur(WDAPIChaine.val(wd_local_tCols.get(6)));
            WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("select_bo").setValeur(false);
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("accueils"));
            // liste_valeurs_ch holds ";"-separated free values. Each value is added to valeurlibre
            // only if it is not already there, and is then linked to this reception.
            IWDParcours wd_local_parcourschaine = null;
            try {
              wd_local_parcourschaine = WDParcoursSousChaine.pourTout(new WDChaineA(),null,null,WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("liste_valeurs_ch"),";",2);
              while(wd_local_parcourschaine.testParcours()) {
                // When the search succeeds, the found record stays current in valeurlibre. Either
                // way, idvaleurlibre below therefore belongs to this value, whether it was just
                // found or just added.
                if(!WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("valeurlibre"),WDAPIHF.getRubriqueSansCasseNiAccent("valeur_ch"),wd_local_parcourschaine.getVariableParcours()).getBoolean()) {
                  WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("valeurlibre"));
                  WDAPIHF.getFichierSansCasseNiAccent("valeurlibre").getRubriqueSansCasseNiAccent("valeur_ch").setValeur(wd_local_parcourschaine.getVariableParcours());
                  WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("valeurlibre"));
                }
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("valeurlibre_accueils"));
                // Read after hAjoute on accueils, so the reception's id is still in the current
                // buffer.
                WDAPIHF.getFichierSansCasseNiAccent("valeurlibre_accueils").getRubriqueSansCasseNiAccent("idaccueils").setValeur(WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("idaccueils"));
                WDAPIHF.getFichierSansCasseNiAccent("valeurlibre_accueils").getRubriqueSansCasseNiAccent("idvaleurlibre").setValeur(WDAPIHF.getFichierSansCasseNiAccent("valeurlibre").getRubriqueSansCasseNiAccent("idvaleurlibre"));
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("valeurlibre_accueils"));
              }
            }
            finally {
              // The traversal is released even when a WinDev call inside the loop throws.
              if(wd_local_parcourschaine!=null) {
                wd_local_parcourschaine.finParcours();
              }
            }
          }
          else if(wd_local_tCols.get(1).opEgal("PERIODE",0)) {
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("periode"));
            WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("idperiode").setValeur(wd_local_tCols.get(2));
            WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("libelleperiode_ch").setValeur(wd_local_tCols.get(3));
            WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("idaccueils").setValeur(wd_local_tCols.get(4));
            WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("debut_da").setValeur(wd_local_tCols.get(5));
            WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("fin_da").setValeur(wd_local_tCols.get(6));
            WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("select_bo").setValeur(false);
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("periode"));
          }
          else if(wd_local_tCols.get(1).opEgal("ECOLE",0)) {
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("ecole"));
            WDAPIHF.getFichierSansCasseNiAccent("ecole").getRubriqueSansCasseNiAccent("idecole").setValeur(wd_local_tCols.get(2));
            WDAPIHF.getFichierSansCasseNiAccent("ecole").getRubriqueSansCasseNiAccent("ecole_ch").setValeur(wd_local_tCols.get(3));
            WDAPIHF.getFichierSansCasseNiAccent("ecole").getRubriqueSansCasseNiAccent("select_bo").setValeur(false);
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ecole"));
          }
          else if(wd_local_tCols.get(1).opEgal("CLASSE_SCOLAIRE",0)) {
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("classe_scolaire"));
            WDAPIHF.getFichierSansCasseNiAccent("classe_scolaire").getRubriqueSansCasseNiAccent("idclasse_scolaire").setValeur(wd_local_tCols.get(2));
            WDAPIHF.getFichierSansCasseNiAccent("classe_scolaire").getRubriqueSansCasseNiAccent("classe_ch").setValeur(wd_local_tCols.get(3));
            WDAPIHF.getFichierSansCasseNiAccent("classe_scolaire").getRubriqueSansCasseNiAccent("idecole").setValeur(wd_local_tCols.get(4));
            WDAPIHF.getFichierSansCasseNiAccent("classe_scolaire").getRubriqueSansCasseNiAccent("select_bo").setValeur(false);
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("classe_scolaire"));
          }
          else if(wd_local_tCols.get(1).opEgal("CLASSE_PERIODE",0)) {
            // Link record between a period and a school class. Unlike the other records, it has no
            // select_bo field to reset.
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("classe_periode"));
            WDAPIHF.getFichierSansCasseNiAccent("classe_periode").getRubriqueSansCasseNiAccent("idperiode").setValeur(wd_local_tCols.get(2));
            WDAPIHF.getFichierSansCasseNiAccent("classe_periode").getRubriqueSansCasseNiAccent("idclasse_scolaire").setValeur(wd_local_tCols.get(3));
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("classe_periode"));
          }
          else if(wd_local_tCols.get(1).opEgal("GROUPE",0)) {
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription"));
            WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription").getRubriqueSansCasseNiAccent("idgroupe_inscription").setValeur(wd_local_tCols.get(2));
            WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription").getRubriqueSansCasseNiAccent("libellegroupe_ch").setValeur(wd_local_tCols.get(3));
            WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription").getRubriqueSansCasseNiAccent("typestructure_ch").setValeur(wd_local_tCols.get(4));
            WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription").getRubriqueSansCasseNiAccent("idetablissement_ch").setValeur(wd_local_tCols.get(5));
            WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription").getRubriqueSansCasseNiAccent("select_bo").setValeur(false);
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription"));
            IWDParcours wd_local_parcourschaine_1 = null;
            try {
              // idetablissement_ch lists establishment ids separated by "/", e.g. "4/7/0" links
              // the group to 4 and 7. Only values greater than 0 are linked, so empty or
              // non-numeric pieces are dropped.
              wd_local_parcourschaine_1 = WDParcoursSousChaine.pourTout(new WDChaineA(),null,null,WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription").getRubriqueSansCasseNiAccent("idetablissement_ch"),"/",2);
              while(wd_local_parcourschaine_1.testParcours()) {
                if(WDAPIChaine.val(wd_local_parcourschaine_1.getVariableParcours()).opSup(0)) {
                  WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("etablissements_groupes"));
                  // The group id is read back from the record just added, not from tCols, so the
                  // link uses the value as it was stored.
                  WDAPIHF.getFichierSansCasseNiAccent("etablissements_groupes").getRubriqueSansCasseNiAccent("idgroupe_inscription").setValeur(WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription").getRubriqueSansCasseNiAccent("idgroupe_inscription"));
                  WDAPIHF.getFichierSansCasseNiAccent("etablissements_groupes").getRubriqueSansCasseNiAccent("idetablissements").setValeur(WDAPIChaine.val(wd_local_parcourschaine_1.getVariableParcours()));
                  WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("etablissements_groupes"));
                }
              }
            }
            finally {
              if(wd_local_parcourschaine_1!=null) {
                wd_local_parcourschaine_1.finParcours();
              }
            }
          }
          else if(wd_local_tCols.get(1).opEgal("RUBRIQUE",0)) {
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning"));
            WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning").getRubriqueSansCasseNiAccent("idrubriqueplanning").setValeur(wd_local_tCols.get(2));
            WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning").getRubriqueSansCasseNiAccent("libellerubplanning_ch").setValeur(wd_local_tCols.get(3));
            WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning").getRubriqueSansCasseNiAccent("accueilsrubrique_ch").setValeur(wd_local_tCols.get(4));
            WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning").getRubriqueSansCasseNiAccent("couleur_ch").setValeur(wd_local_tCols.get(5));
            WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning").getRubriqueSansCasseNiAccent("select_bo").setValeur(false);
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning"));
            IWDParcours wd_local_parcourschaine_2 = null;
            try {
              // accueilsrubrique_ch lists reception ids separated by ";". Each id greater than 0
              // gets one rubriqueplanning_accueils link to this planning section.
              wd_local_parcourschaine_2 = WDParcoursSousChaine.pourTout(new WDChaineA(),null,null,WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning").getRubriqueSansCasseNiAccent("accueilsrubrique_ch"),";",2);
              while(wd_local_parcourschaine_2.testParcours()) {
                if(WDAPIChaine.val(wd_local_parcourschaine_2.getVariableParcours()).opSup(0)) {
                  WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning_accueils"));
                  // Stored as a number via val, e.g. "12" gives 12, while the raw list string
                  // stays in accueilsrubrique_ch.
                  WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning_accueils").getRubriqueSansCasseNiAccent("idaccueils").setValeur(WDAPIChaine.val(wd_local_parcourschaine_2.getVariableParcours()));
                  WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning_accueils").getRubriqueSansCasseNiAccent("idrubriqueplanning").setValeur(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning").getRubriqueSansCasseNiAccent("idrubriqueplanning"));
                  WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning_accueils"));
                }
              }
            }
            finally {
              if(wd_local_parcourschaine_2!=null) {
                wd_local_parcourschaine_2.finParcours();
              }
            }
          }
          else if(wd_local_tCols.get(1).opEgal("JOURS_PERIODES",0)) {
            // One record per day of a period. Several lines may share the same idperiode.
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("jours_periodes"));
            WDAPIHF.getFichierSansCasseNiAccent("jours_periodes").getRubriqueSansCasseNiAccent("idperiode").setValeur(wd_local_tCols.get(2));
            WDAPIHF.getFichierSansCasseNiAccent("jours_periodes").getRubriqueSansCasseNiAccent("date_da").setValeur(wd_local_tCols.get(3));
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("jours_periodes"));
          }
          else if(wd_local_tCols.get(1).opEgal("AUTORISATION",0)) {
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("autorisations"));
            WDAPIHF.getFichierSansCasseNiAccent("autorisations").getRubriqueSansCasseNiAccent("idautorisations").setValeur(wd_local_tCols.get(2));
            WDAPIHF.getFichierSansCasseNiAccent("autorisations").getRubriqueSansCasseNiAccent("autorisation_ch").setValeur(wd_local_tCols.get(3));
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("autorisations"));
          }
        }
      }
      catch(WDErreurNonFatale e) {
        e.catch_GEN();
        return;
      }
      catch(WDException e) {
        e.catch_GEN();
        return;
      }
    }
    finally {
      finExecMethodeClasse();
    }
  }

  /**
   * Tells the server the session is over and then closes the connection named "SOCKET". Nothing is
   * sent when that socket does not exist, so repeated calls do nothing.
   */
  public void fWD_terminerSession() {
    initExecMethodeClasse("TerminerSession");
    try {
      if(WDAPISocket.socketExiste("SOCKET").getBoolean()) {
        // The message is sent through the shared vWD_oSocket object instead of this instance, so
        // it always uses the application's single connection. It must go out before socketFerme,
        // because the socket cannot send once it is closed.
        GWDPPocketo_V2.getInstance(); GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(new WDChaineA("FERMER_SESSION"));
        WDAPISocket.socketFerme("SOCKET");
      }
    }
    catch(WDErreurNonFatale e) {
      e.catch_GEN();
      return;
    }
    catch(WDException e) {
      e.catch_GEN();
      return;
    }
    finally {
      finExecMethodeClasse();
    }
  }
}
