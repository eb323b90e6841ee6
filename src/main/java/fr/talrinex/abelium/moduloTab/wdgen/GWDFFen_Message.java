// Window Fen_Message: its generated source is missing; rewritten from its caller (Fen_Accueil opens it with a
// type, a title and a message): shows the three texts; its button closes it.
package fr.talrinex.abelium.moduloTab.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Shows three texts in stacked labels with a close button below them; the labels start empty and
 * declarerGlobale fills them from the opening parameters.
 */
public class GWDFFen_Message extends WDFenetre {

    /**
     * One class serves all three labels: name, top and height come from the constructor, while the
     * left edge of 40 and width of 720 are shared, leaving a 40-pixel margin on each side of the
     * 800-wide window.
     */
    class GWDLB_TEXTE extends WDLibelle {
        private final String m_sNom;
        private final int m_nY;
        private final int m_nHauteur;

        GWDLB_TEXTE(String sNom, int nY, int nHauteur) {
            m_sNom = sNom;
            m_nY = nY;
            m_nHauteur = nHauteur;
        }

        public void initialiserObjet() {
            super.initialiserObjet();

            // Attaches the label to the enclosing window instance, which needs this to be an inner
            // class rather than a static one.
            setFenetre(GWDFFen_Message.this.getWDFenetreThis());

            setNom(m_sNom);

            setType(3);

            // Empty text is what a label keeps when its parameter is not passed.
            setLibelle("");

            setPositionInitiale(40, m_nY);
            setTailleInitiale(720, m_nHauteur);
            setVisibleInitial(true);

            activerEcoute();

            terminerInitialisation();
        }

        /**
         * Labels register no listeners.
         */
        public void activerEcoute(){}
    }



    class GWDBTN_FERMER extends WDBouton {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Message.this.getWDFenetreThis());

            setNom("BTN_FERMER");

            setType(4);

            setLibelle("Fermer");

            setPositionInitiale(310, 420);
            // Left 310 plus half of 180 puts the button's centre at 400, the middle of the
            // 800-wide window; top 420 plus 48 ends at 468, inside the 520 height.
            setTailleInitiale(180, 48);
            setVisibleInitial(true);

            activerEcoute();

            terminerInitialisation();
        }

        /**
         * Turns on click listening, which clicSurBoutonGauche below depends on.
         */
        public void activerEcoute(){
            activerEcouteurClic();
        }

        public void clicSurBoutonGauche(){
            super.clicSurBoutonGauche();

            // Both error kinds go to catch_GEN, so a failure to close does not escape the click
            // handler.
            try{
                WDAPIFenetre.ferme();

            }catch(WDErreurNonFatale e) {
                e.catch_GEN();
            }catch(WDException e) {
                e.catch_GEN();
            }

        }
    }



    public static class WDActiviteFenetre extends WDActivite {

        protected WDFenetre getFenetre(){
            // Returns the project's Fen_Message instance, the same object whose labels
            // declarerGlobale fills.
            return GWDPPocketo_V2.getInstance().mWD_Fen_Message;
        }

    }


    public GWDLB_TEXTE mWD_LB_TYPE;
    public GWDLB_TEXTE mWD_LB_TITRE;
    public GWDLB_TEXTE mWD_LB_MESSAGE;
    public GWDBTN_FERMER mWD_BTN_FERMER;


    /**
     * Tops and heights stack without overlap: 40+40 ends at 80 before 90, 90+40 ends at 130 before
     * 140, and 140+260 ends at 400 before the button at 420.
     */
    protected void creerChamps(){
        mWD_LB_TYPE = new GWDLB_TEXTE("LB_TYPE", 40, 40);
        mWD_LB_TITRE = new GWDLB_TEXTE("LB_TITRE", 90, 40);
        mWD_LB_MESSAGE = new GWDLB_TEXTE("LB_MESSAGE", 140, 260);
        mWD_BTN_FERMER = new GWDBTN_FERMER();
    }

    public void initialiserObjet(){
        setNom("Fen_Message");

        setType(1);

        setTitre("Message");

        setPositionInitiale(0, 0);
        setTailleInitiale(800, 520);
        setVisibleInitial(true);

        activerEcoute();


        // These calls use the fields built by creerChamps, which must run first or they would
        // dereference null; each name passed to ajouter matches the control's setNom.
        mWD_LB_TYPE.initialiserObjet();
        ajouter("LB_TYPE",mWD_LB_TYPE);

        mWD_LB_TITRE.initialiserObjet();
        ajouter("LB_TITRE",mWD_LB_TITRE);

        mWD_LB_MESSAGE.initialiserObjet();
        ajouter("LB_MESSAGE",mWD_LB_MESSAGE);

        mWD_BTN_FERMER.initialiserObjet();
        ajouter("BTN_FERMER",mWD_BTN_FERMER);


        terminerInitialisation();
    }

    public WDProjet getProjet(){
        return GWDPPocketo_V2.getInstance();
    }

    public IWDEnsembleElement getEnsemble(){
        return GWDPPocketo_V2.getInstance();
    }

    /**
     * Parameters fill labels by position: type, title, then message. Each index is checked against
     * the length, so with two parameters the type and title are set and LB_MESSAGE keeps its empty
     * text; parameters beyond the third are ignored.
     */
    public void declarerGlobale(WDObjet[] wdparam)  {
        try{
            /**
                Type, titre et texte du message reçus en paramètres
            */
            if(wdparam.length > 0) mWD_LB_TYPE.setValeur(wdparam[0]);
            if(wdparam.length > 1) mWD_LB_TITRE.setValeur(wdparam[1]);
            if(wdparam.length > 2) mWD_LB_MESSAGE.setValeur(wdparam[2]);

        }catch(WDErreurNonFatale e) {
            e.catch_GEN();
        }catch(WDException e) {
            e.catch_GEN();
        }

    }

}
