package fr.talrinex.abelium.moduloTab.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

public class GWDCO_SOCKET_CLIENT extends WDClasse
{
    /**
     * Builds one string of "key[|]CRC" entries, one per row of nomFichier, joined by "[RC]". It
     * returns "ERREUR[|]" plus the HF error text if the query fails, and "NO_DATA" if the file
     * yields no rows.
     */
    public WDObjet fWD_calculeCRCFichier(WDObjet libelleJauge, WDObjet nomFichier, WDObjet nomRubrique)
	{
		initExecMethodeClasse("CalculeCRCFichier");
		WDChaineA varFonctionLocaleCalculeCRCFichier = new WDChaineA();
		try
		{
			WDObjet resultat = new WDChaineA();
			WDObjet compteur = new WDEntier4();
			WDObjet separateur = new WDChaineA();
			WDVarNonAllouee nonAlloue1 = WDVarNonAllouee.ref;
			WDVarNonAllouee nonAlloue2 = WDVarNonAllouee.ref;
			WDSourceDonnees source = new WDSourceDonnees();
			WDObjet nbEnregistrements = new WDEntier4();
			WDObjet requete = new WDChaineA();
			try
			{
				(separateur).setValeur("[RC]");
				WDTableauSimple lignes = new WDTableauSimple(1, new int[]{0}, 0, 19, 0);
				WDTableauSimple blocs = new WDTableauSimple(1, new int[]{0}, 0, 19, 0);
				// The query result is read through this named source, so it must be set up before
				// hExecuteRequeteSQL runs.
				source.initSource("xSource", "", false);
				{
					{
						(requete).setValeur(new WDChaineA("SELECT CONCAT(").opPlus(nomFichier).opPlus(".").opPlus(nomRubrique).opPlus(",'[|]',").opPlus(nomFichier).opPlus(".CRC) AS IDCRC FROM ").opPlus(nomFichier));
					}
				}
				// The gauge starts at 0 of 100 while the query runs, because the row count is not
				// known yet.
				GWDCPProceduresGlobales.fWD_pG_JAUGE(libelleJauge.opPlus(" (Requ\u00eate) ..."), new WDEntier4(0), new WDEntier4(100));
				// On failure the error text is returned at once and no progress gauge is drawn
				// past the query step.
				if (!WDAPIHF.hExecuteRequeteSQL(source, new WDEntier4(0), requete).getBoolean())
				{
					return new WDChaineA("ERREUR[|]").opPlus(WDAPIHF.hErreurInfo());
				}
				(nbEnregistrements).setValeur(WDAPIHF.hNbEnr(source));
				WDAPIHF.hLitPremier(source);
				while (!WDAPIHF.hEnDehors(source).getBoolean())
				{
					{
						{
							(compteur).opInc();
							// Each IDCRC value already has the "key[|]CRC" form built by the
							// query's CONCAT.
							WDAPITableau.tableauAjoute(lignes, source.get("IDCRC"));
							// Every 250 rows, the pending rows are joined into one block
							if (((compteur).opMod(250)).opEgal(0, 0))
							{
								{
									// The gauge is refreshed only once per block, so a large file
									// does not redraw it on every row.
									GWDCPProceduresGlobales.fWD_pG_JAUGE(libelleJauge.opPlus(" (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(compteur, nbEnregistrements)).opPlus(")"), compteur, nbEnregistrements);
									{
										// The block must be built before the clear on the next
										// line, or the pending rows would be lost. Because blocks
										// are joined later with the same "[RC]" separator, the
										// final string equals all rows joined by "[RC]". For
										// example, 600 rows give blocks of 250, 250 and 100 rows.
										WDAPITableau.tableauAjoute(blocs, WDAPITableau.tableauVersChaine(lignes, (separateur).getString()));
										WDAPITableau.tableauSupprimeTout(lignes);
									}
								}
							}
						}
					}
					WDAPIHF.hLitSuivant(source);
				}
				// Flushes the rows left after the last multiple of 250, such as the last 100 of
				// 600. When the count is an exact multiple, this list is already empty and no
				// empty block is added.
				if ((WDAPITableau.tableauOccurrence(lignes).opSup(0)))
				{
					{
						WDAPITableau.tableauAjoute(blocs, WDAPITableau.tableauVersChaine(lignes, (separateur).getString()));
					}
				}
				if ((WDAPITableau.tableauOccurrence(blocs).opSup(0)))
				{
					{
						(resultat).setValeur(WDAPITableau.tableauVersChaine(blocs, (separateur).getString()));
					}
				}
				{
					{
						GWDCPProceduresGlobales.fWD_pG_JAUGE(libelleJauge.opPlus(" (100%)"), new WDEntier4(100), new WDEntier4(100));
					}
				}
				// An empty result here means the query returned no rows, which is reported as
				// "NO_DATA" rather than "".
				if (!(resultat).opEgal("", 0))
				{
					return resultat;
				}
				varFonctionLocaleCalculeCRCFichier = new WDChaineA("NO_DATA");
			}
			catch (WDErreurNonFatale CO_SOCKET_CLIENTwdex)
			{
			    // Errors raised inside the method are handled by the framework, and the method
			    // returns the value the framework supplies instead of a CRC string.
			    CO_SOCKET_CLIENTwdex.catch_GEN();
			    return CO_SOCKET_CLIENTwdex.getValeurRetour();
			}
			catch (WDException CO_SOCKET_CLIENTwdex)
			{
			    CO_SOCKET_CLIENTwdex.catch_GEN();
			    return CO_SOCKET_CLIENTwdex.getValeurRetour();
			}
		}
		finally
		{
			// This always runs, including on the early returns, so it balances
			// initExecMethodeClasse.
			finExecMethodeClasse();
		}
		return varFonctionLocaleCalculeCRCFichier;
	}
	
	
    /**
     * Applies a batch of presence changes. Rows are separated by "[-]" and columns by "[|]".
     * Column 1 is the action (SUPPRIMER, AJOUTER or MODIFIER), column 2 is idpresences_absences,
     * and columns 3 to 32 hold the remaining fields in the order written below.
     */
    public void fWD_majFichierPresences(WDObjet retourDonnees)
	{
		initExecMethodeClasse("MajFichierPresences");
		try
		{
			WDVarNonAllouee nonAlloue = WDVarNonAllouee.ref;
			WDObjet indice = new WDEntier4();
			WDObjet nbLignes = new WDEntier4();
			try
			{
				WDObjet tableau = new WDTableauSimple(2, new int[]{0, 0}, 0, 19, 0);
				{
					{
						// An empty retourDonnees gives no rows, so the loop below does nothing.
						WDAPITableau.chaineVersTableau(retourDonnees, tableau, "[-]", "[|]");
					}
				}
				(nbLignes).setValeur(WDAPITableau.tableauInfo(tableau, 8));
				(indice).setValeur(1);
				
				// Rows are indexed from 1 and run up to nbLignes inclusive.
				while ((indice).opInfEgal(nbLignes))
				{
					{
						// First column of each row holds the action to perform
						WDObjet action = tableau.get(indice).get(1);
						{
							{
								if ((action).opEgal("SUPPRIMER", 0))
								{
									{
										{
											// A deletion is done only when the ID is found.
											// Otherwise the user gets a message and the loop goes
											// on with the next row.
											if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("presences_absences"),
													WDAPIHF.getRubriqueSansCasseNiAccent("idpresences_absences"),
													tableau.get(indice).get(2)).getBoolean())
											{
												{
													WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("presences_absences"));
												}
											}
											else
											{
												{
													WDAPIDialogue.info((new WDChaineA("Impossible de supprimer la pr\u00e9sence ayant pour ID : ")).opPlus(
															tableau.get(indice).get(2)).opPlus("\r\n").opPlus(
															WDAPIHF.hErreurInfo(1)).getString());
												}
											}
										}
									}
								}
								else
								{
									// A row with any other action writes nothing, but the gauge
									// still advances for it.
									if (((action).opEgal("AJOUTER", 0)) || ((action).opEgal("MODIFIER", 0)))
									{
										{
											{
												if ((tableau.get(indice).get(1)).opEgal("AJOUTER", 0))
												{
													{
														// Clears the record buffer so that a new record does
														// not carry over values from the last record read.
														WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("presences_absences"));
													}
												}
												else
												{
													{
														// For MODIFIER, this lookup loads the existing
														// record into the buffer before its fields are
														// overwritten.
														WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("presences_absences"),
																WDAPIHF.getRubriqueSansCasseNiAccent("idpresences_absences"),
																tableau.get(indice).get(2));
													}
												}
												{
													// The ID is written for both actions, so an added
													// record keeps the ID sent in column 2.
													WDAPIHF.getFichierSansCasseNiAccent("presences_absences")
															.getRubriqueSansCasseNiAccent("idpresences_absences").setValeur(
															tableau.get(indice).get(2));
													WDAPIHF.getFichierSansCasseNiAccent("presences_absences")
															.getRubriqueSansCasseNiAccent("presenceabsence_ch").setValeur(
															tableau.get(indice).get(3));
													WDAPIHF.getFichierSansCasseNiAccent("presences_absences")
															.getRubriqueSansCasseNiAccent("date_da").setValeur(
															tableau.get(indice).get(4));
													WDAPIHF.getFichierSansCasseNiAccent("presences_absences")
															.getRubriqueSansCasseNiAccent("dureereelle_mo").setValeur(
															tableau.get(indice).get(5));
													WDAPIHF.getFichierSansCasseNiAccent("presences_absences")
															.getRubriqueSansCasseNiAccent("dureearrondie_mo").setValeur(
															tableau.get(indice).get(6));
													WDAPIHF.getFichierSansCasseNiAccent("presences_absences")
															.getRubriqueSansCasseNiAccent("matin_bo").setValeur(
															tableau.get(indice).get(7));
													WDAPIHF.getFichierSansCasseNiAccent("presences_absences")
															.getRubriqueSansCasseNiAccent("apresmidi_bo").setValeur(
															tableau.get(indice).get(8));
													WDAPIHF.getFichierSansCasseNiAccent("presences_absences")
															.getRubriqueSansCasseNiAccent("nuit_bo").setValeur(
															tableau.get(indice).get(9));
													WDAPIHF.getFichierSansCasseNiAccent("presences_absences")
															.getRubriqueSansCasseNiAccent("petitdej_bo").setValeur(
															tableau.get(indice).get(10));
													WDAPIHF.getFichierSansCasseNiAccent("presences_absences")
															.getRubriqueSansCasseNiAccent("collation_bo").setValeur(
															tableau.get(indice).get(11));
													WDAPIHF.getFichierSansCasseNiAccent("presences_absences")
															.getRubriqueSansCasseNiAccent("repasmidi_bo").setValeur(
															tableau.get(indice).get(12));
													WDAPIHF.getFichierSansCasseNiAccent("presences_absences")
															.getRubriqueSansCasseNiAccent("gouter_bo").setValeur(
															tableau.get(indice).get(13));
													WDAPIHF.getFichierSansCasseNiAccent("presences_absences")
															.getRubriqueSansCasseNiAccent("repassoir_bo").setValeur(
															tableau.get(indice).get(14));
													WDAPIHF.getFichierSansCasseNiAccent("presences_absences")
															.getRubriqueSansCasseNiAccent("periscolairematin_bo").setValeur(
															tableau.get(indice).get(15));
													WDAPIHF.getFichierSansCasseNiAccent("presences_absences")
															.getRubriqueSansCasseNiAccent("periscolairemidi_bo").setValeur(
															tableau.get(indice).get(16));
													WDAPIHF.getFichierSansCasseNiAccent("presences_absences")
															.getRubriqueSansCasseNiAccent("periscolairesoir_bo").setValeur(
															tableau.get(indice).get(17));
													WDAPIHF.getFichierSansCasseNiAccent("presences_absences")
															.getRubriqueSansCasseNiAccent("idrubriqueplanning").setValeur(
															tableau.get(indice).get(18));
													WDAPIHF.getFichierSansCasseNiAccent("presences_absences")
															.getRubriqueSansCasseNiAccent("iddossier_inscription").setValeur(
															tableau.get(indice).get(19));
													WDAPIHF.getFichierSansCasseNiAccent("presences_absences")
															.getRubriqueSansCasseNiAccent("idfacture").setValeur(
															tableau.get(indice).get(20));
													WDAPIHF.getFichierSansCasseNiAccent("presences_absences")
															.getRubriqueSansCasseNiAccent("idperiode").setValeur(
															tableau.get(indice).get(21));
													WDAPIHF.getFichierSansCasseNiAccent("presences_absences")
															.getRubriqueSansCasseNiAccent("plage1deb_he").setValeur(
															tableau.get(indice).get(22));
													WDAPIHF.getFichierSansCasseNiAccent("presences_absences")
															.getRubriqueSansCasseNiAccent("plage2deb_he").setValeur(
															tableau.get(indice).get(23));
													WDAPIHF.getFichierSansCasseNiAccent("presences_absences")
															.getRubriqueSansCasseNiAccent("plage3deb_he").setValeur(
															tableau.get(indice).get(24));
													WDAPIHF.getFichierSansCasseNiAccent("presences_absences")
															.getRubriqueSansCasseNiAccent("plage1fin_he").setValeur(
															tableau.get(indice).get(25));
													WDAPIHF.getFichierSansCasseNiAccent("presences_absences")
															.getRubriqueSansCasseNiAccent("plage2fin_he").setValeur(
															tableau.get(indice).get(26));
													WDAPIHF.getFichierSansCasseNiAccent("presences_absences")
															.getRubriqueSansCasseNiAccent("plage3fin_he").setValeur(
															tableau.get(indice).get(27));
													WDAPIHF.getFichierSansCasseNiAccent("presences_absences")
															.getRubriqueSansCasseNiAccent("previsionnel_bo").setValeur(
															tableau.get(indice).get(28));
													WDAPIHF.getFichierSansCasseNiAccent("presences_absences")
															.getRubriqueSansCasseNiAccent("notes_me").setValeur(
															tableau.get(indice).get(29));
													WDAPIHF.getFichierSansCasseNiAccent("presences_absences")
															.getRubriqueSansCasseNiAccent("idassistantes").setValeur(
															tableau.get(indice).get(30));
													WDAPIHF.getFichierSansCasseNiAccent("presences_absences")
															.getRubriqueSansCasseNiAccent("absence_non_justifee_bo").setValeur(
															tableau.get(indice).get(31));
													WDAPIHF.getFichierSansCasseNiAccent("presences_absences")
															.getRubriqueSansCasseNiAccent("crc").setValeur(
															tableau.get(indice).get(32));
												}
												// The action is tested again because the buffer was
												// prepared differently for each case above.
												if ((tableau.get(indice).get(1)).opEgal(
														"AJOUTER", 0))
												{
													{
														WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("presences_absences"));
													}
												}
												else
												{
													{
														WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("presences_absences"));
													}
												}
											}
										}
									}
								}
							}
						}
					}
					{
						{
							GWDCPProceduresGlobales.fWD_pG_JAUGE(
									(new WDChaineA("Mise \u00e0 jour des plannings ... (")).opPlus(
											GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(indice, nbLignes)).opPlus(")"),
									indice, nbLignes);
						}
					}
					(indice).opInc();
				}
			}
			catch (WDErreurNonFatale CO_SOCKET_CLIENTwdex)
			{
				// An error stops the whole loop. Rows handled before it stay written, and nothing
				// is returned to the caller.
				CO_SOCKET_CLIENTwdex.catch_GEN();
			}
			catch (WDException CO_SOCKET_CLIENTwdex)
			{
				CO_SOCKET_CLIENTwdex.catch_GEN();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	
    /**
     * Lists every contact_autorise record as "id_enr[|]crc" in id_enr order, joined by "[RC]". It
     * returns "NO_DATA" when the file is empty.
     */
    public WDObjet fWD_calculeCRCFichierPersonnes()
	{
		initExecMethodeClasse("CalculeCRCFichierPersonnes");
		WDChaineA varFonctionLocaleCalculeCRCFichierPersonnes = new WDChaineA();
		try
		{
			WDObjet resultat = new WDChaineA();
			WDObjet compteur = new WDEntier4();
			WDObjet separateur = new WDChaineA();
			WDVarNonAllouee nonAlloue = WDVarNonAllouee.ref;
			WDObjet nbEnregistrements = new WDEntier4();
			try
			{
				WDTableauSimple lignes = new WDTableauSimple(1, new int[]{0}, 0, 19, 0);
				(nbEnregistrements).setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("contact_autorise")));
				// Reading by the id_enr key fixes the order of the entries, so the output is
				// stable between runs.
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("contact_autorise"), WDAPIHF.getRubriqueSansCasseNiAccent("id_enr"));
				while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("contact_autorise")).getBoolean())
				{
					{
						{
							(compteur).opInc();
						}
					}
					{
						// The gauge is refreshed every 50 records.
						if (((compteur).opMod(50)).opEgal(0, 0))
						{
							{
								GWDCPProceduresGlobales.fWD_pG_JAUGE(
										(new WDChaineA("Contr\u00f4le des personnes ... (")).opPlus(
												GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(compteur, nbEnregistrements)).opPlus(")"),
										compteur, nbEnregistrements);
							}
						}
					}
					{
						{
							// The separator is empty before the first row, then prefixes each following row
							WDAPITableau.tableauAjoute(
									lignes,
									(((separateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("contact_autorise")
											.getRubriqueSansCasseNiAccent("id_enr"))).opPlus("[|]")).opPlus(WDAPIHF
											.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("crc")));
							{
								(separateur).setValeur("[RC]");
							}
						}
					}
					{
						{
							WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("contact_autorise"),
									WDAPIHF.getRubriqueSansCasseNiAccent("id_enr"));
						}
					}
				}
				(resultat).setValeur(WDAPITableau.tableauVersChaine(lignes, ""));
				// An empty file leaves the list empty, which gives "" and so "NO_DATA".
				if (!(resultat).opEgal("", 0))
				{
					{
						return resultat;
					}
				}
				varFonctionLocaleCalculeCRCFichierPersonnes = new WDChaineA("NO_DATA");
			}
			catch (WDErreurNonFatale CO_SOCKET_CLIENTwdex)
			{
			    CO_SOCKET_CLIENTwdex.catch_GEN();
			    return CO_SOCKET_CLIENTwdex.getValeurRetour();
			}
			catch (WDException CO_SOCKET_CLIENTwdex)
			{
			    CO_SOCKET_CLIENTwdex.catch_GEN();
			    return CO_SOCKET_CLIENTwdex.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
		return varFonctionLocaleCalculeCRCFichierPersonnes;
	}
	
	
}
