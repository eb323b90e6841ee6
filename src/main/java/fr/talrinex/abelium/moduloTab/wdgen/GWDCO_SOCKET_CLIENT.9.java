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
 * Client-side socket wrapper whose three update methods share one protocol: receive a text
 * payload, split it into rows of "[|]"-separated fields joined by "[-]", and apply each row to one
 * HFSQL file. Column 1 of a row is the action (SUPPRIMER, AJOUTER or MODIFIER) and column 2 is the
 * search key; any other action is ignored silently but still advances the progress gauge.
 */
public class GWDCO_SOCKET_CLIENT extends WDClasse {

    /**
     * Error text that callers read after a method returns false. The methods write it on the
     * shared oSocket instance from GWDPPocketo_V2, not necessarily on this, so the caller must
     * read it from that same global object.
     */
    public WDObjet mWD__Erreur = new WDChaineA();


    /**
     * Applies medication updates to the medicaments file. Returns false only when nothing was
     * received, true when "NO_DATA" arrives or after every row is processed, even if some
     * deletions failed. Rows need 10 columns: action, then key and the eight fields assigned in
     * order from column 2.
     */
    public WDObjet fWD_majFichierMedicaments() {
        initExecMethodeClasse("MajFichierMedicaments");
        try {
            WDVarNonAllouee ref = WDVarNonAllouee.ref;
            // Déclaration des variables locales
            WDObjet WDVAR_L_i = new WDEntier4();
            WDObjet WDVAR_L_max = new WDEntier4();
            WDObjet WDVAR_L_col = new WDEntier4();
            WDObjet WDVAR_L_reception = new WDChaineA();
            try {
                // Two-dimensional array starting empty; ChaîneVersTableau below resizes it to the
                // received rows, so its initial size does not limit how many updates can be
                // applied.
                WDObjet WDVAR_L_TabReception = new WDTableauSimple(2,new int[]{ 0,0 },0,19,0);
                // gJaugeOverallEnCours++
                GWDPPocketo_V2.getInstance();
                // The overall gauge is incremented twice per call, once before receiving and once
                // after a non-empty reception, so callers that size the overall gauge must count
                // two steps per update method; an empty reception only advances it once.
                GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
                // reception← oSocket.socketRecoit(1000,"Réception des mises à jour des médicaments ...")
                GWDPPocketo_V2.getInstance();
                // Waits up to 1000 for the payload, showing the given message. An empty string is
                // treated as a failed reception, which is why the server must send "NO_DATA"
                // rather than nothing when there are no updates.
                WDVAR_L_reception.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier4(1000),new WDChaineA("Réception des mises à jour des médicaments ...")));
                // SI reception = "" ALORS
                if (WDVAR_L_reception.opEgal("",0)) {
                    // oSocket._Erreur←"Les données de mise à jour des médicaments n'ont pas pu être récupérées."
                    GWDPPocketo_V2.getInstance();
                    // Sets the error on the global socket object so the caller can display why the
                    // update returned false.
                    GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des médicaments n'ont pas pu être récupérées.");
                    // RENVOYER Faux
                    return new WDBooleen(false);
                    // FIN
                }
                // gJaugeOverallEnCours++
                GWDPPocketo_V2.getInstance();
                // Second gauge step; reached only when something, possibly "NO_DATA", was
                // received.
                GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
                // SI reception <> "NO_DATA" ALORS
                if (WDVAR_L_reception.opDiff("NO_DATA")) {
                    // ChaîneVersTableau(reception,TabReception,"[-]","[|]")
                    WDAPITableau.chaineVersTableau(WDVAR_L_reception,WDVAR_L_TabReception,"[-]","[|]");
                    // max←TableauInfo(TabReception,8)
                    WDVAR_L_max.setValeur(WDAPITableau.tableauInfo(WDVAR_L_TabReception,8));
                    // POUR i= 1 À max
                    for (WDVAR_L_i.setValeur(1); ((boolean)WDVAR_L_i.opInfEgal(WDVAR_L_max)); WDVAR_L_i.opInc()) {
                        // SI TabReception[i][1]= "SUPPRIMER" ALORS
                        if (WDVAR_L_TabReception.get(WDVAR_L_i).get(1).opEgal("SUPPRIMER",0)) {
                            // SI HLitRecherchePremier(medicaments,dossiermedical_medicaments_cc,TabReception[i][2]) ALORS
                            if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("medicaments"),WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_medicaments_cc"),WDVAR_L_TabReception.get(WDVAR_L_i).get(2)).getBoolean()) {
                                // HSupprime(medicaments)
                                WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("medicaments"));
                                // SINON
                            } else {
                                // Info("Impossible de supprimer l'enregistrement du fichier MEDICAMENTS ayant pour ID : "+TabReception[i][2]+"\r\n"+HErreurInfo(1))
                                WDAPIDialogue.info(new WDChaineA("Impossible de supprimer l'enregistrement du fichier MEDICAMENTS ayant pour ID : ").opPlus(WDVAR_L_TabReception.get(WDVAR_L_i).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
                                // FIN
                            }
                            // SINON
                        } else
                        // SI TabReception[i][1]= "AJOUTER" OU TabReception[i][1]="MODIFIER" ALORS
                        if (WDVAR_L_TabReception.get(WDVAR_L_i).get(1).opEgal("AJOUTER",0) || WDVAR_L_TabReception.get(WDVAR_L_i).get(1).opEgal("MODIFIER",0)) {
                            // SI TabReception[i][1]="AJOUTER" ALORS
                            if (WDVAR_L_TabReception.get(WDVAR_L_i).get(1).opEgal("AJOUTER",0)) {
                                // HRaz(medicaments)
                                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("medicaments"));
                                // SINON
                            } else {
                                // HLitRecherchePremier(medicaments,dossiermedical_medicaments_cc,TabReception[i][2])
                                WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("medicaments"),WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_medicaments_cc"),WDVAR_L_TabReception.get(WDVAR_L_i).get(2));
                                // FIN
                            }
                            // col←2
                            WDVAR_L_col.setValeur(2);
                            // medicaments.dossiermedical_medicaments_cc← TabReception[i][col]
                            WDAPIHF.getFichierSansCasseNiAccent("medicaments").getRubriqueSansCasseNiAccent("dossiermedical_medicaments_cc").setValeur(WDVAR_L_TabReception.get(WDVAR_L_i).get(WDVAR_L_col));
                            // col++
                            WDVAR_L_col.opInc();
                            // medicaments.idenfants← TabReception[i][col]
                            WDAPIHF.getFichierSansCasseNiAccent("medicaments").getRubriqueSansCasseNiAccent("idenfants").setValeur(WDVAR_L_TabReception.get(WDVAR_L_i).get(WDVAR_L_col));
                            // col++
                            WDVAR_L_col.opInc();
                            // medicaments.medicament_ch← TabReception[i][col]
                            WDAPIHF.getFichierSansCasseNiAccent("medicaments").getRubriqueSansCasseNiAccent("medicament_ch").setValeur(WDVAR_L_TabReception.get(WDVAR_L_i).get(WDVAR_L_col));
                            // col++
                            WDVAR_L_col.opInc();
                            // medicaments.debut_da← TabReception[i][col]
                            WDAPIHF.getFichierSansCasseNiAccent("medicaments").getRubriqueSansCasseNiAccent("debut_da").setValeur(WDVAR_L_TabReception.get(WDVAR_L_i).get(WDVAR_L_col));
                            // col++
                            WDVAR_L_col.opInc();
                            // medicaments.fin_da← TabReception[i][col]
                            WDAPIHF.getFichierSansCasseNiAccent("medicaments").getRubriqueSansCasseNiAccent("fin_da").setValeur(WDVAR_L_TabReception.get(WDVAR_L_i).get(WDVAR_L_col));
                            // col++
                            WDVAR_L_col.opInc();
                            // medicaments.note_me← TabReception[i][col]
                            WDAPIHF.getFichierSansCasseNiAccent("medicaments").getRubriqueSansCasseNiAccent("note_me").setValeur(WDVAR_L_TabReception.get(WDVAR_L_i).get(WDVAR_L_col));
                            // col++
                            WDVAR_L_col.opInc();
                            // medicaments.commentaire_me←TabReception[i][col]
                            WDAPIHF.getFichierSansCasseNiAccent("medicaments").getRubriqueSansCasseNiAccent("commentaire_me").setValeur(WDVAR_L_TabReception.get(WDVAR_L_i).get(WDVAR_L_col));
                            // col++
                            WDVAR_L_col.opInc();
                            // medicaments.crc←TabReception[i][col]
                            WDAPIHF.getFichierSansCasseNiAccent("medicaments").getRubriqueSansCasseNiAccent("crc").setValeur(WDVAR_L_TabReception.get(WDVAR_L_i).get(WDVAR_L_col));
                            // col++
                            WDVAR_L_col.opInc();
                            // SI TabReception[i][1]="AJOUTER" ALORS
                            if (WDVAR_L_TabReception.get(WDVAR_L_i).get(1).opEgal("AJOUTER",0)) {
                                // HAjoute(medicaments)
                                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("medicaments"));
                                // SINON
                            } else {
                                // HModifie(medicaments)
                                WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("medicaments"));
                                // FIN
                            }
                            // FIN
                        }
                        // pG_JAUGE("Mise à jour des médicaments ... ("+pG_POURCENTAGE(i,max)+")",i,max)
                        GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des médicaments ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(WDVAR_L_i,WDVAR_L_max)).opPlus(")"),WDVAR_L_i,WDVAR_L_max);
                    }
                    // FIN
                }
                // RENVOYER Vrai
                return new WDBooleen(true);
            } catch (WDErreurNonFatale __WD_E) {
                __WD_E.catch_GEN();
                return __WD_E.getValeurRetour();
            } catch (WDException __WD_E) {
                __WD_E.catch_GEN();
                return __WD_E.getValeurRetour();
            }
        } finally {
            // Always releases the class method context opened by initExecMethodeClasse, including
            // on the early false return.
            finExecMethodeClasse();
        }
    }


    /**
     * Same protocol as the medication update, applied to antecedents_medicaux. Rows need 5
     * columns: action, then key, commentaire_ch and crc. Here the key column is idenfants, so
     * SUPPRIMER and MODIFIER act on the first record for that idenfants value only.
     */
    public WDObjet fWD_majFichierAntecedentsMedicaux() {
        initExecMethodeClasse("MajFichierAntecedentsMedicaux");
        try {
            WDVarNonAllouee ref = WDVarNonAllouee.ref;
            // Déclaration des variables locales
            WDObjet WDVAR_L_i = new WDEntier4();
            WDObjet WDVAR_L_max = new WDEntier4();
            WDObjet WDVAR_L_col = new WDEntier4();
            WDObjet WDVAR_L_reception = new WDChaineA();
            try {
                WDObjet WDVAR_L_TabReception = new WDTableauSimple(2,new int[]{ 0,0 },0,19,0);
                // gJaugeOverallEnCours++
                GWDPPocketo_V2.getInstance();
                // First of the two overall gauge steps this method contributes.
                GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
                // reception← oSocket.socketRecoit(1000,"Réception des mises à jour des antécédents ...")
                GWDPPocketo_V2.getInstance();
                // An empty reception is a failure; "NO_DATA" means nothing to apply.
                WDVAR_L_reception.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier4(1000),new WDChaineA("Réception des mises à jour des antécédents ...")));
                // SI reception = "" ALORS
                if (WDVAR_L_reception.opEgal("",0)) {
                    // oSocket._Erreur←"Les données de mise à jour des antécédents médicaux n'ont pas pu être récupérées."
                    GWDPPocketo_V2.getInstance();
                    GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des antécédents médicaux n'ont pas pu être récupérées.");
                    // RENVOYER Faux
                    return new WDBooleen(false);
                    // FIN
                }
                // gJaugeOverallEnCours++
                GWDPPocketo_V2.getInstance();
                GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
                // SI reception <> "NO_DATA" ALORS
                if (WDVAR_L_reception.opDiff("NO_DATA")) {
                    // ChaîneVersTableau(reception,TabReception,"[-]","[|]")
                    WDAPITableau.chaineVersTableau(WDVAR_L_reception,WDVAR_L_TabReception,"[-]","[|]");
                    // max←TableauInfo(TabReception,8)
                    WDVAR_L_max.setValeur(WDAPITableau.tableauInfo(WDVAR_L_TabReception,8));
                    // POUR i= 1 À max
                    for (WDVAR_L_i.setValeur(1); ((boolean)WDVAR_L_i.opInfEgal(WDVAR_L_max)); WDVAR_L_i.opInc()) {
                        // SI TabReception[i][1]= "SUPPRIMER" ALORS
                        if (WDVAR_L_TabReception.get(WDVAR_L_i).get(1).opEgal("SUPPRIMER",0)) {
                            // SI HLitRecherchePremier(antecedents_medicaux,idenfants,TabReception[i][2]) ALORS
                            if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux"),WDAPIHF.getRubriqueSansCasseNiAccent("idenfants"),WDVAR_L_TabReception.get(WDVAR_L_i).get(2)).getBoolean()) {
                                // HSupprime(antecedents_medicaux)
                                WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux"));
                                // SINON
                            } else {
                                // Info("Impossible de supprimer l'enregistrement du fichier ANTECEDENTS_MEDICAUX ayant pour ID : "+TabReception[i][2]+"\r\n"+HErreurInfo(1))
                                WDAPIDialogue.info(new WDChaineA("Impossible de supprimer l'enregistrement du fichier ANTECEDENTS_MEDICAUX ayant pour ID : ").opPlus(WDVAR_L_TabReception.get(WDVAR_L_i).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
                                // FIN
                            }
                            // SINON
                        } else
                        // SI TabReception[i][1]= "AJOUTER" OU TabReception[i][1]="MODIFIER" ALORS
                        if (WDVAR_L_TabReception.get(WDVAR_L_i).get(1).opEgal("AJOUTER",0) || WDVAR_L_TabReception.get(WDVAR_L_i).get(1).opEgal("MODIFIER",0)) {
                            // SI TabReception[i][1]="AJOUTER" ALORS
                            if (WDVAR_L_TabReception.get(WDVAR_L_i).get(1).opEgal("AJOUTER",0)) {
                                // HRaz(antecedents_medicaux)
                                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux"));
                                // SINON
                            } else {
                                // HLitRecherchePremier(antecedents_medicaux,idenfants,TabReception[i][2])
                                WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux"),WDAPIHF.getRubriqueSansCasseNiAccent("idenfants"),WDVAR_L_TabReception.get(WDVAR_L_i).get(2));
                                // FIN
                            }
                            // col←2
                            WDVAR_L_col.setValeur(2);
                            // antecedents_medicaux.idenfants← TabReception[i][col]
                            WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux").getRubriqueSansCasseNiAccent("idenfants").setValeur(WDVAR_L_TabReception.get(WDVAR_L_i).get(WDVAR_L_col));
                            // col++
                            WDVAR_L_col.opInc();
                            // antecedents_medicaux.commentaire_ch← TabReception[i][col]
                            WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux").getRubriqueSansCasseNiAccent("commentaire_ch").setValeur(WDVAR_L_TabReception.get(WDVAR_L_i).get(WDVAR_L_col));
                            // col++
                            WDVAR_L_col.opInc();
                            // antecedents_medicaux.crc←TabReception[i][col]
                            WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux").getRubriqueSansCasseNiAccent("crc").setValeur(WDVAR_L_TabReception.get(WDVAR_L_i).get(WDVAR_L_col));
                            // col++
                            WDVAR_L_col.opInc();
                            // SI TabReception[i][1]="AJOUTER" ALORS
                            if (WDVAR_L_TabReception.get(WDVAR_L_i).get(1).opEgal("AJOUTER",0)) {
                                // HAjoute(antecedents_medicaux)
                                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux"));
                                // SINON
                            } else {
                                // HModifie(antecedents_medicaux)
                                WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux"));
                                // FIN
                            }
                            // FIN
                        }
                        // pG_JAUGE("Mise à jour des antécédents médicaux ... ("+pG_POURCENTAGE(i,max)+")",i,max)
                        GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des antécédents médicaux ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(WDVAR_L_i,WDVAR_L_max)).opPlus(")"),WDVAR_L_i,WDVAR_L_max);
                    }
                    // FIN
                }
                // RENVOYER Vrai
                return new WDBooleen(true);
            } catch (WDErreurNonFatale __WD_E) {
                __WD_E.catch_GEN();
                return __WD_E.getValeurRetour();
            } catch (WDException __WD_E) {
                __WD_E.catch_GEN();
                return __WD_E.getValeurRetour();
            }
        } finally {
            finExecMethodeClasse();
        }
    }


    /**
     * Same protocol applied to regimes_alimentaires, with rows of 7 columns: action, key, then
     * idenfants, regime_ch, commentaire_me and crc. Unlike the other two methods, write errors on
     * AJOUTER/MODIFIER rows are swallowed per row, so one bad record does not abort the rest.
     */
    public WDObjet fWD_majFichierRegimesAlimentaires() {
        initExecMethodeClasse("MajFichierRegimesAlimentaires");
        try {
            WDVarNonAllouee ref = WDVarNonAllouee.ref;
            // Déclaration des variables locales
            WDObjet WDVAR_L_i = new WDEntier4();
            WDObjet WDVAR_L_max = new WDEntier4();
            WDObjet WDVAR_L_col = new WDEntier4();
            WDObjet WDVAR_L_reception = new WDChaineA();
            try {
                WDObjet WDVAR_L_TabReception = new WDTableauSimple(2,new int[]{ 0,0 },0,19,0);
                // gJaugeOverallEnCours++
                GWDPPocketo_V2.getInstance();
                // First of the two overall gauge steps this method contributes.
                GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
                // reception← oSocket.socketRecoit(1000,"Réception des mises à jour des régimes alimentaires ...")
                GWDPPocketo_V2.getInstance();
                // An empty reception makes the method return false with the error text set on
                // oSocket.
                WDVAR_L_reception.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier4(1000),new WDChaineA("Réception des mises à jour des régimes alimentaires ...")));
                // SI reception = "" ALORS
                if (WDVAR_L_reception.opEgal("",0)) {
                    // oSocket._Erreur←"Les données de mise à jour des régimes alimentaires n'ont pas pu être récupérées."
                    GWDPPocketo_V2.getInstance();
                    GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des régimes alimentaires n'ont pas pu être récupérées.");
                    // RENVOYER Faux
                    return new WDBooleen(false);
                    // FIN
                }
                // gJaugeOverallEnCours++
                GWDPPocketo_V2.getInstance();
                GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
                // SI reception <> "NO_DATA" ALORS
                if (WDVAR_L_reception.opDiff("NO_DATA")) {
                    // ChaîneVersTableau(reception,TabReception,"[-]","[|]")
                    WDAPITableau.chaineVersTableau(WDVAR_L_reception,WDVAR_L_TabReception,"[-]","[|]");
                    // max←TableauInfo(TabReception,8)
                    WDVAR_L_max.setValeur(WDAPITableau.tableauInfo(WDVAR_L_TabReception,8));
                    // POUR i= 1 À max
                    for (WDVAR_L_i.setValeur(1); ((boolean)WDVAR_L_i.opInfEgal(WDVAR_L_max)); WDVAR_L_i.opInc()) {
                        // SI TabReception[i][1]= "SUPPRIMER" ALORS
                        if (WDVAR_L_TabReception.get(WDVAR_L_i).get(1).opEgal("SUPPRIMER",0)) {
                            // SI HLitRecherchePremier(regimes_alimentaires,dossiermedical_regimes_cc,TabReception[i][2]) ALORS
                            if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires"),WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_regimes_cc"),WDVAR_L_TabReception.get(WDVAR_L_i).get(2)).getBoolean()) {
                                // HSupprime(regimes_alimentaires)
                                WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires"));
                                // SINON
                            } else {
                                // Info("Impossible de supprimer l'enregistrement du fichier REGIMES_ALIMENTAIRES ayant pour ID : "+TabReception[i][2]+"\r\n"+HErreurInfo(1))
                                WDAPIDialogue.info(new WDChaineA("Impossible de supprimer l'enregistrement du fichier REGIMES_ALIMENTAIRES ayant pour ID : ").opPlus(WDVAR_L_TabReception.get(WDVAR_L_i).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
                                // FIN
                            }
                            // SINON
                        } else
                        // SI TabReception[i][1]= "AJOUTER" OU TabReception[i][1]="MODIFIER" ALORS
                        if (WDVAR_L_TabReception.get(WDVAR_L_i).get(1).opEgal("AJOUTER",0) || WDVAR_L_TabReception.get(WDVAR_L_i).get(1).opEgal("MODIFIER",0)) {
                            // Errors while writing this record are ignored
                            WDException.local();
                            // Any WDException raised while filling or writing this record is
                            // caught and discarded; the loop continues with the next row and the
                            // method still returns true. Deletion failures are not covered by this
                            // block and are reported through Info instead.
                            try {
                                // SI TabReception[i][1]="AJOUTER" ALORS
                                if (WDVAR_L_TabReception.get(WDVAR_L_i).get(1).opEgal("AJOUTER",0)) {
                                    // HRaz(regimes_alimentaires)
                                    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires"));
                                    // SINON
                                } else {
                                    // HLitRecherchePremier(regimes_alimentaires,dossiermedical_regimes_cc,TabReception[i][2])
                                    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires"),WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_regimes_cc"),WDVAR_L_TabReception.get(WDVAR_L_i).get(2));
                                    // FIN
                                }
                                // col←2
                                WDVAR_L_col.setValeur(2);
                                // regimes_alimentaires.dossiermedical_regimes_cc← TabReception[i][col]
                                WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires").getRubriqueSansCasseNiAccent("dossiermedical_regimes_cc").setValeur(WDVAR_L_TabReception.get(WDVAR_L_i).get(WDVAR_L_col));
                                // col++
                                WDVAR_L_col.opInc();
                                // regimes_alimentaires.idenfants← TabReception[i][col]
                                WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires").getRubriqueSansCasseNiAccent("idenfants").setValeur(WDVAR_L_TabReception.get(WDVAR_L_i).get(WDVAR_L_col));
                                // col++
                                WDVAR_L_col.opInc();
                                // regimes_alimentaires.regime_ch← TabReception[i][col]
                                WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires").getRubriqueSansCasseNiAccent("regime_ch").setValeur(WDVAR_L_TabReception.get(WDVAR_L_i).get(WDVAR_L_col));
                                // col++
                                WDVAR_L_col.opInc();
                                // regimes_alimentaires.commentaire_me←TabReception[i][col]
                                WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires").getRubriqueSansCasseNiAccent("commentaire_me").setValeur(WDVAR_L_TabReception.get(WDVAR_L_i).get(WDVAR_L_col));
                                // col++
                                WDVAR_L_col.opInc();
                                // regimes_alimentaires.crc←TabReception[i][col]
                                WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires").getRubriqueSansCasseNiAccent("crc").setValeur(WDVAR_L_TabReception.get(WDVAR_L_i).get(WDVAR_L_col));
                                // col++
                                WDVAR_L_col.opInc();
                                // SI TabReception[i][1]="AJOUTER" ALORS
                                if (WDVAR_L_TabReception.get(WDVAR_L_i).get(1).opEgal("AJOUTER",0)) {
                                    // HAjoute(regimes_alimentaires)
                                    WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires"));
                                    // SINON
                                } else {
                                    // HModifie(regimes_alimentaires)
                                    WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires"));
                                    // FIN
                                }
                            } catch (WDException __WD_E) {
                            } finally {
                                // Restores the normal error handling switched to local mode before
                                // the try, so later rows and the outer catch behave as in the
                                // other methods; it must run even when the write fails.
                                WDException.reset();
                            }
                            // FIN
                        }
                        // pG_JAUGE("Mise à jour des régimes alimentaires ... ("+pG_POURCENTAGE(i,max)+")",i,max)
                        GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des régimes alimentaires ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(WDVAR_L_i,WDVAR_L_max)).opPlus(")"),WDVAR_L_i,WDVAR_L_max);
                    }
                    // FIN
                }
                // RENVOYER Vrai
                return new WDBooleen(true);
            } catch (WDErreurNonFatale __WD_E) {
                __WD_E.catch_GEN();
                return __WD_E.getValeurRetour();
            } catch (WDException __WD_E) {
                __WD_E.catch_GEN();
                return __WD_E.getValeurRetour();
            }
        } finally {
            finExecMethodeClasse();
        }
    }

}
