/*
 * Defines the application project object for the Android runtime. The constructor registers the
 * procedure collections, a colour palette, every window and internal window under its name, and
 * the data analysis. Later, trtInitProjet creates the shared global variables, loads
 * configuration, opens the data files and handles a set of specific open errors. Window getters
 * return the single instance held in each field, while internal-window getters look in the current
 * call context first. The remaining overrides return fixed platform metrics, resource mappings and
 * build settings to the base class, and WDLanceur gives the launcher this class.
 */
package fr.talrinex.abelium.moduloTab.wdgen;

import fr.talrinex.abelium.moduloTab.R;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.analyse.WDAnalyse;

/**
 * Subclass of WDProjet that acts as a process-wide singleton. The constructor publishes itself
 * into ms_instance, so the most recently constructed object is the one getInstance hands out.
 * State is split: windows live in instance fields created with the object, while global variables
 * live in static fields filled by trtInitProjet.
 */
public class GWDPPocketo_V2 extends WDProjet
{
	/**
	 * Holds null until the constructor runs, so getInstance returns null before then. Each later
	 * construction overwrites it with the newer object.
	 */
	private static GWDPPocketo_V2 ms_instance = null;

	/**
	 * Each of these statics starts as the shared WDVarNonAllouee.ref placeholder and keeps it
	 * until trtInitProjet assigns a new object. Code that reads one before that call gets the
	 * placeholder, not a usable value. trtInitProjet assigns each field in the same expression
	 * that registers it as a named global, so the field and the global start out as the same
	 * object.
	 */
	public static WDObjet vWD_oParam = WDVarNonAllouee.ref;
	public static WDObjet vWD_oSocket = WDVarNonAllouee.ref;
	public static WDObjet vWD_oUtil = WDVarNonAllouee.ref;
	public static WDObjet vWD_oUpdate = WDVarNonAllouee.ref;
	public static WDObjet vWD_gFiltreListe = WDVarNonAllouee.ref;
	/**
	 * Filled from exeInfo("VERSION") in trtInitProjet, so it reflects the running executable
	 * rather than a literal in this class.
	 */
	public static WDObjet vWD_gNumeroVersion = WDVarNonAllouee.ref;
	public static WDObjet vWD_gVersionMiniSocketSynchro = WDVarNonAllouee.ref;
	public static WDObjet vWD_gFichierConf = WDVarNonAllouee.ref;
	/**
	 * trtInitProjet sets this to 300. It is one of the few globals here given a non-default start
	 * value, together with gInfoActif, gConfirmer, gVersionMiniSocketSynchro and gJaugeOverallMax.
	 */
	public static WDObjet vWD_gDelaiVibration = WDVarNonAllouee.ref;
	public static WDObjet vWD_gInfoActif = WDVarNonAllouee.ref;
	public static WDObjet vWD_gConfirmer = WDVarNonAllouee.ref;
	public static WDObjet vWD_gPointages = WDVarNonAllouee.ref;
	public static WDObjet vWD_gPeriodeDebutSynchro = WDVarNonAllouee.ref;
	public static WDObjet vWD_gPeriodeFinSynchro = WDVarNonAllouee.ref;
	/**
	 * These five gauge globals are registered in trtInitProjet. Only gJaugeOverallMax receives an
	 * explicit initial value, -1; the other four keep whatever their freshly constructed type
	 * holds.
	 */
	public static WDObjet vWD_gJaugeLib = WDVarNonAllouee.ref;
	public static WDObjet vWD_gJaugeEnCours = WDVarNonAllouee.ref;
	public static WDObjet vWD_gJaugeMax = WDVarNonAllouee.ref;
	public static WDObjet vWD_gJaugeOverallEnCours = WDVarNonAllouee.ref;
	public static WDObjet vWD_gJaugeOverallMax = WDVarNonAllouee.ref;

