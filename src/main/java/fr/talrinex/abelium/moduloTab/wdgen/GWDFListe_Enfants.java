// Window Liste_Enfants: its generated source is missing; rewritten from its caller (Fen_Accueil opens it with
// the mode "POINTAGE"): it keeps the mode it was opened with.
package fr.talrinex.abelium.moduloTab.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Defines the Liste_Enfants window of the project singleton. initialiserObjet gives the window its
 * name, type, title, initial position 0,0 and size 800×1232, and makes it visible. getProjet and
 * getEnsemble both return the project singleton. declarerGlobale keeps the first parameter the
 * window is opened with in vWD_psMode. The nested activity class reaches its window only through
 * the project's mWD_Liste_Enfants field.
 */
public class GWDFListe_Enfants extends WDFenetre {

    public static class WDActiviteFenetre extends WDActivite {

        protected WDFenetre getFenetre(){
            // The activity and the window are linked only through this field of the singleton, so
            // it must hold this window before the activity is created.
            return GWDPPocketo_V2.getInstance().mWD_Liste_Enfants;
        }

    }


    /**
     * Stays the unallocated reference until declarerGlobale assigns it; AccueilTest reads
     * "POINTAGE" here after the home button opens the window.
     */
    public WDObjet vWD_psMode = WDVarNonAllouee.ref;


    public void initialiserObjet(){
        setNom("Liste_Enfants");

        setType(1);

        setTitre("Liste des enfants");

        setPositionInitiale(0, 0);
        setTailleInitiale(800, 1232);
        setVisibleInitial(true);

        activerEcoute();

        terminerInitialisation();
    }

    public WDProjet getProjet(){
        return GWDPPocketo_V2.getInstance();
    }

    public IWDEnsembleElement getEnsemble(){
        return GWDPPocketo_V2.getInstance();
    }

    /**
     * Without a parameter the mode is an empty string. If traiterParametre throws either caught
     * error, the assignment never happens and vWD_psMode keeps its previous value.
     */
    public void declarerGlobale(WDObjet[] wdparam)  {
        try{
            /**
                Mode d'ouverture de la liste ("POINTAGE" depuis l'accueil)
            */
            vWD_psMode = WDParametre.traiterParametre(wdparam.length > 0 ? wdparam[0] : new WDChaineA(""), 1, 19, 0);

        }catch(WDErreurNonFatale e) {
            e.catch_GEN();
        }catch(WDException e) {
            e.catch_GEN();
        }

    }

}
