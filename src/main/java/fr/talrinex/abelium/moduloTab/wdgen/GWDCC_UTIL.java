/*
 * Holds static string helpers for the WDClasse base, of which AjouteSerie is the only one: it
 * appends an item to a separator-delimited list held in its first argument and returns nothing.
 * The two shorter overloads fill in a comma separator and refuse empty items, then delegate to the
 * four-argument form. The descriptor and init() register the class as C_UTIL under the project
 * object from GWDPPocketo_V2.getInstance().
 */
package fr.talrinex.abelium.moduloTab.wdgen;

import fr.pcsoft.wdjava.core.poo.WDClasse;

public class GWDCC_UTIL extends WDClasse
{
   // Informations sur la classe.
   public static final fr.pcsoft.wdjava.core.poo.WDDescriptionClasse DESC = new fr.pcsoft.wdjava.core.poo.WDDescriptionClasse()
   {      
      @Override
      public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
      {
         return GWDPPocketo_V2.getInstance();
      }

      @Override
      public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
      {
         return GWDPPocketo_V2.getInstance();
      }

      @Override
      public String getNomClasse()
      {
         return "C_UTIL";
      }
   };
   
   // Constructeur de la classe.
   public GWDCC_UTIL()
   {
      initExecConstructeurClasse();
      finExecConstructeurClasse();
   }
   
   @Override
   public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
   {
      return GWDPPocketo_V2.getInstance();
   }
   
   @Override
   public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
   {
      return GWDPPocketo_V2.getInstance();
   }
   
   @Override
   public fr.pcsoft.wdjava.core.poo.WDDescriptionClasse getDescription()
   {
      return DESC;
   }
   
   @Override
   protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(String nomMembre)
   {
      return super.getMembreByName(nomMembre);
   }
   
   @Override
   protected boolean getMembreByIndex(int indice,fr.pcsoft.wdjava.core.poo.WDClasse.Membre p_membre)
   {
      switch(indice)
      {
         default:
            return super.getMembreByIndex(indice-0,p_membre);
      }
   }
   
   // Déclaration de la classe.
   public static void init()
   {
      initDeclarationClasse(DESC);
      finDeclarationClasse();
   }
   
   public static void fWD_ajouteSerie(fr.pcsoft.wdjava.core.WDObjet p_refStrItems, final fr.pcsoft.wdjava.core.WDObjet p_refStrAjout, final fr.pcsoft.wdjava.core.WDObjet p_refStrSeparateurSerie, final fr.pcsoft.wdjava.core.WDObjet p_refInAutoriseVide)
   {
      // Opens a static method execution tied to DESC; the outer finally closes it whether the body
      // finishes or returns from an error handler.
      initExecMethodeStatiqueClasse("AjouteSerie",DESC);
      try 
      {
         // Only the first three arguments pass through traiterParametre; the flag
         // p_refInAutoriseVide is read directly in the test below.
         p_refStrItems = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(p_refStrItems,1,19,0);
         final fr.pcsoft.wdjava.core.WDObjet p_refStrAjout_wdlparam = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(p_refStrAjout,2,19,0);
         final fr.pcsoft.wdjava.core.WDObjet p_refStrSeparateurSerie_wdlparam = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(p_refStrSeparateurSerie,3,19,0);
         try 
         {
            // Vérifie que la chaîne à ajouter n'est pas vide le cas échéant il ne se passe rien
            
            if(p_refInAutoriseVide.getBoolean() || !p_refStrAjout_wdlparam.opEgal("",0))
            {
               // Vérifie si la série a déja défini des valeurs sinon pas besoin de séparateur préalable.
               
               if(p_refStrItems.opDiff(""))
               p_refStrItems.opPlusEgal(p_refStrSeparateurSerie_wdlparam);
               // This append sits outside the inner if, so it runs whenever the outer test passes;
               // only the separator depends on the list already holding text. With separator ',':
               // list 'a' plus 'b' gives 'a,b'; an empty list plus 'b' gives 'b'. Adding an empty
               // string leaves the list unchanged unless the flag is true, and then 'a' becomes
               // 'a,'.
               p_refStrItems.opPlusEgal(p_refStrAjout_wdlparam);
            }
         } 
         catch (final fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale errWDL) 
         {
            // Either error type is reported through catch_GEN and ends the call; since nothing is
            // returned, the caller gets no result showing that the append failed.
            errWDL.catch_GEN();
            return;
         } 
         catch (final fr.pcsoft.wdjava.core.erreur.WDException errWDL2)
         {
            errWDL2.catch_GEN();
            return;
         }
      } 
      finally 
      {
         finExecMethodeClasse();
      }
   }
   
   public static void fWD_ajouteSerie(fr.pcsoft.wdjava.core.WDObjet p_refStrItems, final fr.pcsoft.wdjava.core.WDObjet p_refStrAjout) {
      // Defaults are a comma separator and a false flag, so empty items are skipped.
      fWD_ajouteSerie(p_refStrItems,p_refStrAjout,new fr.pcsoft.wdjava.core.types.WDChaineA(","),new fr.pcsoft.wdjava.core.types.WDBooleen(false));
   } 
   
   public static void fWD_ajouteSerie(fr.pcsoft.wdjava.core.WDObjet p_refStrItems, final fr.pcsoft.wdjava.core.WDObjet p_refStrAjout, final fr.pcsoft.wdjava.core.WDObjet p_refStrSeparateurSerie) {
      // Keeps the given separator but still passes a false flag, so empty items are skipped.
      fWD_ajouteSerie(p_refStrItems,p_refStrAjout,p_refStrSeparateurSerie,new fr.pcsoft.wdjava.core.types.WDBooleen(false));
   } 
      
   @Override
   protected void destructeur()
   {
      
   }
   
   @Override
   public int getModeContexteHF()
   {
      return 1;
   }
}
