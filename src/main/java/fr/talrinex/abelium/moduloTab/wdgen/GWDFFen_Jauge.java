// Window Fen_Jauge: its generated source is missing; rewritten from its caller PG_GESTION_JAUGE, which opens,
// fills and closes it: the label LB_JAUGE, the overall gauge JA_JAUGE_OVERALL and, 38 below it, the gauge
// JA_JAUGE of the current step (moved up into the overall gauge's place when there is no overall gauge).
package fr.talrinex.abelium.moduloTab.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Progress window with a caption, an overall gauge and a per-step gauge. It declares no parameters
 * or click handlers, so its content is set from outside.
 */
public class GWDFFen_Jauge extends WDFenetre {

    /**
     * Caption above both gauges. Its default text is the same as the window title.
     */
    class GWDLB_JAUGE extends WDLibelle {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Jauge.this.getWDFenetreThis());

            setNom("LB_JAUGE");

            setType(3);

            setLibelle("Opération en cours");

            // 40 from the left, 720 wide, and 30 high from y 20, so it ends at 50, 10 above the
            // overall gauge.
            setPositionInitiale(40, 20);
            setTailleInitiale(720, 30);
            setVisibleInitial(true);

            activerEcoute();

            terminerInitialisation();
        }

        public void activerEcoute(){}
    }



    /**
     * Overall gauge. Like the other two controls, it keeps an empty activerEcoute, so it registers
     * no listeners.
     */
    class GWDJA_JAUGE_OVERALL extends WDJauge {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Jauge.this.getWDFenetreThis());

            setNom("JA_JAUGE_OVERALL");

            setType(10);

            setLibelle("Progression globale");

            // From y 60 with height 30, this gauge ends at 90.
            setPositionInitiale(40, 60);
            setTailleInitiale(720, 30);
            setVisibleInitial(true);

            // The gauge parameters are applied before activerEcoute and terminerInitialisation,
            // the same place the other properties are set.
            setParamJauge(0, 100, 0, false, false);

            activerEcoute();

            terminerInitialisation();
        }

        public void activerEcoute(){}
    }



    class GWDJA_JAUGE extends WDJauge {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Jauge.this.getWDFenetreThis());

            setNom("JA_JAUGE");

            setType(10);

            setLibelle("Étape en cours");

            // y 98 is 60 plus 38, the offset below the overall gauge, which leaves an 8 gap after
            // it ends at 90. At height 20 this gauge is thinner than the overall one.
            setPositionInitiale(40, 98);
            setTailleInitiale(720, 20);
            setVisibleInitial(true);

            setParamJauge(0, 100, 0, false, false);

            activerEcoute();

            terminerInitialisation();
        }

        public void activerEcoute(){}
    }



    public static class WDActiviteFenetre extends WDActivite {

        protected WDFenetre getFenetre(){
            // The activity reuses the project singleton's mWD_Fen_Jauge instance.
            return GWDPPocketo_V2.getInstance().mWD_Fen_Jauge;
        }

    }


    public GWDLB_JAUGE mWD_LB_JAUGE;
    public GWDJA_JAUGE_OVERALL mWD_JA_JAUGE_OVERALL;
    public GWDJA_JAUGE mWD_JA_JAUGE;


    /**
     * Builds the three controls. This must run before initialiserObjet, which dereferences each
     * field.
     */
    protected void creerChamps(){
        mWD_LB_JAUGE = new GWDLB_JAUGE();
        mWD_JA_JAUGE_OVERALL = new GWDJA_JAUGE_OVERALL();
        mWD_JA_JAUGE = new GWDJA_JAUGE();
    }

    public void initialiserObjet(){
        setNom("Fen_Jauge");

        setType(1);

        setTitre("Opération en cours");

        setPositionInitiale(0, 0);
        // 160 high: the step gauge ends at 98 plus 20, which is 118, leaving a 42 margin at the
        // bottom.
        setTailleInitiale(800, 160);
        setVisibleInitial(true);

        activerEcoute();


        // Controls are added top to bottom: caption, overall gauge, then step gauge, each under
        // its own setNom name.
        mWD_LB_JAUGE.initialiserObjet();
        ajouter("LB_JAUGE",mWD_LB_JAUGE);

        mWD_JA_JAUGE_OVERALL.initialiserObjet();
        ajouter("JA_JAUGE_OVERALL",mWD_JA_JAUGE_OVERALL);

        mWD_JA_JAUGE.initialiserObjet();
        ajouter("JA_JAUGE",mWD_JA_JAUGE);


        // Closes the setup after all three controls are registered.
        terminerInitialisation();
    }

    public WDProjet getProjet(){
        return GWDPPocketo_V2.getInstance();
    }

    public IWDEnsembleElement getEnsemble(){
        return GWDPPocketo_V2.getInstance();
    }

}