	/**
	 * One instance per window is built when the project object is built, so every field already
	 * exists when the constructor passes it to ajouterFenetre. The getters below always return
	 * these same instances and never create new ones.
	 */
	public GWDFFen_Message mWD_Fen_Message = new GWDFFen_Message();
	public GWDFFen_Selection_Accueil mWD_Fen_Selection_Accueil = new GWDFFen_Selection_Accueil();
	public GWDFFen_Detail_Presence mWD_Fen_Detail_Presence = new GWDFFen_Detail_Presence();
	public GWDFFen_DetailPointage mWD_Fen_DetailPointage = new GWDFFen_DetailPointage();
	public GWDFFen_Pointage mWD_Fen_Pointage = new GWDFFen_Pointage();
	public GWDFFen_Dossier mWD_Fen_Dossier = new GWDFFen_Dossier();
	public GWDFFen_Configuration mWD_Fen_Configuration = new GWDFFen_Configuration();
	public GWDFFen_BackupRestore mWD_Fen_BackupRestore = new GWDFFen_BackupRestore();
	public GWDFFen_Synchro mWD_Fen_Synchro = new GWDFFen_Synchro();
	public GWDFFen_Confirmer mWD_Fen_Confirmer = new GWDFFen_Confirmer();
	public GWDFFen_Info mWD_Fen_Info = new GWDFFen_Info();
	public GWDFFen_Jauge mWD_Fen_Jauge = new GWDFFen_Jauge();
	public GWDFFEN_MiseAJour mWD_FEN_MiseAJour = new GWDFFEN_MiseAJour();
	public GWDFFen_Accueil mWD_Fen_Accueil = new GWDFFen_Accueil();
	public GWDFListe_Enfants mWD_Liste_Enfants = new GWDFListe_Enfants();
	public GWDFFen_Selection_Groupe_Activite mWD_Fen_Selection_Groupe_Activite = new GWDFFen_Selection_Groupe_Activite();
	public GWDFFen_Statistiques mWD_Fen_Statistiques = new GWDFFen_Statistiques();
	public GWDFFEN_Tests mWD_FEN_Tests = new GWDFFEN_Tests();
	public GWDFFEN_EnqueteSatisfaction mWD_FEN_EnqueteSatisfaction = new GWDFFEN_EnqueteSatisfaction();
	public GWDFFEN_FicheFamille mWD_FEN_FicheFamille = new GWDFFEN_FicheFamille();
	public GWDFFEN_FicheResponsable mWD_FEN_FicheResponsable = new GWDFFEN_FicheResponsable();
	public GWDFFEN_FicheDossierMedical mWD_FEN_FicheDossierMedical = new GWDFFEN_FicheDossierMedical();
	public GWDFFEN_ConsultationDossiers mWD_FEN_ConsultationDossiers = new GWDFFEN_ConsultationDossiers();
	public GWDFFen_Selection_Classe mWD_Fen_Selection_Classe = new GWDFFen_Selection_Classe();
	public GWDFFen_Legende_Ecran_Pointage mWD_Fen_Legende_Ecran_Pointage = new GWDFFen_Legende_Ecran_Pointage();
	public GWDFFen_Dossier_Simplifie mWD_Fen_Dossier_Simplifie = new GWDFFen_Dossier_Simplifie();
	/**
	 * These internal-window instances serve only as fallbacks. The constructor registers internal
	 * windows by name alone, and each getFI_ getter returns the instance found in the current call
	 * context when there is one, falling back to the field otherwise.
	 */
	public GWDFIFI_Selection_Accueil mWD_FI_Selection_Accueil = new GWDFIFI_Selection_Accueil();
	public GWDFIFI_Inscriptions_Large mWD_FI_Inscriptions_Large = new GWDFIFI_Inscriptions_Large();
	public GWDFIFI_Inscriptions_Medium mWD_FI_Inscriptions_Medium = new GWDFIFI_Inscriptions_Medium();
	public GWDFIFI_FiltreInscriptions mWD_FI_FiltreInscriptions = new GWDFIFI_FiltreInscriptions();
	public GWDFIFI_ApercuFiltreInscriptions mWD_FI_ApercuFiltreInscriptions = new GWDFIFI_ApercuFiltreInscriptions();
	public GWDFIFI_BlocListeEnfants mWD_FI_BlocListeEnfants = new GWDFIFI_BlocListeEnfants();

	/**
	 * Returns whatever the last constructor call stored, or null if no project object has been
	 * built yet.
	 */
	public static GWDPPocketo_V2 getInstance()
	{
		return ms_instance;
	}

	/**
	 * Registration order matters here. ms_instance is set straight after super(), so any code
	 * reached during the registration calls below can already find the project through
	 * getInstance.
	 */
	public GWDPPocketo_V2()
	{
		super();

		GWDPPocketo_V2.ms_instance = this;

		// Language set-up comes before the collections, palette and windows are registered.
		setLangueProjet(new int[]{1}, new int[]{0}, 1, false);

		// The three procedure collections are added in the same order that initCollections
		// initialises them. terminaisonCollections tears them down in the reverse order.
		ajouterCollectionProcedures(GWDCPProceduresGlobales.getInstance());
		ajouterCollectionProcedures(GWDCPJava.getInstance());
		ajouterCollectionProcedures(GWDCPResponsive.getInstance());

		// Passes a fixed list of eleven colour values as the template palette. The values are
		// taken as given and are not computed from anything.
		setPaletteCouleurGabarit(new int[]{0x394AE1,0x26A0FA,0x6DBC61,0x85A800,0xD2AC54,0xC9822B,0xA95CF8,0xB86592,0xB74A5E,0x654E44,0xA5A595});

		// Each window is registered under a string name together with its field instance. Those
		// strings are the names used to find windows by name elsewhere, so a name and its field
		// must stay paired.
		ajouterFenetre("Fen_Message", mWD_Fen_Message);
		ajouterFenetre("Fen_Selection_Accueil", mWD_Fen_Selection_Accueil);
		// The registered name contains an accented é, while the field and getter use a plain e. A
		// lookup by name must use the accented string exactly as written here.
		ajouterFenetre("Fen_Detail_Présence", mWD_Fen_Detail_Presence);
		ajouterFenetre("Fen_DetailPointage", mWD_Fen_DetailPointage);
		ajouterFenetre("Fen_Pointage", mWD_Fen_Pointage);
		ajouterFenetre("Fen_Dossier", mWD_Fen_Dossier);
		ajouterFenetre("Fen_Configuration", mWD_Fen_Configuration);
		ajouterFenetre("Fen_BackupRestore", mWD_Fen_BackupRestore);
		ajouterFenetre("Fen_Synchro", mWD_Fen_Synchro);
		ajouterFenetre("Fen_Confirmer", mWD_Fen_Confirmer);
		ajouterFenetre("Fen_Info", mWD_Fen_Info);
		ajouterFenetre("Fen_Jauge", mWD_Fen_Jauge);
		ajouterFenetre("FEN_MiseAJour", mWD_FEN_MiseAJour);
		ajouterFenetre("Fen_Accueil", mWD_Fen_Accueil);
		ajouterFenetre("Liste_Enfants", mWD_Liste_Enfants);
		ajouterFenetre("Fen_Selection_Groupe_Activite", mWD_Fen_Selection_Groupe_Activite);
		ajouterFenetre("Fen_Statistiques", mWD_Fen_Statistiques);
		ajouterFenetre("FEN_Tests", mWD_FEN_Tests);
		ajouterFenetre("FEN_EnqueteSatisfaction", mWD_FEN_EnqueteSatisfaction);
		ajouterFenetre("FEN_FicheFamille", mWD_FEN_FicheFamille);
		ajouterFenetre("FEN_FicheResponsable", mWD_FEN_FicheResponsable);
		ajouterFenetre("FEN_FicheDossierMedical", mWD_FEN_FicheDossierMedical);
		ajouterFenetre("FEN_ConsultationDossiers", mWD_FEN_ConsultationDossiers);
		ajouterFenetre("Fen_Selection_Classe", mWD_Fen_Selection_Classe);
		ajouterFenetre("Fen_Legende_Ecran_Pointage", mWD_Fen_Legende_Ecran_Pointage);
		ajouterFenetre("Fen_Dossier_Simplifie", mWD_Fen_Dossier_Simplifie);
		// Internal windows are registered by name only, with no instance. That is why their
		// getters resolve instances through the call context instead of returning the field
		// directly.
		ajouterFenetreInterne("FI_Selection_Accueil");
		ajouterFenetreInterne("FI_Inscriptions_Large");
		ajouterFenetreInterne("FI_Inscriptions_Medium");
		ajouterFenetreInterne("FI_FiltreInscriptions");
		ajouterFenetreInterne("FI_ApercuFiltreInscriptions");
		ajouterFenetreInterne("FI_BlocListeEnfants");

		// The analysis is registered last, after every window. trtInitProjet later opens its files
		// with hOuvre on "*".
		ajouterAnalyse(new WDAnalyse("pocketo", ""));
	}

