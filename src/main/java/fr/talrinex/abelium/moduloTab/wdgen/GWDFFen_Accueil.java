package fr.talrinex.abelium.moduloTab.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorTimer;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Home window. Each control is an inner class that sets itself up in its own initialiserObjet. The
 * window uses three planes: plane 1 holds the tile menu, plane 2 holds the same tiles plus the
 * update controls, and plane 3 holds a loading message shown while the pointage list opens. A
 * one-second system timer refreshes the date, the time and the visibility of the update controls.
 */
public class GWDFFen_Accueil extends WDFenetre {

    /**
     * Date label. Its design-time caption is replaced on the first timer tick by the current date
     * written in words.
     */
    class GWDLB_DATE extends WDLibelle {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());

            setQuid(2343673559477711853l);
            setChecksum("2125160436");

            setNom("LB_DATE");

            setType(3);
            setBulle("");

            setTypeSaisie(0);
            setMasqueSaisie(new WDChaineU("0"));
            setLibelle("Lundi 14 Juillet 1789");

            setNote("", "");

            setCurseurSouris(0);

            setEtatInitial(0);

            appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());

            // Listed on all three planes, so the date, the time and the header images stay visible
            // on the update plane (2) and on the loading plane (3).
            setPlans(new int[]{1,2,3});

            setCadrageHorizontal(1);
            setCadrageVertical(0);

            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(true);

            setAltitude(28);
            setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
            setParamAccessibilite(false, "", "");

            setEllipse(0);
            setTauxParallaxe(0, 0, false);
            setPresenceLibelle(true);
            setStyleLibelle(835223, -1, creerPolice_GEN("Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F), 3, 0, 8421504, 0);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
            setParamAnimationChamp(42, 1, 200);
            setMiseABlancSiZero(true);
            setOpacite(100);

            activerEcoute();


            terminerInitialisation();
        }


        public void activerEcoute(){}



        /**
         * Among the controls of this window, 3 goes with a switch that overrides position and
         * size, and 7 with one that also overrides anchoring. Image3 returns 2 and overrides
         * position only. Keep this value matched to what appliquerAgencement sets.
         */
        protected int getSurchargeAgencement(){
            return 3;
        }

        /**
         * Case 1 is the 768×976 layout and case 0 the 800×1232 layout. Any other index keeps the
         * base-class placement.
         */
        public void appliquerAgencement(int idAgencement){
            super.appliquerAgencement(idAgencement);
            switch(idAgencement){
                case 1:
                    setPositionInitiale(228, 392);
                    setTailleInitiale(309, 27);
                    break;
                case 0:
                    setPositionInitiale(246, 607);
                    setTailleInitiale(309, 27);
                    break;
            }
        }


    }



    /**
     * Time label, rewritten every second in HH:MM form.
     */
    class GWDLB_HEURE extends WDLibelle {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());

            setQuid(2343672202266297193l);
            setChecksum("2123410996");

            setNom("LB_HEURE");

            setType(3);
            setBulle("");

            setTypeSaisie(0);
            setMasqueSaisie(new WDChaineU("0"));
            setLibelle("11:12");

            setNote("", "");

            setCurseurSouris(0);

            setEtatInitial(0);

            appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());

            setPlans(new int[]{1,2,3});

            setCadrageHorizontal(1);
            setCadrageVertical(0);

            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(true);

            setAltitude(26);
            setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
            setParamAccessibilite(false, "", "");

            setEllipse(0);
            setTauxParallaxe(0, 0, false);
            setPresenceLibelle(true);
            setStyleLibelle(835223, -1, creerPolice_GEN("Droid Sans", -29.0F, 2, 1, 1.0F, 0.0F), 3, 0, 8421504, 0);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
            setParamAnimationChamp(42, 1, 200);
            setMiseABlancSiZero(true);
            setOpacite(100);

            activerEcoute();


            terminerInitialisation();
        }


        public void activerEcoute(){}


        protected int getSurchargeAgencement(){
            return 3;
        }

        public void appliquerAgencement(int idAgencement){
            super.appliquerAgencement(idAgencement);
            switch(idAgencement){
                case 1:
                    setPositionInitiale(286, 314);
                    setTailleInitiale(191, 81);
                    break;
                case 0:
                    setPositionInitiale(305, 522);
                    setTailleInitiale(191, 81);
                    break;
            }
        }


    }



    /**
     * Shows "Version " followed by the available version number. It belongs to GP_MAJ and is
     * listed on plane 2 only.
     */
    class GWDLB_NUM_DATE extends WDLibelle {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
            // GP_MAJ holds this label, LB_ETAT_VERSION, BB_MAJ and IM_BB_MAJ. PI_MAJ_DATE_HEURE
            // shows or hides all four together.
            setGroupe(mWD_GP_MAJ);
            setQuid(2344006496428800985l);
            setChecksum("1801475758");

            setNom("LB_NUM_DATE");

            setType(3);
            setBulle("");

            setTypeSaisie(0);
            setMasqueSaisie(new WDChaineU("0"));
            setLibelle("Version x.x du xx/xx/xxxx");

            setNote("", "");

            setCurseurSouris(0);

            setEtatInitial(0);

            appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());

            // Plane 2 only, and hidden at start. The label appears only when the window is on
            // plane 2 and GP_MAJ has been made visible by the timer procedure.
            setPlan(2);

            setCadrageHorizontal(1);
            setCadrageVertical(0);

            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(false);

            setAltitude(4);
            setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
            setParamAccessibilite(false, "", "");

            setEllipse(0);
            setTauxParallaxe(0, 0, false);
            setPresenceLibelle(true);
            setStyleLibelle(16777215, -1, creerPolice_GEN("Droid Sans", -7.0F, 2, 0, 1.0F, 0.0F), 3, 0, 8421504, 0);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
            setParamAnimationChamp(42, 1, 200);
            setMiseABlancSiZero(true);
            setOpacite(100);

            activerEcoute();


            terminerInitialisation();
        }


        public void activerEcoute(){}


        protected int getSurchargeAgencement(){
            return 3;
        }

        public void appliquerAgencement(int idAgencement){
            super.appliquerAgencement(idAgencement);
            switch(idAgencement){
                case 1:
                    setPositionInitiale(248, 939);
                    setTailleInitiale(281, 21);
                    break;
                case 0:
                    setPositionInitiale(242, 1075);
                    setTailleInitiale(315, 21);
                    break;
            }
        }


    }



    class GWDImage1 extends WDChampImage {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
            appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
            setQuid(3073241576382298700l);
            setChecksum("2145444218");

            setNom("Image1");

            setType(30001);
            setBulle("");

            setLibelle("");

            setMenuContextuelSysteme();

            setNote("", "");

            setCurseurSouris(0);

            setNavigable(false);

            setEtatInitial(0);
            setValeurInitiale("C:\\Mes Projets Mobile\\V29\\Pocketo_V2\\Fenetres\\images\\PhotosAccueil.png");


            setPlans(new int[]{1,2,3});

            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(true);

            setAltitude(1);
            setParamAccessibilite(false, "", "");

            setTransparence(3);
            setParamImage(6, 0, true, 100);
            setSymetrie(0);
            setZoneClicage(true);
            setPCodeMultitouch(false);
            setChargementEnTacheDeFond(false);
            setOrientationExif(false);
            setParamAnimation(1, 1, false, 300, true, false);
            setAnimationInitiale(false);
            setTauxParallaxe(0, 0, false);
            setPresenceLibelle(false);
            setOpacite(100);
            setStyleLibelle(16777215, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
            setParamAnimationChamp(42, 1, 200);

            activerEcoute();


            terminerInitialisation();
        }


        public void activerEcoute(){}


        /**
         * Returns 7 because this control's anchoring differs between the two layouts, so anchoring
         * is part of the override.
         */
        protected int getSurchargeAgencement(){
            return 7;
        }

        public void appliquerAgencement(int idAgencement){
            super.appliquerAgencement(idAgencement);
            switch(idAgencement){
                case 1:
                    setPositionInitiale(209, 206);
                    setTailleInitiale(351, 104);
                    setAncrageInitial(5, 0, 1000, 500, 1000, 0, false);
                    break;
                case 0:
                    // In the 800-wide layout, 143 + 514 = 657, which leaves 143 px on each side:
                    // the image is centred.
                    setPositionInitiale(143, 272);
                    setTailleInitiale(514, 192);
                    setAncrageInitial(5, 0, 1000, 500, 500, 0, false);
                    break;
            }
        }


    }



    /**
     * Fixed update notice in GP_MAJ. Only its visibility changes at run time.
     */
    class GWDLB_ETAT_VERSION extends WDLibelle {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
            setGroupe(mWD_GP_MAJ);
            setQuid(2327763994306072687l);
            setChecksum("836548300");

            setNom("LB_ETAT_VERSION");

            setType(3);
            setBulle("");

            setTypeSaisie(0);
            setMasqueSaisie(new WDChaineU("0"));
            setLibelle("Une mise à jour est disponible");

            setNote("", "");

            setCurseurSouris(0);

            setEtatInitial(0);

            appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());

            setPlan(2);

            setCadrageHorizontal(1);
            setCadrageVertical(0);

            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(false);

            setAltitude(2);
            setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
            setParamAccessibilite(false, "", "");

            setEllipse(0);
            setTauxParallaxe(0, 0, false);
            setPresenceLibelle(true);
            setStyleLibelle(16777215, -1, creerPolice_GEN("Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F), 3, 0, 8421504, 0);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
            setParamAnimationChamp(42, 1, 200);
            setMiseABlancSiZero(true);
            setOpacite(100);

            activerEcoute();


            terminerInitialisation();
        }


        public void activerEcoute(){}


        protected int getSurchargeAgencement(){
            return 3;
        }

        public void appliquerAgencement(int idAgencement){
            super.appliquerAgencement(idAgencement);
            switch(idAgencement){
                case 1:
                    setPositionInitiale(231, 853);
                    setTailleInitiale(315, 31);
                    break;
                case 0:
                    setPositionInitiale(242, 1048);
                    setTailleInitiale(315, 31);
                    break;
            }
        }


    }



    class GWDImage3 extends WDChampImage {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
            setQuid(2343677841597417624l);
            setChecksum("-2132491924");

            setNom("Image3");

            setType(30001);
            setBulle("");

            setLibelle("");

            setMenuContextuelSysteme();

            setNote("", "");

            setCurseurSouris(0);

            setNavigable(false);

            setEtatInitial(0);
            appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
            // One size for every layout, since the layout switch of this control overrides
            // position only.
            setTailleInitiale(309, 44);
            setValeurInitiale("C:\\Mes Projets Mobile\\V29\\Pocketo_V2\\Fenetres\\Images\\CopyRightABELIUMColl.png");

            // Plane 1 only, so this image is hidden whenever the update plane or the loading plane
            // is shown.
            setPlan(1);

            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(true);

            setAltitude(3);
            setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
            setParamAccessibilite(false, "", "");

            setTransparence(1);
            setParamImage(1, 0, true, 100);
            setSymetrie(0);
            setZoneClicage(true);
            setPCodeMultitouch(false);
            setChargementEnTacheDeFond(false);
            setOrientationExif(false);
            setParamAnimation(1, 1, false, 300, true, false);
            setAnimationInitiale(false);
            setTauxParallaxe(0, 0, false);
            setPresenceLibelle(false);
            setOpacite(100);
            setStyleLibelle(16777215, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
            setParamAnimationChamp(42, 1, 200);

            activerEcoute();


            terminerInitialisation();
        }


        public void activerEcoute(){}


        protected int getSurchargeAgencement(){
            // Returns 2 because the switch below sets only position. The size is fixed once in
            // initialiserObjet, after the layout has been applied.
            return 2;
        }

        public void appliquerAgencement(int idAgencement){
            super.appliquerAgencement(idAgencement);
            switch(idAgencement){
                case 1:
                    setPositionInitiale(229, 915);
                    break;
                case 0:
                    setPositionInitiale(246, 1169);
                    break;
            }
        }


    }



    class GWDLibelle1 extends WDLibelle {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());

            setQuid(2344757958920137197l);
            setChecksum("-364990411");

            setNom("Libellé1");

            setType(3);
            setBulle("");

            setTypeSaisie(0);
            setMasqueSaisie(new WDChaineU("0"));
            setLibelle("2.2.0a");

            setNote("", "");

            setCurseurSouris(0);

            setEtatInitial(0);
            setPositionInitiale(723, 1208);
            setTailleInitiale(80, 26);

            setPlans(new int[]{1,2});

            setCadrageHorizontal(1);
            setCadrageVertical(1);

            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(true);

            setAltitude(5);
            setAncrageInitial(5, 1000, 0, 1000, 1000, 0, false);
            setParamAccessibilite(false, "", "");

            setEllipse(0);
            setTauxParallaxe(0, 0, false);
            setPresenceLibelle(true);
            setStyleLibelle(835223, -1, creerPolice_GEN("Droid Sans", -7.0F, 2, 0, 1.0F, 0.0F), 3, 0, 8421504, 0);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
            setParamAnimationChamp(42, 1, 200);
            setMiseABlancSiZero(true);
            setOpacite(100);

            activerEcoute();


            terminerInitialisation();
        }


        public void activerEcoute(){}



        public void init(){
            // Replaces the design-time caption with "v" followed by the project's version number:
            // "2.2.0" becomes "v2.2.0".
            super.init();

            try{
                /**
                    Affiche le numéro de version
                */
                WDContexte.getMoiMeme().setValeur(new WDChaineA("v").opPlus(GWDPPocketo_V2.getInstance().vWD_gNumeroVersion));

            }catch(WDErreurNonFatale e) {
                // Errors from the assignment go to the framework's standard handling and do not
                // propagate out of init.
                e.catch_GEN();
            }catch(WDException e) {
                e.catch_GEN();
            }




        }
    }



    class GWDBB_MAJ extends WDBouton {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
            setGroupe(mWD_GP_MAJ);
            setQuid(2327763994306596985l);
            setChecksum("837073054");

            setNom("BB_MAJ");

            setType(4);
            setBulle("");

            // The leading spaces keep the caption clear of IM_BB_MAJ, which sits over the left
            // side of the button. In layout 0 the button starts at x 310 and the 32-px icon spans
            // x 320 to 352.
            setLibelle("          Mettre à jour");

            setMenuContextuelSysteme();

            setNote("", "");

            setCurseurSouris(0);

            setNavigable(true);

            setEtatInitial(0);

            appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());

            setPlan(2);

            setImageEtat(1);

            setImageFondEtat(1);

            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(false);

            setAltitude(6);
            setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
            setParamAccessibilite(false, "", "");

            setNumTab(6);
            setLettreAppel(65535);
            setTypeBouton(0);
            setTypeActionPredefinie(0);

            setBoutonOnOff(false);
            setTauxParallaxe(0, 0, false);
            setLibelleVAlign(1);
            setLibelleHAlign(0);

            setPresenceLibelle(true);
            setImage("", 0, 2, 1, null, null, null);
            setOpacite(100);
            setStyleLibelleRepos(13988958, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
            setStyleLibelleSurvol(13988958, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
            setStyleLibelleEnfonce(12220480, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
            setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, 13695985, 2.0, 2.0, 0, 1, 0, null));
            setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, 13695985, 2.0, 2.0, 0, 1, 0, null));
            setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, 16252668, 2.0, 2.0, 0, 1, 0, null));
            setCadreGrise(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, 13695985, 2.0, 2.0, 0, 1, 0, null));
            setImageFond("", 4, 0, 2, 1);
            setParamAnimationChamp(41, 32, 300);
            setParamAnimationChamp(42, 1, 200);
            setMarges(3, 3, 2);

            activerEcoute();


            terminerInitialisation();
        }


        public void activerEcoute(){
            activerEcouteurClic();
        }

        /**
         * Reachable only while GP_MAJ is visible and the window is on plane 2.
         */
        public void clicSurBoutonGauche(){
            super.clicSurBoutonGauche();

            try{
                /**
                    Ouvrir une fenêtre en fille
                */
                WDAPIFenetre.ouvreFille(GWDPPocketo_V2.getInstance().mWD_FEN_MiseAJour);

            }catch(WDErreurNonFatale e) {
                e.catch_GEN();
            }catch(WDException e) {
                e.catch_GEN();
            }

        }


        protected int getSurchargeAgencement(){
            return 3;
        }

        public void appliquerAgencement(int idAgencement){
            super.appliquerAgencement(idAgencement);
            switch(idAgencement){
                case 1:
                    setPositionInitiale(300, 892);
                    setTailleInitiale(178, 48);
                    break;
                case 0:
                    setPositionInitiale(310, 1105);
                    setTailleInitiale(178, 48);
                    break;
            }
        }


    }



    class GWDIM_BB_MAJ extends WDChampImage {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
            setGroupe(mWD_GP_MAJ);
            appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
            setQuid(2327763994306203759l);
            setChecksum("836681652");

            setNom("IM_BB_MAJ");

            setType(8);
            setBulle("");

            setLibelle("");

            setMenuContextuelSysteme();

            setNote("", "");

            setCurseurSouris(0);

            setNavigable(false);

            setEtatInitial(0);
            setValeurInitiale("C:\\Mes Projets Mobile\\V29\\Pocketo_V2\\Fenetres\\images\\carte_scolaire_32.png");


            setPlan(2);

            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(false);

            setAltitude(7);
            setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
            setParamAccessibilite(false, "", "");

            setTransparence(1);
            setParamImage(2097158, 0, true, 2500);
            setSymetrie(0);
            setZoneClicage(false);
            setPCodeMultitouch(false);
            setChargementEnTacheDeFond(false);
            setOrientationExif(false);
            setParamAnimation(1, 1, false, 300, true, false);
            setAnimationInitiale(false);
            setTauxParallaxe(0, 0, false);
            setPresenceLibelle(false);
            setOpacite(100);
            setStyleLibelle(16777215, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
            setParamAnimationChamp(42, 1, 200);

            activerEcoute();


            terminerInitialisation();
        }


        public void activerEcoute(){}


        protected int getSurchargeAgencement(){
            return 3;
        }

        public void appliquerAgencement(int idAgencement){
            super.appliquerAgencement(idAgencement);
            switch(idAgencement){
                case 1:
                    setPositionInitiale(314, 900);
                    setTailleInitiale(28, 28);
                    break;
                case 0:
                    setPositionInitiale(320, 1113);
                    setTailleInitiale(32, 32);
                    break;
            }
        }


    }



    class GWDBB_LISTE_DOSSIERS extends WDBouton {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
            // GP_1 gathers this tile, its two labels and the four IM_BB icons.
            setGroupe(mWD_GP_1);
            setQuid(2309889774662253719l);
            setChecksum("555443258");

            setNom("BB_LISTE_DOSSIERS");

            setType(4);
            setBulle("");

            // The caption is blank; the visible text comes from the two labels laid over the tile.
            setLibelle("              ");

            setMenuContextuelSysteme();

            setNote("", "");

            setCurseurSouris(0);

            setNavigable(true);

            setEtatInitial(0);

            appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());

            // Listed on planes 1 and 2 only. The tile disappears on the loading plane 3, so no
            // other tile can be pressed while the pointage window opens.
            setPlans(new int[]{1,2});

            setImageEtat(1);

            setImageFondEtat(1);

            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(true);

            setAltitude(8);
            setParamAccessibilite(false, "", "");

            // Tab sequence across the window: 1 this tile, 2 dossier sync, 3 configuration, 4
            // pointage sync, 5 new pointage, 6 update, 7 the support-app button, 8 version info, 9
            // the bottom-left button.
            setNumTab(1);
            setLettreAppel(65535);
            setTypeBouton(0);
            setTypeActionPredefinie(0);

            setBoutonOnOff(false);
            setTauxParallaxe(0, 0, false);
            setLibelleVAlign(1);
            setLibelleHAlign(0);

            setPresenceLibelle(true);
            setImage("", 0, 2, 1, null, null, null);
            setOpacite(100);
            setStyleLibelleRepos(12342060, creerPolice_GEN("Droid Sans", -12.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
            setStyleLibelleSurvol(12342060, creerPolice_GEN("Droid Sans", -12.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
            setStyleLibelleEnfonce(12342060, creerPolice_GEN("Droid Sans", -12.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
            setCadreRepos(WDCadreFactory.creerCadre_GEN(27, -1, -1, 13695985, 5.0, 5.0, 1, 1, 0, null));
            setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, -1, -1, 13695985, 5.0, 5.0, 1, 1, 0, null));
            setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, -1, -1, 13695985, 5.0, 5.0, 1, 1, 0, null));
            setCadreGrise(WDCadreFactory.creerCadre_GEN(27, -1, -1, 13695985, 5.0, 5.0, 1, 1, 0, null));
            setImageFond("", 4, 0, 2, 1);
            setParamAnimationChamp(41, 32, 300);
            setParamAnimationChamp(42, 1, 200);
            setMarges(3, 3, 2);

            activerEcoute();


            terminerInitialisation();
        }


        public void activerEcoute(){
            activerEcouteurClic();
        }

        public void clicSurBoutonGauche(){
            super.clicSurBoutonGauche();

            try{
                /**
                    Ouvrir une fenêtre en fille
                */
                WDAPIFenetre.ouvreFille(GWDPPocketo_V2.getInstance().mWD_FEN_ConsultationDossiers);

            }catch(WDErreurNonFatale e) {
                e.catch_GEN();
            }catch(WDException e) {
                e.catch_GEN();
            }

        }


        protected int getSurchargeAgencement(){
            return 7;
        }

        public void appliquerAgencement(int idAgencement){
            super.appliquerAgencement(idAgencement);
            switch(idAgencement){
                case 1:
                    setPositionInitiale(136, 435);
                    setTailleInitiale(507, 84);
                    setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
                    break;
                case 0:
                    setPositionInitiale(147, 691);
                    setTailleInitiale(507, 84);
                    setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
                    break;
            }
        }


    }



    class GWDLB_BB_LISTE_DOSSIERS extends WDLibelle {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
            setGroupe(mWD_GP_1);
            setQuid(2362955719474539531l);
            setChecksum("940366104");

            setNom("LB_BB_LISTE_DOSSIERS");

            setType(3);
            setBulle("");

            setTypeSaisie(0);
            setMasqueSaisie(new WDChaineU("0"));
            setLibelle("Consultation des Dossiers");

            setNote("", "");

            setCurseurSouris(0);

            setEtatInitial(0);

            appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());

            setPlans(new int[]{1,2});

            setCadrageHorizontal(0);
            setCadrageVertical(0);

            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(true);

            setAltitude(9);
            setParamAccessibilite(false, "", "");

            setEllipse(0);
            setTauxParallaxe(0, 0, false);
            setPresenceLibelle(true);
            setStyleLibelle(5131854, -1, creerPolice_GEN("Droid Sans", -12.0F, 2, 0, 1.0F, 0.0F), 3, 0, 8421504, 0);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
            setParamAnimationChamp(42, 1, 200);
            setMiseABlancSiZero(true);
            setOpacite(100);

            activerEcoute();


            terminerInitialisation();
        }


        public void activerEcoute(){}


        protected int getSurchargeAgencement(){
            return 7;
        }

        public void appliquerAgencement(int idAgencement){
            super.appliquerAgencement(idAgencement);
            switch(idAgencement){
                case 1:
                    setPositionInitiale(232, 453);
                    setTailleInitiale(408, 30);
                    setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
                    break;
                case 0:
                    // The title sits 18 px below the top edge of the tile (709 − 691 in layout 0)
                    // and 96 px in from its left edge (243 − 147), leaving room for the tile icon.
                    setPositionInitiale(243, 709);
                    setTailleInitiale(408, 30);
                    setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
                    break;
            }
        }


    }



    class GWDLB_BB_LISTE_DOSSIERS2 extends WDLibelle {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
            setGroupe(mWD_GP_1);
            setQuid(2362955826849543955l);
            setChecksum("941188153");

            setNom("LB_BB_LISTE_DOSSIERS2");

            setType(3);
            setBulle("");

            setTypeSaisie(0);
            setMasqueSaisie(new WDChaineU("0"));
            setLibelle("Enfants, Familles, Dossiers Médicaux, etc ...");

            setNote("", "");

            setCurseurSouris(0);

            setEtatInitial(0);

            appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());

            setPlans(new int[]{1,2});

            setCadrageHorizontal(0);
            setCadrageVertical(0);

            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(true);

            setAltitude(10);
            setParamAccessibilite(false, "", "");

            setEllipse(0);
            setTauxParallaxe(0, 0, false);
            setPresenceLibelle(true);
            setStyleLibelle(9671571, -1, creerPolice_GEN("Droid Sans", -7.0F, 2, 0, 1.0F, 0.0F), 3, 0, 8421504, 0);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
            setParamAnimationChamp(42, 1, 200);
            setMiseABlancSiZero(true);
            setOpacite(100);

            activerEcoute();


            terminerInitialisation();
        }


        public void activerEcoute(){}


        protected int getSurchargeAgencement(){
            return 7;
        }

        public void appliquerAgencement(int idAgencement){
            super.appliquerAgencement(idAgencement);
            switch(idAgencement){
                case 1:
                    setPositionInitiale(232, 486);
                    setTailleInitiale(302, 21);
                    setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
                    break;
                case 0:
                    setPositionInitiale(243, 742);
                    setTailleInitiale(302, 21);
                    setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
                    break;
            }
        }


    }



    /**
     * Tile that opens the child list with "POINTAGE" as its first parameter. The opening is
     * wrapped in a switch to the loading plane.
     */
    class GWDBB_NOUVEAU_POINTAGE extends WDBouton {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
            // GP_2 holds this tile and its two labels.
            setGroupe(mWD_GP_2);
            setQuid(2317686360234005026l);
            setChecksum("716057785");

            setNom("BB_NOUVEAU_POINTAGE");

            setType(4);
            setBulle("");

            setLibelle("");

            setMenuContextuelSysteme();

            setNote("", "");

            setCurseurSouris(0);

            setNavigable(true);

            setEtatInitial(0);

            appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());

            setPlans(new int[]{1,2});

            setImageEtat(1);

            setImageFondEtat(1);

            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(true);

            setAltitude(11);
            setParamAccessibilite(false, "", "");

            setNumTab(5);
            setLettreAppel(65535);
            setTypeBouton(0);
            setTypeActionPredefinie(0);

            setBoutonOnOff(false);
            setTauxParallaxe(0, 0, false);
            setLibelleVAlign(1);
            setLibelleHAlign(0);

            setPresenceLibelle(true);
            setImage("", 0, 2, 1, null, null, null);
            setOpacite(100);
            setStyleLibelleRepos(12342060, creerPolice_GEN("Droid Sans", -12.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
            setStyleLibelleSurvol(12342060, creerPolice_GEN("Droid Sans", -12.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
            setStyleLibelleEnfonce(12342060, creerPolice_GEN("Droid Sans", -12.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
            setCadreRepos(WDCadreFactory.creerCadre_GEN(27, -1, -1, 13695985, 5.0, 5.0, 1, 1, 0, null));
            setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, -1, -1, 13695985, 5.0, 5.0, 1, 1, 0, null));
            setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, -1, -1, 13695985, 5.0, 5.0, 1, 1, 0, null));
            setCadreGrise(WDCadreFactory.creerCadre_GEN(27, -1, -1, 13695985, 5.0, 5.0, 1, 1, 0, null));
            setImageFond("", 4, 0, 2, 1);
            setParamAnimationChamp(41, 32, 300);
            setParamAnimationChamp(42, 1, 200);
            setMarges(3, 3, 2);

            activerEcoute();


            terminerInitialisation();
        }


        public void activerEcoute(){
            activerEcouteurClic();
        }

        public void clicSurBoutonGauche(){
            super.clicSurBoutonGauche();

            // The current plane is kept in this local so it can be put back once the sister window
            // has been opened. In between, the window shows plane 3, which holds only the loading
            // message Libelle2 and the controls listed on every plane.
            WDObjet vWD_nPlanMemorise = new WDEntier4();
            try{
                /**
                    Mémorise le plan courant de la fenêtre
                */
                vWD_nPlanMemorise.setValeur(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_PLAN));

                /**
                    Affiche le plan de chargement
                */
                WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 3);

                // Yields to the event loop so the switch to plane 3 is drawn before the sister
                // window starts opening. Without it the loading message may never reach the
                // screen.
                WDAPIVM.multitache(new WDEntier4(-1));

                /**
                    Ouvrir une fenêtre en soeur
                */
                WDAPIFenetre.ouvreSoeur(GWDPPocketo_V2.getInstance().mWD_Liste_Enfants,
                        new WDObjet[]{new WDChaineA("POINTAGE")}
                );

                /**
                    Restaure le plan mémorisé
                */
                WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, vWD_nPlanMemorise);

            }catch(WDErreurNonFatale e) {
                e.catch_GEN();
            }catch(WDException e) {
                e.catch_GEN();
            }

        }


        protected int getSurchargeAgencement(){
            return 7;
        }

        public void appliquerAgencement(int idAgencement){
            super.appliquerAgencement(idAgencement);
            switch(idAgencement){
                case 1:
                    setPositionInitiale(136, 527);
                    setTailleInitiale(507, 84);
                    setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
                    break;
                case 0:
                    setPositionInitiale(147, 783);
                    setTailleInitiale(507, 84);
                    setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
                    break;
            }
        }


    }



    class GWDLB_BB_NOUVEAU_POINTAGE extends WDLibelle {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
            setGroupe(mWD_GP_2);
            setQuid(2362956874827834427l);
            setChecksum("947458645");

            setNom("LB_BB_NOUVEAU_POINTAGE");

            setType(3);
            setBulle("");

            setTypeSaisie(0);
            setMasqueSaisie(new WDChaineU("0"));
            setLibelle("Gestion des Pointages");

            setNote("", "");

            setCurseurSouris(0);

            setEtatInitial(0);

            appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());

            setPlans(new int[]{1,2});

            setCadrageHorizontal(0);
            setCadrageVertical(0);

            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(true);

            setAltitude(12);
            setParamAccessibilite(false, "", "");

            setEllipse(0);
            setTauxParallaxe(0, 0, false);
            setPresenceLibelle(true);
            setStyleLibelle(5131854, -1, creerPolice_GEN("Droid Sans", -12.0F, 2, 0, 1.0F, 0.0F), 3, 0, 8421504, 0);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
            setParamAnimationChamp(42, 1, 200);
            setMiseABlancSiZero(true);
            setOpacite(100);

            activerEcoute();


            terminerInitialisation();
        }


        public void activerEcoute(){}


        protected int getSurchargeAgencement(){
            return 7;
        }

        public void appliquerAgencement(int idAgencement){
            super.appliquerAgencement(idAgencement);
            switch(idAgencement){
                case 1:
                    setPositionInitiale(232, 545);
                    setTailleInitiale(408, 30);
                    setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
                    break;
                case 0:
                    setPositionInitiale(243, 801);
                    setTailleInitiale(408, 30);
                    setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
                    break;
            }
        }


    }



    class GWDLB_BB_NOUVEAU_POINTAGE2 extends WDLibelle {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
            setGroupe(mWD_GP_2);
            setQuid(2362956874827965509l);
            setChecksum("947589727");

            setNom("LB_BB_NOUVEAU_POINTAGE2");

            setType(3);
            setBulle("");

            setTypeSaisie(0);
            setMasqueSaisie(new WDChaineU("0"));
            setLibelle("Pointer les enfants et gérer leurs pointages déjà effectués");

            setNote("", "");

            setCurseurSouris(0);

            setEtatInitial(0);

            appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());

            setPlans(new int[]{1,2});

            setCadrageHorizontal(0);
            setCadrageVertical(0);

            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(true);

            setAltitude(13);
            setParamAccessibilite(false, "", "");

            setEllipse(0);
            setTauxParallaxe(0, 0, false);
            setPresenceLibelle(true);
            setStyleLibelle(9671571, -1, creerPolice_GEN("Droid Sans", -7.0F, 2, 0, 1.0F, 0.0F), 3, 0, 8421504, 0);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
            setParamAnimationChamp(42, 1, 200);
            setMiseABlancSiZero(true);
            setOpacite(100);

            activerEcoute();


            terminerInitialisation();
        }


        public void activerEcoute(){}


        protected int getSurchargeAgencement(){
            return 7;
        }

        public void appliquerAgencement(int idAgencement){
            super.appliquerAgencement(idAgencement);
            switch(idAgencement){
                case 1:
                    setPositionInitiale(232, 578);
                    setTailleInitiale(435, 21);
                    setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
                    break;
                case 0:
                    setPositionInitiale(243, 834);
                    setTailleInitiale(435, 21);
                    setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
                    break;
            }
        }


    }



    class GWDBB_SYNCHRO_DOSSIERS extends WDBouton {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
            // GP_BOUTONS holds both sync tiles and both configuration buttons. The labels of the
            // sync tiles are not members.
            setGroupe(mWD_GP_BOUTONS);
            setQuid(2312469198910694179l);
            setChecksum("590492863");

            setNom("BB_SYNCHRO_DOSSIERS");

            setType(4);
            setBulle("");

            setLibelle("");

            setMenuContextuelSysteme();

            setNote("", "");

            setCurseurSouris(0);

            setNavigable(true);

            setEtatInitial(0);

            appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());

            setPlans(new int[]{1,2});

            setImageEtat(1);

            setImageFondEtat(1);

            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(true);

            setAltitude(14);
            setParamAccessibilite(false, "", "");

            setNumTab(2);
            setLettreAppel(65535);
            setTypeBouton(0);
            setTypeActionPredefinie(0);

            setBoutonOnOff(false);
            setTauxParallaxe(0, 0, false);
            setLibelleVAlign(1);
            setLibelleHAlign(0);

            setPresenceLibelle(true);
            setImage("", 0, 2, 1, null, null, null);
            setOpacite(100);
            setStyleLibelleRepos(12342060, creerPolice_GEN("Droid Sans", -12.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
            setStyleLibelleSurvol(12342060, creerPolice_GEN("Droid Sans", -12.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
            setStyleLibelleEnfonce(12342060, creerPolice_GEN("Droid Sans", -12.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
            setCadreRepos(WDCadreFactory.creerCadre_GEN(27, -1, -1, 13695985, 5.0, 5.0, 1, 1, 0, null));
            setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, -1, -1, 13695985, 5.0, 5.0, 1, 1, 0, null));
            setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, -1, -1, 13695985, 5.0, 5.0, 1, 1, 0, null));
            setCadreGrise(WDCadreFactory.creerCadre_GEN(27, -1, -1, 13695985, 5.0, 5.0, 1, 1, 0, null));
            setImageFond("", 4, 0, 2, 1);
            setParamAnimationChamp(41, 32, 300);
            setParamAnimationChamp(42, 1, 200);
            setMarges(3, 3, 2);

            activerEcoute();


            terminerInitialisation();
        }


        public void activerEcoute(){
            activerEcouteurClic();
        }

        public void clicSurBoutonGauche(){
            super.clicSurBoutonGauche();

            try{
                /**
                    Ouvrir une fenêtre en fille
                */
                WDAPIFenetre.ouvreFille(GWDPPocketo_V2.getInstance().mWD_Fen_Synchro);

            }catch(WDErreurNonFatale e) {
                e.catch_GEN();
            }catch(WDException e) {
                e.catch_GEN();
            }

        }


        protected int getSurchargeAgencement(){
            return 7;
        }

        public void appliquerAgencement(int idAgencement){
            super.appliquerAgencement(idAgencement);
            switch(idAgencement){
                case 1:
                    setPositionInitiale(136, 637);
                    setTailleInitiale(507, 84);
                    setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
                    break;
                case 0:
                    setPositionInitiale(147, 893);
                    setTailleInitiale(507, 84);
                    setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
                    break;
            }
        }


    }



    class GWDLB_BB_SYNCHRO_DOSSIERS extends WDLibelle {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());

            setQuid(2362957420290444168l);
            setChecksum("949221921");

            setNom("LB_BB_SYNCHRO_DOSSIERS");

            setType(3);
            setBulle("");

            setTypeSaisie(0);
            setMasqueSaisie(new WDChaineU("0"));
            setLibelle("Synchronisation des Dossiers");

            setNote("", "");

            setCurseurSouris(0);

            setEtatInitial(0);

            appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());

            setPlans(new int[]{1,2});

            setCadrageHorizontal(0);
            setCadrageVertical(0);

            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(true);

            setAltitude(15);
            setParamAccessibilite(false, "", "");

            setEllipse(0);
            setTauxParallaxe(0, 0, false);
            setPresenceLibelle(true);
            setStyleLibelle(5131854, -1, creerPolice_GEN("Droid Sans", -12.0F, 2, 0, 1.0F, 0.0F), 3, 0, 8421504, 0);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
            setParamAnimationChamp(42, 1, 200);
            setMiseABlancSiZero(true);
            setOpacite(100);

            activerEcoute();


            terminerInitialisation();
        }


        public void activerEcoute(){}


        protected int getSurchargeAgencement(){
            return 7;
        }

        public void appliquerAgencement(int idAgencement){
            super.appliquerAgencement(idAgencement);
            switch(idAgencement){
                case 1:
                    setPositionInitiale(232, 655);
                    setTailleInitiale(408, 30);
                    setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
                    break;
                case 0:
                    setPositionInitiale(243, 911);
                    setTailleInitiale(408, 30);
                    setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
                    break;
            }
        }


    }



    class GWDLB_BB_SYNCHRO_DOSSIERS2 extends WDLibelle {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());

            setQuid(2362957420290575250l);
            setChecksum("949353003");

            setNom("LB_BB_SYNCHRO_DOSSIERS2");

            setType(3);
            setBulle("");

            setTypeSaisie(0);
            setMasqueSaisie(new WDChaineU("0"));
            setLibelle("Récupérer les enfants, familles, plannings de Domino'Web");

            setNote("", "");

            setCurseurSouris(0);

            setEtatInitial(0);

            appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());

            setPlans(new int[]{1,2});

            setCadrageHorizontal(0);
            setCadrageVertical(0);

            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(true);

            setAltitude(16);
            setParamAccessibilite(false, "", "");

            setEllipse(0);
            setTauxParallaxe(0, 0, false);
            setPresenceLibelle(true);
            setStyleLibelle(9671571, -1, creerPolice_GEN("Droid Sans", -7.0F, 2, 0, 1.0F, 0.0F), 3, 0, 8421504, 0);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
            setParamAnimationChamp(42, 1, 200);
            setMiseABlancSiZero(true);
            setOpacite(100);

            activerEcoute();


            terminerInitialisation();
        }


        public void activerEcoute(){}


        protected int getSurchargeAgencement(){
            return 7;
        }

        public void appliquerAgencement(int idAgencement){
            super.appliquerAgencement(idAgencement);
            switch(idAgencement){
                case 1:
                    setPositionInitiale(232, 688);
                    setTailleInitiale(408, 21);
                    setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
                    break;
                case 0:
                    setPositionInitiale(243, 944);
                    setTailleInitiale(408, 21);
                    setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
                    break;
            }
        }


    }



    class GWDBB_SYNCHRO_POINTAGES extends WDBouton {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
            setGroupe(mWD_GP_BOUTONS);
            setQuid(2317686042406088811l);
            setChecksum("715721400");

            setNom("BB_SYNCHRO_POINTAGES");

            setType(4);
            setBulle("");

            setLibelle("");

            setMenuContextuelSysteme();

            setNote("", "");

            setCurseurSouris(0);

            setNavigable(true);

            setEtatInitial(0);

            appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());

            setPlans(new int[]{1,2});

            setImageEtat(1);

            setImageFondEtat(1);

            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(true);

            setAltitude(17);
            setParamAccessibilite(false, "", "");

            setNumTab(4);
            setLettreAppel(65535);
            setTypeBouton(0);
            setTypeActionPredefinie(0);

            setBoutonOnOff(false);
            setTauxParallaxe(0, 0, false);
            setLibelleVAlign(1);
            setLibelleHAlign(0);

            setPresenceLibelle(true);
            setImage("", 0, 2, 1, null, null, null);
            setOpacite(100);
            setStyleLibelleRepos(12342060, creerPolice_GEN("Droid Sans", -12.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
            setStyleLibelleSurvol(12342060, creerPolice_GEN("Droid Sans", -12.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
            setStyleLibelleEnfonce(12342060, creerPolice_GEN("Droid Sans", -12.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
            setCadreRepos(WDCadreFactory.creerCadre_GEN(27, -1, -1, 13695985, 5.0, 5.0, 1, 1, 0, null));
            setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, -1, -1, 13695985, 5.0, 5.0, 1, 1, 0, null));
            setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, -1, -1, 13695985, 5.0, 5.0, 1, 1, 0, null));
            setCadreGrise(WDCadreFactory.creerCadre_GEN(27, -1, -1, 13695985, 5.0, 5.0, 1, 1, 0, null));
            setImageFond("", 4, 0, 2, 1);
            setParamAnimationChamp(41, 32, 300);
            setParamAnimationChamp(42, 1, 200);
            setMarges(3, 3, 2);

            activerEcoute();


            terminerInitialisation();
        }


        public void activerEcoute(){
            activerEcouteurClic();
        }

        public void clicSurBoutonGauche(){
            super.clicSurBoutonGauche();

            try{
                /**
                    Ouvrir une fenêtre en fille
                */
                WDAPIFenetre.ouvreFille(GWDPPocketo_V2.getInstance().mWD_Fen_Pointage);

            }catch(WDErreurNonFatale e) {
                e.catch_GEN();
            }catch(WDException e) {
                e.catch_GEN();
            }

        }


        protected int getSurchargeAgencement(){
            return 7;
        }

        public void appliquerAgencement(int idAgencement){
            super.appliquerAgencement(idAgencement);
            switch(idAgencement){
                case 1:
                    setPositionInitiale(136, 729);
                    setTailleInitiale(507, 84);
                    setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
                    break;
                case 0:
                    setPositionInitiale(147, 985);
                    setTailleInitiale(507, 84);
                    setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
                    break;
            }
        }


    }



    class GWDLB_BB_SYNCHRO_POINTAGES extends WDLibelle {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());

            setQuid(2362957420290968476l);
            setChecksum("949746229");

            setNom("LB_BB_SYNCHRO_POINTAGES");

            setType(3);
            setBulle("");

            setTypeSaisie(0);
            setMasqueSaisie(new WDChaineU("0"));
            setLibelle("Synchronisation des Pointages");

            setNote("", "");

            setCurseurSouris(0);

            setEtatInitial(0);

            appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());

            setPlans(new int[]{1,2});

            setCadrageHorizontal(0);
            setCadrageVertical(0);

            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(true);

            setAltitude(18);
            setParamAccessibilite(false, "", "");

            setEllipse(0);
            setTauxParallaxe(0, 0, false);
            setPresenceLibelle(true);
            setStyleLibelle(5131854, -1, creerPolice_GEN("Droid Sans", -12.0F, 2, 0, 1.0F, 0.0F), 3, 0, 8421504, 0);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
            setParamAnimationChamp(42, 1, 200);
            setMiseABlancSiZero(true);
            setOpacite(100);

            activerEcoute();


            terminerInitialisation();
        }


        public void activerEcoute(){}


        protected int getSurchargeAgencement(){
            return 7;
        }

        public void appliquerAgencement(int idAgencement){
            super.appliquerAgencement(idAgencement);
            switch(idAgencement){
                case 1:
                    setPositionInitiale(232, 747);
                    setTailleInitiale(408, 30);
                    setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
                    break;
                case 0:
                    setPositionInitiale(243, 1003);
                    setTailleInitiale(408, 30);
                    setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
                    break;
            }
        }


    }



    class GWDLB_BB_SYNCHRO_POINTAGES2 extends WDLibelle {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());

            setQuid(2362957420291099558l);
            setChecksum("949877311");

            setNom("LB_BB_SYNCHRO_POINTAGES2");

            setType(3);
            setBulle("");

            setTypeSaisie(0);
            setMasqueSaisie(new WDChaineU("0"));
            setLibelle("Envoyer les pointages vers les plannings de Domino'Web");

            setNote("", "");

            setCurseurSouris(0);

            setEtatInitial(0);

            appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());

            setPlans(new int[]{1,2});

            setCadrageHorizontal(0);
            setCadrageVertical(0);

            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(true);

            setAltitude(19);
            setParamAccessibilite(false, "", "");

            setEllipse(0);
            setTauxParallaxe(0, 0, false);
            setPresenceLibelle(true);
            setStyleLibelle(9671571, -1, creerPolice_GEN("Droid Sans", -7.0F, 2, 0, 1.0F, 0.0F), 3, 0, 8421504, 0);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
            setParamAnimationChamp(42, 1, 200);
            setMiseABlancSiZero(true);
            setOpacite(100);

            activerEcoute();


            terminerInitialisation();
        }


        public void activerEcoute(){}


        protected int getSurchargeAgencement(){
            return 7;
        }

        public void appliquerAgencement(int idAgencement){
            super.appliquerAgencement(idAgencement);
            switch(idAgencement){
                case 1:
                    setPositionInitiale(232, 779);
                    setTailleInitiale(435, 21);
                    setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
                    break;
                case 0:
                    setPositionInitiale(243, 1035);
                    setTailleInitiale(435, 21);
                    setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
                    break;
            }
        }


    }



    class GWDBB_FICHE_VERSION extends WDBouton {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());

            setQuid(2460232430783711901l);
            setChecksum("-2014916071");

            setNom("BB_FICHE_VERSION");

            setType(4);
            setBulle("");

            setLibelle("");

            setMenuContextuelSysteme();

            setNote("", "");

            setCurseurSouris(0);

            setNavigable(true);

            setEtatInitial(0);
            setPositionInitiale(738, 1165);
            setTailleInitiale(48, 48);

            setPlans(new int[]{1,2});

            setImageEtat(1);

            setImageFondEtat(1);

            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(true);

            setAltitude(20);
            setAncrageInitial(5, 1000, 0, 1000, 1000, 0, false);
            setParamAccessibilite(false, "", "");

            setNumTab(8);
            setLettreAppel(65535);
            setTypeBouton(0);
            setTypeActionPredefinie(0);

            setBoutonOnOff(false);
            setTauxParallaxe(0, 0, false);
            setLibelleVAlign(1);
            setLibelleHAlign(1);

            setPresenceLibelle(true);
            setImage("C:\\Mes Projets Mobile\\V29\\Pocketo_V2\\Fenetres\\Images\\png\\inverse\\info-circle.png", 0, 2, 1, null, null, null);
            setOpacite(100);
            setStyleLibelleRepos(16777215, creerPolice_GEN("Droid Sans", -8.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
            setStyleLibelleSurvol(16777215, creerPolice_GEN("Droid Sans", -8.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
            setStyleLibelleEnfonce(16777215, creerPolice_GEN("Droid Sans", -8.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
            setCadreRepos(WDCadreFactory.creerCadre_GEN(27, -1, -1, 835223, 5.0, 5.0, 1, 1, 0, null));
            setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, -1, -1, 835223, 5.0, 5.0, 1, 1, 0, null));
            setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, -1, -1, 835223, 5.0, 5.0, 1, 1, 0, null));
            setCadreGrise(WDCadreFactory.creerCadre_GEN(27, -1, -1, 835223, 5.0, 5.0, 1, 1, 0, null));
            setImageFond("", 1, 0, 1, 1);
            setParamAnimationChamp(41, 32, 300);
            setParamAnimationChamp(42, 1, 200);
            setMarges(3, 3, 2);

            activerEcoute();


            terminerInitialisation();
        }


        public void activerEcoute(){
            activerEcouteurClic();
        }

        /**
         * Opens the same update window as BB_MAJ. This button, however, is listed on planes 1 and
         * 2 and is visible from the start.
         */
        public void clicSurBoutonGauche(){
            super.clicSurBoutonGauche();

            try{
                /**
                    Ouvrir une fenêtre en fille
                */
                WDAPIFenetre.ouvreFille(GWDPPocketo_V2.getInstance().mWD_FEN_MiseAJour);

            }catch(WDErreurNonFatale e) {
                e.catch_GEN();
            }catch(WDException e) {
                e.catch_GEN();
            }

        }


    }



    class GWDBB_CONFIGURATION1 extends WDBouton {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
            setGroupe(mWD_GP_BOUTONS);
            setQuid(2926702049723138718l);
            setChecksum("767919552");

            setNom("BB_CONFIGURATION1");

            setType(4);
            setBulle("");

            setLibelle("");

            setMenuContextuelSysteme();

            setNote("", "");

            setCurseurSouris(0);

            setNavigable(true);

            setEtatInitial(0);
            setPositionInitiale(13, 1165);
            setTailleInitiale(48, 48);

            setPlans(new int[]{1,2});

            setImageEtat(1);

            setImageFondEtat(1);

            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(true);

            setAltitude(21);
            setAncrageInitial(1, 1000, 1000, 500, 1000, 0, false);
            setParamAccessibilite(false, "", "");

            setNumTab(9);
            setLettreAppel(65535);
            setTypeBouton(0);
            setTypeActionPredefinie(0);

            setBoutonOnOff(false);
            setTauxParallaxe(0, 0, false);
            setLibelleVAlign(1);
            setLibelleHAlign(1);

            setPresenceLibelle(true);
            setImage("C:\\Mes Projets Mobile\\V29\\Pocketo_V2\\Fenetres\\Images\\png\\inverse\\auto.png", 0, 2, 1, null, null, null);
            setOpacite(100);
            setStyleLibelleRepos(16777215, creerPolice_GEN("Droid Sans", -8.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
            setStyleLibelleSurvol(16777215, creerPolice_GEN("Droid Sans", -8.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
            setStyleLibelleEnfonce(16777215, creerPolice_GEN("Droid Sans", -8.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
            setCadreRepos(WDCadreFactory.creerCadre_GEN(27, -1, -1, 835223, 5.0, 5.0, 1, 1, 0, null));
            setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, -1, -1, 835223, 5.0, 5.0, 1, 1, 0, null));
            setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, -1, -1, 835223, 5.0, 5.0, 1, 1, 0, null));
            setCadreGrise(WDCadreFactory.creerCadre_GEN(27, -1, -1, 835223, 5.0, 5.0, 1, 1, 0, null));
            setImageFond("", 1, 0, 1, 1);
            setParamAnimationChamp(41, 32, 300);
            setParamAnimationChamp(42, 1, 200);
            setMarges(3, 3, 2);

            activerEcoute();


            terminerInitialisation();
        }


        public void activerEcoute(){
            activerEcouteurClic();
        }

        public void clicSurBoutonGauche(){
            super.clicSurBoutonGauche();

            try{
                /**
                    Ouvrir une fenêtre en fille
                */
                WDAPIFenetre.ouvreFille(GWDPPocketo_V2.getInstance().mWD_FEN_EnqueteSatisfaction);

            }catch(WDErreurNonFatale e) {
                e.catch_GEN();
            }catch(WDException e) {
                e.catch_GEN();
            }

        }


    }



    /**
     * Download progress gauge. It stays hidden until the support-app button swaps itself for it
     * during a download.
     */
    class GWDJA_HTTP extends WDJauge {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
            // A caption band 15 px high sits above a 10-px bar: 15 + 10 = 25, the control height
            // set below.
            setRectLibelle(0, 0, 187, 15);
            setRectCompPrincipal(0, 15, 187, 10);
            setQuid(2344840732685898016l);
            setChecksum("791064361");

            setNom("JA_HTTP");

            setType(10);
            setBulle("");

            setLibelle("Téléchargement en cours ...");

            setNote("", "");

            setCurseurSouris(0);

            setNavigable(false);

            setEtatInitial(0);
            setPositionInitiale(30, 21);
            setTailleInitiale(187, 25);

            setPlans(new int[]{1,2});

            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(false);

            setAltitude(22);
            setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
            setParamAccessibilite(false, "", "");

            setNumTab(-1);
            setParamJauge(0, 100, 0, false, false);
            setImage("", 3, 0, 1);
            setImageFond("", 3, 0, 1);
            setStyleJauge(16312800, 255, 47102, 16776697, true);
            setTauxParallaxe(0, 0, false);
            setPresenceLibelle(true);
            setStyleLibelle(835223, creerPolice_GEN("Droid Sans", -7.0F, 2, 0, 1.0F, 0.0F), 0, 0, 8421504);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
            setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 16776697, 2.0, 2.0, 1, 1, 0, null));
            setParamAnimationChamp(21, 1202, 300);
            setParamAnimationChamp(42, 1, 200);

            activerEcoute();


            terminerInitialisation();
        }


        public void activerEcoute(){}



    }



    /**
     * Top-left button. It launches an external support app by package name and, when the launch
     * fails, offers to download and install that app.
     */
    class GWDBB_TEAMVIEWER extends WDBouton {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());

            setQuid(2343678339816887447l);
            setChecksum("-2129230145");

            setNom("BB_TEAMVIEWER");

            setType(4);
            setBulle("");

            setLibelle("\r\n");

            setMenuContextuelSysteme();

            setNote("", "");

            setCurseurSouris(0);

            setNavigable(true);

            setEtatInitial(0);
            setPositionInitiale(13, 13);
            setTailleInitiale(48, 48);

            setPlans(new int[]{1,2});

            setImageEtat(1);

            setImageFondEtat(1);

            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            // Starts hidden, so its click handler can only run after something makes the button
            // visible.
            setVisibleInitial(false);

            setAltitude(23);
            setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
            setParamAccessibilite(false, "", "");

            setNumTab(7);
            setLettreAppel(65535);
            setTypeBouton(0);
            setTypeActionPredefinie(0);

            setBoutonOnOff(false);
            setTauxParallaxe(0, 0, false);
            setLibelleVAlign(1);
            setLibelleHAlign(1);

            setPresenceLibelle(true);
            setImage("C:\\Mes Projets Mobile\\V29\\Pocketo_V2\\Fenetres\\Images\\png\\inverse\\teamviewer.png", 0, 2, 1, null, null, null);
            setOpacite(100);
            setStyleLibelleRepos(16777215, creerPolice_GEN("Droid Sans", -8.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
            setStyleLibelleSurvol(16777215, creerPolice_GEN("Droid Sans", -8.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
            setStyleLibelleEnfonce(16777215, creerPolice_GEN("Droid Sans", -8.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
            setCadreRepos(WDCadreFactory.creerCadre_GEN(27, -1, -1, 835223, 5.0, 5.0, 1, 1, 0, null));
            setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, -1, -1, 835223, 5.0, 5.0, 1, 1, 0, null));
            setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, -1, -1, 835223, 5.0, 5.0, 1, 1, 0, null));
            setCadreGrise(WDCadreFactory.creerCadre_GEN(27, -1, -1, 835223, 5.0, 5.0, 1, 1, 0, null));
            setImageFond("", 1, 0, 1, 1);
            setParamAnimationChamp(41, 32, 300);
            setParamAnimationChamp(42, 1, 200);
            setMarges(3, 3, 2);

            activerEcoute();


            terminerInitialisation();
        }


        public void activerEcoute(){
            activerEcouteurClic();
        }

        public void clicSurBoutonGauche(){
            super.clicSurBoutonGauche();

            try{
                /**
                    Lance TeamViewer ; s'il n'a pas pu être lancé, propose de le télécharger et de l'installer
                */
                if(!new WDEntier4(GWDCPProceduresGlobales.PGJ_LANCE_APPLI("com.teamviewer.quicksupport.market.samsung")).getBoolean()) {

                    // Nothing is deleted or downloaded unless the user confirms. Declining also
                    // falls through to the reset at the end.
                    if(GWDCPProceduresGlobales.fWD_pG_CONFIRMER(new WDChaineA("TeamViewer semble ne pas être installé sur la tablette.\r\nVoulez vous le télécharger et l'installer?")).getBoolean()) {

                        /**
                            Affiche la jauge à la place du bouton
                        */
                        mWD_JA_HTTP.setProp(EWDPropriete.PROP_VISIBLE, true);

                        // The gauge and this button overlap at the top-left corner: the gauge is
                        // at 30,21 sized 187×25 and the button is at 13,13 sized 48×48. The gauge
                        // is shown and the button hidden as one swap, and the end of the handler
                        // reverses both together.
                        this.setProp(EWDPropriete.PROP_VISIBLE, false);

                        /**
                            Supprime un éventuel fichier déjà téléchargé
                        */
                        if(WDAPIFichier.fFichierExiste("/mnt/sdcard/TeamViewer.apk").getBoolean()) {

                            // The same fixed file path appears in the existence test, this delete,
                            // the download destination and the install launch. All four must
                            // change together, or the installer launched would not be the file
                            // just downloaded. A leftover file is removed first so the transfer
                            // writes to an empty target. If it cannot be removed, the handler
                            // stops here with a message.
                            if(!WDAPIFichier.fSupprime("/mnt/sdcard/TeamViewer.apk").getBoolean()) {

                                WDAPIDialogue.info("Accès au fichier a été refusé.");

                                return;

                            }

                        }

                        /**
                            Téléchargement par HTTP avec suivi dans la jauge
                        */
                        WDAPIHttp.HTTPDestination("/mnt/sdcard/TeamViewer.apk");

                        // Both the destination and the gauge binding are set before HTTPRequete
                        // below, so this transfer goes to the fixed file and reports its progress
                        // in JA_HTTP.
                        WDAPIHttp.HTTPJauge(mWD_JA_HTTP);

                        // The URL is the socket object's update-depot prefix with a relative path
                        // appended, which already starts with a slash. A prefix ending in a slash
                        // would therefore produce a doubled slash. When the request fails, the
                        // handler stops with a message.
                        if(!WDAPIHttp.HTTPRequete(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__DepotMisesAJour.opPlus("/teamviewer/TeamViewer.apk").getString()).getBoolean()) {

                            WDAPIDialogue.info("Impossible de joindre le serveur de mise à jour.");

                            return;

                        }

                        WDAPIHttp.HTTPDonneResultat(2);

                        /**
                            Lance l'installation du fichier téléchargé
                        */
                        WDAPIDiversSTD.lanceAppliAssociee("/mnt/sdcard/TeamViewer.apk");

                    }

                }

                /**
                    Réaffiche le bouton à la place de la jauge
                */
                mWD_JA_HTTP.setProp(EWDPropriete.PROP_VISIBLE, false);

                // Reached on every path that does not return early: the app launched, the user
                // declined, or the install was started.
                this.setProp(EWDPropriete.PROP_VISIBLE, true);

            }catch(WDErreurNonFatale e) {
                e.catch_GEN();
            }catch(WDException e) {
                e.catch_GEN();
            }

        }


    }



    class GWDBB_CONFIGURATION extends WDBouton {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
            setGroupe(mWD_GP_BOUTONS);
            setQuid(2314812344097707912l);
            setChecksum("599915576");

            setNom("BB_CONFIGURATION");

            setType(4);
            setBulle("");

            setLibelle("");

            setMenuContextuelSysteme();

            setNote("", "");

            setCurseurSouris(0);

            setNavigable(true);

            setEtatInitial(0);
            setPositionInitiale(738, 13);
            setTailleInitiale(48, 48);

            setPlans(new int[]{1,2});

            setImageEtat(1);

            setImageFondEtat(1);

            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(true);

            setAltitude(24);
            setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
            setParamAccessibilite(false, "", "");

            setNumTab(3);
            setLettreAppel(65535);
            setTypeBouton(0);
            setTypeActionPredefinie(0);

            setBoutonOnOff(false);
            setTauxParallaxe(0, 0, false);
            setLibelleVAlign(1);
            setLibelleHAlign(1);

            setPresenceLibelle(true);
            setImage("C:\\Mes Projets Mobile\\V29\\Pocketo_V2\\Fenetres\\Images\\png\\inverse\\parametrage.png", 0, 2, 1, null, null, null);
            setOpacite(100);
            setStyleLibelleRepos(16777215, creerPolice_GEN("Droid Sans", -8.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
            setStyleLibelleSurvol(16777215, creerPolice_GEN("Droid Sans", -8.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
            setStyleLibelleEnfonce(16777215, creerPolice_GEN("Droid Sans", -8.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
            setCadreRepos(WDCadreFactory.creerCadre_GEN(27, -1, -1, 835223, 5.0, 5.0, 1, 1, 0, null));
            setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, -1, -1, 835223, 5.0, 5.0, 1, 1, 0, null));
            setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, -1, -1, 835223, 5.0, 5.0, 1, 1, 0, null));
            setCadreGrise(WDCadreFactory.creerCadre_GEN(27, -1, -1, 835223, 5.0, 5.0, 1, 1, 0, null));
            setImageFond("", 1, 0, 1, 1);
            setParamAnimationChamp(41, 32, 300);
            setParamAnimationChamp(42, 1, 200);
            setMarges(3, 3, 2);

            activerEcoute();


            terminerInitialisation();
        }


        public void activerEcoute(){
            activerEcouteurClic();
        }

        public void clicSurBoutonGauche(){
            super.clicSurBoutonGauche();

            try{
                /**
                    Ouvrir une fenêtre en fille
                */
                WDAPIFenetre.ouvreFille(GWDPPocketo_V2.getInstance().mWD_Fen_Configuration);

            }catch(WDErreurNonFatale e) {
                e.catch_GEN();
            }catch(WDException e) {
                e.catch_GEN();
            }

        }


    }



    class GWDIM_POCKETO extends WDChampImage {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
            appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
            setQuid(2339561552114729150l);
            setChecksum("745380308");

            setNom("IM_POCKETO");

            setType(30001);
            setBulle("");

            setLibelle("");

            setMenuContextuelSysteme();

            setNote("", "");

            setCurseurSouris(0);

            setNavigable(false);

            setEtatInitial(0);
            setValeurInitiale("C:\\Mes Projets Mobile\\V29\\Pocketo_V2\\Fenetres\\Images\\TitreModuloTab.png");


            setPlans(new int[]{1,2,3});

            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(true);

            setAltitude(25);
            setAncrageInitial(8, 1000, 0, 500, 1000, 0, false);
            setParamAccessibilite(false, "", "");

            setTransparence(3);
            setParamImage(2, 0, true, 100);
            setSymetrie(0);
            setZoneClicage(true);
            setPCodeMultitouch(false);
            setChargementEnTacheDeFond(false);
            setOrientationExif(false);
            setParamAnimation(1, 1, false, 300, true, false);
            setAnimationInitiale(false);
            setTauxParallaxe(0, 0, false);
            setPresenceLibelle(false);
            setOpacite(100);
            setStyleLibelle(16777215, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
            setParamAnimationChamp(42, 1, 200);

            activerEcoute();


            terminerInitialisation();
        }


        public void activerEcoute(){}


        protected int getSurchargeAgencement(){
            return 3;
        }

        public void appliquerAgencement(int idAgencement){
            super.appliquerAgencement(idAgencement);
            switch(idAgencement){
                case 1:
                    setPositionInitiale(38, 67);
                    setTailleInitiale(688, 142);
                    break;
                case 0:
                    // 12 + 776 = 788, which leaves 12 px on the right of the 800-wide layout to
                    // match the 12 px on the left, so the title image is centred.
                    setPositionInitiale(12, 66);
                    setTailleInitiale(776, 179);
                    break;
            }
        }


    }



    class GWDIM_TRAIT extends WDChampImage {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
            appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
            setQuid(2343674671877585288l);
            setChecksum("2128506746");

            setNom("IM_TRAIT");

            setType(30001);
            setBulle("");

            setLibelle("");

            setMenuContextuelSysteme();

            setNote("", "");

            setCurseurSouris(0);

            setNavigable(false);

            setEtatInitial(0);
            setValeurInitiale("C:\\Mes Projets Mobile\\V29\\Pocketo_V2\\Fenetres\\images\\SeparateurDateHeure.png");


            setPlans(new int[]{1,2,3});

            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(true);

            setAltitude(27);
            setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
            setParamAccessibilite(false, "", "");

            setTransparence(1);
            setParamImage(1, 0, true, 100);
            setSymetrie(0);
            setZoneClicage(true);
            setPCodeMultitouch(false);
            setChargementEnTacheDeFond(false);
            setOrientationExif(false);
            setParamAnimation(1, 1, false, 300, true, false);
            setAnimationInitiale(false);
            setTauxParallaxe(0, 0, false);
            setPresenceLibelle(false);
            setOpacite(100);
            setStyleLibelle(16777215, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
            setParamAnimationChamp(42, 1, 200);

            activerEcoute();


            terminerInitialisation();
        }


        public void activerEcoute(){}


        protected int getSurchargeAgencement(){
            return 3;
        }

        public void appliquerAgencement(int idAgencement){
            super.appliquerAgencement(idAgencement);
            switch(idAgencement){
                case 1:
                    setPositionInitiale(307, 378);
                    setTailleInitiale(156, 14);
                    break;
                case 0:
                    setPositionInitiale(320, 591);
                    setTailleInitiale(156, 14);
                    break;
            }
        }


    }



    class GWDLibelle2 extends WDLibelle {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());

            setQuid(2977677087350921872l);
            setChecksum("11662704");

            setNom("Libellé2");

            setType(3);
            setBulle("");

            setTypeSaisie(0);
            setMasqueSaisie(new WDChaineU("0"));
            setLibelle("Chargement de l'écran de pointage ...");

            setNote("", "");

            setCurseurSouris(0);

            setEtatInitial(0);
            // An x of -2 with a width of 803 makes the band run past both edges of the 800-wide
            // layout: -2 + 803 = 801.
            setPositionInitiale(-2, 746);
            setTailleInitiale(803, 90);

            // Shown only on plane 3, the plane BB_NOUVEAU_POINTAGE switches to while the pointage
            // window opens. Its text is the whole content of that plane.
            setPlan(3);

            setCadrageHorizontal(1);
            setCadrageVertical(1);

            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(true);

            setAltitude(29);
            setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
            setParamAccessibilite(false, "", "");

            setEllipse(0);
            setTauxParallaxe(0, 0, false);
            setPresenceLibelle(true);
            setStyleLibelle(16777215, -1, creerPolice_GEN("Droid Sans", -13.0F, 2, 0, 1.0F, 0.0F), 3, 0, 8421504, 0);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
            setParamAnimationChamp(42, 1, 200);
            setMiseABlancSiZero(true);
            setOpacite(100);

            activerEcoute();


            terminerInitialisation();
        }


        public void activerEcoute(){}



    }



    class GWDLibelle3 extends WDLibelle {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());

            setQuid(3064639836946774164l);
            setChecksum("-129955939");

            setNom("Libellé3");

            setType(3);
            setBulle("");

            setTypeSaisie(0);
            setMasqueSaisie(new WDChaineU("0"));
            setLibelle("Libellé");

            setNote("", "");

            setCurseurSouris(0);

            setEtatInitial(0);
            setPositionInitiale(3, 972);
            // A 1×1 control on plane 2. It has no visible content; what it contributes is the
            // extraction in its init.
            setTailleInitiale(1, 1);

            setPlan(2);

            setCadrageHorizontal(0);
            setCadrageVertical(0);

            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(true);

            setAltitude(30);
            setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
            setParamAccessibilite(false, "", "");

            setEllipse(0);
            setTauxParallaxe(0, 0, false);
            setPresenceLibelle(true);
            setStyleLibelle(16777215, -1, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), 3, 0, 8421504, 0);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
            setParamAnimationChamp(42, 1, 200);
            setMiseABlancSiZero(true);
            setOpacite(100);

            activerEcoute();


            terminerInitialisation();
        }


        public void activerEcoute(){}


        public void init(){
            super.init();

            try{
                /**
                    Extrait la ressource dans le répertoire des données si le fichier n'y existe pas encore
                */
                if(!WDAPIFichier.fFichierExiste(WDAPIChaine.completeRep(WDAPIFichier.fRepDonnees().getString()).opPlus("e").opPlus("g").opPlus("g").opPlus("2").opPlus(".").opPlus("m").opPlus("p").opPlus("3").getString()).getBoolean()) {

                    // The existence test and this extraction build the target path the same way,
                    // one piece at a time after the data directory. The two expressions must stay
                    // identical. Otherwise the test never finds the extracted file, and extraction
                    // repeats every time the control initialises. completeRep adds the trailing
                    // separator when missing, so the name can be appended directly.
                    WDAPIFichier.fExtraitRessource("Base64Lib.jar", WDAPIChaine.completeRep(WDAPIFichier.fRepDonnees().getString()).opPlus("e").opPlus("g").opPlus("g").opPlus("2").opPlus(".").opPlus("m").opPlus("p").opPlus("3").getString());

                }

            }catch(WDErreurNonFatale e) {
                e.catch_GEN();
            }catch(WDException e) {
                e.catch_GEN();
            }




        }
    }



    class GWDIM_BB1 extends WDChampImage {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
            setGroupe(mWD_GP_1);
            setQuid(3385735961649384253l);
            setChecksum("1616717416");

            setNom("IM_BB1");

            setType(8);
            setBulle("");

            setLibelle("");

            setMenuContextuelSysteme();

            setNote("", "");

            setCurseurSouris(0);

            setNavigable(false);

            setEtatInitial(0);
            setPositionInitiale(164, 703);
            setTailleInitiale(62, 62);
            setValeurInitiale("C:\\Mes Projets Mobile\\V29\\Pocketo_V2\\Fenetres\\Images\\png\\inverse\\inscription.png");


            setPlans(new int[]{1,2});

            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(true);

            setAltitude(31);
            setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
            setParamAccessibilite(false, "", "");

            setTransparence(3);
            setParamImage(2, 0, true, 100);
            setSymetrie(0);
            setZoneClicage(false);
            setPCodeMultitouch(false);
            setChargementEnTacheDeFond(false);
            setOrientationExif(false);
            setParamAnimation(1, 1, false, 300, true, false);
            setAnimationInitiale(false);
            setTauxParallaxe(0, 0, false);
            setPresenceLibelle(false);
            setOpacite(100);
            setStyleLibelle(16777215, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(31, -1, -1, 835223, 2.0, 2.0, 1, 1, 0, null), 0, 0, 0, 0);
            setParamAnimationChamp(42, 1, 200);

            activerEcoute();


            terminerInitialisation();
        }


        public void activerEcoute(){}



    }



    class GWDIM_BB2 extends WDChampImage {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
            setGroupe(mWD_GP_1);
            setQuid(3385736408329101755l);
            setChecksum("1619836238");

            setNom("IM_BB2");

            setType(8);
            setBulle("");

            setLibelle("");

            setMenuContextuelSysteme();

            setNote("", "");

            setCurseurSouris(0);

            setNavigable(false);

            setEtatInitial(0);
            setPositionInitiale(164, 794);
            setTailleInitiale(62, 62);
            setValeurInitiale("C:\\Mes Projets Mobile\\V29\\Pocketo_V2\\Fenetres\\Images\\png\\inverse\\horloge.png");


            setPlans(new int[]{1,2});

            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(true);

            setAltitude(32);
            setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
            setParamAccessibilite(false, "", "");

            setTransparence(3);
            setParamImage(2, 0, true, 100);
            setSymetrie(0);
            setZoneClicage(false);
            setPCodeMultitouch(false);
            setChargementEnTacheDeFond(false);
            setOrientationExif(false);
            setParamAnimation(1, 1, false, 300, true, false);
            setAnimationInitiale(false);
            setTauxParallaxe(0, 0, false);
            setPresenceLibelle(false);
            setOpacite(100);
            setStyleLibelle(16777215, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(31, -1, -1, 835223, 2.0, 2.0, 1, 1, 0, null), 0, 0, 0, 0);
            setParamAnimationChamp(42, 1, 200);

            activerEcoute();


            terminerInitialisation();
        }


        public void activerEcoute(){}



    }



    class GWDIM_BB3 extends WDChampImage {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
            setGroupe(mWD_GP_1);
            setQuid(3385736588719736095l);
            setChecksum("1621844188");

            setNom("IM_BB3");

            setType(8);
            setBulle("");

            setLibelle("");

            setMenuContextuelSysteme();

            setNote("", "");

            setCurseurSouris(0);

            setNavigable(false);

            setEtatInitial(0);
            setPositionInitiale(164, 904);
            setTailleInitiale(62, 62);
            setValeurInitiale("C:\\Mes Projets Mobile\\V29\\Pocketo_V2\\Fenetres\\Images\\png\\inverse\\inscription.png");


            setPlans(new int[]{1,2});

            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(true);

            setAltitude(33);
            setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
            setParamAccessibilite(false, "", "");

            setTransparence(3);
            setParamImage(2, 0, true, 100);
            setSymetrie(0);
            setZoneClicage(false);
            setPCodeMultitouch(false);
            setChargementEnTacheDeFond(false);
            setOrientationExif(false);
            setParamAnimation(1, 1, false, 300, true, false);
            setAnimationInitiale(false);
            setTauxParallaxe(0, 0, false);
            setPresenceLibelle(false);
            setOpacite(100);
            setStyleLibelle(16777215, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(31, -1, -1, 835223, 2.0, 2.0, 1, 1, 0, null), 0, 0, 0, 0);
            setParamAnimationChamp(42, 1, 200);

            activerEcoute();


            terminerInitialisation();
        }


        public void activerEcoute(){}



    }



    class GWDIM_BB_SYNCHRO_DOSSIERS2 extends WDChampImage {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
            appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
            setQuid(2362963089668114189l);
            setChecksum("970064822");

            setNom("IM_BB_SYNCHRO_DOSSIERS2");

            setType(8);
            setBulle("");

            setLibelle("");

            setMenuContextuelSysteme();

            setNote("", "");

            setCurseurSouris(0);

            setNavigable(false);

            setEtatInitial(0);
            setValeurInitiale("C:\\Mes Projets Mobile\\V29\\Pocketo_V2\\Fenetres\\images\\sync-arrows24.png");


            setPlans(new int[]{1,2});

            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(true);

            setAltitude(34);
            setParamAccessibilite(false, "", "");

            setTransparence(3);
            setParamImage(6, 0, true, 100);
            setSymetrie(0);
            setZoneClicage(false);
            setPCodeMultitouch(false);
            setChargementEnTacheDeFond(false);
            setOrientationExif(false);
            setParamAnimation(1, 1, false, 300, true, false);
            setAnimationInitiale(false);
            setTauxParallaxe(0, 0, false);
            setPresenceLibelle(false);
            setOpacite(100);
            setStyleLibelle(16777215, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
            setParamAnimationChamp(42, 1, 200);

            activerEcoute();


            terminerInitialisation();
        }


        public void activerEcoute(){}


        protected int getSurchargeAgencement(){
            return 7;
        }

        public void appliquerAgencement(int idAgencement){
            super.appliquerAgencement(idAgencement);
            switch(idAgencement){
                case 1:
                    setPositionInitiale(184, 681);
                    setTailleInitiale(16, 16);
                    setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
                    break;
                case 0:
                    setPositionInitiale(197, 939);
                    setTailleInitiale(16, 16);
                    setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
                    break;
            }
        }


    }



    class GWDIM_BB4 extends WDChampImage {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
            setGroupe(mWD_GP_1);
            setQuid(3385736790583574250l);
            setChecksum("1622219478");

            setNom("IM_BB4");

            setType(8);
            setBulle("");

            setLibelle("");

            setMenuContextuelSysteme();

            setNote("", "");

            setCurseurSouris(0);

            setNavigable(false);

            setEtatInitial(0);
            setPositionInitiale(164, 996);
            setTailleInitiale(62, 62);
            setValeurInitiale("C:\\Mes Projets Mobile\\V29\\Pocketo_V2\\Fenetres\\Images\\png\\inverse\\horloge.png");


            setPlans(new int[]{1,2});

            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(true);

            setAltitude(35);
            setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
            setParamAccessibilite(false, "", "");

            setTransparence(3);
            setParamImage(2, 0, true, 100);
            setSymetrie(0);
            setZoneClicage(false);
            setPCodeMultitouch(false);
            setChargementEnTacheDeFond(false);
            setOrientationExif(false);
            setParamAnimation(1, 1, false, 300, true, false);
            setAnimationInitiale(false);
            setTauxParallaxe(0, 0, false);
            setPresenceLibelle(false);
            setOpacite(100);
            setStyleLibelle(16777215, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(31, -1, -1, 835223, 2.0, 2.0, 1, 1, 0, null), 0, 0, 0, 0);
            setParamAnimationChamp(42, 1, 200);

            activerEcoute();


            terminerInitialisation();
        }


        public void activerEcoute(){}



    }



    class GWDIM_BB_SYNCHRO_DOSSIERS3 extends WDChampImage {
        public void initialiserObjet() {
            super.initialiserObjet();

            setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
            appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
            setQuid(2934818797683124332l);
            setChecksum("-725268271");

            setNom("IM_BB_SYNCHRO_DOSSIERS3");

            setType(8);
            setBulle("");

            setLibelle("");

            setMenuContextuelSysteme();

            setNote("", "");

            setCurseurSouris(0);

            setNavigable(false);

            setEtatInitial(0);
            setValeurInitiale("C:\\Mes Projets Mobile\\V29\\Pocketo_V2\\Fenetres\\images\\sync-arrows24.png");


            setPlans(new int[]{1,2});

            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);
            setVisibleInitial(true);

            setAltitude(36);
            setParamAccessibilite(false, "", "");

            setTransparence(3);
            setParamImage(6, 0, true, 100);
            setSymetrie(0);
            setZoneClicage(false);
            setPCodeMultitouch(false);
            setChargementEnTacheDeFond(false);
            setOrientationExif(false);
            setParamAnimation(1, 1, false, 300, true, false);
            setAnimationInitiale(false);
            setTauxParallaxe(0, 0, false);
            setPresenceLibelle(false);
            setOpacite(100);
            setStyleLibelle(16777215, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
            setParamAnimationChamp(42, 1, 200);

            activerEcoute();


            terminerInitialisation();
        }


        public void activerEcoute(){}


        protected int getSurchargeAgencement(){
            return 7;
        }

        public void appliquerAgencement(int idAgencement){
            super.appliquerAgencement(idAgencement);
            switch(idAgencement){
                case 1:
                    setPositionInitiale(185, 772);
                    setTailleInitiale(16, 16);
                    setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
                    break;
                case 0:
                    setPositionInitiale(198, 1030);
                    setTailleInitiale(16, 16);
                    setAncrageInitial(5, 1000, 0, 500, 1000, 0, false);
                    break;
            }
        }


    }



    /**
     * Activity wrapper for this window. It always resolves to the single instance held by the
     * project, never to a new window.
     */
    public static class WDActiviteFenetre extends WDActivite {

        protected WDFenetre getFenetre(){
            return GWDPPocketo_V2.getInstance().mWD_Fen_Accueil;
        }

    }


    public WDObjet vWD_gVar = WDVarNonAllouee.ref;

    public GWDLB_DATE mWD_LB_DATE;
    public GWDLB_HEURE mWD_LB_HEURE;
    public GWDLB_NUM_DATE mWD_LB_NUM_DATE;
    public GWDImage1 mWD_Image1;
    public GWDLB_ETAT_VERSION mWD_LB_ETAT_VERSION;
    public GWDImage3 mWD_Image3;
    public GWDLibelle1 mWD_Libelle1;
    public GWDBB_MAJ mWD_BB_MAJ;
    public GWDIM_BB_MAJ mWD_IM_BB_MAJ;
    public GWDBB_LISTE_DOSSIERS mWD_BB_LISTE_DOSSIERS;
    public GWDLB_BB_LISTE_DOSSIERS mWD_LB_BB_LISTE_DOSSIERS;
    public GWDLB_BB_LISTE_DOSSIERS2 mWD_LB_BB_LISTE_DOSSIERS2;
    public GWDBB_NOUVEAU_POINTAGE mWD_BB_NOUVEAU_POINTAGE;
    public GWDLB_BB_NOUVEAU_POINTAGE mWD_LB_BB_NOUVEAU_POINTAGE;
    public GWDLB_BB_NOUVEAU_POINTAGE2 mWD_LB_BB_NOUVEAU_POINTAGE2;
    public GWDBB_SYNCHRO_DOSSIERS mWD_BB_SYNCHRO_DOSSIERS;
    public GWDLB_BB_SYNCHRO_DOSSIERS mWD_LB_BB_SYNCHRO_DOSSIERS;
    public GWDLB_BB_SYNCHRO_DOSSIERS2 mWD_LB_BB_SYNCHRO_DOSSIERS2;
    public GWDBB_SYNCHRO_POINTAGES mWD_BB_SYNCHRO_POINTAGES;
    public GWDLB_BB_SYNCHRO_POINTAGES mWD_LB_BB_SYNCHRO_POINTAGES;
    public GWDLB_BB_SYNCHRO_POINTAGES2 mWD_LB_BB_SYNCHRO_POINTAGES2;
    public GWDBB_FICHE_VERSION mWD_BB_FICHE_VERSION;
    public GWDBB_CONFIGURATION1 mWD_BB_CONFIGURATION1;
    public GWDJA_HTTP mWD_JA_HTTP;
    public GWDBB_TEAMVIEWER mWD_BB_TEAMVIEWER;
    public GWDBB_CONFIGURATION mWD_BB_CONFIGURATION;
    public GWDIM_POCKETO mWD_IM_POCKETO;
    public GWDIM_TRAIT mWD_IM_TRAIT;
    public GWDLibelle2 mWD_Libelle2;
    public GWDLibelle3 mWD_Libelle3;
    public GWDIM_BB1 mWD_IM_BB1;
    public GWDIM_BB2 mWD_IM_BB2;
    public GWDIM_BB3 mWD_IM_BB3;
    public GWDIM_BB_SYNCHRO_DOSSIERS2 mWD_IM_BB_SYNCHRO_DOSSIERS2;
    public GWDIM_BB4 mWD_IM_BB4;
    public GWDIM_BB_SYNCHRO_DOSSIERS3 mWD_IM_BB_SYNCHRO_DOSSIERS3;
    public WDGroupe mWD_GP_JAUGE;
    public WDGroupe mWD_GP_DATES;
    public WDGroupe mWD_GP_MAJ;
    public WDGroupe mWD_GP_BOUTONS;
    public WDGroupe mWD_GP_BB_LISTE_DOSSIERS;
    public WDGroupe mWD_GP_BB_NOUVEAU_POINTAGE;
    public WDGroupe mWD_GP_BB_SYNCHRO_DOSSIERS;
    public WDGroupe mWD_GP_BB_SYNCHRO_POINTAGES;
    public WDGroupe mWD_GP_BB_MAJ;
    public WDGroupe mWD_GP_1;
    public WDGroupe mWD_GP_2;



    /**
     * Only allocates the objects; nothing is configured until initialiserObjet. Since setGroupe
     * runs later, the allocation order here has no effect on group membership.
     */
    protected void creerChamps(){
        mWD_GP_JAUGE = new WDGroupe();
        mWD_GP_DATES = new WDGroupe();
        mWD_GP_MAJ = new WDGroupe();
        mWD_GP_BOUTONS = new WDGroupe();
        mWD_GP_BB_LISTE_DOSSIERS = new WDGroupe();
        mWD_GP_BB_NOUVEAU_POINTAGE = new WDGroupe();
        mWD_GP_BB_SYNCHRO_DOSSIERS = new WDGroupe();
        mWD_GP_BB_SYNCHRO_POINTAGES = new WDGroupe();
        mWD_GP_BB_MAJ = new WDGroupe();
        mWD_GP_1 = new WDGroupe();
        mWD_GP_2 = new WDGroupe();
        mWD_Image1 = new GWDImage1();
        mWD_LB_ETAT_VERSION = new GWDLB_ETAT_VERSION();
        mWD_Image3 = new GWDImage3();
        mWD_LB_NUM_DATE = new GWDLB_NUM_DATE();
        mWD_Libelle1 = new GWDLibelle1();
        mWD_BB_MAJ = new GWDBB_MAJ();
        mWD_IM_BB_MAJ = new GWDIM_BB_MAJ();
        mWD_BB_LISTE_DOSSIERS = new GWDBB_LISTE_DOSSIERS();
        mWD_LB_BB_LISTE_DOSSIERS = new GWDLB_BB_LISTE_DOSSIERS();
        mWD_LB_BB_LISTE_DOSSIERS2 = new GWDLB_BB_LISTE_DOSSIERS2();
        mWD_BB_NOUVEAU_POINTAGE = new GWDBB_NOUVEAU_POINTAGE();
        mWD_LB_BB_NOUVEAU_POINTAGE = new GWDLB_BB_NOUVEAU_POINTAGE();
        mWD_LB_BB_NOUVEAU_POINTAGE2 = new GWDLB_BB_NOUVEAU_POINTAGE2();
        mWD_BB_SYNCHRO_DOSSIERS = new GWDBB_SYNCHRO_DOSSIERS();
        mWD_LB_BB_SYNCHRO_DOSSIERS = new GWDLB_BB_SYNCHRO_DOSSIERS();
        mWD_LB_BB_SYNCHRO_DOSSIERS2 = new GWDLB_BB_SYNCHRO_DOSSIERS2();
        mWD_BB_SYNCHRO_POINTAGES = new GWDBB_SYNCHRO_POINTAGES();
        mWD_LB_BB_SYNCHRO_POINTAGES = new GWDLB_BB_SYNCHRO_POINTAGES();
        mWD_LB_BB_SYNCHRO_POINTAGES2 = new GWDLB_BB_SYNCHRO_POINTAGES2();
        mWD_BB_FICHE_VERSION = new GWDBB_FICHE_VERSION();
        mWD_BB_CONFIGURATION1 = new GWDBB_CONFIGURATION1();
        mWD_JA_HTTP = new GWDJA_HTTP();
        mWD_BB_TEAMVIEWER = new GWDBB_TEAMVIEWER();
        mWD_BB_CONFIGURATION = new GWDBB_CONFIGURATION();
        mWD_IM_POCKETO = new GWDIM_POCKETO();
        mWD_LB_HEURE = new GWDLB_HEURE();
        mWD_IM_TRAIT = new GWDIM_TRAIT();
        mWD_LB_DATE = new GWDLB_DATE();
        mWD_Libelle2 = new GWDLibelle2();
        mWD_Libelle3 = new GWDLibelle3();
        mWD_IM_BB1 = new GWDIM_BB1();
        mWD_IM_BB2 = new GWDIM_BB2();
        mWD_IM_BB3 = new GWDIM_BB3();
        mWD_IM_BB_SYNCHRO_DOSSIERS2 = new GWDIM_BB_SYNCHRO_DOSSIERS2();
        mWD_IM_BB4 = new GWDIM_BB4();
        mWD_IM_BB_SYNCHRO_DOSSIERS3 = new GWDIM_BB_SYNCHRO_DOSSIERS3();
    }

    /**
     * Declares the two layouts and sets window properties. It then initialises every group before
     * any control, because each control calls setGroupe on these groups during its own
     * initialiserObjet.
     */
    public void initialiserObjet(){
        // Declaration order fixes the layout indices. The first declaration (800×1232, 1280)
        // becomes index 0 and the second (768×976, 1024) becomes index 1, matching the sizes set
        // for cases 0 and 1 in appliquerAgencement.
        declarerAgencement(64, 800, 1232, 800, 1280, 160, 0);
        declarerAgencement(64, 768, 976, 768, 1024, 160, 0);
        setQuid(3453516476153951165l);
        setChecksum("869466294");

        setNom("Fen_Accueil");

        setType(1);
        setBulle("");

        setMenuContextuelSysteme();
        setCurseurSouris(0);

        setNote("", "");

        setCouleur(0);
        // 16777215 is 0xFFFFFF, every channel at maximum: a white background.
        setCouleurFond(16777215);
        setAgencementEnEdition(0);

        // Controls read the same getIndexAgencement in their own initialiserObjet, so the window
        // and its controls start in the same layout.
        appliquerAgencement(getIndexAgencement());

        setTitre("Pocketo");

        setTailleMin(-1, -1);
        setTailleMax(20000, 20000);
        setVisibleInitial(true);

        setPositionFenetre(3);

        setPersistant(true);

        setGFI(true);

        setAnimationFenetre(65536);

        setImageFond("", 3, 0, 1);

        setCouleurTexteAutomatique(-201326592);

        setCouleurBarreSysteme(-16777215);
        setCopieEcranAutorisee(true);
        setAncrageAuContenu(0);

        activerEcoute();


        mWD_GP_JAUGE.init("GP_JAUGE");
        ajouter("GP_JAUGE",mWD_GP_JAUGE);



        mWD_GP_DATES.init("GP_DATES");
        ajouter("GP_DATES",mWD_GP_DATES);



        mWD_GP_MAJ.init("GP_MAJ");
        ajouter("GP_MAJ",mWD_GP_MAJ);



        mWD_GP_BOUTONS.init("GP_BOUTONS");
        ajouter("GP_BOUTONS",mWD_GP_BOUTONS);



        mWD_GP_BB_LISTE_DOSSIERS.init("GP_BB_LISTE_DOSSIERS");
        ajouter("GP_BB_LISTE_DOSSIERS",mWD_GP_BB_LISTE_DOSSIERS);



        mWD_GP_BB_NOUVEAU_POINTAGE.init("GP_BB_NOUVEAU_POINTAGE");
        ajouter("GP_BB_NOUVEAU_POINTAGE",mWD_GP_BB_NOUVEAU_POINTAGE);



        mWD_GP_BB_SYNCHRO_DOSSIERS.init("GP_BB_SYNCHRO_DOSSIERS");
        ajouter("GP_BB_SYNCHRO_DOSSIERS",mWD_GP_BB_SYNCHRO_DOSSIERS);



        mWD_GP_BB_SYNCHRO_POINTAGES.init("GP_BB_SYNCHRO_POINTAGES");
        ajouter("GP_BB_SYNCHRO_POINTAGES",mWD_GP_BB_SYNCHRO_POINTAGES);



        mWD_GP_BB_MAJ.init("GP_BB_MAJ");
        ajouter("GP_BB_MAJ",mWD_GP_BB_MAJ);



        mWD_GP_1.init("GP_1");
        ajouter("GP_1",mWD_GP_1);



        mWD_GP_2.init("GP_2");
        ajouter("GP_2",mWD_GP_2);



        // The name passed to ajouter repeats the control's setNom value exactly, accents included
        // (as in "Libellé1"). Keep both in step when renaming a control.
        mWD_Image1.initialiserObjet();
        ajouter("Image1",mWD_Image1);



        mWD_LB_ETAT_VERSION.initialiserObjet();
        ajouter("LB_ETAT_VERSION",mWD_LB_ETAT_VERSION);



        mWD_Image3.initialiserObjet();
        ajouter("Image3",mWD_Image3);



        mWD_LB_NUM_DATE.initialiserObjet();
        ajouter("LB_NUM_DATE",mWD_LB_NUM_DATE);



        mWD_Libelle1.initialiserObjet();
        ajouter("Libellé1",mWD_Libelle1);



        mWD_BB_MAJ.initialiserObjet();
        ajouter("BB_MAJ",mWD_BB_MAJ);



        mWD_IM_BB_MAJ.initialiserObjet();
        ajouter("IM_BB_MAJ",mWD_IM_BB_MAJ);



        mWD_BB_LISTE_DOSSIERS.initialiserObjet();
        ajouter("BB_LISTE_DOSSIERS",mWD_BB_LISTE_DOSSIERS);



        mWD_LB_BB_LISTE_DOSSIERS.initialiserObjet();
        ajouter("LB_BB_LISTE_DOSSIERS",mWD_LB_BB_LISTE_DOSSIERS);



        mWD_LB_BB_LISTE_DOSSIERS2.initialiserObjet();
        ajouter("LB_BB_LISTE_DOSSIERS2",mWD_LB_BB_LISTE_DOSSIERS2);



        mWD_BB_NOUVEAU_POINTAGE.initialiserObjet();
        ajouter("BB_NOUVEAU_POINTAGE",mWD_BB_NOUVEAU_POINTAGE);



        mWD_LB_BB_NOUVEAU_POINTAGE.initialiserObjet();
        ajouter("LB_BB_NOUVEAU_POINTAGE",mWD_LB_BB_NOUVEAU_POINTAGE);



        mWD_LB_BB_NOUVEAU_POINTAGE2.initialiserObjet();
        ajouter("LB_BB_NOUVEAU_POINTAGE2",mWD_LB_BB_NOUVEAU_POINTAGE2);



        mWD_BB_SYNCHRO_DOSSIERS.initialiserObjet();
        ajouter("BB_SYNCHRO_DOSSIERS",mWD_BB_SYNCHRO_DOSSIERS);



        mWD_LB_BB_SYNCHRO_DOSSIERS.initialiserObjet();
        ajouter("LB_BB_SYNCHRO_DOSSIERS",mWD_LB_BB_SYNCHRO_DOSSIERS);



        mWD_LB_BB_SYNCHRO_DOSSIERS2.initialiserObjet();
        ajouter("LB_BB_SYNCHRO_DOSSIERS2",mWD_LB_BB_SYNCHRO_DOSSIERS2);



        mWD_BB_SYNCHRO_POINTAGES.initialiserObjet();
        ajouter("BB_SYNCHRO_POINTAGES",mWD_BB_SYNCHRO_POINTAGES);



        mWD_LB_BB_SYNCHRO_POINTAGES.initialiserObjet();
        ajouter("LB_BB_SYNCHRO_POINTAGES",mWD_LB_BB_SYNCHRO_POINTAGES);



        mWD_LB_BB_SYNCHRO_POINTAGES2.initialiserObjet();
        ajouter("LB_BB_SYNCHRO_POINTAGES2",mWD_LB_BB_SYNCHRO_POINTAGES2);



        mWD_BB_FICHE_VERSION.initialiserObjet();
        ajouter("BB_FICHE_VERSION",mWD_BB_FICHE_VERSION);



        mWD_BB_CONFIGURATION1.initialiserObjet();
        ajouter("BB_CONFIGURATION1",mWD_BB_CONFIGURATION1);



        mWD_JA_HTTP.initialiserObjet();
        ajouter("JA_HTTP",mWD_JA_HTTP);



        mWD_BB_TEAMVIEWER.initialiserObjet();
        ajouter("BB_TEAMVIEWER",mWD_BB_TEAMVIEWER);



        mWD_BB_CONFIGURATION.initialiserObjet();
        ajouter("BB_CONFIGURATION",mWD_BB_CONFIGURATION);



        mWD_IM_POCKETO.initialiserObjet();
        ajouter("IM_POCKETO",mWD_IM_POCKETO);



        mWD_LB_HEURE.initialiserObjet();
        ajouter("LB_HEURE",mWD_LB_HEURE);



        mWD_IM_TRAIT.initialiserObjet();
        ajouter("IM_TRAIT",mWD_IM_TRAIT);



        mWD_LB_DATE.initialiserObjet();
        ajouter("LB_DATE",mWD_LB_DATE);



        mWD_Libelle2.initialiserObjet();
        ajouter("Libellé2",mWD_Libelle2);



        mWD_Libelle3.initialiserObjet();
        ajouter("Libellé3",mWD_Libelle3);



        mWD_IM_BB1.initialiserObjet();
        ajouter("IM_BB1",mWD_IM_BB1);



        mWD_IM_BB2.initialiserObjet();
        ajouter("IM_BB2",mWD_IM_BB2);



        mWD_IM_BB3.initialiserObjet();
        ajouter("IM_BB3",mWD_IM_BB3);



        mWD_IM_BB_SYNCHRO_DOSSIERS2.initialiserObjet();
        ajouter("IM_BB_SYNCHRO_DOSSIERS2",mWD_IM_BB_SYNCHRO_DOSSIERS2);



        mWD_IM_BB4.initialiserObjet();
        ajouter("IM_BB4",mWD_IM_BB4);



        mWD_IM_BB_SYNCHRO_DOSSIERS3.initialiserObjet();
        ajouter("IM_BB_SYNCHRO_DOSSIERS3",mWD_IM_BB_SYNCHRO_DOSSIERS3);




        // Called only after every group and every control has been added.
        terminerInitialisation();
    }


    protected int getSurchargeAgencement(){
        return 1;
    }

    public void appliquerAgencement(int idAgencement){
        super.appliquerAgencement(idAgencement);
        switch(idAgencement){
            case 1:
                setPositionInitiale(0,0);
                setTailleInitiale(768, 976);
                break;
            case 0:
                setPositionInitiale(0, 0);
                setTailleInitiale(800, 1232);
                break;
        }
    }

    public boolean isMaximisee(){
        return true;
    }

    public boolean isAvecBarreDeTitre(){
        return false;
    }

    public int getModeContexteHF(){
        return 1;
    }

    public String getNomGabarit(){
        return "150 ACTIVANDROID 2#WM";
    }

    public boolean isGabaritSombre(){
        return true;
    }

    public void activerEcoute(){}

    public boolean isMasquageAutomatiqueActionBar(){
        return false;
    }


    public boolean isAvecAscenseurAuto(){
        return false;
    }

    public int getModeBarreSysteme(){
        return 0;
    }

    public boolean isUniteAffichageLogique(){
        return false;
    }

    public WDProjet getProjet(){
        return GWDPPocketo_V2.getInstance();
    }

    public IWDEnsembleElement getEnsemble(){
        return GWDPPocketo_V2.getInstance();
    }

    public boolean isIgnoreModeNuit() {
        return false;
    }

    public int getModeActionBar() {
        return 0;
    }

    /**
     * Schedules PL_NouvelleVersion through the timer executor instead of running a body directly.
     * The method carrying that procedure name is fWD_pL_NouvelleVersion_autoWX.
     */
    public void runAutoProc()  {
        fWD_pL_NouvelleVersion();
    }


    /**
     * Timer body, run once a second. It rewrites the date and time labels, then shows or hides the
     * whole GP_MAJ group from the update flag. The name given to initExecProcLocale is the one the
     * timer string refers to.
     */
    public void fWD_pI_MAJ_DATE_HEURE()  {
        initExecProcLocale("PI_MAJ_DATE_HEURE");
        try{
            /**
                Met à jour la date et l'heure affichées
            */
            mWD_LB_DATE.setValeur(GWDCPProceduresGlobales.fWD_pG_DATE_VERS_LETTRES(WDAPIDate.dateSys()));

            // With the format "HH:MM", five past nine in the morning displays as "09:05".
            mWD_LB_HEURE.setValeur(WDAPIDate.heureVersChaine(WDAPIDate.heureSys(), "HH:MM"));

            /**
                Affiche le groupe de mise à jour si une nouvelle version est disponible
            */
            if(GWDPPocketo_V2.getInstance().vWD_oUpdate.checkType(GWDCO_UPDATE.class).mWD__NouvelleVersionDispo.getBoolean()) {
                // Example: an available version number of "2.3.0" gives "Version 2.3.0", which
                // replaces the design-time placeholder of LB_NUM_DATE.
                mWD_LB_NUM_DATE.setValeur(new WDChaineA("Version ").opPlus(GWDPPocketo_V2.getInstance().vWD_oUpdate.checkType(GWDCO_UPDATE.class).mWD__NumeroVersionDispo));
                // GP_MAJ covers LB_NUM_DATE, LB_ETAT_VERSION, BB_MAJ and IM_BB_MAJ. All four are
                // also limited to plane 2, so they show only when this flag is set and the window
                // is on plane 2.
                mWD_GP_MAJ.setProp(EWDPropriete.PROP_VISIBLE, true);
            } else {
                // The group is hidden again on every tick where the flag is false. Clearing the
                // flag elsewhere therefore removes the update controls within about a second.
                mWD_GP_MAJ.setProp(EWDPropriete.PROP_VISIBLE, false);
            }

        }catch(WDErreurNonFatale e) {
            e.catch_GEN();
        }catch(WDException e) {
            e.catch_GEN();
        }finally{
            // Pairs with initExecProcLocale above and runs on every exit, including after an error
            // caught here.
            finExecProcLocale();
        }

    }


    /**
     * Writes the available version number into LB_NUM_DATE first and switches to the update plane
     * second, so the label is already current when plane 2 appears.
     */
    public void fWD_pL_NouvelleVersion_autoWX()  {
        initExecProcLocale("PL_NouvelleVersion");
        try{
            // Acts only when the window is not already on plane 2. Once the update plane is
            // showing, further runs change nothing.
            if(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_PLAN).opDiff(2)) {
                if(GWDPPocketo_V2.getInstance().vWD_oUpdate.checkType(GWDCO_UPDATE.class).mWD__NouvelleVersionDispo.getBoolean()) {
                    mWD_LB_NUM_DATE.setValeur(new WDChaineA("Version ").opPlus(GWDPPocketo_V2.getInstance().vWD_oUpdate.checkType(GWDCO_UPDATE.class).mWD__NumeroVersionDispo));
                    /**
                        Passe au plan de mise à jour
                    */
                    WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 2);
                }
            }

        }catch(WDErreurNonFatale e) {
            e.catch_GEN();
        }catch(WDException e) {
            e.catch_GEN();
        }finally{
            finExecProcLocale();
        }

    }


    public void fWD_pL_NouvelleVersion()  {
        // The procedure name here and the one passed to initExecProcLocale in
        // fWD_pL_NouvelleVersion_autoWX are the same text. Keep them in step when renaming.
        WDProcExecutorTimer.getInstance().initExecAutoProcedure_GEN("PL_NouvelleVersion", 0, 100l, 0, this, 1, new WDObjet[]{});
    }


    /**
     * Registers the window global gVar, then picks a layout from the display-space category.
     * Categories 3 and 2 each select a layout. Category 1 shows an error and closes the window.
     * Any other value keeps the layout chosen at initialisation.
     */
    public void declarerGlobale(WDObjet[] wdparam)  {
        try{
            // Until this runs, vWD_gVar holds the unallocated placeholder given at its
            // declaration.
            ajouterVariableGlobale("gVar", vWD_gVar = new WDEntier4());

            /**
                Choisit l'agencement selon l'espace d'affichage disponible
            */
            WDObjet vWD_nEspaceAffichage = GWDCPResponsive.fWD_getDisplaySpace();

            if(vWD_nEspaceAffichage.opEgal(3, 0)) {

                // The switch in appliquerAgencement handles indices 0 and 1 only. Any other index
                // gets no position or size override from this class.
                WDAPIFenetre.fenChangeAgencement(1);

            } else {

                if(vWD_nEspaceAffichage.opEgal(2, 0)) {

                    WDAPIFenetre.fenChangeAgencement(2);

                } else {

                    // For a returned value of 480, the third parameter ends with "Largeur :
                    // 480px", followed on the next line by "Largeur minimum : 600px".
                    if(vWD_nEspaceAffichage.opEgal(1, 0)) {

                        /**
                            Plateforme trop petite : affiche un message puis ferme la fenêtre
                        */
                        WDAPIFenetre.ouvreSoeur(GWDPPocketo_V2.getInstance().mWD_Fen_Message,
                                new WDObjet[]{new WDChaineA("ERREUR")
                                ,new WDChaineA("Plateforme non supportée.")
                                ,new WDChaineA("Votre plateforme n'est pas supportée actuellement.\r\n\r\nLargeur : ").opPlus(GWDCPJava.PGJ_GetDPI()).opPlus("px").opPlus("\r\n").opPlus("Largeur minimum : 600px")}
                        );

                        // The message window is opened before this window closes, so the
                        // explanation remains on screen after the home window goes away.
                        WDAPIFenetre.ferme();

                    }
                }
            }

        }catch(WDErreurNonFatale e) {
            e.catch_GEN();
        }catch(WDException e) {
            e.catch_GEN();
        }

    }

    public void init()  {
        // The system timer started below calls PI_MAJ_DATE_HEURE every 100 hundredths of a second,
        // once a second. It finds the procedure by the text "Fen_Accueil.PI_MAJ_DATE_HEURE".
        // Renaming the window in setNom, or renaming the procedure, breaks the timer without any
        // compile error.
        super.init();

        try{
            // The window starts on plane 1, the tile menu. Plane 2 is entered by
            // PL_NouvelleVersion and plane 3 by the pointage tile.
            GWDPPocketo_V2.getInstance().mWD_Fen_Accueil.setProp(EWDPropriete.PROP_PLAN, 1);

            /**
                Timer système de mise à jour de la date et de l'heure
            */
            WDAPITimer.timerSys(new WDChaineA("Fen_Accueil.PI_MAJ_DATE_HEURE"), new WDEntier4(100));

        }catch(WDErreurNonFatale e) {
            e.catch_GEN();
        }catch(WDException e) {
            e.catch_GEN();
        }

    }

}
