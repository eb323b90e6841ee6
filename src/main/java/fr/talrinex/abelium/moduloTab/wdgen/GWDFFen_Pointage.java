// Window Fen_Pointage: its generated source is missing; rewritten from its callers: PG_AFFICHE_POINTAGES fills
// the title LB_TITRE_ECRAN and the repeated zone ZR_POINTAGES (the columns it writes) from gPointages, and
// PG_RENVOYER_CHECKED gives the hidden images IM_CHECKED / IM_CHECKBOX_VIDE to the meal columns. Its opening
// shows the pending pointages, then closes the gauge that the display may have opened.
package fr.talrinex.abelium.moduloTab.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Lists pointages waiting for synchronisation in a repeated zone under a title label, with two
 * hidden check images; init fills the zone, then may call the gauge procedure.
 */
public class GWDFFen_Pointage extends WDFenetre {

    class GWDLB_TITRE_ECRAN extends WDLibelle {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Pointage.this.getWDFenetreThis());

            setNom("LB_TITRE_ECRAN");

            setType(3);

            // Placeholder text until the display procedure writes the title.
            setLibelle("Pointages");

            // The title spans 10 to 50, so the zone starting at 60 sits just below it.
            setPositionInitiale(20, 10);
            setTailleInitiale(760, 40);
            setVisibleInitial(true);

            activerEcoute();