	/**
	 * Every full-window getter follows this pattern. It calls checkOuverture on the field first,
	 * then returns that same field instance. Callers therefore always get the single instance
	 * built with the project, checked on every access.
	 */
	public GWDFFen_Message getFen_Message()
	{
		mWD_Fen_Message.checkOuverture();
		return mWD_Fen_Message;
	}

	public GWDFFen_Selection_Accueil getFen_Selection_Accueil()
	{
		mWD_Fen_Selection_Accueil.checkOuverture();
		return mWD_Fen_Selection_Accueil;
	}

	/**
	 * Returns the window registered under the accented name Fen_Detail_Présence. The getter and
	 * field names drop the accent.
	 */
	public GWDFFen_Detail_Presence getFen_Detail_Presence()
	{
		mWD_Fen_Detail_Presence.checkOuverture();
		return mWD_Fen_Detail_Presence;
	}

	public GWDFFen_DetailPointage getFen_DetailPointage()
	{
		mWD_Fen_DetailPointage.checkOuverture();
		return mWD_Fen_DetailPointage;
	}

	public GWDFFen_Pointage getFen_Pointage()
	{
		mWD_Fen_Pointage.checkOuverture();
		return mWD_Fen_Pointage;
	}

	public GWDFFen_Dossier getFen_Dossier()
	{
		mWD_Fen_Dossier.checkOuverture();
		return mWD_Fen_Dossier;
	}

	public GWDFFen_Configuration getFen_Configuration()
	{
		mWD_Fen_Configuration.checkOuverture();
		return mWD_Fen_Configuration;
	}

	public GWDFFen_BackupRestore getFen_BackupRestore()
	{
		mWD_Fen_BackupRestore.checkOuverture();
		return mWD_Fen_BackupRestore;
	}

	public GWDFFen_Synchro getFen_Synchro()
	{
		mWD_Fen_Synchro.checkOuverture();
		return mWD_Fen_Synchro;
	}

	public GWDFFen_Confirmer getFen_Confirmer()
	{
		mWD_Fen_Confirmer.checkOuverture();
		return mWD_Fen_Confirmer;
	}

	public GWDFFen_Info getFen_Info()
	{
		mWD_Fen_Info.checkOuverture();
		return mWD_Fen_Info;
	}

	/**
	 * Returns the single gauge window instance after its open check. Like every window getter, it
	 * never builds a replacement instance.
	 */
	public GWDFFen_Jauge getFen_Jauge()
	{
		mWD_Fen_Jauge.checkOuverture();
		return mWD_Fen_Jauge;
	}

	public GWDFFEN_MiseAJour getFEN_MiseAJour()
	{
		mWD_FEN_MiseAJour.checkOuverture();
		return mWD_FEN_MiseAJour;
	}

	public GWDFFen_Accueil getFen_Accueil()
	{
		mWD_Fen_Accueil.checkOuverture();
		return mWD_Fen_Accueil;
	}

	/**
	 * Returns the instance registered as Liste_Enfants. This name carries no Fen_ prefix, but it
	 * goes through the same checkOuverture-then-return path as the other windows.
	 */
	public GWDFListe_Enfants getListe_Enfants()
	{
		mWD_Liste_Enfants.checkOuverture();
		return mWD_Liste_Enfants;
	}

	public GWDFFen_Selection_Groupe_Activite getFen_Selection_Groupe_Activite()
	{
		mWD_Fen_Selection_Groupe_Activite.checkOuverture();
		return mWD_Fen_Selection_Groupe_Activite;
	}

	public GWDFFen_Statistiques getFen_Statistiques()
	{
		mWD_Fen_Statistiques.checkOuverture();
		return mWD_Fen_Statistiques;
	}

	public GWDFFEN_Tests getFEN_Tests()
	{
		mWD_FEN_Tests.checkOuverture();
		return mWD_FEN_Tests;
	}

	public GWDFFEN_EnqueteSatisfaction getFEN_EnqueteSatisfaction()
	{
		mWD_FEN_EnqueteSatisfaction.checkOuverture();
		return mWD_FEN_EnqueteSatisfaction;
	}

	public GWDFFEN_FicheFamille getFEN_FicheFamille()
	{
		mWD_FEN_FicheFamille.checkOuverture();
		return mWD_FEN_FicheFamille;
	}

	public GWDFFEN_FicheResponsable getFEN_FicheResponsable()
	{
		mWD_FEN_FicheResponsable.checkOuverture();
		return mWD_FEN_FicheResponsable;
	}

	public GWDFFEN_FicheDossierMedical getFEN_FicheDossierMedical()
	{
		mWD_FEN_FicheDossierMedical.checkOuverture();
		return mWD_FEN_FicheDossierMedical;
	}

