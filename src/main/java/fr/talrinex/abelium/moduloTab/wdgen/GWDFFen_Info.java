// Window Fen_Info: its generated source is missing; rewritten from its callers (PG_INFO_FIN opens it with the
// message and waits until gInfoActif is false): shows the message, and its OK button ends the wait and closes.
package fr.talrinex.abelium.moduloTab.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Message window with one label and one OK button. Dismissing it works by clearing the
 * project-wide flag vWD_gInfoActif.
 */
public class GWDFFen_Info extends WDFenetre {

    /**
     * Label that receives the message passed when the window opens. It is blank until
     * declarerGlobale runs.
     */
    class GWDLB_MESSAGE extends WDLibelle {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Info.this.getWDFenetreThis());

            setNom("LB_MESSAGE");

            setType(3);

            setLibelle("");

            // Same box as the confirm window's message: 40 from the edges, 720 by 300, ending at y
            // 340 above the button.
            setPositionInitiale(40, 40);
            setTailleInitiale(720, 300);
            setVisibleInitial(true);

            activerEcoute();

            terminerInitialisation();
        }

        /**
         * Empty override, so the label listens to no events.
         */
        public void activerEcoute(){}
    }



    class GWDBTN_OK extends WDBouton {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Info.this.getWDFenetreThis());

            setNom("BTN_OK");

            setType(4);

            setLibelle("OK");

            // The single button is centred: 310 plus half of 180 gives 400, the middle of the
            // 800-wide window.
            setPositionInitiale(310, 360);
            setTailleInitiale(180, 48);
            setVisibleInitial(true);

            activerEcoute();

            terminerInitialisation();
        }

        public void activerEcoute(){
            // The click listener is required: without it the handler below never runs and the flag
            // stays set.
            activerEcouteurClic();
        }

        public void clicSurBoutonGauche(){
            super.clicSurBoutonGauche();

            try{
                /**
                    Termine l'attente de PG_INFO_FIN puis ferme la fenêtre
                */
                GWDPPocketo_V2.getInstance().vWD_gInfoActif.setValeur(false);

                // The flag is cleared before closing, so it is already false by the time the
                // window goes away.
                WDAPIFenetre.ferme();

            }catch(WDErreurNonFatale e) {
                // Errors from clearing the flag or closing are handled by catch_GEN rather than
                // escaping the click handler.
                e.catch_GEN();
            }catch(WDException e) {
                e.catch_GEN();
            }

        }
    }



    public static class WDActiviteFenetre extends WDActivite {

        protected WDFenetre getFenetre(){
            // Resolves the window through mWD_Fen_Info on the project singleton.
            return GWDPPocketo_V2.getInstance().mWD_Fen_Info;
        }

    }


    /**
     * Stays an unallocated reference until declarerGlobale stores the first argument.
     */
    public WDObjet vWD_psMessage = WDVarNonAllouee.ref;

    public GWDLB_MESSAGE mWD_LB_MESSAGE;
    public GWDBTN_OK mWD_BTN_OK;


    /**
     * Creates both controls. This must precede initialiserObjet, which dereferences both fields.
     */
    protected void creerChamps(){
        mWD_LB_MESSAGE = new GWDLB_MESSAGE();
        mWD_BTN_OK = new GWDBTN_OK();
    }

    public void initialiserObjet(){
        setNom("Fen_Info");

        setType(1);

        setTitre("Information");

        setPositionInitiale(0, 0);
        // 480 high, enough for the button at y 360 with its 48 height, which ends at 408.
        setTailleInitiale(800, 480);
        setVisibleInitial(true);

        activerEcoute();


        // Each control is initialised, then added under the same name it set for itself.
        mWD_LB_MESSAGE.initialiserObjet();
        ajouter("LB_MESSAGE",mWD_LB_MESSAGE);

        mWD_BTN_OK.initialiserObjet();
        ajouter("BTN_OK",mWD_BTN_OK);


        // Runs only after both controls are added.
        terminerInitialisation();
    }

    public WDProjet getProjet(){
        return GWDPPocketo_V2.getInstance();
    }

    public IWDEnsembleElement getEnsemble(){
        return GWDPPocketo_V2.getInstance();
    }

    public void declarerGlobale(WDObjet[] wdparam)  {
        try{
            // With no argument the message defaults to "", so the window opens with a blank label.
            vWD_psMessage = WDParametre.traiterParametre(wdparam.length > 0 ? wdparam[0] : new WDChaineA(""), 1, 19, 0);

            /**
                Affiche le message reçu
            */
            mWD_LB_MESSAGE.setValeur(vWD_psMessage);

        }catch(WDErreurNonFatale e) {
            // A failure while reading the parameter or filling the label is handled here instead
            // of aborting the opening.
            e.catch_GEN();
        }catch(WDException e) {
            e.catch_GEN();
        }

    }

}
