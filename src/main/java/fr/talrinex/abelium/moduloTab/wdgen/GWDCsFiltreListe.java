/*
 * Holds one set of list-filter values as a runtime structure of 32 typed members, and exposes them
 * to the runtime both by name and by index. Two parallel sequences drive both lookups: getMembres
 * returns the member objects and NOMS holds their names in the same positions, so getMembreByName
 * and getMembreByIndex always resolve the same member for the same slot. Any name or index beyond
 * these 32 is passed on to WDStructure, which answers for whatever it owns.
 */
package fr.talrinex.abelium.moduloTab.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Filters of the children list and of the planned/clocked list, loaded from the [LISTE_ENFANTS] and
 * [FILTRE_POINTE_PREVU] sections by PG_CHARGE_CONFIGURATION. The meal and period filters hold -1 when
 * they do not filter.
 */
public class GWDCsFiltreListe extends WDStructure
{
	/**
	 * Each member starts as an empty object of its runtime type (date, 4-byte integer, string,
	 * boolean, time) and is filled in place by whoever loads the filter, not replaced.
	 */
	public WDObjet mWD_Date = new WDDate();
	public WDObjet mWD_IDGroupes = new WDEntier4();
	public WDObjet mWD_LibelleGroupe = new WDChaineA();
	public WDObjet mWD_IDClasses = new WDEntier4();
	public WDObjet mWD_LibelleClasse = new WDChaineA();
	public WDObjet mWD_IDActivites = new WDEntier4();
	public WDObjet mWD_LibelleActivite = new WDChaineA();
	public WDObjet mWD_TypeRattachement = new WDChaineA();
	public WDObjet mWD_Rattachement = new WDChaineA();
	public WDObjet mWD_LibelleRattachement = new WDChaineA();
	public WDObjet mWD_TypeStructureRattachement = new WDChaineA();
	public WDObjet mWD_PointePrevu = new WDChaineA();
	public WDObjet mWD_PeriodePointage = new WDChaineA();
	public WDObjet mWD_LibellePeriodePointage = new WDChaineA();
	/**
	 * Built with one dimension of initial size 0, so the rubric filters and free-value filters
	 * below both start empty and grow as entries are added.
	 */
	public WDObjet mWD_TabRubriques = new WDTableauSimple(1, new int[]{0}, GWDCsFiltreRubrique.class);
	public WDObjet mWD_TabValeursLibres = new WDTableauSimple(1, new int[]{0}, GWDCsFiltreValeurLibre.class);
	public WDObjet mWD_PeriMatin = new WDEntier4();
	public WDObjet mWD_PeriMidi = new WDEntier4();
	public WDObjet mWD_PeriSoir = new WDEntier4();
	public WDObjet mWD_Matin = new WDEntier4();
	public WDObjet mWD_Aprem = new WDEntier4();
	public WDObjet mWD_Nuit = new WDEntier4();
	public WDObjet mWD_PetitDej = new WDEntier4();
	public WDObjet mWD_Collation = new WDEntier4();
	public WDObjet mWD_RepasMidi = new WDEntier4();
	public WDObjet mWD_Gouter = new WDEntier4();
	public WDObjet mWD_RepasSoir = new WDEntier4();
	public WDObjet mWD_PrevusNonPointes = new WDBooleen();
	public WDObjet mWD_MasquerPrevusAbsents = new WDBooleen();
	public WDObjet mWD_HorairesActif = new WDBooleen();
	public WDObjet mWD_HeureDebut = new WDHeure();
	public WDObjet mWD_HeureFin = new WDHeure();

	@Override
	public WDProjet getProjet()
	{
		// getProjet and getEnsemble both return the project singleton, which ties this structure
		// to the same project as the windows in this package.
		return GWDPPocketo_V2.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPPocketo_V2.getInstance();
	}

	// Declaration order: the order of the members for serialisation and copying.
	private WDObjet[] getMembres()
	{
		// Position i here must match NOMS[i]: both lookups index into the two sequences with the
		// same number. If a field is added to one but not the other, every later name resolves to
		// the wrong member. A new array is built on each call.
		return new WDObjet[]{mWD_Date, mWD_IDGroupes, mWD_LibelleGroupe, mWD_IDClasses, mWD_LibelleClasse, mWD_IDActivites, mWD_LibelleActivite, mWD_TypeRattachement, mWD_Rattachement, mWD_LibelleRattachement, mWD_TypeStructureRattachement, mWD_PointePrevu, mWD_PeriodePointage, mWD_LibellePeriodePointage, mWD_TabRubriques, mWD_TabValeursLibres, mWD_PeriMatin, mWD_PeriMidi, mWD_PeriSoir, mWD_Matin, mWD_Aprem, mWD_Nuit, mWD_PetitDej, mWD_Collation, mWD_RepasMidi, mWD_Gouter, mWD_RepasSoir, mWD_PrevusNonPointes, mWD_MasquerPrevusAbsents, mWD_HorairesActif, mWD_HeureDebut, mWD_HeureFin};
	}

	/**
	 * Names without the mWD_ prefix, in mixed case, 32 entries matching the 32 members above.
	 */
	private static final String[] NOMS = {"Date", "IDGroupes", "LibelleGroupe", "IDClasses", "LibelleClasse", "IDActivites", "LibelleActivite", "TypeRattachement", "Rattachement", "LibelleRattachement", "TypeStructureRattachement", "PointePrevu", "PeriodePointage", "LibellePeriodePointage", "TabRubriques", "TabValeursLibres", "PeriMatin", "PeriMidi", "PeriSoir", "Matin", "Aprem", "Nuit", "PetitDej", "Collation", "RepasMidi", "Gouter", "RepasSoir", "PrevusNonPointes", "MasquerPrevusAbsents", "HorairesActif", "HeureDebut", "HeureFin"};

	@Override
	protected WDObjet getMembreByName(String nom)
	{
		// Lookup keys are lowercase, like the other structures.
		for (int i = 0; i < NOMS.length; i++)
		{
			// Each entry is lowercased before the compare, but nom is not, so the caller must pass
			// a lowercase, non-null name. For example, "heuredebut" matches entry 30 and returns
			// mWD_HeureDebut, while "HeureDebut" matches nothing here.
			if (nom.equals(NOMS[i].toLowerCase()))
			{
				return getMembres()[i];
			}
		}
		// A name that is not one of the 32 falls through to WDStructure.
		return super.getMembreByName(nom);
	}

	@Override
	protected boolean getMembreByIndex(int indice, WDClasse.Membre memb)
	{
		// Indices past this structure's own members are rebased for the parent, so index 33
		// reaches WDStructure as index 1.
		if (indice >= NOMS.length)
		{
			return super.getMembreByIndex(indice - NOMS.length, memb);
		}
		memb.m_refMembre = getMembres()[indice];
		// The Java field name is rebuilt by adding the mWD_ prefix, while the WL name is the bare
		// entry, for example "mWD_Date" and "Date".
		memb.m_strNomMembre = "mWD_" + NOMS[indice];
		memb.m_strNomMembreWL = NOMS[indice];
		memb.m_bStatique = false;
		// Every member is serialisable under its own name, with no separate serialisation name or
		// mapping and no copy options.
		memb.m_bSerialisable = true;
		memb.m_strNomSerialisation = null;
		memb.m_strMapping = null;
		memb.m_nOptCopie = 0;
		memb.m_nOptCopieEltTableau = 0;
		memb.m_bAssocie = false;
		memb.m_bCleUnique = false;
		// true tells the caller the descriptor was filled for this index.
		return true;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
}