	public GWDFFEN_ConsultationDossiers getFEN_ConsultationDossiers()
	{
		mWD_FEN_ConsultationDossiers.checkOuverture();
		return mWD_FEN_ConsultationDossiers;
	}

	public GWDFFen_Selection_Classe getFen_Selection_Classe()
	{
		mWD_Fen_Selection_Classe.checkOuverture();
		return mWD_Fen_Selection_Classe;
	}

	public GWDFFen_Legende_Ecran_Pointage getFen_Legende_Ecran_Pointage()
	{
		mWD_Fen_Legende_Ecran_Pointage.checkOuverture();
		return mWD_Fen_Legende_Ecran_Pointage;
	}

	public GWDFFen_Dossier_Simplifie getFen_Dossier_Simplifie()
	{
		mWD_Fen_Dossier_Simplifie.checkOuverture();
		return mWD_Fen_Dossier_Simplifie;
	}

	/**
	 * Looks up the internal window by its registered name in the current call context and casts it
	 * to the concrete class. If the context has no such window, it returns the field instance
	 * instead. The cast assumes the context stores an object of this class under that name; any
	 * other object would raise ClassCastException.
	 */
	public GWDFIFI_Selection_Accueil getFI_Selection_Accueil()
	{
		WDContexte contexte = WDAppelContexte.getContexte();
		GWDFIFI_Selection_Accueil fenetreInterne = ((GWDFIFI_Selection_Accueil)contexte.getFenetreInterne("FI_Selection_Accueil"));
		return fenetreInterne != null ? fenetreInterne : mWD_FI_Selection_Accueil;
	}

	/**
	 * Same context-first lookup as getFI_Selection_Accueil, keyed by "FI_Inscriptions_Large", with
	 * the field as the fallback when the context returns null.
	 */
	public GWDFIFI_Inscriptions_Large getFI_Inscriptions_Large()
	{
		WDContexte contexte = WDAppelContexte.getContexte();
		GWDFIFI_Inscriptions_Large fenetreInterne = ((GWDFIFI_Inscriptions_Large)contexte.getFenetreInterne("FI_Inscriptions_Large"));
		return fenetreInterne != null ? fenetreInterne : mWD_FI_Inscriptions_Large;
	}

	/**
	 * Context lookup keyed by "FI_Inscriptions_Medium". The Large and Medium variants are separate
	 * registrations and separate fallback instances.
	 */
	public GWDFIFI_Inscriptions_Medium getFI_Inscriptions_Medium()
	{
		WDContexte contexte = WDAppelContexte.getContexte();
		GWDFIFI_Inscriptions_Medium fenetreInterne = ((GWDFIFI_Inscriptions_Medium)contexte.getFenetreInterne("FI_Inscriptions_Medium"));
		return fenetreInterne != null ? fenetreInterne : mWD_FI_Inscriptions_Medium;
	}

	/**
	 * Context-first lookup for the filter internal window, falling back to
	 * mWD_FI_FiltreInscriptions when the context returns null.
	 */
	public GWDFIFI_FiltreInscriptions getFI_FiltreInscriptions()
	{
		WDContexte contexte = WDAppelContexte.getContexte();
		GWDFIFI_FiltreInscriptions fenetreInterne = ((GWDFIFI_FiltreInscriptions)contexte.getFenetreInterne("FI_FiltreInscriptions"));
		return fenetreInterne != null ? fenetreInterne : mWD_FI_FiltreInscriptions;
	}

	/**
	 * Context-first lookup for the filter preview internal window. Its name differs from the
	 * filter window's name only by the Apercu prefix, so the two strings must not be swapped.
	 */
	public GWDFIFI_ApercuFiltreInscriptions getFI_ApercuFiltreInscriptions()
	{
		WDContexte contexte = WDAppelContexte.getContexte();
		GWDFIFI_ApercuFiltreInscriptions fenetreInterne = ((GWDFIFI_ApercuFiltreInscriptions)contexte.getFenetreInterne("FI_ApercuFiltreInscriptions"));
		return fenetreInterne != null ? fenetreInterne : mWD_FI_ApercuFiltreInscriptions;
	}

	/**
	 * Context-first lookup for the child-list block internal window, falling back to the field
	 * instance.
	 */
	public GWDFIFI_BlocListeEnfants getFI_BlocListeEnfants()
	{
		WDContexte contexte = WDAppelContexte.getContexte();
		GWDFIFI_BlocListeEnfants fenetreInterne = ((GWDFIFI_BlocListeEnfants)contexte.getFenetreInterne("FI_BlocListeEnfants"));
		return fenetreInterne != null ? fenetreInterne : mWD_FI_BlocListeEnfants;
	}

