/*
 * Compares dotted version strings by turning each into a fixed-width digit string and comparing
 * the numeric values. NumeroVersionVersChaine does the conversion: the first three dot-separated
 * parts become three zero-padded digits each. A trailing letter on the third part is split off and
 * encoded as its lowercase character code on three digits, or 000 when there is none.
 * VersionMinimaleRequiseInstallee and VersionSuperieureDisponible each convert both arguments this
 * way, pass the strings through val, compare them and return a boolean. Each method opens a static
 * execution tied to DESC and closes it in a finally block.
 */
package fr.talrinex.abelium.moduloTab.wdgen;

import fr.pcsoft.wdjava.core.poo.WDClasse;

public class GWDCC_VERSIONNING extends WDClasse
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
         return "C_VERSIONNING";
      }
   };
   
   // Constructeur de la classe.
   public GWDCC_VERSIONNING()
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
   
   public static fr.pcsoft.wdjava.core.WDObjet fWD_versionMinimaleRequiseInstallee(fr.pcsoft.wdjava.core.WDObjet p_refStrVersionMinimaleRequise, final fr.pcsoft.wdjava.core.WDObjet p_refStrVersionInstallee)
   {
      // The result is true when the installed version is at or above the required one. For
      // example, installed '1.2.3' against required '1.2.3' compares 001002003000 with
      // 001002003000, and >= gives true.
      initExecMethodeStatiqueClasse("VersionMinimaleRequiseInstallee",DESC);
      fr.pcsoft.wdjava.core.types.WDBooleen resultat;
      try 
      {
         p_refStrVersionMinimaleRequise = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(p_refStrVersionMinimaleRequise,1,19,0);
         final fr.pcsoft.wdjava.core.WDObjet p_refStrVersionInstallee_wdlparam = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(p_refStrVersionInstallee,2,19,0);
         try 
         {
            resultat =
             new fr.pcsoft.wdjava.core.types.WDBooleen( 
             fr.pcsoft.wdjava.api.WDAPIChaine.val(fWD_numeroVersionVersChaine(p_refStrVersionInstallee_wdlparam))
              
             .opSupEgal( 
             fr.pcsoft.wdjava.api.WDAPIChaine.val(fWD_numeroVersionVersChaine(p_refStrVersionMinimaleRequise))
              ));
         } 
         catch (final fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale errWDL) 
         {
            // On an error the handlers return the value carried by the error instead of a boolean;
            // the finally block still closes the execution.
            errWDL.catch_GEN();
            return errWDL.getValeurRetour();
         } 
         catch (final fr.pcsoft.wdjava.core.erreur.WDException errWDL2)
         {
            errWDL2.catch_GEN();
            return errWDL2.getValeurRetour();
         }
      } 
      finally 
      {
         finExecMethodeClasse();
      }
      // resultat is read here only after the try has completed without an error, since both
      // handlers return before reaching this line.
      return resultat;
   }
   
   public static fr.pcsoft.wdjava.core.WDObjet fWD_numeroVersionVersChaine(fr.pcsoft.wdjava.core.WDObjet p_refStrVersion)
   {
      initExecMethodeStatiqueClasse("NumeroVersionVersChaine",DESC);
      fr.pcsoft.wdjava.core.WDObjet resultat;
      try 
      {
         // Both working values are strings: the first holds the third version part, and the second
         // holds the three-digit letter suffix.
         fr.pcsoft.wdjava.core.WDObjet intEntierVersion_chaine_wdl = new fr.pcsoft.wdjava.core.types.WDChaineA();
         fr.pcsoft.wdjava.core.WDObjet intLettresVersion_chaine_wdl = new fr.pcsoft.wdjava.core.types.WDChaineA();
         p_refStrVersion = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(p_refStrVersion,1,19,0);
         try 
         {
            intEntierVersion_chaine_wdl.setValeur(
             fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(p_refStrVersion,3,new fr.pcsoft.wdjava.core.types.WDChaineA("."),0));
            
            
            // Détermine la lettre de version
            // Présence d'une lettre version par déf à 000
            
            if(fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIChaine.droite(intEntierVersion_chaine_wdl,1),new fr.pcsoft.wdjava.core.types.WDChaineA("d")).opDiff((fr.pcsoft.wdjava.api.WDAPIChaine.droite(intEntierVersion_chaine_wdl,1))))
            {
               // Reached when the last character of the third part does not read back as itself
               // through val, so it is treated as a letter. Its lowercase character code is kept
               // on three digits: for '3b' the code of 'b' is 98, giving '098'; 'B' is lowered
               // first and gives the same.
               intLettresVersion_chaine_wdl.setValeur(
                fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine( 
                fr.pcsoft.wdjava.api.WDAPIChaine.val( 
                fr.pcsoft.wdjava.api.WDAPIChaine.asc( 
                fr.pcsoft.wdjava.api.WDAPIChaine.minuscule( 
                fr.pcsoft.wdjava.api.WDAPIChaine.droite(intEntierVersion_chaine_wdl,1)))),new fr.pcsoft.wdjava.core.types.WDChaineA("03d")));
               
               // Drops that last character so the numeric part can be padded on its own; '3b'
               // becomes '3'.
               intEntierVersion_chaine_wdl.setValeur(intEntierVersion_chaine_wdl.extraireSousElement(1,fr.pcsoft.wdjava.api.WDAPIChaine.taille(intEntierVersion_chaine_wdl).opMoins(1).getInt()));
            }
            else
            {
               // With no letter the suffix is 000. Full trace for '1.2.3b': the parts give '001',
               // '002' and '003', the suffix gives '098', and the result is '001002003098'. Plain
               // '1.2.3' gives '001002003000', which is lower.
               intLettresVersion_chaine_wdl.setValeur("000");
            }
            
            // Concatène chaque partie de la version sur 3 chiffres
            resultat =
             fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine( 
             fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(p_refStrVersion,1,new fr.pcsoft.wdjava.core.types.WDChaineA("."),0)),new fr.pcsoft.wdjava.core.types.WDChaineA("03d"))
             
             .opPlus( 
             fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine( 
             fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(p_refStrVersion,2,new fr.pcsoft.wdjava.core.types.WDChaineA("."),0)),new fr.pcsoft.wdjava.core.types.WDChaineA("03d")))
             
             .opPlus( 
             fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIChaine.val(intEntierVersion_chaine_wdl),new fr.pcsoft.wdjava.core.types.WDChaineA("03d")))
             
             .opPlus(intLettresVersion_chaine_wdl);
         } 
         catch (final fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale errWDL) 
         {
            // A failure returns the error's value rather than a digit string, and both comparing
            // methods then pass that value to val.
            errWDL.catch_GEN();
            return errWDL.getValeurRetour();
         } 
         catch (final fr.pcsoft.wdjava.core.erreur.WDException errWDL2)
         {
            errWDL2.catch_GEN();
            return errWDL2.getValeurRetour();
         }
      } 
      finally 
      {
         finExecMethodeClasse();
      }
      return resultat;
   }
   
   public static fr.pcsoft.wdjava.core.WDObjet fWD_versionSuperieureDisponible(fr.pcsoft.wdjava.core.WDObjet p_refStrVersionInstallee, final fr.pcsoft.wdjava.core.WDObjet p_refStrVersionDisponible)
   {
      // The comparison is strict: the result is true only when the available version converts to a
      // larger number than the installed one, so equal versions give false. '1.2.4' against
      // installed '1.2.3b' compares 001002004000 with 001002003098 and gives true.
      initExecMethodeStatiqueClasse("VersionSuperieureDisponible",DESC);
      fr.pcsoft.wdjava.core.types.WDBooleen resultat;
      try 
      {
         p_refStrVersionInstallee = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(p_refStrVersionInstallee,1,19,0);
         final fr.pcsoft.wdjava.core.WDObjet p_refStrVersionDisponible_wdlparam = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(p_refStrVersionDisponible,2,19,0);
         try 
         {
            resultat =
             new fr.pcsoft.wdjava.core.types.WDBooleen( 
             fr.pcsoft.wdjava.api.WDAPIChaine.val(fWD_numeroVersionVersChaine(p_refStrVersionDisponible_wdlparam))
              
             .opSup(fr.pcsoft.wdjava.api.WDAPIChaine.val(fWD_numeroVersionVersChaine(p_refStrVersionInstallee))));
         } 
         catch (final fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale errWDL) 
         {
            errWDL.catch_GEN();
            return errWDL.getValeurRetour();
         } 
         catch (final fr.pcsoft.wdjava.core.erreur.WDException errWDL2)
         {
            errWDL2.catch_GEN();
            return errWDL2.getValeurRetour();
         }
      } 
      finally 
      {
         finExecMethodeClasse();
      }
      return resultat;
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
