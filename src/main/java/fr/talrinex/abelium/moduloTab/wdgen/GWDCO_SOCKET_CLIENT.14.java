package fr.talrinex.abelium.moduloTab.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class GWDCO_SOCKET_CLIENT extends WDClasse
{

	public WDObjet mWD__Erreur=new WDChaineA();



	@Override  // fr.pcsoft.wdjava.core.poo.WDClasse
	protected void destructeur()
	{
	}



/**
 *  Methode : CalculeCRCFichierMaladies
 */
	public WDObjet fWD_calculeCRCFichierMaladies()
	{
		initExecMethodeClasse("CalculeCRCFichierMaladies");
		try
		{
			WDObjet donneesControle = new WDChaineA();

			try
			{
				// The overall gauge is raised once before the compute step and once before the
				// send step.
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();

				// Computes the control data for MALADIES keyed on DOSSIERMEDICAL_MALADIES_CC; it
				// is sent to the server so the server can work out which records differ.
				donneesControle.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contr\u00f4le des maladies ..."),new WDChaineA("MALADIES"),new WDChaineA("DOSSIERMEDICAL_MALADIES_CC")));

				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();

				// On a send failure the message goes into mWD__Erreur and false is returned; the
				// caller reads the message.
				if(!GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(donneesControle,new WDChaineA("Envoi des donn\u00e9es de contr\u00f4le des maladies ...")).getBoolean())
				{
					GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les donn\u00e9es de contr\u00f4le des maladies au serveur.");
					return new WDBooleen(false);
				}

				return new WDBooleen(true);
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
				return e.getValeurRetour();
			}
			catch (WDException e)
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
 *  Methode : CalculeCRCFichierPAI
 */
	public WDObjet fWD_calculeCRCFichierPAI()
	{
		initExecMethodeClasse("CalculeCRCFichierPAI");
		try
		{
			WDObjet donneesControle = new WDChaineA();

			try
			{
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();

				// Same as for MALADIES, but for PAI keyed on IDENFANTS.
				donneesControle.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contr\u00f4le des PAI ..."),new WDChaineA("PAI"),new WDChaineA("IDENFANTS")));

				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();

				if(!GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(donneesControle,new WDChaineA("Envoi des donn\u00e9es de contr\u00f4le des PAI ...")).getBoolean())
				{
					GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les donn\u00e9es de contr\u00f4le des PAI au serveur.");
					return new WDBooleen(false);
				}

				return new WDBooleen(true);
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
				return e.getValeurRetour();
			}
			catch (WDException e)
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
 *  Methode : MajFichierMaladies
 */
	public WDObjet fWD_majFichierMaladies()
	{
		initExecMethodeClasse("MajFichierMaladies");
		try
		{
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			WDObjet indice = new WDEntier4();
			WDObjet nbLignes = new WDEntier4();
			WDObjet indiceRubrique = new WDEntier4();
			WDObjet donneesRecues = new WDChaineA();

			try
			{
				WDObjet tableauDonnees = new WDTableauSimple(2,new int[] {0, 0},0,19,0);
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();

				donneesRecues.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier4(1000),new WDChaineA("R\u00e9ception des mises \u00e0 jour des maladies ...")));
				// An empty reply after the 1000 wait means nothing was received; the reason is
				// stored in mWD__Erreur for the caller and false is returned.
				if(donneesRecues.opEgal("",0))
				{
					GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les donn\u00e9es de mise \u00e0 jour des maladies n'ont pas pu \u00eatre r\u00e9cup\u00e9r\u00e9es.");
					return new WDBooleen(false);
				}
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();

				// The server sends the literal "NO_DATA" when there is nothing to apply; that is a
				// success with no change, unlike an empty reply, which counts as a failure.
				if(donneesRecues.opDiff("NO_DATA"))
				{
					// Lines are split on "[-]" and columns on "[|]"; the array is 1-based, so
					// indice runs from 1 to nbLignes inclusive.
					WDAPITableau.chaineVersTableau(donneesRecues,tableauDonnees,"[-]","[|]");
					nbLignes.setValeur(WDAPITableau.tableauInfo(tableauDonnees,8));
					indice.setValeur(1);
					while(indice.opInfEgal(nbLignes))
					{
						WDObjet action = tableauDonnees.get(indice).get(1);
						if(action.opEgal("SUPPRIMER",0))
						{
							if(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("maladies"),WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_maladies_cc"),tableauDonnees.get(indice).get(2)).getBoolean())
							{
								WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("maladies"));
							}
							else
							{
								// A line to delete whose key is not found is only shown to the
								// user; the loop continues with the next line.
								WDAPIDialogue.info(new WDChaineA("Impossible de supprimer l'enregistrement du fichier MALADIES ayant pour ID : ").opPlus(tableauDonnees.get(indice).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
							}
						}
						else if(action.opEgal("AJOUTER",0) || action.opEgal("MODIFIER",0))
						{
							// Errors while writing the record are ignored locally
							WDException.local();
						// Error handling is local only for this block: a failed read, add or
						// modify on one line is swallowed by the empty catch and the loop goes on
						// with the next line, so a bad record never aborts the whole update.
						try {
							if(tableauDonnees.get(indice).get(1).opEgal("AJOUTER",0))
							{
								// For AJOUTER the buffer is cleared first so no field of a
								// previously read record leaks into the new one.
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("maladies"));
							}
							else
							{
								// For MODIFIER the found record is loaded into the buffer before
								// the fields are overwritten; if no record matches, the buffer is
								// not reset and hModifie acts on whatever the buffer holds.
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("maladies"),WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_maladies_cc"),tableauDonnees.get(indice).get(2));
							}
							indiceRubrique.setValeur(2);
							// Columns are read by position: column 1 is the action, column 2 the
							// key, then one column per field in this exact order, so the server's
							// field order must match these assignments.
							WDAPIHF.getFichierSansCasseNiAccent("maladies").getRubriqueSansCasseNiAccent("dossiermedical_maladies_cc").setValeur(tableauDonnees.get(indice).get(indiceRubrique));
							indiceRubrique.opInc();

							WDAPIHF.getFichierSansCasseNiAccent("maladies").getRubriqueSansCasseNiAccent("idenfants").setValeur(tableauDonnees.get(indice).get(indiceRubrique));
							indiceRubrique.opInc();

							WDAPIHF.getFichierSansCasseNiAccent("maladies").getRubriqueSansCasseNiAccent("maladie_ch").setValeur(tableauDonnees.get(indice).get(indiceRubrique));
							indiceRubrique.opInc();

							WDAPIHF.getFichierSansCasseNiAccent("maladies").getRubriqueSansCasseNiAccent("debut_da").setValeur(tableauDonnees.get(indice).get(indiceRubrique));
							indiceRubrique.opInc();

							WDAPIHF.getFichierSansCasseNiAccent("maladies").getRubriqueSansCasseNiAccent("fin_da").setValeur(tableauDonnees.get(indice).get(indiceRubrique));
							indiceRubrique.opInc();

							WDAPIHF.getFichierSansCasseNiAccent("maladies").getRubriqueSansCasseNiAccent("observations_me").setValeur(tableauDonnees.get(indice).get(indiceRubrique));
							indiceRubrique.opInc();

							WDAPIHF.getFichierSansCasseNiAccent("maladies").getRubriqueSansCasseNiAccent("crc").setValeur(tableauDonnees.get(indice).get(indiceRubrique));
							indiceRubrique.opInc();

							if(tableauDonnees.get(indice).get(1).opEgal("AJOUTER",0))
							{
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("maladies"));
							}
							else
							{
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("maladies"));
							}
						} catch (WDException e) {
						} finally {
							// Restores the normal error mode after each line, whether the write
							// succeeded or threw, so later HF calls outside this block report
							// errors as usual.
							WDException.reset();
						}
					}
					// Runs once per received line whatever its action, so the gauge advances even
					// for lines skipped with an unknown action.
					GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise \u00e0 jour des maladies ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(indice,nbLignes)).opPlus(")"),indice,nbLignes);

						indice.opInc();
					}
				}

				return new WDBooleen(true);
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
				return e.getValeurRetour();
			}
			catch (WDException e)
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
 *  Methode : MajFichierPAI
 */
	public WDObjet fWD_majFichierPAI()
	{
		initExecMethodeClasse("MajFichierPAI");
		try
		{
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			WDObjet indice = new WDEntier4();
			WDObjet nbLignes = new WDEntier4();
			WDObjet indiceRubrique = new WDEntier4();
			WDObjet donneesRecues = new WDChaineA();

			try
			{
				WDObjet tableauDonnees = new WDTableauSimple(2,new int[] {0, 0},0,19,0);
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();

				donneesRecues.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier4(1000),new WDChaineA("R\u00e9ception des mises \u00e0 jour des PAI ...")));
				if(donneesRecues.opEgal("",0))
				{
					GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les donn\u00e9es de mise \u00e0 jour des PAI n'ont pas pu \u00eatre r\u00e9cup\u00e9r\u00e9es.");
					return new WDBooleen(false);
				}
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();

				if(donneesRecues.opDiff("NO_DATA"))
				{
					WDAPITableau.chaineVersTableau(donneesRecues,tableauDonnees,"[-]","[|]");
					nbLignes.setValeur(WDAPITableau.tableauInfo(tableauDonnees,8));
					indice.setValeur(1);
					while(indice.opInfEgal(nbLignes))
					{
						WDObjet action = tableauDonnees.get(indice).get(1);
						if(action.opEgal("SUPPRIMER",0))
						{
							if(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("pai"),WDAPIHF.getRubriqueSansCasseNiAccent("idenfants"),tableauDonnees.get(indice).get(2)).getBoolean())
							{
								WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("pai"));
							}
							else
							{
								WDAPIDialogue.info(new WDChaineA("Impossible de supprimer l'enregistrement du fichier PAI ayant pour ID : ").opPlus(tableauDonnees.get(indice).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
							}
						}
						else if(action.opEgal("AJOUTER",0) || action.opEgal("MODIFIER",0))
						{
							// Unlike the MALADIES update, this block has no local error handling,
							// so a failing write here goes to the outer catches and ends the whole
							// PAI update.
							if(tableauDonnees.get(indice).get(1).opEgal("AJOUTER",0))
							{
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("pai"));
							}
							else
							{
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("pai"),WDAPIHF.getRubriqueSansCasseNiAccent("idenfants"),tableauDonnees.get(indice).get(2));
							}
							indiceRubrique.setValeur(2);
							// Column 2 is both the search key and the IDENFANTS value; then
							// PAI_IN, PAI_ME and CRC follow in columns 3 to 5.
							WDAPIHF.getFichierSansCasseNiAccent("pai").getRubriqueSansCasseNiAccent("idenfants").setValeur(tableauDonnees.get(indice).get(indiceRubrique));
							indiceRubrique.opInc();

							WDAPIHF.getFichierSansCasseNiAccent("pai").getRubriqueSansCasseNiAccent("pai_in").setValeur(tableauDonnees.get(indice).get(indiceRubrique));
							indiceRubrique.opInc();

							WDAPIHF.getFichierSansCasseNiAccent("pai").getRubriqueSansCasseNiAccent("pai_me").setValeur(tableauDonnees.get(indice).get(indiceRubrique));
							indiceRubrique.opInc();

							WDAPIHF.getFichierSansCasseNiAccent("pai").getRubriqueSansCasseNiAccent("crc").setValeur(tableauDonnees.get(indice).get(indiceRubrique));
							indiceRubrique.opInc();

							if(tableauDonnees.get(indice).get(1).opEgal("AJOUTER",0))
							{
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("pai"));
							}
							else
							{
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("pai"));
							}
						}
						GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise \u00e0 jour des PAI ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(indice,nbLignes)).opPlus(")"),indice,nbLignes);

						indice.opInc();
					}
				}

				return new WDBooleen(true);
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
				return e.getValeurRetour();
			}
			catch (WDException e)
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
 *  Methode : ReindexerBase
 */
	public void fWD_reindexerBase()
	{
		initExecMethodeClasse("ReindexerBase");
		try
		{
			WDObjet numeroFichier = new WDEntier4();
			WDObjet listeFichiers = new WDChaineA();

			try
			{
				listeFichiers.setValeur(WDAPIFichier.fListeFichier(WDAPIFichier.fRepExe().opPlus("/databases/*.fic").getString(),new WDEntier4(2)));
				// All data files are closed before reindexing and reopened afterwards; hReindexe
				// needs the file not to be in use.
				WDAPIHF.hFerme(new WDChaineA("*"));
				IWDParcours parcours = null;
				try
				{
					// Iterates over each file path of the list, one per line
					parcours = WDParcoursSousChaine.pourTout(new WDChaineA(),null,null,listeFichiers,"\r\n",2);
					while(parcours.testParcours())
					{
						numeroFichier.opInc();
						// The total is the number of line breaks plus one, i.e. the number of
						// listed files when the list has no trailing break. Example:
						// "A.fic\r\nB.fic" gives 1 + 1 = 2.
						GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("R\u00e9indexation du fichier ").opPlus(WDAPIChaine.majuscule(WDAPIFichier.fExtraitChemin(parcours.getVariableParcours().getString(),4))).opPlus(" ... "),numeroFichier,WDAPIChaine.chaineOccurrence(listeFichiers,new WDChaineA("\r\n")).opPlus(1).getCopieParametre());

						// The file name without path or extension is passed as the HF file name; a
						// failed reindex shows a toast and the loop goes on with the other files.
						if(!WDAPIHF.hReindexe(WDAPIFichier.fExtraitChemin(parcours.getVariableParcours().getString(),4),1).getBoolean())
						{
							GWDCPProceduresGlobales.fWD_pG_Toast(new WDChaineA("Erreur : ").opPlus(WDAPIFichier.fExtraitChemin(parcours.getVariableParcours().getString(),4)));
						}
					}
				}
				finally
				{
					if(parcours != null)
					{
						parcours.finParcours();
					}
				}
				// This is skipped if an error escapes the loop, so files may then remain closed.
				WDAPIHF.hOuvre(new WDChaineA("*"));
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
				return;
			}
			catch (WDException e)
			{
				e.catch_GEN();
				return;
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	@Override
	public int getModeContexteHF()
	{
		// HF context mode used by this class; returned as a fixed value.
		return 1;
	}

}
