package fr.talrinex.abelium.moduloTab.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPIRtf;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Applies a batch of add, modify and delete orders sent as one delimited string to the
 * dossier_inscription file, keeping the group and period files in step, then stores a per-letter
 * count of records in the INDEX section. Each record is separated by "[-]" and each field by
 * "[|]"; field 1 is the action and field 2 the dossier identifier.
 */
public class GWDCO_SOCKET_CLIENT extends WDClasse
{
	/**
	 * Applies the delimited message (records separated by "[-]", fields by "[|]")
	 * to the dossier_inscription file, then rebuilds the per-letter INDEX counters.
	 */
	public WDObjet fWD_majFichierEnfants(WDObjet par_mess)
	{
		// Paired with finExecMethodeClasse in the outer finally, so the method context is closed
		// on every exit path, including the early returns.
		initExecMethodeClasse("MajFichierEnfants");
		try
		{
			WDObjet vWDNumLigneCSV = (new WDEntier4());
			WDObjet vWDMax = (new WDEntier4());
			WDObjet vWDFichierExiste = (new WDBooleen());
			WDObjet vWDEnreg = WDVarNonAllouee.ref;
			WDObjet vWDChaine = WDVarNonAllouee.ref;
			WDObjet vWDCpt = (new WDEntier4());
			WDObjet vWDLettreCONS = (new WDEntier4());
			WDObjet vWDIndex = (new WDEntier4());
			WDObjet sMessage = (new WDChaineA());
			// The raw parameter is normalised once here; every later read of the message goes
			// through par_mess_4.
			WDObjet par_mess_4 = WDParametre.traiterParametre(par_mess, 1, 19, 0);
			try
			{
				// Runs before the empty and NO_DATA checks, so the data file exists after any
				// call, even one that applies nothing.
				WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription"));
				WDObjet vWDLignesCSV = (new WDTableauSimple(1, new int[] {0 }, 0, 19, 0));
				WDObjet vWDEnregCSV = (new WDTableauSimple(1, new int[] {0 }, 0, 19, 0));
				// An empty message applies nothing and returns an empty string; the INDEX counters
				// are not rewritten in this case.
				if (par_mess_4.opEgal("", 0))
				{
					return new WDChaineA("");
				}
				// NO_DATA is echoed back unchanged, so the caller can tell "nothing to sync" apart
				// from a completed update, which returns void.
				if (par_mess_4.opEgal("NO_DATA", 0))
				{
					return new WDChaineA("NO_DATA");
				}
				// Each element of vWDLignesCSV is one whole record, still holding its "[|]" field
				// separators.
				WDAPITableau.chaineVersTableau(par_mess_4, vWDLignesCSV, "[-]", "[###]");
				// vWDMax is also the total passed to the progress gauge, so it must stay the
				// record count and not be reused as a counter.
				vWDMax.setValeur(WDAPITableau.tableauOccurrence(vWDLignesCSV));
				// the loop bound is taken once, before the first pass
				WDEntier4 vWDBorne = new WDEntier4(vWDMax);
				// Records are applied strictly in message order, so a delete followed by an add of
				// the same identifier in one batch leaves the added record.
				for (vWDNumLigneCSV.setValeur(1); vWDNumLigneCSV.opInfEgal(vWDBorne); vWDNumLigneCSV.opInc())
				{
					// The same field array is refilled for every record, so a field index beyond
					// what this record sent may not hold a value from this record.
					WDAPITableau.chaineVersTableau(vWDLignesCSV.get(vWDNumLigneCSV), vWDEnregCSV, "[|]", "[###]");
					WDObjet vWDPremLettre = vWDEnregCSV.get(1);
					// Any first field other than SUPPRIMER, AJOUTER or MODIFIER is ignored without
					// a message, and the record is still counted in the progress gauge.
					if (vWDPremLettre.opEgal("SUPPRIMER", 0))
					{
						// A delete for an identifier that is not in the file is skipped silently;
						// nothing else is updated.
						if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription"),
								WDAPIHF.getRubriqueSansCasseNiAccent("iddossier_inscription"),
								WDAPIChaine.val(vWDEnregCSV.get(2))).getBoolean())
						{
							// The group and period files are updated with true while the record to
							// delete is still the current one, so they run before hSupprime
							// removes it. Moving them after the delete would leave them without
							// that record.
							fWD_majFichierDossiersGroupes(new WDBooleen(true));
							fWD_majFichierDossiersPeriodes(new WDBooleen(true));
							// A failed delete only shows the HFSQL error text; the group and
							// period updates above have already run and are not undone.
							if (!WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription")).getBoolean())
							{
								GWDCPProceduresGlobales.fWD_pG_INFO(new WDChaineA("[ERREUR_SUPPR]\r\n").opPlus(WDAPIHF.hErreurInfo(1089)));
							}
						}
					}
					else if (vWDPremLettre.opEgal("AJOUTER", 0) || vWDPremLettre.opEgal("MODIFIER", 0))
					{
						// AJOUTER starts from a cleared buffer, so any item not set below keeps
						// its default value and not a value left over from the previous record.
						if (vWDEnregCSV.get(1).opEgal("AJOUTER", 0))
						{
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription"));
							vWDFichierExiste.setValeur(true);
						}
						else
						{
							// MODIFIER loads the existing record first, so the update below
							// rewrites that record in place. An identifier that is not found makes
							// vWDFichierExiste false and the record is skipped without a message.
							vWDFichierExiste.setValeur(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription"),
									WDAPIHF.getRubriqueSansCasseNiAccent("iddossier_inscription"),
									WDAPIChaine.val(vWDEnregCSV.get(2))));
						}
						if (vWDFichierExiste.getBoolean())
						{
							// A local handler is used for the item assignments only: if one
							// assignment fails, the remaining items are not set, a message is
							// shown, and the add or modify below still runs with the items set so
							// far.
							WDException.local();
							try
							{
								// Items are read by position starting at field 2, so their order
								// must match the sender's field order exactly. For example
								// iddossier_inscription comes from field 2, typereferent_ch from 3
								// and numdossier_ch from 4; inserting or removing one item shifts
								// every item after it.
								vWDCpt.setValeur(2);
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"iddossier_inscription").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"typereferent_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"numdossier_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"debutinscription_da").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"fininscription_da").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"forfait_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"idreferent").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"type_structure_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"idetablissements").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"idaccueils").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"idperiodes_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"idclasse_scolaire").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"idgroupes_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"nomreferent_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"idenfants_adherent").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"codeinternereferent_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"prenom2_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"sexe_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"depnaissance_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"naissance_da").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"lieunaissance_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"codepostal_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"ville_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"numsecu_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"nationalite_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								// memo fields arrive as HTML; line breaks are stored as "#"
								vWDCpt.opInc();
								// Memo text is converted from HTML to plain text first, and every
								// CRLF in the result then becomes "#". Two lines "a" and "b" are
								// therefore stored as "a#b".
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"sommeil_me").setValeur(
										WDAPIChaine.remplace(WDAPIRtf.htmlVersTexte(vWDEnregCSV.get(vWDCpt).getString()), new WDChaineA("\r\n"), new WDChaineA("#")));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"activite_me").setValeur(
										WDAPIChaine.remplace(WDAPIRtf.htmlVersTexte(vWDEnregCSV.get(vWDCpt).getString()), new WDChaineA("\r\n"), new WDChaineA("#")));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"habitude_me").setValeur(
										WDAPIChaine.remplace(WDAPIRtf.htmlVersTexte(vWDEnregCSV.get(vWDCpt).getString()), new WDChaineA("\r\n"), new WDChaineA("#")));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"commentaire_me").setValeur(
										WDAPIChaine.remplace(WDAPIRtf.htmlVersTexte(vWDEnregCSV.get(vWDCpt).getString()), new WDChaineA("\r\n"), new WDChaineA("#")));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"chlibre1referent").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"chlibre2referent").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"chcalc1referent").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"chcalc2referent").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"tablibre1referent").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"tablibre2referent").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"tablibre3referent").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"tablibre4referent").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"idfamilles").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"codeinternefamille_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"civilite_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"nomfamille_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"numrue_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"rue_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"rue2_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"rue3_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"codepostalfamille_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"villefamille_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"telephone_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"telephone2_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"tel_lr_in").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"tel2_lr_in").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"telecopie_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"email_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"situation_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"nbtotalenfants_en").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"nbenfantsacharge_en").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"nompere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"prenompere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"autoriteparentalepere_in").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"naissancepere_da").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"numruepere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"ruepere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"rue2pere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"rue3pere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"codepostalpere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"villepere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"telephonepere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"telephone2pere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"telpere_lr_in").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"telpere2_lr_in").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"telecopie_pere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"profpere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"lieutravpere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"cptravpere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"villetravpere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"telprofpere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"tel2profpere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"telmobilepere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"emailpere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"nommere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"nomjeunefille_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"prenommere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"autoriteparentalemere_in").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"naissancemere_da").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"numruemere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"ruemere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"rue2mere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"rue3mere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"codepostalmere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"villemere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"telephonemere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"telephone2mere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"telmere_lr_in").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"tel2mere_lr_in").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"telecopiemere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"profmere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"lieutravmere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"cptravmere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"villetravmere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"telprofmere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"tel2prof_mere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"telmobilemere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"emailmere_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"numassurance_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"nomassurance_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"numallocataire_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"allocataire_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"chlibre1famille_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"chlibre2famille_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"chcalc1famille_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"chcalc2famille_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"commentairefamille_me").setValeur(
										WDAPIChaine.remplace(WDAPIRtf.htmlVersTexte(vWDEnregCSV.get(vWDCpt).getString()), new WDChaineA("\r\n"), new WDChaineA("#")));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"tablelibre1famille_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"tablelibre2famille_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"tablelibre3famille_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"tablelibre4famille_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"secteur_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"zone_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"regime_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"idgroupes_ordre_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"solde_ch").setValeur(vWDEnregCSV.get(vWDCpt));
								vWDCpt.opInc();
								// crc is the last field read; a record with fewer fields than this
								// ends the reading early and goes through the handler below.
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"crc").setValeur(vWDEnregCSV.get(vWDCpt));
							}
							catch (WDException erreur01)
							{
								erreur01.catch_GEN();
								WDAPIDialogue.info(new WDChaineA("Donnée invalide : \r\n").opPlus(WDAPIVM.exceptionInfo(1)).getString());
							}
							finally
							{
								// Resets the local exception state, whether or not an assignment
								// failed, before the add or modify is attempted.
								WDException.reset();
							}
							// The action is read again from field 1 rather than from
							// vWDFichierExiste, because that flag is true for both an add and a
							// found modify.
							if (vWDEnregCSV.get(1).opEgal("AJOUTER", 0))
							{
								// The group and period files are only updated when the add
								// succeeds, so they never point at a record that was not written.
								if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription")).getBoolean())
								{
									// no message when the error is code 70010
									if (!WDAPIChaine.contient(WDAPIHF.hErreurInfo(1089),
											new WDChaineA("Code erreur : 70010")).getBoolean())
									{
										// The message names the record by structure type,
										// identifier and referent name, taken from the buffer that
										// failed to be written.
										sMessage.setValeur(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
												"type_structure_ch").opPlus(" - ")
														.opPlus(
																WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription")
																		.getRubriqueSansCasseNiAccent("iddossier_inscription"))
														.opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription")
																.getRubriqueSansCasseNiAccent("nomreferent_ch")));
										WDAPIDialogue.info(new WDChaineA("[ERREUR_AJOUT]\r\nErreur lors de l'ajout de l'inscription ").opPlus(sMessage).opPlus("\r\n").opPlus("\r\n")
												.opPlus(WDAPIHF.hErreurInfo(1089)).getString());
									}
								}
								else
								{
									// Called with no argument here, unlike the delete branch,
									// which passes true.
									fWD_majFichierDossiersGroupes();
									fWD_majFichierDossiersPeriodes();
								}
							}
							else
							{
								// Same handling as the add branch: the group and period updates
								// only follow a successful write, and code 70010 shows no message.
								if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription")).getBoolean())
								{
									// no message when the error is code 70010
									if (!WDAPIChaine.contient(WDAPIHF.hErreurInfo(1089),
											new WDChaineA("Code erreur : 70010")).getBoolean())
									{
										sMessage.setValeur(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
												"type_structure_ch").opPlus(" - ")
														.opPlus(
																WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription")
																		.getRubriqueSansCasseNiAccent("iddossier_inscription"))
														.opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription")
																.getRubriqueSansCasseNiAccent("nomreferent_ch")));
										WDAPIDialogue.info(new WDChaineA("[ERREUR_MODIF]\r\nErreur lors de la modification de l'inscription ").opPlus(sMessage).opPlus("\r\n").opPlus("\r\n")
												.opPlus(WDAPIHF.hErreurInfo(1089)).getString());
									}
								}
								else
								{
									fWD_majFichierDossiersGroupes();
									fWD_majFichierDossiersPeriodes();
								}
							}
						}
					}
					// Progress is reported after every record, including skipped ones. For record
					// 3 of 12 the gauge gets 3 out of 12 together with the percentage text.
					GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des dossiers ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWDNumLigneCSV, vWDMax)).opPlus(")"), vWDNumLigneCSV,
							vWDMax);
				}
				// count the records per initial letter (A..Z) of nomreferent_ch into the INDEX section
				for (vWDLettreCONS.setValeur(65); vWDLettreCONS.opInfEgal(90); vWDLettreCONS.opInc())
				{
					// The counter restarts for each letter, so each entry holds only that letter's
					// count.
					vWDIndex.setValeur(0);
					// Positions on the first nomreferent_ch key matching the letter; the reads
					// that follow go in key order, so matching names are contiguous.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription"),
							WDAPIHF.getRubriqueSansCasseNiAccent("nomreferent_ch"), WDAPIChaine.caract(vWDLettreCONS.getInt()));
					// Counting stops at the first record whose uppercased initial differs, so a
					// name starting with a lowercase letter counts under its capital.
					while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription")).getBoolean() && WDAPIChaine
							.majuscule(
									WDAPIChaine.gauche(
											WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
													"nomreferent_ch"),
											1))
					.opEgal(WDAPIChaine.caract(vWDLettreCONS.getInt()), 0))
					{
						vWDIndex.opInc();
						WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription"),
								WDAPIHF.getRubriqueSansCasseNiAccent("nomreferent_ch"));
					}
					// Written for every letter, so a letter with no records stores "0" rather than
					// keeping an older value.
					WDAPIReg.iniEcrit("INDEX", WDAPIChaine.caract(vWDLettreCONS.getInt()), WDAPINum.numeriqueVersChaine(vWDIndex));
				}
			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				// Non-fatal errors and exceptions raised outside the item assignments end the
				// whole batch; records already written stay written.
				erreur.catch_GEN();
				// The caller receives the exception's return value instead of the void result.
				return erreur.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
		// Reached only after the full batch and the INDEX rewrite; the early returns above produce
		// string results instead.
		return new WDVoid("fWD_majFichierEnfants");
	}
}
