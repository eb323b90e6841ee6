// Window Fen_Synchro: its generated source is missing; rewritten from its callers: the switches IN_SYNCHRO_*
// choose the optional blocks of PG_SYNCHRO_ENFANTS, and BTN_SYNCHRO runs it in a thread while Fen_Jauge shows its
// progress (as oUpdate does for a backup), ends the session (the procedure never does) and, when the procedure
// stopped early (it then leaves the overall gauge set), shows the socket's error.
package fr.talrinex.abelium.moduloTab.wdgen;

import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.interrupteur.WDInterrupteur;

/**
 * Lets the user pick data groups with five switches, then starts the synchronisation in a thread,
 * follows it with the gauge, ends the socket session and reports an early stop.
 */
public class GWDFFen_Synchro extends WDFenetre {

    /**
     * One class for all five switches: name, label and top come from the constructor, while left
     * edge, width, height and the initial value "1" are shared.
     */
    class GWDIN_SYNCHRO extends WDInterrupteur {
        private final String m_sNom;
        private final String m_sLibelle;
        private final int m_nY;

        GWDIN_SYNCHRO(String sNom, String sLibelle, int nY) {
            m_sNom = sNom;
            m_sLibelle = sLibelle;
            m_nY = nY;
        }

        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Synchro.this.getWDFenetreThis());

            setNom(m_sNom);

            setType(5);

            setLibelle(m_sLibelle);
            setValeurInitiale("1");

            // Tops 40, 100, 160, 220 and 280 with a height of 48 leave 12 pixels between switches;
            // the last ends at 328, before the button at 340.
            setPositionInitiale(40, m_nY);
            setTailleInitiale(720, 48);
            setVisibleInitial(true);

            activerEcoute();