	/**
	 * Runs project start-up in a fixed order. First it registers every global variable, then loads
	 * configuration and runs fWD_pG_WDMODFIC, then opens all data files with targeted recovery,
	 * and finally checks for updates. Everything sits inside one outer try. A WDErreurNonFatale or
	 * WDException thrown at any step skips every later step and goes to the outer catch.
	 */
	public void trtInitProjet()
	{
		try
		{
			// The four object globals are wrapped in WDInstance. Each static field receives the
			// wrapper that is registered, not the bare object.
			super.ajouterVariableGlobale("oParam", vWD_oParam = new WDInstance(new GWDCO_PARAM()));
			super.ajouterVariableGlobale("oSocket", vWD_oSocket = new WDInstance(new GWDCO_SOCKET_CLIENT()));
			super.ajouterVariableGlobale("oUtil", vWD_oUtil = new WDInstance(new GWDCO_UTIL()));
			super.ajouterVariableGlobale("oUpdate", vWD_oUpdate = new WDInstance(new GWDCO_UPDATE()));
			// gFiltreListe is registered as the GWDCsFiltreListe object itself, with no WDInstance
			// wrapper, unlike the four globals above it.
			super.ajouterVariableGlobale("gFiltreListe", vWD_gFiltreListe = new GWDCsFiltreListe());
			// The value is set before the variable is registered, so the global is never visible
			// while empty.
			vWD_gNumeroVersion = new WDChaineA();
			vWD_gNumeroVersion.setValeur(WDAPIExe.exeInfo("VERSION"));
			super.ajouterVariableGlobale("gNumeroVersion", vWD_gNumeroVersion);
			// Holds a fixed version string literal set before registration. Other code compares
			// against it by the global name.
			vWD_gVersionMiniSocketSynchro = new WDChaineA();
			vWD_gVersionMiniSocketSynchro.setValeur("2.2.07");
			super.ajouterVariableGlobale("gVersionMiniSocketSynchro", vWD_gVersionMiniSocketSynchro);
			// gFichierConf is registered with no value here. It is presumably filled later, but
			// nothing in this method writes to it.
			super.ajouterVariableGlobale("gFichierConf", vWD_gFichierConf = new WDChaineA());
			// The integer 300 is assigned before registration. The code does not state its unit.
			vWD_gDelaiVibration = new WDEntier4();
			vWD_gDelaiVibration.setValeur(300);
			super.ajouterVariableGlobale("gDelaiVibration", vWD_gDelaiVibration);
			vWD_gInfoActif = new WDBooleen();
			vWD_gInfoActif.setValeur(false);
			super.ajouterVariableGlobale("gInfoActif", vWD_gInfoActif);
			// gConfirmer starts at -1 rather than at a value a later step would produce, so
			// readers can distinguish "not yet set" from any answer written afterwards.
			vWD_gConfirmer = new WDEntier4();
			vWD_gConfirmer.setValeur(-1);
			super.ajouterVariableGlobale("gConfirmer", vWD_gConfirmer);
			super.ajouterVariableGlobale("gPointages", vWD_gPointages = new WDChaineA());
			super.ajouterVariableGlobale("gPeriodeDebutSynchro", vWD_gPeriodeDebutSynchro = new WDDate());
			super.ajouterVariableGlobale("gPeriodeFinSynchro", vWD_gPeriodeFinSynchro = new WDDate());
			super.ajouterVariableGlobale("gJaugeLib", vWD_gJaugeLib = new WDChaineA());
			super.ajouterVariableGlobale("gJaugeEnCours", vWD_gJaugeEnCours = new WDEntier4());
			super.ajouterVariableGlobale("gJaugeMax", vWD_gJaugeMax = new WDEntier4());
			super.ajouterVariableGlobale("gJaugeOverallEnCours", vWD_gJaugeOverallEnCours = new WDEntier4());
			// gJaugeOverallMax is the only gauge global given an explicit start value, -1. The
			// other gauge counters are registered straight after construction.
			vWD_gJaugeOverallMax = new WDEntier4();
			vWD_gJaugeOverallMax.setValeur(-1);
			super.ajouterVariableGlobale("gJaugeOverallMax", vWD_gJaugeOverallMax);
			// The global procedures run only after every global above is registered. If they moved
			// above the registrations, any static field they touched would still hold
			// WDVarNonAllouee.ref.
			GWDCPProceduresGlobales.fWD_pG_CHARGE_CONFIGURATION();
			GWDCPProceduresGlobales.fWD_pG_WDMODFIC();
			// WDException.local() is paired with WDException.reset() in the finally block.
			// Whatever mode it sets therefore applies only around the hOuvre call and is cleared
			// on every exit path, including an exception thrown inside the catch.
			WDException.local();
			try
			{
				// "*" asks for all files of the registered analysis to be opened. A failure
				// surfaces as a WDException handled just below.
				WDAPIHF.hOuvre(new WDChaineA("*"));
			}
			catch (WDException e)
			{
				// The exception is handled first, then the cause is read from hErreur(). The
				// branches below choose a recovery by comparing that error code.
				e.catch_GEN();
				WDObjet erreurHF = WDAPIHF.hErreur();
				// For code 70016 the user is told a data modification will run. The code then
				// calls hModifieStructure on all files ("*") with option 2 and shows a completion
				// message. Both dialogs block in order around the structure change.
				if (erreurHF.opEgal(70016, 0))
				{
					WDAPIDialogue.info("Une erreur d'analyse a été détectée", new String[]{"Une modification des données va être exécutée","Appuyez sur OK pour continuer"});
					WDAPIHF.hModifieStructure(new WDChaineA("*"), 2);
					WDAPIDialogue.info("Modification des données terminée");
				}
				else if(erreurHF.opEgal(70021, 0) || erreurHF.opEgal(70046, 0) || erreurHF.opEgal(70052, 0) || erreurHF.opEgal(70302, 0) || erreurHF.opEgal(70150, 0))
				{
					GWDCPProceduresGlobales.fWD_reindexationBDD();
				}
			}
			finally
			{
				// This runs whether hOuvre succeeded, was handled, or a recovery call threw. In
				// the last case the throw then reaches the outer catch, and the update check is
				// skipped.
				WDException.reset();
			}
			// The update check is reached only when every earlier step finished without a
			// WDErreurNonFatale or WDException reaching the outer catch.
			GWDCPProceduresGlobales.fWD_pG_VERIFIER_MISES_A_JOUR();
		}
		catch(WDErreurNonFatale|WDException e)
		{
			e.catch_GEN();
		}
	}

	/**
	 * Returns fixed platform metrics for each requested item. The action bar and the bottom bar
	 * share the value 48. Any item not listed in the switch, including future enum values, falls
	 * through to 0.
	 */
	public int getInfoPlateforme(EWDInfoPlateforme pInfo)
	{
		switch (pInfo)
		{
			case HAUTEUR_ACTION_BAR:
			case HAUTEUR_BARRE_BAS:
				return 48;
			case HAUTEUR_BARRE_TITRE:
				return 25;
			case LARGEUR_ECRAN:
				// The width reported here (800) is smaller than the height (1280). Code that
				// derives layout from these two values gets a portrait shape.
				return 800;
			case HAUTEUR_ECRAN:
				return 1280;
			case DPI_ECRAN:
				return 160;
		}
		// This is the default for any unhandled item. Callers receive 0 rather than an exception.
		return 0;
	}

