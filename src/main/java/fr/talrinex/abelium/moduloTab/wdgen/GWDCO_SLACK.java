/*
 * Posts chat messages as JSON to the webhook URL held in a private field. fWD_envoiMessageSimple
 * fills a template with channel, user name, text and icon, escaping the user name and text with
 * fWD_encodeParametrePost. It sends the result through fWD_envoiRequetePost as the form field
 * payload and treats any reply other than "ok" as a failure. Failures are stored in the inherited
 * error field through fWD_setErreur, so the caller checks the boolean result and then reads the
 * reason with fWD_getErreur.
 */
package fr.talrinex.abelium.moduloTab.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDDescriptionClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

@SuppressWarnings("all")
public class GWDCO_SLACK extends GWDCO_ERREUR
{
	public final static WDDescriptionClasse DESC =  new WDDescriptionClasse() {
		public String getNomClasse() { return "O_SLACK"; }
		public WDProjet getProjet() { return GWDPPocketo_V2.getInstance(); } 
		public IWDEnsembleElement getEnsemble() { return GWDPPocketo_V2.getInstance(); } 
	};
	
	/**
	 * Destination of every message sent by fWD_envoiMessageSimple; it is set in the constructor
	 * and read nowhere else in this class.
	 */
	private WDObjet mWD_webHookDev;
	
	public GWDCO_SLACK()
	{		
		super();
		mWD_webHookDev = new WDChaineA("https://hooks.slack.com/services/YOUR_WEBHOOK_PATH");
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}
	
	public WDProjet getProjet() { return GWDPPocketo_V2.getInstance(); }
	public IWDEnsembleElement  getEnsemble() { return GWDPPocketo_V2.getInstance(); }
	public WDDescriptionClasse getDescription() { return DESC; }
	
	public int getModeContexteHF() { return 1; }
	protected WDObjet getMembreByName(String pNomMembre) {
		if (pNomMembre.equals("webhookdev"))  {
			return mWD_webHookDev;
		}
		return super.getMembreByName(pNomMembre);
	}
	
	protected boolean getMembreByIndex(int pIdxMembre, WDClasse.Membre pMembre) {		
		// Index 0 is webHookDev, and other indexes shift by one into GWDCO_ERREUR. Its _Erreur
		// member therefore appears here at index 1.
		switch(pIdxMembre) {
			case 0 : 
			{
				pMembre.m_refMembre=mWD_webHookDev; 
				pMembre.m_strNomMembre="mWD_webHookDev";
				pMembre.m_bStatique=false;
				pMembre.m_strNomMembreWL="webHookDev";
				pMembre.m_bSerialisable=true;
				pMembre.m_strNomSerialisation=null;
				pMembre.m_strMapping=null;
				pMembre.m_nOptCopie=0;
				pMembre.m_nOptCopieEltTableau=0;
				pMembre.m_bAssocie=false;
				pMembre.m_bCleUnique=false;
				return true;
			}
			default :
				return super.getMembreByIndex(pIdxMembre - 1, pMembre);
		}
	}
	
	public static void init() {
		initDeclarationClasse(DESC);
		finDeclarationClasse();
	}
	
	protected void destructeur()
	{
	}
	