            terminerInitialisation();
        }

        public void activerEcoute(){}
    }



    /**
     * The column names are the keys the display procedure writes to; renaming one here without
     * changing that procedure breaks the fill for that column.
     */
    class GWDZR_POINTAGES extends WDZoneRepetee {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Pointage.this.getWDFenetreThis());

            setNom("ZR_POINTAGES");

            setType(30);

            // Colonnes affichées
            ajouterColonne("REFERENT_CH", 19);
            // Thirteen display columns, REFERENT_CH through DUREE_REELLE_MO, all added with type
            // code 19.
            ajouterColonne("DATE_AFFICHEE_DA", 19);
            ajouterColonne("PERIODE_CH", 19);
            ajouterColonne("ARRIVEE1_HE", 19);
            ajouterColonne("DEPART1_HE", 19);
            ajouterColonne("ARRIVEE2_HE", 19);
            ajouterColonne("DEPART2_HE", 19);
            ajouterColonne("PRESENCE_ABSENCE_CH", 19);
            ajouterColonne("RUBRIQUE_CH", 19);
            ajouterColonne("ACTIVITE_CH", 19);
            ajouterColonne("PERSONNES_AUTORISEES_CH", 19);
            ajouterColonne("DUREE_ARRONDIE_MO", 19);
            ajouterColonne("DUREE_REELLE_MO", 19);
            // Identifiants, valeurs et champs de la ligne
            ajouterColonne("IDDOSSIER_INSCRIPTION", 8);
            ajouterColonne("IDPERIODE", 8);
            ajouterColonne("IDRUBRIQUE", 8);
            ajouterColonne("IDACTIVITE", 8);
            // From DATE_DA to REPASSOIR_IN, eleven columns take type code 0, after the four ID
            // columns with code 8: 28 columns in all with the thirteen above.
            ajouterColonne("DATE_DA", 0);
            ajouterColonne("COMBORUBRIQUE_CH", 0);
            ajouterColonne("IM_ACTIVITE", 0);
            ajouterColonne("LB_ACTIVITE", 0);
            ajouterColonne("IM_PERSONNES_AUTORISEES", 0);
            ajouterColonne("LB_PERSONNES_AUTORISEES", 0);
            ajouterColonne("PETITDEJ_IN", 0);
            ajouterColonne("COLLATION_IN", 0);
            ajouterColonne("REPASMIDI_IN", 0);
            ajouterColonne("GOUTER_IN", 0);
            ajouterColonne("REPASSOIR_IN", 0);

            // Starting at 60 with a height of 1160, the zone ends at 1220, within the window's
            // 1232 height.
            setPositionInitiale(0, 60);
            setTailleInitiale(800, 1160);
            setVisibleInitial(true);

            activerEcoute();

            terminerInitialisation();
        }

        public void activerEcoute(){}
    }



    /**
     * Kept hidden: it serves as an image value handed to the meal columns by PG_RENVOYER_CHECKED,
     * not as a visible control.
     */
    class GWDIM_CHECKED extends WDChampImage {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Pointage.this.getWDFenetreThis());

            setNom("IM_CHECKED");

            setType(8);

            setValeurInitiale("C:\\Mes Projets Mobile\\V29\\Pocketo_V2\\CHECK_OK_18.PNG");

            setPositionInitiale(0, 0);
            setTailleInitiale(18, 18);
            setVisibleInitial(false);

            activerEcoute();

            terminerInitialisation();
        }

        public void activerEcoute(){}
    }



    /**
     * Counterpart of IM_CHECKED, also hidden and 18 by 18; the two differ only in image and
     * position.
     */
    class GWDIM_CHECKBOX_VIDE extends WDChampImage {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Pointage.this.getWDFenetreThis());

            setNom("IM_CHECKBOX_VIDE");

            setType(8);

            setValeurInitiale("C:\\Mes Projets Mobile\\V29\\Pocketo_V2\\Fenetres\\Images\\CHECK_EMPTY_18.PNG");

            setPositionInitiale(20, 0);
            setTailleInitiale(18, 18);
            setVisibleInitial(false);

            activerEcoute();

            terminerInitialisation();
        }

        public void activerEcoute(){}
    }



    public static class WDActiviteFenetre extends WDActivite {

        protected WDFenetre getFenetre(){
            // Returns the project's instance, so the activity and the display procedure act on the
            // same window.
            return GWDPPocketo_V2.getInstance().mWD_Fen_Pointage;
        }

    }


    public GWDLB_TITRE_ECRAN mWD_LB_TITRE_ECRAN;
    public GWDZR_POINTAGES mWD_ZR_POINTAGES;
    public GWDIM_CHECKED mWD_IM_CHECKED;
    public GWDIM_CHECKBOX_VIDE mWD_IM_CHECKBOX_VIDE;


    /**
     * Construction only; initialiserObjet then configures and adds the four controls in this
     * order.
     */
    protected void creerChamps(){
        mWD_LB_TITRE_ECRAN = new GWDLB_TITRE_ECRAN();
        mWD_ZR_POINTAGES = new GWDZR_POINTAGES();
        mWD_IM_CHECKED = new GWDIM_CHECKED();
        mWD_IM_CHECKBOX_VIDE = new GWDIM_CHECKBOX_VIDE();
    }

    public void initialiserObjet(){
        setNom("Fen_Pointage");

        setType(1);

        setTitre("Pointages à synchroniser");

        setPositionInitiale(0, 0);
        setTailleInitiale(800, 1232);
        setVisibleInitial(true);

        activerEcoute();


        // Requires creerChamps to have run first, since each line dereferences a field it assigns.
        mWD_LB_TITRE_ECRAN.initialiserObjet();
        ajouter("LB_TITRE_ECRAN",mWD_LB_TITRE_ECRAN);

        mWD_ZR_POINTAGES.initialiserObjet();
        ajouter("ZR_POINTAGES",mWD_ZR_POINTAGES);

        mWD_IM_CHECKED.initialiserObjet();
        ajouter("IM_CHECKED",mWD_IM_CHECKED);

        mWD_IM_CHECKBOX_VIDE.initialiserObjet();
        ajouter("IM_CHECKBOX_VIDE",mWD_IM_CHECKBOX_VIDE);


        terminerInitialisation();
    }

    public WDProjet getProjet(){
        return GWDPPocketo_V2.getInstance();
    }

    public IWDEnsembleElement getEnsemble(){
        return GWDPPocketo_V2.getInstance();
    }

    /**
     * The parent init runs before the display, and the gauge check comes last so it sees any gauge
     * the display opened.
     */
    public void init()  {
        super.init();

        try{
            /**
                Affiche les pointages en attente de synchronisation
            */
            GWDCPProceduresGlobales.fWD_pG_AFFICHE_POINTAGES();

            /**
                Ferme la jauge que l'affichage a pu ouvrir
            */
            if(WDAPIFenetre.fenEtat(GWDPPocketo_V2.getInstance().mWD_Fen_Jauge).opDiff(8)) {
                // Runs only when the state reported for Fen_Jauge differs from 8; when it equals 8
                // nothing is called, and errors from either step go to catch_GEN.
                GWDCPProceduresGlobales.fWD_pG_GESTION_JAUGE(new WDBooleen(true));
            }

        }catch(WDErreurNonFatale e) {
            e.catch_GEN();
        }catch(WDException e) {
            e.catch_GEN();
        }

    }

}