	/**
	 * Maps each source file path used at design time to a packaged Android resource id. Every call
	 * passes an empty third argument. The same file name under different folders maps to separate
	 * ids, for example two different ACCUEIL images, so each path must keep its own id.
	 */
	protected void declarerRessources()
	{
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\INFO-CIRCLE.PNG", R.drawable.info_circle_61, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\ACCUEIL.PNG", R.drawable.accueil_60, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INSCRIPTION.PNG", R.drawable.inscription_59, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INSCRIPTION-HOMME.PNG", R.drawable.inscription_homme_58, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INSCRIPTION-GARCON.PNG", R.drawable.inscription_garcon_57, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INSCRIPTION-FILLE.PNG", R.drawable.inscription_fille_56, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INSCRIPTION-FEMME.PNG", R.drawable.inscription_femme_55, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\BACK24.PNG", R.drawable.back24_54, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\PERIODEON.PNG", R.drawable.periodeon_53, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\PERIODEOFF.PNG", R.drawable.periodeoff_52, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\PERIODE.PNG", R.drawable.periode_51, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\MIKADO.PNG", R.drawable.mikado_50, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\MENTALO.PNG", R.drawable.mentalo_49, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\LASIDO.PNG", R.drawable.lasido_48, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\JEUDEMO.PNG", R.drawable.jeudemo_47, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INFO-CIRCLE.PNG", R.drawable.info_circle_46, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\COGITO.PNG", R.drawable.cogito_45, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\INFO_32.PNG", R.drawable.info_32_44, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\ACCUEIL.PNG", R.drawable.accueil_43, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\REGIME-ALIMENTAIRE.PNG", R.drawable.regime_alimentaire_42, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\PRESTATION-ALIMENTAIRE.PNG", R.drawable.prestation_alimentaire_41, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\PAI.PNG", R.drawable.pai_40, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\MALADIE.PNG", R.drawable.maladie_39, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\INSCRIPTION.PNG", R.drawable.inscription_38, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\GROUPE.PNG", R.drawable.groupe_37, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\EURO.PNG", R.drawable.euro_36, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\ETABLISSEMENT.PNG", R.drawable.etablissement_35, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\DIABOLO.PNG", R.drawable.diabolo_34, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\ALLERGIE.PNG", R.drawable.allergie_33, "");
		// SVG files are mapped to R.raw entries rather than R.drawable, so they are shipped as raw
		// files.
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\ICODOMINO\\ACCUEIL.SVG", R.raw.accueil_32, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMG-CHARGEMENT-15.SVG", R.raw.img_chargement_15_31, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\PREVREEL.PNG", R.drawable.prevreel_30, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\CROSS.PNG", R.drawable.cross_29, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\CHECK_EMPTY_32.PNG", R.drawable.check_empty_32_28, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\CHECK_OK_18.PNG", R.drawable.check_ok_18_27, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\ACTIVANDROID_TABLE_COLTITLE.GIF", R.drawable.activandroid_table_coltitle_26, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\ACTIVANDROID_ROLLOVER.GIF", R.drawable.activandroid_rollover_25, "");
		// Entries whose source path carries a "?" suffix map to resources whose ids end in
		// _selector. The suffix text is kept exactly as written so it matches the generated
		// resource.
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\ACTIVANDROID_RADIO.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O", R.drawable.activandroid_radio_24_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\TAB_TOP.PNG?E2_3O_1NP", R.drawable.tab_top_23_np1_selector, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\UP.PNG", R.drawable.up_22, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\REEL.PNG", R.drawable.reel_21, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\PREVISIONNELON.PNG", R.drawable.previsionnelon_20, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\PERSONNE-AUTORISEE.PNG", R.drawable.personne_autorisee_19, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\STATISTIQUE.PNG", R.drawable.statistique_18, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\LOUPE.PNG", R.drawable.loupe_17, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\INSCRIPTIONTRIASC.PNG", R.drawable.inscriptiontriasc_16, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\GROUPE.PNG", R.drawable.groupe_15, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\ETABLISSEMENT.PNG", R.drawable.etablissement_14, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\CRAYON.PNG", R.drawable.crayon_13, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\CLASSE.PNG", R.drawable.classe_12, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\DOWN.PNG", R.drawable.down_11, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\CIRCLE-INFO-SOLID.PNG", R.drawable.circle_info_solid_10, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\PREVISIONNEL.PNG", R.drawable.previsionnel_9, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\ACTIVITE.PNG", R.drawable.activite_8, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\CHECK_EMPTY_18.PNG", R.drawable.check_empty_18_7, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\BLANK.GIF", R.drawable.blank_6, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\BLANK.GIF", R.drawable.blank_5, "");
		// The library jar is mapped by bare file name rather than by a full path. Like the SVG
		// files, it is shipped as a raw resource.
		ajouterFichierAssocie("Base64Lib.jar", R.raw.base64lib_4, "");
		// Entries from here on use higher resource ids than the block above. Order in this method
		// does not follow id order.
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\PERIODE.PNG", R.drawable.periode_62, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\AUTO.PNG", R.drawable.auto_63, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\ALLERGIE.PNG", R.drawable.allergie_64, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\ANTECEDENT-MEDICAL.PNG", R.drawable.antecedent_medical_65, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\MALADIE.PNG", R.drawable.maladie_66, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\MEDECIN.PNG", R.drawable.medecin_67, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\MEDICAMENT.PNG", R.drawable.medicament_68, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\MEDKIT.PNG", R.drawable.medkit_69, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\PAI.PNG", R.drawable.pai_70, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\REGIME-ALIMENTAIRE.PNG", R.drawable.regime_alimentaire_71, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\VACCIN.PNG", R.drawable.vaccin_72, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\EYE24.PNG", R.drawable.eye24_73, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\FAX.PNG", R.drawable.fax_74, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\FAMILLE.PNG", R.drawable.famille_75, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\MAIL-SEND.PNG", R.drawable.mail_send_76, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\PHONE.PNG", R.drawable.phone_77, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\SECTEUR.PNG", R.drawable.secteur_78, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\ZONE.PNG", R.drawable.zone_79, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\ADULTE.PNG", R.drawable.adulte_80, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\MAN.PNG", R.drawable.man_81, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\WOMAN.PNG", R.drawable.woman_82, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\MOBILE.PNG", R.drawable.mobile_83, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\DOWNLOAD.PNG", R.drawable.download_84, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\REFRESH.PNG", R.drawable.refresh_85, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\REFRESH.PNG", R.drawable.refresh_86, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\SAVE.PNG", R.drawable.save_87, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\CARTE_SCOLAIRE_32.PNG", R.drawable.carte_scolaire_32_88, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\COPYRIGHTABELIUMCOLL.PNG", R.drawable.copyrightabeliumcoll_89, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PHOTOSACCUEIL.PNG", R.drawable.photosaccueil_90, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\HORLOGE.PNG", R.drawable.horloge_91, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\PARAMETRAGE.PNG", R.drawable.parametrage_92, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\TEAMVIEWER.PNG", R.drawable.teamviewer_93, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\SEPARATEURDATEHEURE.PNG", R.drawable.separateurdateheure_94, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\SYNC-ARROWS24.PNG", R.drawable.sync_arrows24_95, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\TITREMODULOTAB.PNG", R.drawable.titremodulotab_96, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\CORBEILLE.PNG", R.drawable.corbeille_97, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\SABLIER.PNG", R.drawable.sablier_98, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\SAVE.PNG", R.drawable.save_99, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\UPLOAD.PNG", R.drawable.upload_100, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\ACTIVANDROID 2_RADIO.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O", R.drawable.activandroid_2_radio_101_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\ACTIVANDROID 2_SELECT.GIF", R.drawable.activandroid_2_select_102, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\CHECK_OK_32.PNG", R.drawable.check_ok_32_103, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\CHECK_PASOK_32.PNG", R.drawable.check_pasok_32_104, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\DOWNLOAD.PNG", R.drawable.download_105, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\PASOK_DISABLED_32.PNG", R.drawable.pasok_disabled_32_106, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\CHECK.PNG", R.drawable.check_107, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\CHECKED28.PNG", R.drawable.checked28_108, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\CHECK_EMPTY_38.PNG", R.drawable.check_empty_38_109, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\ACTIVITE.PNG", R.drawable.activite_110, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\PERSONNE-AUTORISEE.PNG", R.drawable.personne_autorisee_111, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PUCE.PNG", R.drawable.puce_112, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\UNCHECKED28.PNG", R.drawable.unchecked28_113, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\FILLE.PNG", R.drawable.fille_114, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\GARCON.PNG", R.drawable.garcon_115, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\ENFANT.PNG", R.drawable.enfant_116, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\MAN.PNG", R.drawable.man_117, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\WOMAN.PNG", R.drawable.woman_118, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\TAB_TOP_MINI.PNG?E2_3O_1NP", R.drawable.tab_top_mini_119_np1_selector, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\DANGER32.PNG", R.drawable.danger32_120, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\ADULTEV.PNG", R.drawable.adultev_121, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\ALLERGIEV.PNG", R.drawable.allergiev_122, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\AUTORISATIONV.PNG", R.drawable.autorisationv_123, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\AUTORISE-CHERCHERV.PNG", R.drawable.autorise_chercherv_124, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\CLASSEV.PNG", R.drawable.classev_125, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\PHONEV.PNG", R.drawable.phonev_126, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\REGIME-ALIMENTAIREV.PNG", R.drawable.regime_alimentairev_127, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMG-CHARGEMENT-24.SVG", R.raw.img_chargement_24_128, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\CLASSE.PNG", R.drawable.classe_129, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\INFO-CIRCLE-32.PNG", R.drawable.info_circle_32_130, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\DROITE.PNG", R.drawable.droite_131, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\DANGER.PNG", R.drawable.danger_132, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\CHECK_OK_18.PNG", R.drawable.check_ok_18_133, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\GAUCHE.PNG", R.drawable.gauche_134, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PUCE_LISTE.PNG", R.drawable.puce_liste_135, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\TRANSPARENCEMODULO.PNG", R.drawable.transparencemodulo_136, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\ICODOMINO\\CLASSE.SVG", R.raw.classe_137, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\ECOLE.PNG", R.drawable.ecole_138, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\ECOLE.PNG", R.drawable.ecole_139, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\HORLOGE.PNG", R.drawable.horloge_140, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\TAB_TOP_BIG.PNG?E2_3O_1NP", R.drawable.tab_top_big_141_np1_selector, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\ACTIVANDROID 2_CBOX.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O", R.drawable.activandroid_2_cbox_142_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\ACTIVANDROID 2_SELECT.GIF", R.drawable.activandroid_2_select_143, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\ENROULEDEROULERUPTURE.PNG?E2_4O", R.drawable.enroulederoulerupture_144_selector, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\ACTIVANDROID_ROLLOVER.GIF", R.drawable.activandroid_rollover_145, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\ACTIVANDROID_TABLE_COLTITLE.GIF?E5_3NP_4_4_4_4", R.drawable.activandroid_table_coltitle_146_np3_4_4_4_4_selector, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\ICODOMINO\\ECOLE.SVG", R.raw.ecole_147, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\RUBRIQUE-PLANNING.PNG", R.drawable.rubrique_planning_148, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\UNCHECKED.PNG", R.drawable.unchecked_149, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\CHECK_PASOK_18.PNG", R.drawable.check_pasok_18_150, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\DOWN32.PNG", R.drawable.down32_151, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\DOWNALL32.PNG", R.drawable.downall32_152, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\ARRIVEE.PNG", R.drawable.arrivee_153, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\DEPART.PNG", R.drawable.depart_154, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\GROUPETRIASC.PNG", R.drawable.groupetriasc_155, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\GROUPETRIDESC.PNG", R.drawable.groupetridesc_156, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\HORLOGETRIASC.PNG", R.drawable.horlogetriasc_157, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\HORLOGETRIDESC.PNG", R.drawable.horlogetridesc_158, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\INSCRIPTION-FEMME.PNG", R.drawable.inscription_femme_159, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\INSCRIPTION-FILLE.PNG", R.drawable.inscription_fille_160, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\INSCRIPTION-GARCON.PNG", R.drawable.inscription_garcon_161, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\INVERSE\\INSCRIPTIONTRIDESC.PNG", R.drawable.inscriptiontridesc_162, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\LOUPE.PNG", R.drawable.loupe_163, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\PREVISIONNELOFF.PNG", R.drawable.previsionneloff_164, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\PREVREEL-OFF.PNG", R.drawable.prevreel_off_165, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\PREVREEL-ON.PNG", R.drawable.prevreel_on_166, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\UP32.PNG", R.drawable.up32_167, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V29\\POCKETO_V2\\FENETRES\\IMAGES\\PNG\\UPALL32.PNG", R.drawable.upall32_168, "");
	}

	/**
	 * Calls init on each of the eleven listed classes in a fixed order. The order here is the
	 * order in which each class's static set-up runs.
	 */
	public void initClasses()
	{
		GWDCO_SOCKET_CLIENT.init();
		GWDCO_UTIL.init();
		GWDCO_UPDATE.init();
		GWDCO_PARAM.init();
		GWDCO_SQL.init();
		GWDCO_ERREUR.init();
		GWDCC_UTIL.init();
		GWDCO_SLACK.init();
		GWDCC_CHECKBOX_2E.init();
		GWDCC_CHECKBOX_3E.init();
		GWDCC_VERSIONNING.init();
	}

	/**
	 * Initialises the three procedure collections in the same order the constructor added them.
	 */
	public void initCollections()
	{
		GWDCPProceduresGlobales.init();
		GWDCPJava.init();
		GWDCPResponsive.init();
	}

	/**
	 * Terminates the collections in the exact reverse of initCollections. The one initialised
	 * first, GWDCPProceduresGlobales, is torn down last.
	 */
	public void terminaisonCollections()
	{
		GWDCPResponsive.term();
		GWDCPJava.term();
		GWDCPProceduresGlobales.term();
	}

	/**
	 * Returns an empty string rather than null. This differs from getFichierWDM, which returns
	 * null.
	 */
	public String getAdresseEmail()
	{
		return "";
	}

	/**
	 * Returns null, not an empty string, so callers must handle null for this setting.
	 */
	public String getFichierWDM()
	{
		return null;
	}

	/**
	 * Returns the drawable id used as the application icon.
	 */
	public int getIdIconeApplication()
	{
		return R.drawable.modulotabicone_2;
	}

	/**
	 * Returns the string resource id for the application name, not the name text itself.
	 */
	public int getIdNomApplication()
	{
		return R.string.app_name;
	}

	/**
	 * Returns a fixed name string, separate from the name resource returned by
	 * getIdNomApplication.
	 */
	public String getNomAPK()
	{
		return "Modulo Tab";
	}

	/**
	 * Returns a fixed configuration name string.
	 */
	public String getNomConfiguration()
	{
		return "Application Android";
	}

	/**
	 * Only configuration index 1 has a properties file name. Every other index, including 0 and
	 * negative values, returns an empty string.
	 */
	public String getNomFichierProperties(int pIndexConfig)
	{
		switch (pIndexConfig)
		{
		case 1:
			return "options_compilation_2a9a1b1dff1a468b8b893ea24279580c.properties";
		}
		return "";
	}

	/**
	 * Returns the project name string, which differs from the package name returned by
	 * getPackageRacine.
	 */
	public String getNomProjet()
	{
		return "Pocketo_V2";
	}

	public String getNomSociete()
	{
		return "Exemple Editeur";
	}

	/**
	 * Must match the package of the generated R class imported at the top, since resource ids in
	 * this file come from that class.
	 */
	public String getPackageRacine()
	{
		return "fr.talrinex.abelium.moduloTab";
	}

	/**
	 * Returns a fixed version string literal. It is independent of gNumeroVersion, which is read
	 * at run time from exeInfo.
	 */
	public String getVersionApplication()
	{
		return "2.3.25-a10";
	}

	/**
	 * Fixed build setting reported to the base class: the Material Design theme is on.
	 */
	public boolean isActiveThemeMaterialDesign()
	{
		return true;
	}

	/**
	 * Fixed build setting: automatic assistance for data-file errors is reported as active.
	 */
	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}

	/**
	 * Fixed build setting: data files are reported to be created automatically.
	 */
	public boolean isCreationAutoFichierDonnees()
	{
		return true;
	}

	/**
	 * Returns false, so HTTPS certificate errors are not ignored.
	 */
	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return false;
	}

	/**
	 * Returns true for ANSI mode. This is consistent with the WDChaineA string type used for the
	 * string globals in trtInitProjet.
	 */
	public boolean isModeAnsi()
	{
		return true;
	}

	/**
	 * Returns true for multi-user file management mode.
	 */
	public boolean isModeGestionFichierMultiUtilisateur()
	{
		return true;
	}

	/**
	 * Returns false, so display units are reported as not logical.
	 */
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * Launcher subclass whose only role is to name this project class. The launcher builds the
	 * project from the returned Class object instead of referring to the constructor directly.
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
		public Class<? extends WDProjet> getClasseProjet()
		{
			return GWDPPocketo_V2.class;
		}
	}

}
