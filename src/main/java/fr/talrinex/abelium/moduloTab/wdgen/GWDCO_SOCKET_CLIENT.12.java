package fr.talrinex.abelium.moduloTab.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Socket client: synchronisation of the parameters and of the activity and
 * presence files with the server.
 */
public class GWDCO_SOCKET_CLIENT extends WDClasse {

  /**
   * Holds the last error message set by the sync methods. It is read through the shared
   * application socket instance, not through this object.
   */
  public WDObjet mWD__Erreur=new WDChaineA();

  public WDObjet fWD_synchroniseParametrage() {
    initExecMethodeClasse("SynchroniseParametrage");
    try {
      WDObjet vWD_parametrage=new WDChaineA();
      
      // Définir le type de synchro
      
      if (!GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(new WDChaineA("SYNCHRO_ENFANTS")).getBoolean()) {
        GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible de débuter la synchronisation des dossiers.");
        return new WDBooleen(false);
      }
      
      // Attendre la confirmation que le serveur est en attente de synchronisation
      
      if (GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier4(30)).opDiff("ATTENTE_SYNCHRO_ENFANTS")) {
        GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Le serveur n\'a pas confirmé qu\'il était en attente de synchronisation.");
        return new WDBooleen(false);
      }
      
      // The gauge is reset to 0 on a 0..100 scale before the settings are saved.
      GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Enregistrement du paramétrage"),new WDEntier4(0),new WDEntier4(100));
      
      // enregistreParametrage returns the settings as a string that is sent unchanged in the next
      // step.
      vWD_parametrage.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_enregistreParametrage());
      
      // Envoyer paramètres
      
