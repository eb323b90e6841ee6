// Window Fen_Confirmer: its generated source is missing; rewritten from its callers (PG_CONFIRMER_FIN opens it
// with the message, the two button captions and the default choice, then waits for gConfirmer to leave -1 and
// the window to close): OK sets gConfirmer to 1, Cancel to 0, and each closes the window.
package fr.talrinex.abelium.moduloTab.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Modal-style yes/no window made of one message label and two buttons. The answer goes into the
 * project-wide global vWD_gConfirmer, not into a return value.
 */
public class GWDFFen_Confirmer extends WDFenetre {

    /**
     * Message label. It is filled from the first parameter in declarerGlobale rather than at
     * design time.
     */
    class GWDLB_MESSAGE extends WDLibelle {
        public void initialiserObjet() {
            super.initialiserObjet();

            // Binds the control to this window instance before its other properties are set, as
            // every control here does.
            setFenetre(GWDFFen_Confirmer.this.getWDFenetreThis());

            setNom("LB_MESSAGE");

            setType(3);

            // Starts empty because the text only arrives through declarerGlobale.
            setLibelle("");

            // 40 in from the left and top, 720 wide, which leaves a 40 margin on the right of the
            // 800-wide window. 300 high, it ends at 340, above the buttons at 360.
            setPositionInitiale(40, 40);
            setTailleInitiale(720, 300);
            setVisibleInitial(true);

            activerEcoute();

            terminerInitialisation();
        }

        /**
         * Overridden with an empty body, so the label registers no listeners.
         */
        public void activerEcoute(){}
    }



    class GWDBTN_OK extends WDBouton {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Confirmer.this.getWDFenetreThis());

            setNom("BTN_OK");

            setType(4);

            setLibelle("OK");

            // OK spans x 200 to 380 and Cancel spans 420 to 600. That leaves a 40 gap, and the
            // pair is centred on x 400, the middle of the 800-wide window.
            setPositionInitiale(200, 360);
            setTailleInitiale(180, 48);
            setVisibleInitial(true);

            activerEcoute();

