package fr.talrinex.abelium.moduloTab.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDIndirection;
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
import fr.pcsoft.wdjava.core.types.WDHeure;

public class GWDCO_SQL extends GWDCO_ERREUR {

	// Description de la classe
	public static final WDDescriptionClasse DESC = new WDDescriptionClasse() {
		@Override
		public WDProjet getProjet() {
			return GWDPPocketo_V2.getInstance();
		}

		@Override
		public IWDEnsembleElement getEnsemble() {
			return GWDPPocketo_V2.getInstance();
		}

		@Override
		public String getNomClasse() {
			return "O_SQL";
		}
	};

	/**
	 * Constructeur de base
	 */
	public GWDCO_SQL() {
		super();
		initExecConstructeurClasse();
		// The source name is generated here so a name exists before the first fWD_execute;
		// finExecConstructeurClasse runs even when the catch returns early.
		try {
			fWD_initNomSource();
		} catch (WDErreurNonFatale | WDException e) {
			e.catch_GEN();
			return;
		} finally {
			finExecConstructeurClasse();
		}
	}

	@Override
	public WDProjet getProjet() {
		return GWDPPocketo_V2.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPPocketo_V2.getInstance();
	}

	@Override
	public WDDescriptionClasse getDescription() {
		return DESC;
	}

	@Override
	public int getModeContexteHF() {
		return 1;
	}

	private WDObjet mWD__Source = new WDChaineA();
	private WDObjet mWD__FiltreActif = new WDBooleen();
	private WDObjet mWD__AvanceActif = new WDBooleen();
	private WDObjet mWD__NbEnr = new WDEntier4();
	private WDObjet mWD__DerniereValeurFiltree = new WDChaineA();
	private WDObjet mWD__DureeRequete = new WDEntier4();