	public WDObjet fWD_envoiMessageSimple(WDObjet pWD_sCanal, WDObjet pWD_sUtilisateur, WDObjet pWD_sTexte, WDObjet pWD_sIcone)
	{
		initExecMethodeClasse("EnvoiMessageSimple");
		try
		{
			WDObjet wD_Reponse_;
			wD_Reponse_ = new WDChaineA();
			WDObjet wD_Message_;
			wD_Message_ = new WDChaineA();
			pWD_sCanal = WDParametre.traiterParametre(pWD_sCanal, 1, 19, 0);
			pWD_sUtilisateur = WDParametre.traiterParametre(pWD_sUtilisateur, 2, 19, 0);
			pWD_sTexte = WDParametre.traiterParametre(pWD_sTexte, 3, 19, 0);
			pWD_sIcone = WDParametre.traiterParametre(pWD_sIcone, 4, 19, 0);
			try
			{
				// The template uses the placeholders %1 to %4 for channel, user name, text and
				// icon, which chaineConstruit fills in on the next line.
				wD_Message_.setValeur(new WDChaineA("{\"channel\": \"").opPlus( "%1").opPlus( new WDChaineA("\", \"username\": \"")).opPlus( "%2").opPlus( new WDChaineA("\", \"text\": \"")).opPlus( "%3").opPlus( new WDChaineA("\", \"icon_emoji\": \"")).opPlus( "%4").opPlus( new WDChaineA("\"}")));
				// Only the user name and text are escaped; channel and icon are inserted as given.
				// For example, text say "hi" ends up as "text": "say \"hi\"" in the body.
				wD_Message_.setValeur(WDAPIChaine.chaineConstruit(wD_Message_,new String[] { pWD_sCanal.getString(), fWD_encodeParametrePost(pWD_sUtilisateur).getString(), fWD_encodeParametrePost(pWD_sTexte).getString(), pWD_sIcone.getString()}));
				wD_Reponse_.setValeur(fWD_envoiRequetePost(wD_Message_,mWD_webHookDev));
				// Any reply other than exactly "ok" is treated as a failure. The reply is appended
				// to the stored error after a line break, and the method returns false.
				if (wD_Reponse_.opDiff("ok"))
				{
					fWD_setErreur(new WDChaineA("O_SLACK - EnvoiMessageSimple: le serveur a retourné une erreur" + "\r\n").opPlus( wD_Reponse_));
					return new WDBooleen(false);
				}
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
				return e.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse(); 
		}
		// Reached only when no exception occurred and the server answered "ok".
		return new WDBooleen(true);
	}
	
	/**
	 * Three-argument form that sends an empty icon.
	 */
	public WDObjet fWD_envoiMessageSimple(WDObjet pWD_sCanal, WDObjet pWD_sUtilisateur, WDObjet pWD_sTexte)
	{
		return fWD_envoiMessageSimple(
		pWD_sCanal,
		pWD_sUtilisateur,
		pWD_sTexte,
		new WDChaineA(""));
	}
	
	public WDObjet fWD_envoiRequetePost(WDObjet pWD_sMessage, WDObjet pWD_sURL)
	{
		initExecMethodeClasse("EnvoiRequetePost");
		try
		{
			pWD_sMessage = WDParametre.traiterParametre(pWD_sMessage, 1, 19, 0);
			pWD_sURL = WDParametre.traiterParametre(pWD_sURL, 2, 19, 0);
			try
			{
				// The form is referred to by the name "FORM" in the three calls that follow.
				WDAPIHttp.HTTPCreeFormulaire("FORM");
				// The JSON is converted to UTF-8 and sent as the single form parameter named
				// payload.
				WDAPIHttp.HTTPAjouteParametre("FORM","payload",WDAPIChaine.chaineVersUTF8(pWD_sMessage));
				if (!(WDAPIHttp.HTTPEnvoieFormulaire("FORM",pWD_sURL,new WDEntier4(2)).getBoolean()))
				{
					// The error text gets the runtime's last error information appended after a
					// line break.
					fWD_setErreur(new WDChaineA("O_SLACK - EnvoiRequete : Impossible d'envoyer la requête au serveur de Slack." + "\r\n").opPlus( WDAPIVM.erreurInfo(1)));
				}
				// The result is returned even after a failed send; fWD_envoiMessageSimple then
				// compares it with "ok".
				return WDAPIHttp.HTTPDonneResultat(2);
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
				return e.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse(); 
		}
	}
	
	/**
	 * Escapes backslashes, double quotes and line breaks so the value can be placed inside a JSON
	 * string literal.
	 */
	public WDObjet fWD_encodeParametrePost(WDObjet pWD_sParam)
	{
		initExecMethodeClasse("EncodeParametrePost");
		// Declared outside the try so the return after the finally block can reach it.
		WDObjet wD_Param_;
		try
		{
			wD_Param_ = new WDChaineA();
			WDObjet wD_dQ;
			wD_dQ = new WDChaineA();
			WDObjet wD_dQ2;
			wD_dQ2 = new WDChaineA();
			pWD_sParam = WDParametre.traiterParametre(pWD_sParam, 1, 19, 0);
			try
			{
				// Character code 34 is the double quote, and wD_dQ2 is a backslash followed by it.
				wD_dQ.setValeur(WDAPIChaine.caract(34));
				wD_dQ2.setValeur(new WDChaineA( "\\" ).opPlus( WDAPIChaine.caract(34)));
				// Example: the text say "hi" becomes say \"hi\". Backslashes go first, so the ones
				// added here are not doubled.
				wD_Param_.setValeur(WDAPIChaine.remplace(WDAPIChaine.remplace(pWD_sParam,new WDChaineA("\\"),new WDChaineA("\\\\")),wD_dQ,wD_dQ2));
				// Carriage returns and line feeds become the two-character sequences \r and \n, so
				// a line "a" CR LF "b" becomes a\r\nb inside the JSON string.
				wD_Param_.setValeur(WDAPIChaine.remplace(WDAPIChaine.remplace(wD_Param_,new WDChaineA("\r"),new WDChaineA("\\r")),new WDChaineA("\n"),new WDChaineA("\\n")));
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
				return e.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse(); 
		}
		return wD_Param_;
	}

}