            terminerInitialisation();
        }

        /**
         * No listeners are registered; the switch values matter only when the synchronisation
         * reads them.
         */
        public void activerEcoute(){}
    }



    class GWDBTN_SYNCHRO extends WDBouton {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Synchro.this.getWDFenetreThis());

            setNom("BTN_SYNCHRO");

            setType(4);

            setLibelle("Synchroniser");

            setPositionInitiale(250, 340);
            setTailleInitiale(300, 60);
            setVisibleInitial(true);

            activerEcoute();

            terminerInitialisation();
        }

        public void activerEcoute(){
            // Turns on click listening, which clicSurBoutonGauche below depends on.
            activerEcouteurClic();
        }

        public void clicSurBoutonGauche(){
            super.clicSurBoutonGauche();

            // The procedure is launched by its name string, so renaming PG_SYNCHRO_ENFANTS or its
            // collection breaks the call without a compile error; the name SYNCHRO_THREAD must
            // match in the launch and in the state check below.
            try{
                /**
                    Synchronise les enfants et les options cochées dans un thread, la jauge suivant son avancement
                */
                WDAPIThread.threadExecute("SYNCHRO_THREAD", 0, new WDChaineA("ProcéduresGlobales.PG_SYNCHRO_ENFANTS"));
                // While the state of SYNCHRO_THREAD equals 0, the gauge procedure is called on
                // each pass, so the click handler stays in this loop until that state changes.
                while (WDAPIThread.threadEtat("SYNCHRO_THREAD").opEgal(0, 0)) {
                    GWDCPProceduresGlobales.fWD_pG_GESTION_JAUGE();
                }

                /**
                    Une synchronisation interrompue laisse la jauge globale renseignée
                */
                WDObjet bInterrompue = new WDBooleen(GWDPPocketo_V2.getInstance().vWD_gJaugeOverallMax.opDiff(-1));
                // bInterrompue is captured just above, before this call with true, so it holds
                // what the synchronisation left in gJaugeOverallMax: any value other than -1 marks
                // an early stop, and -1 a complete run.
                GWDCPProceduresGlobales.fWD_pG_GESTION_JAUGE(new WDBooleen(true));

                /**
                    Termine la session ouverte par l'authentification
                */
                GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_terminerSession();

                // The socket's error is read after the session ends and only when bInterrompue is
                // true, so a complete run shows no message.
                if(bInterrompue.getBoolean()) {
                    GWDCPProceduresGlobales.fWD_pG_INFO(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur);
                }

            }catch(WDErreurNonFatale e) {
                e.catch_GEN();
            }catch(WDException e) {
                e.catch_GEN();
            }

        }
    }



    public static class WDActiviteFenetre extends WDActivite {

        protected WDFenetre getFenetre(){
            // Returns the project's Fen_Synchro instance, so the activity and the synchronisation
            // procedure see the same switches.
            return GWDPPocketo_V2.getInstance().mWD_Fen_Synchro;
        }

    }


    public GWDIN_SYNCHRO mWD_IN_SYNCHRO_PLANNINGS;
    public GWDIN_SYNCHRO mWD_IN_SYNCHRO_ACTIVITES;
    public GWDIN_SYNCHRO mWD_IN_SYNCHRO_PERSONNES;
    public GWDIN_SYNCHRO mWD_IN_SYNCHRO_DOSSIERS_MEDICAUX;
    public GWDIN_SYNCHRO mWD_IN_SYNCHRO_AUTORISATIONS;
    public GWDBTN_SYNCHRO mWD_BTN_SYNCHRO;


    /**
     * Top positions here set the on-screen order of the switches, from Plannings down to
     * Autorisations.
     */
    protected void creerChamps(){
        mWD_IN_SYNCHRO_PLANNINGS = new GWDIN_SYNCHRO("IN_SYNCHRO_PLANNINGS", "Plannings", 40);
        mWD_IN_SYNCHRO_ACTIVITES = new GWDIN_SYNCHRO("IN_SYNCHRO_ACTIVITES", "Activités", 100);
        mWD_IN_SYNCHRO_PERSONNES = new GWDIN_SYNCHRO("IN_SYNCHRO_PERSONNES", "Personnes", 160);
        mWD_IN_SYNCHRO_DOSSIERS_MEDICAUX = new GWDIN_SYNCHRO("IN_SYNCHRO_DOSSIERS_MEDICAUX", "Dossiers médicaux", 220);
        mWD_IN_SYNCHRO_AUTORISATIONS = new GWDIN_SYNCHRO("IN_SYNCHRO_AUTORISATIONS", "Autorisations", 280);
        mWD_BTN_SYNCHRO = new GWDBTN_SYNCHRO();
    }

    public void initialiserObjet(){
        setNom("Fen_Synchro");

        setType(1);

        setTitre("Synchronisation");

        setPositionInitiale(0, 0);
        setTailleInitiale(800, 1232);
        setVisibleInitial(true);

        activerEcoute();


        // These calls use the fields built by creerChamps, which must run first or they would
        // dereference null; each name passed to ajouter matches the control's setNom.
        mWD_IN_SYNCHRO_PLANNINGS.initialiserObjet();
        ajouter("IN_SYNCHRO_PLANNINGS",mWD_IN_SYNCHRO_PLANNINGS);

        mWD_IN_SYNCHRO_ACTIVITES.initialiserObjet();
        ajouter("IN_SYNCHRO_ACTIVITES",mWD_IN_SYNCHRO_ACTIVITES);

        mWD_IN_SYNCHRO_PERSONNES.initialiserObjet();
        ajouter("IN_SYNCHRO_PERSONNES",mWD_IN_SYNCHRO_PERSONNES);

        mWD_IN_SYNCHRO_DOSSIERS_MEDICAUX.initialiserObjet();
        ajouter("IN_SYNCHRO_DOSSIERS_MEDICAUX",mWD_IN_SYNCHRO_DOSSIERS_MEDICAUX);

        mWD_IN_SYNCHRO_AUTORISATIONS.initialiserObjet();
        ajouter("IN_SYNCHRO_AUTORISATIONS",mWD_IN_SYNCHRO_AUTORISATIONS);

        mWD_BTN_SYNCHRO.initialiserObjet();
        ajouter("BTN_SYNCHRO",mWD_BTN_SYNCHRO);


        terminerInitialisation();
    }

    public WDProjet getProjet(){
        return GWDPPocketo_V2.getInstance();
    }

    public IWDEnsembleElement getEnsemble(){
        return GWDPPocketo_V2.getInstance();
    }

}