      if (!GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_parametrage).getBoolean()) {
        GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d\'envoyer le paramétrage au serveur.");
        return new WDBooleen(false);
      }
      
      // Attendre la confirmation de reception
      
      if (GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier4(30)).opDiff("PARAM_RECU")) {
        GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Le serveur n\'a pas confirmé qu\'il a recu le paramétrage.");
        return new WDBooleen(false);
      }
      
      return new WDBooleen(true);
    } catch (WDErreurNonFatale __WD_e) {
      __WD_e.catch_GEN();
      return __WD_e.getValeurRetour();
    } catch (WDException __WD_e) {
      __WD_e.catch_GEN();
      return __WD_e.getValeurRetour();
    } finally {
      finExecMethodeClasse();
    }
  }

  public void fWD_majFichierPresencesActivite(final WDObjet vWD_Reponse) {
    initExecMethodeClasse("MajFichierPresencesActivite");
    try {
      WDVarNonAllouee vWD_ref=WDVarNonAllouee.ref;
      WDObjet vWD_i=new WDEntier4();
      WDObjet vWD_nbEnr=new WDEntier4();
      
      // Rows of the server reply are split on "[-]" and columns on "[|]"; column 1 holds the
      // action, column 2 the record ID, and the remaining columns follow the field order written
      // below.
      WDObjet vWD_aReponse=new WDTableauSimple(2,new int[] {0, 0},0,19,0);
      
      WDAPITableau.chaineVersTableau(  vWD_Reponse,vWD_aReponse,"[-]","[|]");
      
      // Option 8 of tableauInfo is used here as the number of rows of the two-dimensional array.
      vWD_nbEnr.setValeur(WDAPITableau.tableauInfo(vWD_aReponse,8));
      
      vWD_i.setValeur(1);
      
      // Rows are numbered from 1, so the loop runs i = 1 to nbEnr; an empty reply gives nbEnr = 0
      // and the loop body never runs.
      while (vWD_i.opInfEgal(vWD_nbEnr)) {
        
        // Convertir l\'action du serveur
        
        if (vWD_aReponse.get(vWD_i).get(1).opEgal("SUPPRIMER",0)) {
          // A SUPPRIMER for an ID not found locally deletes nothing: it only shows a dialog with
          // the HFSQL error text, then the loop continues with the next row.
          if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("presences_activite"), WDAPIHF.getRubriqueSansCasseNiAccent("idpresences_activite"), vWD_aReponse.get(vWD_i).get(2)).getBoolean()) {
            // Supprimer
            WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("presences_activite"));
          }
          else {
            WDAPIDialogue.info(new WDChaineA("Impossible de supprimer la présence activité ayant pour ID : ").opPlus(vWD_aReponse.get(vWD_i).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
          }
        }
        else if (vWD_aReponse.get(vWD_i).get(1).opEgal("AJOUTER",0) || vWD_aReponse.get(vWD_i).get(1).opEgal("MODIFIER",0)) {
          if (vWD_aReponse.get(vWD_i).get(1).opEgal("AJOUTER",0)) {
            // Réinitialiser l'enregistrement
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("presences_activite"));
          }
          else {
            // Modifier
            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("presences_activite"), WDAPIHF.getRubriqueSansCasseNiAccent("idpresences_activite"), vWD_aReponse.get(vWD_i).get(2));
          }
          
          // Modifier la fiche
          
          WDAPIHF.getFichierSansCasseNiAccent("presences_activite").getRubriqueSansCasseNiAccent("idpresences_activite").setValeur(vWD_aReponse.get(vWD_i).get(2));
          WDAPIHF.getFichierSansCasseNiAccent("presences_activite").getRubriqueSansCasseNiAccent("idpresences_absence").setValeur(vWD_aReponse.get(vWD_i).get(3));
          WDAPIHF.getFichierSansCasseNiAccent("presences_activite").getRubriqueSansCasseNiAccent("date_da").setValeur(vWD_aReponse.get(vWD_i).get(4));
          WDAPIHF.getFichierSansCasseNiAccent("presences_activite").getRubriqueSansCasseNiAccent("idactivite").setValeur(vWD_aReponse.get(vWD_i).get(5));
          WDAPIHF.getFichierSansCasseNiAccent("presences_activite").getRubriqueSansCasseNiAccent("iddossier_inscription").setValeur(vWD_aReponse.get(vWD_i).get(6));
          // The crc column is stored with each row so a later CRC pass can compare the local file
          // with the server copy.
          WDAPIHF.getFichierSansCasseNiAccent("presences_activite").getRubriqueSansCasseNiAccent("crc").setValeur(vWD_aReponse.get(vWD_i).get(7));
          // AJOUTER and MODIFIER share the field copy above; only the final write call differs, so
          // a new column must be added in one place for both actions.
          if (vWD_aReponse.get(vWD_i).get(1).opEgal("AJOUTER",0)) {
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("presences_activite"));
          }
          else {
            WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("presences_activite"));
          }
        }
        
        // The gauge is updated after every row, including rows with an unknown action, so it
        // always reaches nbEnr/nbEnr at the end.
        GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des plannings d\'activités... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_i,vWD_nbEnr)).opPlus(")"),vWD_i,vWD_nbEnr);
        
        vWD_i.opInc();
      }
    } catch (WDErreurNonFatale __WD_e) {
      // Errors are only passed to catch_GEN; the method returns nothing, so the caller cannot tell
      // whether every row was applied.
      __WD_e.catch_GEN();
    } catch (WDException __WD_e) {
      __WD_e.catch_GEN();
    } finally {
      finExecMethodeClasse();
    }
  }

  public void fWD_majFichierActivite(final WDObjet vWD_Reponse) {
    initExecMethodeClasse("MajFichierActivite");
    try {
      WDVarNonAllouee vWD_ref=WDVarNonAllouee.ref;
      WDObjet vWD_i=new WDEntier4();
      WDObjet vWD_nbEnr=new WDEntier4();
      
      // The reply is parsed the same way as in MajFichierPresencesActivite, with the same "[-]"
      // row and "[|]" column separators.
      WDObjet vWD_aReponse=new WDTableauSimple(2,new int[] {0, 0},0,19,0);
      
      WDAPITableau.chaineVersTableau(  vWD_Reponse,vWD_aReponse,"[-]","[|]");
      
      vWD_nbEnr.setValeur(WDAPITableau.tableauInfo(vWD_aReponse,8));
      
      vWD_i.setValeur(1);
      
      while (vWD_i.opInfEgal(vWD_nbEnr)) {
        
        // Convertir l\'action du serveur
        
        if (vWD_aReponse.get(vWD_i).get(1).opEgal("SUPPRIMER",0)) {
          // A delete for an unknown ID only shows a dialog; the remaining rows are still
          // processed.
          if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("activite"), WDAPIHF.getRubriqueSansCasseNiAccent("idactivite"), vWD_aReponse.get(vWD_i).get(2)).getBoolean()) {
            // Supprimer
            WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("activite"));
          }
          else {
            WDAPIDialogue.info(new WDChaineA("Impossible de supprimer l\'activité ayant pour ID : ").opPlus(vWD_aReponse.get(vWD_i).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
          }
        }
        else if (vWD_aReponse.get(vWD_i).get(1).opEgal("AJOUTER",0) || vWD_aReponse.get(vWD_i).get(1).opEgal("MODIFIER",0)) {
          if (vWD_aReponse.get(vWD_i).get(1).opEgal("AJOUTER",0)) {
            // Réinitialiser l'enregistrement
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("activite"));
          }
          else {
            // Modifier
            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("activite"), WDAPIHF.getRubriqueSansCasseNiAccent("idactivite"), vWD_aReponse.get(vWD_i).get(2));
          }
          
          // Modifier la fiche
          
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("idactivite").setValeur(vWD_aReponse.get(vWD_i).get(2));
          // Columns 3 to 24 must arrive in exactly this order; a shift on the server side would
          // store every later value in the wrong field without raising any error.
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("codeactivite_ch").setValeur(vWD_aReponse.get(vWD_i).get(3));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("libelle_activite_ch").setValeur(vWD_aReponse.get(vWD_i).get(4));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("nbplacemaxi_en").setValeur(vWD_aReponse.get(vWD_i).get(5));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("couleur_en").setValeur(vWD_aReponse.get(vWD_i).get(6));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("couleur_texte_en").setValeur(vWD_aReponse.get(vWD_i).get(7));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("prix_mo").setValeur(vWD_aReponse.get(vWD_i).get(8));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("automatique_bo").setValeur(vWD_aReponse.get(vWD_i).get(9));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("matin_bo").setValeur(vWD_aReponse.get(vWD_i).get(10));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("apresmidi_bo").setValeur(vWD_aReponse.get(vWD_i).get(11));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("debut1_he").setValeur(vWD_aReponse.get(vWD_i).get(12));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("fin1_he").setValeur(vWD_aReponse.get(vWD_i).get(13));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("debut2_he").setValeur(vWD_aReponse.get(vWD_i).get(14));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("fin2_he").setValeur(vWD_aReponse.get(vWD_i).get(15));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("heure_prioritaire_in").setValeur(vWD_aReponse.get(vWD_i).get(16));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("critere_age_bo").setValeur(vWD_aReponse.get(vWD_i).get(17));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("age_mini_en").setValeur(vWD_aReponse.get(vWD_i).get(18));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("age_maxi_en").setValeur(vWD_aReponse.get(vWD_i).get(19));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("idetablissements").setValeur(vWD_aReponse.get(vWD_i).get(20));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("idaccueils").setValeur(vWD_aReponse.get(vWD_i).get(21));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("idperiode").setValeur(vWD_aReponse.get(vWD_i).get(22));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("idrubriqueplanning").setValeur(vWD_aReponse.get(vWD_i).get(23));
          // crc is the last column, 24, and is kept locally for the next CRC comparison with the
          // server.
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("crc").setValeur(vWD_aReponse.get(vWD_i).get(24));
          if (vWD_aReponse.get(vWD_i).get(1).opEgal("AJOUTER",0)) {
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("activite"));
          }
          else {
            WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("activite"));
          }
        }
        
        GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des activités... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_i,vWD_nbEnr)).opPlus(")"),vWD_i,vWD_nbEnr);
        
        vWD_i.opInc();
      }
    } catch (WDErreurNonFatale __WD_e) {
      __WD_e.catch_GEN();
    } catch (WDException __WD_e) {
      __WD_e.catch_GEN();
    } finally {
      finExecMethodeClasse();
    }
  }

  public WDObjet fWD_calculeCRCFichierPresencesActivite() {
    initExecMethodeClasse("CalculeCRCFichierPresencesActivite");
    try {
      WDObjet vWD_sReponse=new WDChaineA();
      WDObjet vWD_nbEnr=new WDEntier4();
      
      // nbEnr is read here but not used afterwards in this method.
      vWD_nbEnr.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("presences_activite")));
        
      // Calculer le CRC des pr\u00e9sences activit\u00e9s
      GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
      vWD_sReponse.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des présences activité ..."),new WDChaineA("PRESENCES_ACTIVITE"),new WDChaineA("IDPRESENCES_ACTIVITE")));
      
      // An empty CRC result, for example from an empty file, is replaced with the "NO_DATA" marker
      // so the server still receives a non-empty message.
      if (vWD_sReponse.opEgal("",0)) {
        vWD_sReponse.setValeur("NO_DATA");
      }
      
      GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
      if (!GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_sReponse,new WDChaineA("Envoi des données de contrôle des présences activité ...")).getBoolean()) {
        GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d\'envoyer les données de contrôle des présences activité au serveur.");
        return new WDBooleen(false);
      }
      
      return new WDBooleen(true);
    } catch (WDErreurNonFatale __WD_e) {
      __WD_e.catch_GEN();
      return __WD_e.getValeurRetour();
    } catch (WDException __WD_e) {
      __WD_e.catch_GEN();
      return __WD_e.getValeurRetour();
    } finally {
      finExecMethodeClasse();
    }
  }

  public WDObjet fWD_calculeCRCFichierActivite() {
    initExecMethodeClasse("CalculeCRCFichierActivite");
    try {
      WDObjet vWD_sReponse=new WDChaineA();
      WDObjet vWD_nbEnr=new WDEntier4();
      
      // nbEnr is read here but not used afterwards in this method.
      vWD_nbEnr.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("activite")));
      
      // Calculer le CRC des activit\u00e9s
      GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
      vWD_sReponse.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des activités ..."),new WDChaineA("ACTIVITE"),new WDChaineA("IDACTIVITE")));
      
      // An empty CRC result is sent as "NO_DATA" instead of an empty string.
      if (vWD_sReponse.opEgal("",0)) {
        vWD_sReponse.setValeur("NO_DATA");
      }
      
      GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
      if (!GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_sReponse,new WDChaineA("Envoi des données de contrôle des activités ...")).getBoolean()) {
        GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d\'envoyer les données de contrôle des activités au serveur.");
        return new WDBooleen(false);
      }
      
      return new WDBooleen(true);
    } catch (WDErreurNonFatale __WD_e) {
      __WD_e.catch_GEN();
      return __WD_e.getValeurRetour();
    } catch (WDException __WD_e) {
      __WD_e.catch_GEN();
      return __WD_e.getValeurRetour();
    } finally {
      finExecMethodeClasse();
    }
  }

}
