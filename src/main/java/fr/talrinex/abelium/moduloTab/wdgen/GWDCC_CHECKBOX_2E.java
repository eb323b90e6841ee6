/*
 * Wraps a single string member, _NomFenetre, in a class object run by the WDClasse base. The
 * constructor copies its argument into that member. The runtime reaches the member either by its
 * lowercase name or by index 0, through the two lookup overrides. The static DESC descriptor and
 * init() register the class as C_CHECKBOX_2E and bind it, like each instance, to the project
 * object from GWDPPocketo_V2.getInstance(). Get and Set only open and close a method execution.
 */
package fr.talrinex.abelium.moduloTab.wdgen;

import fr.pcsoft.wdjava.core.poo.WDClasse;

public class GWDCC_CHECKBOX_2E extends WDClasse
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
         return "C_CHECKBOX_2E";
      }
   };
   // Membres de la classe.
   public fr.pcsoft.wdjava.core.WDObjet mWD__NomFenetre = new fr.pcsoft.wdjava.core.types.WDChaineA();// _NomFenetre
   
   // Constructeur de la classe.
   public GWDCC_CHECKBOX_2E(fr.pcsoft.wdjava.core.WDObjet p_refNomFenetre)
   {
      // Opens the constructor execution; the finally block closes it on every path, including the
      // early returns from the two error handlers.
      initExecConstructeurClasse();
      try 
      {
         // Stores the caller's value into the string member; if this raises an error, catch_GEN
         // reports it and the member keeps its initial value.
         mWD__NomFenetre.setValeur(p_refNomFenetre);
      } 
      catch (final fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale errWDL) 
      {
         errWDL.catch_GEN();
         return;
      } 
      catch (final fr.pcsoft.wdjava.core.erreur.WDException errWDL2)
      {
         errWDL2.catch_GEN();
         return;
      } 
      finally 
      {
         finExecConstructeurClasse();
      }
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
      // The match uses equals on the lowercase spelling only, so the name must arrive lowercased
      // to be found here; any other name falls through to the base class.
      if(nomMembre.equals("_nomfenetre"))                    return mWD__NomFenetre;
      return super.getMembreByName(nomMembre);
   }
   
   @Override
   protected boolean getMembreByIndex(int indice,fr.pcsoft.wdjava.core.poo.WDClasse.Membre p_membre)
   {
      // Index 0 is this class's only member; larger indices are shifted down by one before
      // reaching the base class, so base members follow it. For example, index 3 here becomes
      // index 2 in the base.
      switch(indice)
      {
         case 0  :   p_membre.m_refMembre        = mWD__NomFenetre;                    
                     p_membre.m_strNomMembre     = "mWD__NomFenetre";
                     p_membre.m_bStatique        = false;
                     p_membre.m_strNomMembreWL   = "_NomFenetre";
                     p_membre.m_bSerialisable    = true;
                     p_membre.m_strNomSerialisation  = null;
                     p_membre.m_strMapping       = null;
                     p_membre.m_nOptCopie        = 0;
                     p_membre.m_nOptCopieEltTableau = 0;
                     p_membre.m_bAssocie         = false;
                     p_membre.m_bCleUnique       = false;
                     return true;
         default:
            return super.getMembreByIndex(indice-1,p_membre);
      }
   }
   
   // Déclaration de la classe.
   public static void init()
   {
      // Opens and then closes the declaration for DESC, with no members or statements declared
      // between the two calls.
      initDeclarationClasse(DESC);
      finDeclarationClasse();
   }
   
   public void fWD_get()
   {
      // No statements run between opening and closing the Get execution; Set below is built the
      // same way.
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
