/*
 * Declares C_CHECKBOX_3E for the WDClasse base as a class with no members of its own, so both
 * member lookups pass straight to the base class. Its descriptor binds the class to the project
 * object from GWDPPocketo_V2.getInstance(). Construction, Get and Set each only open and close an
 * execution.
 */
package fr.talrinex.abelium.moduloTab.wdgen;

import fr.pcsoft.wdjava.core.poo.WDClasse;

public class GWDCC_CHECKBOX_3E extends WDClasse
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
         return "C_CHECKBOX_3E";
      }
   };
   
   // Constructeur de la classe.
   public GWDCC_CHECKBOX_3E()
   {
      // Opens and immediately closes the constructor execution, since there is no state to set up.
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
      // With no members declared here, every index reaches the base unchanged, since the offset
      // subtracted is zero.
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
   
   public void fWD_get()
   {
      // No statements run between opening and closing Get; Set below is the same.
      initExecMethodeClasse("Get");
      finExecMethodeClasse();
   }
   
   public void fWD_set()
   {
      initExecMethodeClasse("Set");
      finExecMethodeClasse();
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
