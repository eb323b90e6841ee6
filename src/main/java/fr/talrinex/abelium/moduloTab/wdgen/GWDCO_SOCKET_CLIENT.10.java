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

public class GWDCO_SOCKET_CLIENT extends WDClasse {
  public WDObjet mWD__Erreur = new WDChaineA();

  /**
   * Applies the server's allergy changes to the local allergies file. Returns false only when
   * nothing was received; otherwise returns true.
   */
  public WDObjet fWD_majFichierAllergies()
  {
    initExecMethodeClasse("MajFichierAllergies");
    try {
      WDVarNonAllouee	vWD_ref = WDVarNonAllouee.ref;
      WDObjet		vWD_i = new WDEntier4();
      WDObjet		vWD_nDataSourceLinesCount = new WDEntier4();
      WDObjet		vWD_nDataSourceColumnsCount = new WDEntier4();
      WDObjet		vWD_sState = new WDChaineA();
      try {

        // Two-dimensional array filled from the received string: rows are split on [-], columns on
        // [|]. Example: "SUPPRIMER[|]12[-]AJOUTER[|]13[|]..." gives row 1 = (SUPPRIMER, 12) and
        // row 2 = (AJOUTER, 13, ...).
        WDObjet vWD_arTable = new WDTableauSimple(2, new int[] {0,0}, 0, 19, 0);

        GWDPPocketo_V2.getInstance();
        // The overall gauge is stepped once before reception and once after a non-empty reply, so
        // both steps happen before the row loop starts.
        GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();

        GWDPPocketo_V2.getInstance();
        // Waits for the server's allergy update payload using the timeout value 1000 and the
        // displayed status text; an empty reply is treated as a failed reception, while the
        // literal NO_DATA means there is nothing to apply.
        vWD_sState.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier4(1000), new WDChaineA("R"+(char)233+"ception des mises "+(char)224+" jour des allergies ...")));

        if (vWD_sState.opEgal((""), 0))
        {
          GWDPPocketo_V2.getInstance();
          GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur(("Les données de mise à jour des allergies n'ont pas pu être récupérées."));
          return new WDBooleen(false);
        }

        GWDPPocketo_V2.getInstance();
        GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();

        if (vWD_sState.opDiff(("NO_DATA")))
        {
          /* Lignes séparées par [-], colonnes par [|] */
          WDAPITableau.chaineVersTableau(vWD_sState, vWD_arTable, ("[-]"), ("[|]"));

          // tableauInfo with option 8 supplies the row count used as the loop bound; rows are read
          // from index 1 up to and including that count.
          vWD_nDataSourceLinesCount.setValeur(WDAPITableau.tableauInfo(vWD_arTable, 8));
          vWD_i.setValeur(1);
          while (vWD_i.opInfEgal(vWD_nDataSourceLinesCount))
          {

            // Column 1 of each row holds the action keyword (SUPPRIMER, AJOUTER or MODIFIER) and
            // column 2 the record key; a row with any other keyword changes nothing but still
            // advances the progress gauge.
            if (vWD_arTable.get(vWD_i).get(1).opEgal(("SUPPRIMER"), 0))
            {
              if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent(("allergies")), WDAPIHF.getRubriqueSansCasseNiAccent(("dossiermedical_allergies_cc")), vWD_arTable.get(vWD_i).get(2)).getBoolean())
              {
                WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent(("allergies")));
              }
              else
              {
                // A missing record for deletion only shows a message; processing continues with
                // the next row and the method still returns true.
                WDAPIDialogue.info(new WDChaineA("Impossible de supprimer l'enregistrement du fichier ALLERGIES ayant pour ID : ").opPlus(vWD_arTable.get(vWD_i).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
              }
            }
            else
            {
              if (vWD_arTable.get(vWD_i).get(1).opEgal(("AJOUTER"), 0) || vWD_arTable.get(vWD_i).get(1).opEgal(("MODIFIER"), 0))
              {
                // WDException.local() pairs with the reset in the finally block, so a failing add
                // or modify on one row is swallowed by the empty catch and the loop moves on to
                // the next row instead of leaving the method.
                WDException.local();
                try
                {
                  if (vWD_arTable.get(vWD_i).get(1).opEgal(("AJOUTER"), 0))
                  {
                    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent(("allergies")));
                  }
                  else
                  {
                    // For MODIFIER the record found by key becomes the current one, and hModifie
                    // later rewrites it; if the key is not found, the read result is not checked
                    // here, so the fields are still assigned and hModifie runs on whatever record
                    // is current.
                    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent(("allergies")), WDAPIHF.getRubriqueSansCasseNiAccent(("dossiermedical_allergies_cc")), vWD_arTable.get(vWD_i).get(2));
                  }

                  /* Colonne 1 : action, colonnes suivantes : rubriques de l'enregistrement */
                  vWD_nDataSourceColumnsCount.setValeur(2);
                  // Fields are filled from column 2 onward in a fixed order matching the sender's
                  // row layout: key, idenfants, allergie_ch, type_ch, commentaire_me, crc.
                  // Inserting or reordering a field here shifts every later column by one.
                  WDAPIHF.getFichierSansCasseNiAccent(("allergies")).getRubriqueSansCasseNiAccent(("dossiermedical_allergies_cc")).setValeur(
                      vWD_arTable.get(vWD_i).get(vWD_nDataSourceColumnsCount));
                  vWD_nDataSourceColumnsCount.opInc();
                  WDAPIHF.getFichierSansCasseNiAccent(("allergies")).getRubriqueSansCasseNiAccent(("idenfants")).setValeur(vWD_arTable.get(vWD_i).get(vWD_nDataSourceColumnsCount));
                  vWD_nDataSourceColumnsCount.opInc();
                  WDAPIHF.getFichierSansCasseNiAccent(("allergies")).getRubriqueSansCasseNiAccent(("allergie_ch")).setValeur(vWD_arTable.get(vWD_i).get(vWD_nDataSourceColumnsCount));
                  vWD_nDataSourceColumnsCount.opInc();
                  WDAPIHF.getFichierSansCasseNiAccent(("allergies")).getRubriqueSansCasseNiAccent(("type_ch")).setValeur(vWD_arTable.get(vWD_i).get(vWD_nDataSourceColumnsCount));
                  vWD_nDataSourceColumnsCount.opInc();
                  WDAPIHF.getFichierSansCasseNiAccent(("allergies")).getRubriqueSansCasseNiAccent(("commentaire_me")).setValeur(vWD_arTable.get(vWD_i).get(vWD_nDataSourceColumnsCount));
                  vWD_nDataSourceColumnsCount.opInc();
                  WDAPIHF.getFichierSansCasseNiAccent(("allergies")).getRubriqueSansCasseNiAccent(("crc")).setValeur(vWD_arTable.get(vWD_i).get(vWD_nDataSourceColumnsCount));
                  vWD_nDataSourceColumnsCount.opInc();

                  if (vWD_arTable.get(vWD_i).get(1).opEgal(("AJOUTER"), 0))
                  {
                    WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent(("allergies")));
                  }
                  else
                  {
                    WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent(("allergies")));
                  }/*FIN SI*/
                }
                catch (WDException e) {
                }
                finally{
                  WDException.reset();
                }/*FIN ESSAYER*/
              }/*FIN SI*/
            }/*FIN SI*/

            // The gauge is updated for every row, with the percentage computed from the current
            // row number and the total row count.
            GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise "+(char)224+" jour des allergies ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_i, vWD_nDataSourceLinesCount)).opPlus(")"), vWD_i, vWD_nDataSourceLinesCount);

            vWD_i.opInc();

          }
        }/*FIN SI*/

        // Returns true even when the payload was NO_DATA or some rows failed, since per-row errors
        // are only shown or swallowed, never propagated.
        return new WDBooleen(true);
      }
      catch(WDErreurNonFatale | WDException e) {
        e.catch_GEN();
        return e.getValeurRetour();
      }
    }
    finally {
      finExecMethodeClasse();
    }
  }

  /**
   * Builds one entry per record of autorisations_enfants, read in idenfants order, as "id[|]crc".
   * Every entry after the first is prefixed with [RC], and the entries are joined with an empty
   * separator. Returns NO_DATA when the file has no records.
   */
  public WDObjet fWD_calculeCRCFichierAutorisations()
  {
    initExecMethodeClasse("CalculeCRCFichierAutorisations");
    try {
      WDObjet		vWD_sList = new WDChaineA();
      WDObjet		vWD_nTmp = new WDEntier4();
      WDObjet		vWD_sTmp = new WDChaineA();
      WDVarNonAllouee	vWD_ref = WDVarNonAllouee.ref;
      WDObjet		vWD_nCount = new WDEntier4();
      try {

        WDTableauSimple vWD_arTable = new WDTableauSimple(1, new int[] {0}, 0, 19, 0);
        vWD_nCount.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants"))));
        WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants")), WDAPIHF.getRubriqueSansCasseNiAccent(("idenfants")));
        while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants"))).getBoolean())
        {
          // vWD_nTmp counts the records read so far; the gauge is refreshed only when it is a
          // multiple of 50, so a file of 120 records refreshes the gauge at records 50 and 100.
          vWD_nTmp.opInc();
          /* Jauge rafraîchie toutes les 50 lignes */
          if (vWD_nTmp.opMod(50).opEgal(0,0))
          {
            GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA(("Contr"+(char)244+"le des autorisations ... (")).opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_nTmp, vWD_nCount)).opPlus(")"), vWD_nTmp, vWD_nCount);
          }

          WDAPITableau.tableauAjoute(vWD_arTable, vWD_sTmp.opPlus(WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants")).getRubriqueSansCasseNiAccent(("idautorisations_enfants"))).opPlus("[|]").opPlus(WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants")).getRubriqueSansCasseNiAccent(("crc"))));
          // Set after the first append, so the [RC] separator precedes every entry but the first
          // and the joined string carries no leading separator.
          vWD_sTmp.setValeur("[RC]");
          WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants")), WDAPIHF.getRubriqueSansCasseNiAccent(("idenfants")));
        }/*FIN TANTQUE*/

        // Shows the number of collected entries in a dialog before the list is built.
        WDAPIDialogue.info(WDAPITableau.tableauOccurrence(vWD_arTable).getString());

        vWD_sList.setValeur(WDAPITableau.tableauVersChaine(vWD_arTable, ("")));

        if (!vWD_sList.opEgal((""), 0))
        {
          return vWD_sList;
        }/*FIN SI*/

        return new WDChaineA("NO_DATA");
      }
      catch(WDErreurNonFatale | WDException e) {
        e.catch_GEN();
        return e.getValeurRetour();
      }
    }
    finally {
      finExecMethodeClasse();
    }
  }

  /**
   * Applies a change list in the same [-]/[|] row format to autorisations_enfants. Unlike the
   * allergies update, failures of hSupprime, hAjoute and hModifie are each reported in a dialog
   * and there is no local exception scope, so an uncaught error ends the whole loop.
   */
  public void fWD_majFichierAutorisations(WDObjet vWD_nList)
  {
    initExecMethodeClasse("MajFichierAutorisations");
    try {
      WDVarNonAllouee vWD_ref = WDVarNonAllouee.ref;
      WDObjet vWD_i = new WDEntier4();
      WDObjet vWD_nDataSourceLinesCount = new WDEntier4();
      WDObjet vWD_nDataSourceColumnsCount = new WDEntier4();
      try {

        WDObjet vWD_arTable = new WDTableauSimple(2, new int[] {0,0}, 0, 19, 0);

        /* Lignes séparées par [-], colonnes par [|] */
        WDAPITableau.chaineVersTableau(vWD_nList, vWD_arTable, ("[-]"), ("[|]"));

        vWD_nDataSourceLinesCount.setValeur(WDAPITableau.tableauInfo(vWD_arTable, 8));
        vWD_i.setValeur(1);
        while (vWD_i.opInfEgal(vWD_nDataSourceLinesCount))
        {

          if (vWD_arTable.get(vWD_i).get(1).opEgal(("SUPPRIMER"), 0))
          {
            if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants")), WDAPIHF.getRubriqueSansCasseNiAccent(("idautorisations_enfants")), vWD_arTable.get(vWD_i).get(2)).getBoolean())
            {
              if (!WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants"))).getBoolean())
              {
                WDAPIDialogue.info(WDAPIHF.hErreurInfo().getString());
              }
            }
            else
            {
              WDAPIDialogue.info(new WDChaineA("Impossible de supprimer l'autorisation ayant pour ID : ").opPlus(vWD_arTable.get(vWD_i).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
            }
          }
          else
          {
            if (vWD_arTable.get(vWD_i).get(1).opEgal(("AJOUTER"), 0) || vWD_arTable.get(vWD_i).get(1).opEgal(("MODIFIER"), 0))
            {
              if (vWD_arTable.get(vWD_i).get(1).opEgal(("AJOUTER"), 0))
              {
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants")));
              }
              else
              {
                // The result of this keyed read is not checked, so a MODIFIER row with an unknown
                // id still assigns its fields and calls hModifie on the current record.
                WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants")), WDAPIHF.getRubriqueSansCasseNiAccent(("idautorisations_enfants")), vWD_arTable.get(vWD_i).get(2));
              }/*FIN SI*/

              /* Colonne 1 : action, colonnes suivantes : rubriques de l'enregistrement */
              vWD_nDataSourceColumnsCount.setValeur(2);
              // Column order for authorisations: key, idenfants, idautorisations, valeur_ch,
              // commentaire_ch, crc, starting at column 2 after the action keyword.
              WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants")).getRubriqueSansCasseNiAccent(("idautorisations_enfants")).setValeur(
                  vWD_arTable.get(vWD_i).get(vWD_nDataSourceColumnsCount));
              vWD_nDataSourceColumnsCount.opInc();
              WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants")).getRubriqueSansCasseNiAccent(("idenfants")).setValeur(vWD_arTable.get(vWD_i).get(vWD_nDataSourceColumnsCount));
              vWD_nDataSourceColumnsCount.opInc();
              WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants")).getRubriqueSansCasseNiAccent(("idautorisations")).setValeur(vWD_arTable.get(vWD_i).get(vWD_nDataSourceColumnsCount));
              vWD_nDataSourceColumnsCount.opInc();
              WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants")).getRubriqueSansCasseNiAccent(("valeur_ch")).setValeur(vWD_arTable.get(vWD_i).get(vWD_nDataSourceColumnsCount));
              vWD_nDataSourceColumnsCount.opInc();
              WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants")).getRubriqueSansCasseNiAccent(("commentaire_ch")).setValeur(vWD_arTable.get(vWD_i).get(vWD_nDataSourceColumnsCount));
              vWD_nDataSourceColumnsCount.opInc();
              WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants")).getRubriqueSansCasseNiAccent(("crc")).setValeur(vWD_arTable.get(vWD_i).get(vWD_nDataSourceColumnsCount));
              vWD_nDataSourceColumnsCount.opInc();

              if (vWD_arTable.get(vWD_i).get(1).opEgal(("AJOUTER"), 0))
              {
                if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants"))).getBoolean())
                {
                  // On a failed add, the dialog shows the id sent in the row, the key field value
                  // now held in the record, and the HFSQL error details.
                  WDAPIDialogue.info(vWD_arTable.get(vWD_i).get(2).opPlus("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants")).getRubriqueSansCasseNiAccent(("idautorisations_enfants"))).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo()).getString());
                }/*FIN SI*/
              }
              else
              {
                if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants"))).getBoolean())
                {
                  WDAPIDialogue.info(WDAPIHF.hErreurInfo().getString());
                }/*FIN SI*/
              }/*FIN SI*/
            }/*FIN SI*/
          }/*FIN SI*/

          GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA(("Mise "+(char)224+" jour des autorisations ... (")).opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_i, vWD_nDataSourceLinesCount)).opPlus(")"), vWD_i, vWD_nDataSourceLinesCount);

          vWD_i.opInc();

        }
      }
      catch(WDErreurNonFatale | WDException e) {
        e.catch_GEN();
        return;
      }
    }
    finally {
      finExecMethodeClasse();
    }
  }

  /**
   * Synchronisation protocol. The order below is fixed: send the request, expect the ATTENTE
   * acknowledgement, send the CRCs of all eight files, then apply the updates for each file in the
   * same order. Any failing step returns false immediately and skips every later step.
   */
  public WDObjet fWD_synchroniseDossiersMedicaux()
  {
    initExecMethodeClasse("SynchroniseDossiersMedicaux");
    try {
      GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Initialisation de la mise "+(char)224+" jour des dossiers m"+(char)233+"dicaux ..."), new WDEntier4(0), new WDEntier4(100));

      GWDPPocketo_V2.getInstance();
      if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(new WDChaineA("SYNCHRO_DOSSIERS_MEDICAUX")).getBoolean())
      {
        GWDPPocketo_V2.getInstance();
        GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur(("Impossible de débuter la synchronisation des dossiers médicaux."));
        return new WDBooleen(false);
      }

      GWDPPocketo_V2.getInstance();
      // Only an exact ATTENTE_SYNCHRO_DOSSIERS_MEDICAUX reply lets the synchronisation go on; a
      // timeout or any other reply sets the error message and stops it.
      if (GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier4(30)).opDiff(("ATTENTE_SYNCHRO_DOSSIERS_MEDICAUX")))
      {
        GWDPPocketo_V2.getInstance();
        GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur(("Le serveur n'a pas confirmé qu'il était en attente de synchronisation."));
        return new WDBooleen(false);
      }

      GWDPPocketo_V2.getInstance();
      // Each CRC step is expected to send its list to the server. The server's replies are then
      // consumed by the matching update methods in this same file order, so reordering either
      // block desynchronises the exchange.
      if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichierMedecins().getBoolean())
      {
        return new WDBooleen(false);
      }/*FIN SI*/

      GWDPPocketo_V2.getInstance();
      if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichierVaccins().getBoolean())
      {
        return new WDBooleen(false);
      }/*FIN SI*/

      GWDPPocketo_V2.getInstance();
      if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichierMedicaments().getBoolean())
      {
        return new WDBooleen(false);
      }/*FIN SI*/

      GWDPPocketo_V2.getInstance();
      if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichierAntecedentsMedicaux().getBoolean())
      {
        return new WDBooleen(false);
      }/*FIN SI*/

      GWDPPocketo_V2.getInstance();
      if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichierAllergies().getBoolean())
      {
        return new WDBooleen(false);
      }/*FIN SI*/

      GWDPPocketo_V2.getInstance();
      if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichierRegimesAlimentaires().getBoolean())
      {
        return new WDBooleen(false);
      }/*FIN SI*/

      GWDPPocketo_V2.getInstance();
      if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichierMaladies().getBoolean())
      {
        return new WDBooleen(false);
      }/*FIN SI*/

      GWDPPocketo_V2.getInstance();
      if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichierPAI().getBoolean())
      {
        return new WDBooleen(false);
      }/*FIN SI*/

      // The gauge is reset to 0 of 100 before the update phase, which steps the overall gauge
      // itself.
      GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Attente des mises "+(char)224+" jour des dossiers m"+(char)233+"dicaux ..."), new WDEntier4(0), new WDEntier4(100));

      GWDPPocketo_V2.getInstance();
      if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierMedecins().getBoolean())
      {
        return new WDBooleen(false);
      }/*FIN SI*/

      GWDPPocketo_V2.getInstance();
      if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierVaccins().getBoolean())
      {
        return new WDBooleen(false);
      }/*FIN SI*/

      GWDPPocketo_V2.getInstance();
      if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierMedicaments().getBoolean())
      {
        return new WDBooleen(false);
      }/*FIN SI*/

      GWDPPocketo_V2.getInstance();
      if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierAntecedentsMedicaux().getBoolean())
      {
        return new WDBooleen(false);
      }/*FIN SI*/

      GWDPPocketo_V2.getInstance();
      if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierAllergies().getBoolean())
      {
        return new WDBooleen(false);
      }/*FIN SI*/

      GWDPPocketo_V2.getInstance();
      if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierRegimesAlimentaires().getBoolean())
      {
        return new WDBooleen(false);
      }/*FIN SI*/

      GWDPPocketo_V2.getInstance();
      if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierMaladies().getBoolean())
      {
        return new WDBooleen(false);
      }/*FIN SI*/

      GWDPPocketo_V2.getInstance();
      if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierPAI().getBoolean())
      {
        return new WDBooleen(false);
      }/*FIN SI*/
      return new WDBooleen(true);

    }
    catch(WDErreurNonFatale | WDException e) {
      e.catch_GEN();
      return e.getValeurRetour();
    }
    finally{
      finExecMethodeClasse();
    }/*FIN ESSAYER*/
  }

}