            terminerInitialisation();
        }

        public void activerEcoute(){
            // Registers the click listener. Without it clicSurBoutonGauche would never be called
            // and the caller would never get an answer.
            activerEcouteurClic();
        }

        public void clicSurBoutonGauche(){
            // The base click handling runs before the answer is recorded.
            super.clicSurBoutonGauche();

            try{
                /**
                    Réponse positive
                */
                GWDPPocketo_V2.getInstance().vWD_gConfirmer.setValeur(1);

                // Closes only after the global has been written, so the answer is already in place
                // when the window goes away.
                WDAPIFenetre.ferme();

            }catch(WDErreurNonFatale e) {
                // Errors from writing the answer or closing the window go to catch_GEN and are not
                // thrown out of the click handler.
                e.catch_GEN();
            }catch(WDException e) {
                e.catch_GEN();
            }

        }
    }



    class GWDBTN_ANNULER extends WDBouton {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Confirmer.this.getWDFenetreThis());

            setNom("BTN_ANNULER");

            setType(4);

            setLibelle("Annuler");

            // Same y and size as OK, 40 to the right of OK's right edge at 380.
            setPositionInitiale(420, 360);
            setTailleInitiale(180, 48);
            setVisibleInitial(true);

            activerEcoute();

            terminerInitialisation();
        }

        public void activerEcoute(){
            // Without the click listener this button could never set the negative answer.
            activerEcouteurClic();
        }

        public void clicSurBoutonGauche(){
            super.clicSurBoutonGauche();

            try{
                /**
                    Réponse négative
                */
                GWDPPocketo_V2.getInstance().vWD_gConfirmer.setValeur(0);

                // Writes 0 first, then closes, the same order as OK. The two handlers differ only
                // in the value written.
                WDAPIFenetre.ferme();

            }catch(WDErreurNonFatale e) {
                e.catch_GEN();
            }catch(WDException e) {
                e.catch_GEN();
            }

        }
    }



    /**
     * The activity resolves this window through mWD_Fen_Confirmer on the project singleton.
     */
    public static class WDActiviteFenetre extends WDActivite {

        protected WDFenetre getFenetre(){
            return GWDPPocketo_V2.getInstance().mWD_Fen_Confirmer;
        }

    }


    /**
     * The four parameters stay unallocated references until declarerGlobale replaces them with the
     * values passed when the window opens.
     */
    public WDObjet vWD_psMessage = WDVarNonAllouee.ref;
    public WDObjet vWD_psBouton_OK = WDVarNonAllouee.ref;
    public WDObjet vWD_psBouton_Cancel = WDVarNonAllouee.ref;
    public WDObjet vWD_pbDefaut = WDVarNonAllouee.ref;

    public GWDLB_MESSAGE mWD_LB_MESSAGE;
    public GWDBTN_OK mWD_BTN_OK;
    public GWDBTN_ANNULER mWD_BTN_ANNULER;


    /**
     * Builds the three control objects. The fields have no initial value, so this must run before
     * initialiserObjet, which calls initialiserObjet on each of them.
     */
    protected void creerChamps(){
        mWD_LB_MESSAGE = new GWDLB_MESSAGE();
        mWD_BTN_OK = new GWDBTN_OK();
        mWD_BTN_ANNULER = new GWDBTN_ANNULER();
    }

    public void initialiserObjet(){
        setNom("Fen_Confirmer");

        setType(1);

        setTitre("Confirmation");

        setPositionInitiale(0, 0);
        // 480 high: enough for the 300-high message starting at 40 and the 48-high buttons
        // starting at 360, which end at 408.
        setTailleInitiale(800, 480);
        setVisibleInitial(true);

        activerEcoute();


        // Each control is initialised and then added under the same name it gave itself in setNom.
        mWD_LB_MESSAGE.initialiserObjet();
        ajouter("LB_MESSAGE",mWD_LB_MESSAGE);

        mWD_BTN_OK.initialiserObjet();
        ajouter("BTN_OK",mWD_BTN_OK);

        mWD_BTN_ANNULER.initialiserObjet();
        ajouter("BTN_ANNULER",mWD_BTN_ANNULER);


        // Runs after all three controls are added.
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
            // A missing argument is replaced by a default before traiterParametre. If only a
            // message is passed, wdparam.length is 1, so both captions become "" and pbDefaut
            // becomes false.
            vWD_psMessage = WDParametre.traiterParametre(wdparam.length > 0 ? wdparam[0] : new WDChaineA(""), 1, 19, 0);
            vWD_psBouton_OK = WDParametre.traiterParametre(wdparam.length > 1 ? wdparam[1] : new WDChaineA(""), 2, 19, 0);
            vWD_psBouton_Cancel = WDParametre.traiterParametre(wdparam.length > 2 ? wdparam[2] : new WDChaineA(""), 3, 19, 0);
            // The fourth argument defaults to false when fewer than four are passed.
            vWD_pbDefaut = WDParametre.traiterParametre(wdparam.length > 3 ? wdparam[3] : new WDBooleen(false), 4, 1, 0);

            /**
                Affiche la question ; les libellés vides gardent OK / Annuler
            */
            mWD_LB_MESSAGE.setValeur(vWD_psMessage);

            // Example: a caption of "Oui" relabels the OK button, while "" leaves "OK" from
            // initialiserObjet untouched. Cancel follows the same rule below.
            if(vWD_psBouton_OK.opDiff("")) {
                mWD_BTN_OK.setValeur(vWD_psBouton_OK);
            }

            if(vWD_psBouton_Cancel.opDiff("")) {
                mWD_BTN_ANNULER.setValeur(vWD_psBouton_Cancel);
            }

        }catch(WDErreurNonFatale e) {
            // Parameter or label errors are handled here, so opening the window does not fail
            // outright.
            e.catch_GEN();
        }catch(WDException e) {
            e.catch_GEN();
        }

    }

}
