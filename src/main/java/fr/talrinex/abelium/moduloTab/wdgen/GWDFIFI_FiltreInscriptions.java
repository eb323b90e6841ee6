// Window FI_FiltreInscriptions: its generated source is missing; rewritten from its callers as an empty window that opens.
package fr.talrinex.abelium.moduloTab.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Empty window: it builds no controls and sets only its name, title, 800 by 1232 size and initial
 * visibility.
 */
public class GWDFIFI_FiltreInscriptions extends WDFenetre {

    public static class WDActiviteFenetre extends WDActivite {

        protected WDFenetre getFenetre(){
            // Returns the instance held by the project singleton, so the activity and the project
            // share one window object.
            return GWDPPocketo_V2.getInstance().mWD_FI_FiltreInscriptions;
        }

    }


    public void initialiserObjet(){
        setNom("FI_FiltreInscriptions");

        setType(1);

        setTitre("FiltreInscriptions");

        setPositionInitiale(0, 0);
        setTailleInitiale(800, 1232);
        setVisibleInitial(true);

        activerEcoute();

        terminerInitialisation();
    }

    /**
     * getProjet and getEnsemble both return the same project singleton.
     */
    public WDProjet getProjet(){
        return GWDPPocketo_V2.getInstance();
    }

    public IWDEnsembleElement getEnsemble(){
        return GWDPPocketo_V2.getInstance();
    }

}