	@Override
	protected WDObjet getMembreByName(String p_strNomMembre) {
		// Lookup keys are the lower-case member names with their leading underscore; a new member
		// needs an entry here and in getMembreByIndex.
		if (p_strNomMembre.equals("_source")) {
			return mWD__Source;
		}
		if (p_strNomMembre.equals("_filtreactif")) {
			return mWD__FiltreActif;
		}
		if (p_strNomMembre.equals("_avanceactif")) {
			return mWD__AvanceActif;
		}
		if (p_strNomMembre.equals("_nbenr")) {
			return mWD__NbEnr;
		}
		if (p_strNomMembre.equals("_dernierevaleurfiltree")) {
			return mWD__DerniereValeurFiltree;
		}
		if (p_strNomMembre.equals("_dureerequete")) {
			return mWD__DureeRequete;
		}
		return super.getMembreByName(p_strNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int p_nIndexMembre, WDClasse.Membre p_membre) {
		switch (p_nIndexMembre) {
		case 0:
			p_membre.m_refMembre = mWD__Source;
			p_membre.m_strNomMembre = "mWD__Source";
			p_membre.m_bStatique = false;
			p_membre.m_strNomMembreWL = "_Source";
			p_membre.m_bSerialisable = true;
			p_membre.m_strNomSerialisation = null;
			p_membre.m_strMapping = null;
			p_membre.m_nOptCopie = 0;
			p_membre.m_nOptCopieEltTableau = 0;
			p_membre.m_bAssocie = false;
			p_membre.m_bCleUnique = false;
			return true;
		case 1:
			p_membre.m_refMembre = mWD__FiltreActif;
			p_membre.m_strNomMembre = "mWD__FiltreActif";
			p_membre.m_bStatique = false;
			p_membre.m_strNomMembreWL = "_FiltreActif";
			p_membre.m_bSerialisable = true;
			p_membre.m_strNomSerialisation = null;
			p_membre.m_strMapping = null;
			p_membre.m_nOptCopie = 0;
			p_membre.m_nOptCopieEltTableau = 0;
			p_membre.m_bAssocie = false;
			p_membre.m_bCleUnique = false;
			return true;
		case 2:
			p_membre.m_refMembre = mWD__AvanceActif;
			p_membre.m_strNomMembre = "mWD__AvanceActif";
			p_membre.m_bStatique = false;
			p_membre.m_strNomMembreWL = "_AvanceActif";
			p_membre.m_bSerialisable = true;
			p_membre.m_strNomSerialisation = null;
			p_membre.m_strMapping = null;
			p_membre.m_nOptCopie = 0;
			p_membre.m_nOptCopieEltTableau = 0;
			p_membre.m_bAssocie = false;
			p_membre.m_bCleUnique = false;
			return true;
		case 3:
			p_membre.m_refMembre = mWD__NbEnr;
			p_membre.m_strNomMembre = "mWD__NbEnr";
			p_membre.m_bStatique = false;
			p_membre.m_strNomMembreWL = "_NbEnr";
			p_membre.m_bSerialisable = true;
			p_membre.m_strNomSerialisation = null;
			p_membre.m_strMapping = null;
			p_membre.m_nOptCopie = 0;
			p_membre.m_nOptCopieEltTableau = 0;
			p_membre.m_bAssocie = false;
			p_membre.m_bCleUnique = false;
			return true;
		case 4:
			p_membre.m_refMembre = mWD__DerniereValeurFiltree;
			p_membre.m_strNomMembre = "mWD__DerniereValeurFiltree";
			p_membre.m_bStatique = false;
			p_membre.m_strNomMembreWL = "_DerniereValeurFiltree";
			p_membre.m_bSerialisable = true;
			p_membre.m_strNomSerialisation = null;
			p_membre.m_strMapping = null;
			p_membre.m_nOptCopie = 0;
			p_membre.m_nOptCopieEltTableau = 0;
			p_membre.m_bAssocie = false;
			p_membre.m_bCleUnique = false;
			return true;
		case 5:
			p_membre.m_refMembre = mWD__DureeRequete;
			p_membre.m_strNomMembre = "mWD__DureeRequete";
			p_membre.m_bStatique = false;
			p_membre.m_strNomMembreWL = "_DureeRequete";
			p_membre.m_bSerialisable = true;
			p_membre.m_strNomSerialisation = null;
			p_membre.m_strMapping = null;
			p_membre.m_nOptCopie = 0;
			p_membre.m_nOptCopieEltTableau = 0;
			p_membre.m_bAssocie = false;
			p_membre.m_bCleUnique = false;
			return true;
		default:
			// This class has six members at indexes 0 to 5, so the index is shifted by 6 before
			// asking the parent; adding or removing a member here means changing this offset too,
			// or parent members would be returned under the wrong index.
			return super.getMembreByIndex(p_nIndexMembre - 6, p_membre);
		}
	}

	/**
	 * Déclaration de la classe.<br>
	 */
	public static void init() {
		// Initialisation de la classe
		initDeclarationClasse(DESC);
		finDeclarationClasse();
	}

	@Override
	protected void destructeur() {
		// Destroying the object releases its current query.
		try {

			// Application de la méthode : this.Libere()
			fWD_libere();

		} catch (WDErreurNonFatale | WDException e) {
			e.catch_GEN();
			return;
		}
	}

	/**
	 * Description de la methode : Libere.<br>
	 * 
	 */
	public void fWD_libere() {
		// Releasing always ends with a fresh name from fWD_initNomSource, so every query gets its
		// own name. Release errors are ignored, which lets this run before any query has been
		// executed.
		initExecMethodeClasse("Libere");
		try {

			// Début de zone protégée
			WDException.local();
			try {

				// Exécution de l'action : Libère la requête mWD__Source.
				WDAPIHF.hLibereRequete(mWD__Source);

			} catch (WDException e) {
				// Les erreurs de libération sont ignorées
			} finally {
				// Fin de la zone protégée.
				WDException.reset();
			}

			// Application de la méthode : this.InitNomSource()
			fWD_initNomSource();

		} catch (WDErreurNonFatale | WDException e) {
			e.catch_GEN();
			return;
		} finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Description de la methode : Execute.<br>
	 * 
	 * @param p1_sSQL
	 *            : chaineA
	 * @return booleen Execute une requête sql et stocke le résultat dans mWD__Source
	 */
	public WDObjet fWD_execute(WDObjet p1_sSQL) {
		initExecMethodeClasse("Execute");
		try {

			// Déclaration des variables locales de la méthode
			WDObjet v_sRequete = new WDChaineA();
			WDObjet v_hDebutRequete = new WDHeure();

			// Déclaration des paramètres
			WDObjet v_sSQL = WDParametre.traiterParametre(p1_sSQL, 1, 19, 0);

			// The start time is taken before fWD_libere, so the stored duration includes releasing
			// the previous query as well as running the new one.
			try {

				// Exécution de l'action : hDébutRequete est une Heure = heureSys()
				v_hDebutRequete.setValeur(WDAPIDate.heureSys());

				// Apply the fWD_libere method
				fWD_libere();

				// Exécution de l'action : mWD__FiltreActif est un Booleen = Faux
				mWD__FiltreActif.setValeur(false);
				// Exécution de l'action : mWD__AvanceActif est un Booleen = Faux
				mWD__AvanceActif.setValeur(false);
				// Exécution de l'action : mWD__NbEnr est un Entier = 0
				mWD__NbEnr.setValeur(0);

				// Exécution de l'action : sCodeError est une Chaine = sSQL
				v_sRequete.setValeur(v_sSQL);
				// Début de zone protégée
				WDException.local();
				try {

					// Exécution du test : Si NON hExecuteRequeteSQL(mWD__Source, 16, sRequete) alors
					if (!WDAPIHF.hExecuteRequeteSQL(mWD__Source, new WDEntier4(16), v_sRequete).getBoolean()) {

						// apply the fWD_setErreur method
						fWD_setErreur(
								new WDChaineA("Une erreur s'est produite pendant l'exécution de la requête. (").opPlus(WDAPIVM.dbgInfo(1, 1)).opPlus(")")
										.opPlus("\r\n")
										.opPlus(WDAPIHF.hErreurInfo(1070)).opPlus("\r\n")
										.opPlus("------- Détail de la requête : ------").opPlus("\r\n")
										.opPlus(v_sSQL));

						// retour de la fonction Faux;
						return new WDBooleen(false);
					}
				} catch (WDException e) {
					e.catch_GEN();
					// apply the fWD_setErreur method
					fWD_setErreur(
							new WDChaineA("Exception dans la requête : (").opPlus(WDAPIVM.dbgInfo(1, 1)).opPlus(")").opPlus(WDAPIVM.exceptionInfo(1))
									.opPlus("\r\n").opPlus("------- Détail de la requête : ------")
									.opPlus("\r\n").opPlus(v_sSQL));
					// retour de la fonction Faux;
					return new WDBooleen(false);
				} finally {
					// Fin de la zone protégée.
					WDException.reset();
				}

				// Si la requête commence par SELECT, mémorise le nombre d'enregistrements
				if (WDAPIChaine.chaineCommencePar(WDAPIChaine.sansEspace(v_sRequete), new WDChaineA("SELECT"), 16).getBoolean()) {

					// Exécution de l'action : mWD__NbEnr est un Entier= hNbEnr(mWD__Source)
					mWD__NbEnr.setValeur(WDAPIHF.hNbEnr(mWD__Source));

				} // Fin SI

				// retour de la fonction Vrai;
				return new WDBooleen(true);

			} catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN();
				return e.getValeurRetour();
			} finally {
				// Exécution de l'action : mWD__DureeRequete est un Entier= HeureDifférence(hDébutRequête, h
				// euresys())
				mWD__DureeRequete.setValeur(WDAPIDate.heureDifference(v_hDebutRequete, WDAPIDate.heureSys()));
			}

		} finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Description de la methode : Echape chaine.<br>
	 * 
	 * @param p1_mot
	 *            : Chaine
	 * @return Chaine
	 */
	public static WDObjet fWD_echapeChaine(WDObjet p1_mot) {
		initExecMethodeStatiqueClasse("EchapeChaine", DESC);
		WDObjet v_mot;
		try {

			// Déclaration des variables locales de la méthode
			v_mot = new WDChaineA();

			// Déclaration des paramètres
			WDObjet v_pmot = WDParametre.traiterParametre(p1_mot, 1, 19, 0);

			try {

				// Exécution de l'action : mot est une Chaine = pmot
				v_mot.setValeur(v_pmot);

				// Exécution de l'action : mot est une Chaine = ChaineRemplace(mot, "\'", "'")
				v_mot.setValeur(WDAPIChaine.remplace(v_mot, new WDChaineA("\\'"), new WDChaineA("'")));

				// Exécution de l'action : mot est une Chaine = ChaineRemplace(mot, "\", "\\")
				v_mot.setValeur(WDAPIChaine.remplace(v_mot, new WDChaineA("\\"), new WDChaineA("\\\\")));

				// Exécution de l'action : mot est une Chaine = ChaineRemplace(mot, Caract(13), "\r")
				v_mot.setValeur(WDAPIChaine.remplace(v_mot, WDAPIChaine.caract(13), new WDChaineA("\\r")));

				// Exécution de l'action : mot est une Chaine = ChaineRemplace(mot, Caract(10), "\n")
				v_mot.setValeur(WDAPIChaine.remplace(v_mot, WDAPIChaine.caract(10), new WDChaineA("\\n")));

				// Exécution de l'action : mot est une Chaine = ChaineRemplace(mot, "'", "\'")
				v_mot.setValeur(WDAPIChaine.remplace(v_mot, new WDChaineA("'"), new WDChaineA("\\'")));

				// Exécution de l'action : mot est une Chaine = ChaineRemplace(mot, Caract(0), "\0")
				v_mot.setValeur(WDAPIChaine.remplace(v_mot, WDAPIChaine.caract(0), new WDChaineA("\\0")));

				// Exécution de l'action : mot est une Chaine = ChaineRemplace(mot, ";", "\;")
				v_mot.setValeur(WDAPIChaine.remplace(v_mot, new WDChaineA(";"), new WDChaineA("\\;")));

			} catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN();
				return e.getValeurRetour();
			}

		} finally {
			finExecMethodeClasse();
		}
		// retour de la fonction mot;
		return v_mot;
	}

	/**
	 * Description de la methode : Avance.<br>
	 * 
	 * @return booleen
	 */
	public WDObjet fWD_avance() {
		initExecMethodeClasse("Avance");
		try {

			// Exécution du test : Si NON mWD__AvanceActif alors
			if (!mWD__AvanceActif.getBoolean()) {

				// Lecture du premier enregistrement de mWD__Source
				WDAPIHF.hLitPremier(mWD__Source, new WDEntier4(8192));

				// Exécution de l'action : mWD__AvanceActif est un Booleen = Vrai
				mWD__AvanceActif.setValeur(true);

				// Sinon
			} else {

				// Exécution de l'action : hLitSuivant(mWD__Source)
				WDAPIHF.hLitSuivant(mWD__Source);
			} // Fin SI

			// Exécution du test : Si hEnDehors(mWD__Source) alors
			if (WDAPIHF.hEnDehors(mWD__Source).getBoolean()) {

				// Exécution de l'action : mWD__AvanceActif est un Booleen = Faux
				mWD__AvanceActif.setValeur(false);

				// retour de la fonction Faux;
				return new WDBooleen(false);
			} // Fin SI

			// retour de la fonction Vrai;
			return new WDBooleen(true);

		} catch (WDErreurNonFatale | WDException e) {
			e.catch_GEN();
			return e.getValeurRetour();
		} finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Description de la methode : Filtre.<br>
	 * Retourne tous les enregistrements de la requête dont le champ pChamp contient la chaine filtre.
	 * 
	 * @param p1_pChamp
	 *            : chaineA
	 * @param p2_pFiltre
	 *            : chaine
	 * @param p3_bContient
	 *            : booleen optionnel défaut Vrai Filtre contient
	 * @return booleen
	 */
	public WDObjet fWD_filtre(WDObjet p1_pChamp, WDObjet p2_pFiltre) {
		return fWD_filtre(p1_pChamp, p2_pFiltre, new WDBooleen(true));
	}

	public WDObjet fWD_filtre(WDObjet p1_pChamp, WDObjet p2_pFiltre, WDObjet p3_bContient) {
		initExecMethodeClasse("Filtre");
		try {

			// Exécution du test : Si pFiltre <> mWD__DerniereValeurFiltree alors
			if (p2_pFiltre.opDiff(mWD__DerniereValeurFiltree)) {
				// Exécution de l'action : mWD__DerniereValeurFiltree est une Chaine = pFiltre
				mWD__DerniereValeurFiltree.setValeur(p2_pFiltre);

				// Exécution de l'action : mWD__FiltreActif est un Booleen = Faux
				mWD__FiltreActif.setValeur(false);
			} // Fin SI

			// Exécution du test : Si NON mWD__FiltreActif alors
			if (!mWD__FiltreActif.getBoolean()) {

				// Exécution du test : Si bContient alors
				if (p3_bContient.getBoolean()) {
					// Recherche des enregistrements dont pChamp contient pFiltre
					WDAPIHF.hLitRecherche(mWD__Source, p1_pChamp, p2_pFiltre, 532480L);

					// Sinon
				} else {

					// Recherche des enregistrements dont pChamp vaut pFiltre
					WDAPIHF.hLitRecherche(mWD__Source, p1_pChamp, p2_pFiltre, 8192L);
				} // Fin SI

				// Exécution de l'action : mWD__FiltreActif est un Booleen = Vrai
				mWD__FiltreActif.setValeur(true);

				// Sinon
			} else {

				// Exécution de l'action : hLitSuivant(mWD__Source, pChamp)
				WDAPIHF.hLitSuivant(mWD__Source, p1_pChamp);
			} // Fin SI

			// Exécution du test : Si NON hTrouve(mWD__Source) alors
			if (!WDAPIHF.hTrouve(mWD__Source).getBoolean()) {

				// Exécution de l'action : mWD__FiltreActif est un Booleen = Faux
				mWD__FiltreActif.setValeur(false);

				// retour de la fonction Faux;
				return new WDBooleen(false);
			} // Fin SI

			// retour de la fonction Vrai;
			return new WDBooleen(true);

		} catch (WDErreurNonFatale | WDException e) {
			e.catch_GEN();
			return e.getValeurRetour();
		} finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Description de la methode : GetCol.<br>
	 * 
	 * @param p1_pCol
	 *            : Chaine
	 * @return Chaine va chercher la valeur
	 */
	public WDObjet fWD_getCol(WDObjet p1_pCol) {
		initExecMethodeClasse("GetCol");
		try {

			// retour de la fonction {mWD__Source + "." + pCol};
			return WDIndirection.get(mWD__Source.opPlus(".").opPlus(p1_pCol), 6);

		} catch (WDErreurNonFatale | WDException e) {
			e.catch_GEN();
			return e.getValeurRetour();
		} finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Description de la methode : GetNomSource.<br>
	 * Retourne le nom (unique) de la requête.
	 * 
	 * @return chaine
	 */
	public WDObjet fWD_getNomSource() {
		initExecMethodeClasse("GetNomSource");
		try {

			// retour de la fonction mWD__Source;
			return mWD__Source;

		} catch (WDErreurNonFatale | WDException e) {
			e.catch_GEN();
			return e.getValeurRetour();
		} finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Description de la methode : NbEnr.<br>
	 * 
	 * @return Entier4 Nombre d'enregistrements de la dernière requête exécutée.
	 */
	public WDObjet fWD_nbEnr() {
		initExecMethodeClasse("NbEnr");
		try {

			// retour de la fonction mWD__NbEnr;
			return mWD__NbEnr;

		} catch (WDErreurNonFatale | WDException e) {
			e.catch_GEN();
			return e.getValeurRetour();
		} finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Description de la methode : Statistiques.<br>
	 * 
	 * @return chaine
	 */
	public WDObjet fWD_getStats() {
		initExecMethodeClasse("GetStats");
		try {

			// retour de la fonction "Durée de la requête : " + mWD__DureeRequête / 100 + " ( " + mWD__NbEnr + " résultats )";
			return new WDChaineA("Durée de la requête : ").opPlus(mWD__DureeRequete.opDiv(100))
					.opPlus(" ( ").opPlus(mWD__NbEnr).opPlus(" résultats )");

		} catch (WDErreurNonFatale | WDException e) {
			e.catch_GEN();
			return e.getValeurRetour();
		} finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Description de la methode : Init Nom Source.<br>
	 * 
	 */
	public void fWD_initNomSource() {
		initExecMethodeClasse("InitNomSource");
		try {

			// Exécution de l'action : mWD__Source est une Chaine = donneGUID(0)
			mWD__Source.setValeur(WDAPIDiversSTD.donneGUID(0));

		} catch (WDErreurNonFatale | WDException e) {
			e.catch_GEN();
			return;
		} finally {
			finExecMethodeClasse();
		}
	}

}
