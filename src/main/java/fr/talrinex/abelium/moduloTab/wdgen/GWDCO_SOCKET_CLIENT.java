/*
 * Keeps local data files in step with a synchronisation server over one socket connection named
 * "SOCKET". fWD_authentification opens that connection and logs in. After that, every payload goes
 * through fWD_socketEnvoie and fWD_socketRecoit: a base64 announce, then either one data write or
 * a run of 4096-character packets, each acknowledged, ended by a "FIN" trailer. Most
 * fWD_synchronise* methods send a command, wait for an "ATTENTE_..." reply, send "id[|]crc"
 * control lines, and pass the server's reply to a fWD_majFichier* method that applies SUPPRIMER,
 * AJOUTER and MODIFIER rows through the WDAPIHF record buffer. Failures leave their text in
 * mWD__Erreur, and progress goes to the shared counter vWD_gJaugeOverallEnCours.
 */
package fr.talrinex.abelium.moduloTab.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPIRtf;
import fr.pcsoft.wdjava.api.WDAPISocket;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDDescriptionClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * Holds the connection settings, the server-supplied options and every protocol, control-list and
 * file-update method of the client. Many methods reach the socket client through the global
 * GWDPPocketo_V2.vWD_oSocket, cast with checkType, rather than through this. Their error messages
 * and socket activity therefore land on that shared instance even when the method is called on
 * another one.
 */
public class GWDCO_SOCKET_CLIENT extends WDClasse {
	/**
	 * Class descriptor shared by every instance: getDescription returns it and init registers it.
	 * It reports the class name "O_SOCKET_CLIENT", and for project and ensemble it reports the
	 * same GWDPPocketo_V2 singleton that the instances report.
	 */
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
			return "O_SOCKET_CLIENT";
		}
	};

	/**
	 * Server host passed to socketConnecte together with mWD__Port. fWD_authentification will not
	 * try to connect while this text is empty.
	 */
	public WDObjet mWD__Adresse = new WDChaineA();
	/**
	 * Server port. fWD_authentification converts it with val and needs a result above 0, so 0, a
	 * negative value or non-numeric text stops before any connection attempt.
	 */
	public WDObjet mWD__Port = new WDEntier4();
	/**
	 * User name, placed first in the authentication frame and followed by ":" and the password; it
	 * must not be empty for a login to be attempted.
	 */
	public WDObjet mWD__Login = new WDChaineA();
	/**
	 * Password, the second part of the authentication frame; an empty value blocks the login
	 * attempt in the same way as an empty address or login.
	 */
	public WDObjet mWD__Password = new WDChaineA();
	/**
	 * Last error text. Only fWD_authentification clears it, at its start; every other method only
	 * writes it when a step fails. After a run of several steps it holds the most recent failure,
	 * which is not always one from the last call.
	 */
	public WDObjet mWD__Erreur = new WDChaineA();
	public WDObjet mWD__DelaiPointage = new WDEntier4();
	public WDObjet mWD__ModePointageValeursLibres = new WDEntier4();
	public WDObjet mWD__ModePointageActivites = new WDEntier4();
	public WDObjet mWD__DepotMisesAJour = new WDChaineA();
	public WDObjet mWD__MajAuto = new WDBooleen();
	public WDObjet mWD__PointagePersonnesAutorisees = new WDBooleen();
	/**
	 * Read by fWD_enregistreParametrage and sent as the value of the last settings line,
	 * SYNCHRONISER_UNIQUEMENT_ENFANTS_DES_GROUPES_SELECTIONNES, so the server receives the current
	 * flag with every settings upload.
	 */
	public WDObjet mWD__SynchroEnfantsFiltreGroupesSelectionnes = new WDBooleen();
	public WDObjet mWD__MessageAvertissementPointageEnfantNonPrevu = new WDBooleen();
	/**
	 * Built with -1, unlike the other integer members, which are built with no argument.
	 */
	public WDObjet mWD__MessageAlertePointageEnfantNonPrevu = new WDEntier4( -1 );
	public WDObjet mWD__MessageAlerteEnfantPointeMoins10Min = new WDEntier4( -1 );
	public WDObjet mWD__ModifStructureFichierPointagesV2_1_1z = new WDBooleen();
	public WDObjet mWD__PointageMultiActivite = new WDBooleen();
	public WDObjet mWD__FicheEnfantSimplifiee = new WDBooleen();

	/**
	 * The constructor adds no logic of its own between the runtime's constructor bracket calls;
	 * the member objects already exist because Java runs the field initialisers right after
	 * super().
	 */
	public GWDCO_SOCKET_CLIENT() {
		super();
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	/**
	 * Instances and DESC answer the same GWDPPocketo_V2 singleton for both the project and the
	 * ensemble, so member lookups and file access resolve in one application context.
	 */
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

	/**
	 * Looks a member up by its runtime name: lowercase, with the leading underscore, e.g. "_port"
	 * gives mWD__Port. The test is String.equals, so a name spelt "_Port" is not matched here and
	 * goes on to the parent's lookup.
	 */
	@Override
	protected WDObjet getMembreByName( final String nom ) {
		if ( nom.equals( "_adresse" ) ) {
			return mWD__Adresse;
		} else if ( nom.equals( "_port" ) ) {
			return mWD__Port;
		} else if ( nom.equals( "_login" ) ) {
			return mWD__Login;
		} else if ( nom.equals( "_password" ) ) {
			return mWD__Password;
		} else if ( nom.equals( "_erreur" ) ) {
			return mWD__Erreur;
		} else if ( nom.equals( "_delaipointage" ) ) {
			return mWD__DelaiPointage;
		} else if ( nom.equals( "_modepointagevaleurslibres" ) ) {
			return mWD__ModePointageValeursLibres;
		} else if ( nom.equals( "_modepointageactivites" ) ) {
			return mWD__ModePointageActivites;
		} else if ( nom.equals( "_depotmisesajour" ) ) {
			return mWD__DepotMisesAJour;
		} else if ( nom.equals( "_majauto" ) ) {
			return mWD__MajAuto;
		} else if ( nom.equals( "_pointagepersonnesautorisees" ) ) {
			return mWD__PointagePersonnesAutorisees;
		} else if ( nom.equals( "_synchroenfantsfiltregroupesselectionnes" ) ) {
			return mWD__SynchroEnfantsFiltreGroupesSelectionnes;
		} else if ( nom.equals( "_messageavertissementpointageenfantnonprevu" ) ) {
			return mWD__MessageAvertissementPointageEnfantNonPrevu;
		} else if ( nom.equals( "_messagealertepointageenfantnonprevu" ) ) {
			return mWD__MessageAlertePointageEnfantNonPrevu;
		} else if ( nom.equals( "_messagealerteenfantpointemoins10min" ) ) {
			return mWD__MessageAlerteEnfantPointeMoins10Min;
		} else if ( nom.equals( "_modifstructurefichierpointagesv2_1_1z" ) ) {
			return mWD__ModifStructureFichierPointagesV2_1_1z;
		} else if ( nom.equals( "_pointagemultiactivite" ) ) {
			return mWD__PointageMultiActivite;
		} else if ( nom.equals( "_ficheenfantsimplifiee" ) ) {
			return mWD__FicheEnfantSimplifiee;
		}
		// Names this class does not declare are handed to WDClasse, which returns whatever the
		// parent resolves for them.
		return super.getMembreByName( nom );
	}

	/**
	 * Describes member number index for the runtime, for example for serialisation or copying.
	 * Indexes 0 to 17 are this class's 18 members in declaration order. Each is non-static and
	 * serialisable, with no serialisation name, no mapping, copy options 0, and neither associated
	 * nor a unique key.
	 */
	@Override
	protected boolean getMembreByIndex( final int index, final Membre membre ) {
		switch ( index ) {
			// Every case fills the same Membre fields. Only the reference, the Java field name and
			// the runtime name change from one case to the next; the runtime name keeps its
			// original capitals, e.g. "_Adresse", unlike the lowercase names matched by
			// getMembreByName.
			case 0 :
				membre.m_refMembre = mWD__Adresse;
				membre.m_strNomMembre = "mWD__Adresse";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_Adresse";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				membre.m_bCleUnique = false;
				return true;
			case 1 :
				membre.m_refMembre = mWD__Port;
				membre.m_strNomMembre = "mWD__Port";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_Port";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				membre.m_bCleUnique = false;
				return true;
			case 2 :
				membre.m_refMembre = mWD__Login;
				membre.m_strNomMembre = "mWD__Login";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_Login";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				membre.m_bCleUnique = false;
				return true;
			case 3 :
				membre.m_refMembre = mWD__Password;
				membre.m_strNomMembre = "mWD__Password";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_Password";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				membre.m_bCleUnique = false;
				return true;
			case 4 :
				membre.m_refMembre = mWD__Erreur;
				membre.m_strNomMembre = "mWD__Erreur";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_Erreur";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				membre.m_bCleUnique = false;
				return true;
			case 5 :
				membre.m_refMembre = mWD__DelaiPointage;
				membre.m_strNomMembre = "mWD__DelaiPointage";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_DelaiPointage";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				membre.m_bCleUnique = false;
				return true;
			case 6 :
				membre.m_refMembre = mWD__ModePointageValeursLibres;
				membre.m_strNomMembre = "mWD__ModePointageValeursLibres";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_ModePointageValeursLibres";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				membre.m_bCleUnique = false;
				return true;
			case 7 :
				membre.m_refMembre = mWD__ModePointageActivites;
				membre.m_strNomMembre = "mWD__ModePointageActivites";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_ModePointageActivites";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				membre.m_bCleUnique = false;
				return true;
			case 8 :
				membre.m_refMembre = mWD__DepotMisesAJour;
				membre.m_strNomMembre = "mWD__DepotMisesAJour";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_DepotMisesAJour";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				membre.m_bCleUnique = false;
				return true;
			case 9 :
				membre.m_refMembre = mWD__MajAuto;
				membre.m_strNomMembre = "mWD__MajAuto";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_MajAuto";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				membre.m_bCleUnique = false;
				return true;
			case 10 :
				membre.m_refMembre = mWD__PointagePersonnesAutorisees;
				membre.m_strNomMembre = "mWD__PointagePersonnesAutorisees";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_PointagePersonnesAutorisees";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				membre.m_bCleUnique = false;
				return true;
			case 11 :
				membre.m_refMembre = mWD__SynchroEnfantsFiltreGroupesSelectionnes;
				membre.m_strNomMembre = "mWD__SynchroEnfantsFiltreGroupesSelectionnes";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_SynchroEnfantsFiltreGroupesSelectionnes";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				membre.m_bCleUnique = false;
				return true;
			case 12 :
				membre.m_refMembre = mWD__MessageAvertissementPointageEnfantNonPrevu;
				membre.m_strNomMembre = "mWD__MessageAvertissementPointageEnfantNonPrevu";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_MessageAvertissementPointageEnfantNonPrevu";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				membre.m_bCleUnique = false;
				return true;
			case 13 :
				membre.m_refMembre = mWD__MessageAlertePointageEnfantNonPrevu;
				membre.m_strNomMembre = "mWD__MessageAlertePointageEnfantNonPrevu";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_MessageAlertePointageEnfantNonPrevu";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				membre.m_bCleUnique = false;
				return true;
			case 14 :
				membre.m_refMembre = mWD__MessageAlerteEnfantPointeMoins10Min;
				membre.m_strNomMembre = "mWD__MessageAlerteEnfantPointeMoins10Min";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_MessageAlerteEnfantPointeMoins10Min";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				membre.m_bCleUnique = false;
				return true;
			case 15 :
				membre.m_refMembre = mWD__ModifStructureFichierPointagesV2_1_1z;
				membre.m_strNomMembre = "mWD__ModifStructureFichierPointagesV2_1_1z";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_ModifStructureFichierPointagesV2_1_1z";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				membre.m_bCleUnique = false;
				return true;
			case 16 :
				membre.m_refMembre = mWD__PointageMultiActivite;
				membre.m_strNomMembre = "mWD__PointageMultiActivite";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_PointageMultiActivite";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				membre.m_bCleUnique = false;
				return true;
			case 17 :
				membre.m_refMembre = mWD__FicheEnfantSimplifiee;
				membre.m_strNomMembre = "mWD__FicheEnfantSimplifiee";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_FicheEnfantSimplifiee";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				membre.m_bCleUnique = false;
				return true;
		}
		// Indexes past this class's members are shifted down by 18 for the parent, so overall
		// index 18 is the parent's member 0 and index 20 its member 2. A new member needs a new
		// case, and this offset must then grow with it.
		return super.getMembreByIndex( index - 18, membre );
	}

	/**
	 * Registers DESC with the runtime; initDeclarationClasse and finDeclarationClasse bracket the
	 * declaration so the class is known before instances are built.
	 */
	public static void init() {
		initDeclarationClasse( DESC );
		finDeclarationClasse();
	}

	/**
	 * Logs in on a fresh connection. Returns true only when the server replies with a frame
	 * starting "CONNECTED" and its version passes the minimum check. Every other outcome returns
	 * false with the reason in mWD__Erreur, or the value supplied by the error handler if a
	 * runtime error occurs.
	 */
	public WDObjet fWD_authentification() {
		// Each method opens with initExecMethodeClasse and closes with finExecMethodeClasse in the
		// outer finally, so the pair is balanced on every exit, including early returns and
		// returns from the catch block.
		initExecMethodeClasse( "Authentification" );
		try {
			WDObjet vWD_Reponse = new WDChaineA();
			WDObjet vWD_Securite = new WDChaineA();
			try {

				// The security token defaults to "SIMULATEUR" and keeps that value only when the
				// application runs in test mode; otherwise the serial number returned by
				// PG_NUM_SERIE replaces it before the frame is built.
				vWD_Securite.setValeur( "SIMULATEUR" );

				if ( ! ( WDAPIVM.enModeTest().getBoolean() ) ) {
					vWD_Securite.setValeur( GWDCPProceduresGlobales.PG_NUM_SERIE() );
				}

				// Cleared before any check so that a successful login leaves no stale message from
				// an earlier attempt or an earlier synchronisation step.
				mWD__Erreur.setValeur( "" );

				// All four settings must be present: the port above 0 after val, and address,
				// login and password non-empty. If any is missing, no socket is touched and a
				// fixed hint listing the four settings is stored instead.
				if ( WDAPIChaine.val( mWD__Port ).opSup( 0 ) && mWD__Adresse.opDiff( "" ) && mWD__Login.opDiff( "" ) && mWD__Password.opDiff( "" ) ) {

					// Connects under the name "SOCKET", the name every other socket call in this
					// class uses. When this call fails, the else branch only stores a connection
					// message; it does not call socketFerme.
					if ( WDAPISocket.socketConnecte( "SOCKET", mWD__Port.getInt(), mWD__Adresse.getString() ).getBoolean() ) {

						// Builds the frame from the login, ":", the password, "|", the fixed
						// application tag joined to the version by an underscore, "|" and the
						// token. For login "u", password "p" and token "SIMULATEUR", the frame
						// starts "u:p|" and ends "|SIMULATEUR".
						WDObjet wD_LaTrameAuth = mWD__Login.opPlus( ":" ).opPlus(
								mWD__Password ).opPlus( "|ModuloTab_" );
						// The version comes from the global vWD_gNumeroVersion of the running
						// application, so the server sees which client build is connecting.
						wD_LaTrameAuth = wD_LaTrameAuth.opPlus(
								GWDPPocketo_V2.getInstance().vWD_gNumeroVersion ).opPlus( "|" ).opPlus( vWD_Securite );

						// The frame goes through fWD_socketEnvoie, so it is compressed or
						// base64-encoded and preceded by an announce like any other payload; a
						// frame this short is sent as a single write.
						if ( fWD_socketEnvoie( wD_LaTrameAuth ).getBoolean() ) {

							// A try count of 20 allows up to 40 reads of 500 while waiting for the
							// announce, and again for the data. An empty result means nothing
							// usable arrived in time, which the branches below treat as the
							// generic lost-connection case.
							vWD_Reponse.setValeur( fWD_socketRecoit( new WDEntier4( 20 ) ) );

							// A reply starting with "CONNECTED" carries the server's version as
							// its second "_"-separated part: for "CONNECTED_2.10.00" the extracted
							// version is "2.10.00".
							if ( WDAPIChaine.chaineCommencePar( vWD_Reponse, new WDChaineA( "CONNECTED" ) ).getBoolean() ) {

								// VERIFICATION VERSION SOCKETSYNCRO

								// Compared part by part, so that "2.10.00" is above "2.2.07"
								WDObjet wD_Version = WDAPIChaine.extraitChaine(
										vWD_Reponse, 2, new WDChaineA( "_" ) );

								// The minimum is the global vWD_gVersionMiniSocketSynchro. When
								// the server is older, false is returned with a message naming
								// that minimum, and the socket is left open; only the refusal
								// branches below close it.
								if ( GWDCC_VERSIONNING.fWD_versionMinimaleRequiseInstallee( GWDPPocketo_V2.getInstance().vWD_gVersionMiniSocketSynchro, wD_Version ).getBoolean() ) {
									return new WDBooleen( true );
								} else {
									// The message embeds the required minimum between fixed
									// explanatory lines, so the user sees exactly which server
									// version is needed.
									mWD__Erreur.setValeur( new WDChaineA(
											"Votre version de SocketSynchro est trop ancienne.\r\n\r\nVersion minimale requise : " ).opPlus(
											GWDPPocketo_V2.getInstance().vWD_gVersionMiniSocketSynchro ).opPlus(
											"\r\n\r\nContactez la personne qui gère votre serveur pour effectuer la mise à jour." ) );
									return new WDBooleen( false );
								}
							} else {

								// Any reply other than one starting "CONNECTED" closes the socket
								// first, before the reply is classified, so every branch below
								// ends in the shared false return with the connection already
								// closed.
								WDAPISocket.socketFerme("SOCKET");

								// The refusal codes are compared with the whole reply, so only an
								// exact "LEGACY", "DOMAIN_ERROR", "AUTH_ERROR" or
								// "REFUSED_LICENCE" selects its specific message; anything longer
								// falls to the generic branch.
								if (vWD_Reponse.opEgal("LEGACY",0)) {
									mWD__Erreur.setValeur("Il semble que la version de Modulo'Tab que vous utilisez soit trop ancienne pour l'opération demandée.\r\n" +
										"\r\n" +
										"Dans le cas ou Domino'Web ne serait pas hébergé par Fournexia, il se pourrait aussi que le logiciel de synchronisation ne soit pas à jour.\r\n" +
										"\r\n" +
										"Veuillez d'abord mettre à jour l'application correspondant au cas dans lequel vous vous trouvez pour utiliser cette fonctionnalité.");

								}else if (vWD_Reponse.opEgal("DOMAIN_ERROR",0)) {
									// Refusal when the server could not open the domain given by
									// the login.
									mWD__Erreur.setValeur("Une erreur s'est produite à l'ouverture du domaine spécifié.");

								}else if (vWD_Reponse.opEgal("AUTH_ERROR",0)) {
									// Refusal on wrong credentials; the user is asked to check the
									// login and password.
									mWD__Erreur.setValeur("Le nom d'utilisateur et/ou le mot de passe semblent invalide. Vérifiez vos informations d'authentification");

								}else if (vWD_Reponse.opEgal("REFUSED_LICENCE",0)) {
									// Refusal because more devices are in use on the domain than
									// licences allow.
									mWD__Erreur.setValeur("Connexion refusée.\r\n" +
										  "\r\n" +
										  "Le nombre de périphériques utilisés sur le domaine dépasse le nombre de licences acquises à ce jour.\r\n" +
										  "\r\n" +
										  "Merci de contacter notre service commercial pour régulariser cette situation.\r\n" +
										  "\r\n" +
										  "Dans le cas du renouvellement récent de l'un de vos périphériques, suite à une panne, ou pour toute autre raison, merci de contacter notre assistance technique.");

								}else {
									// Covers an empty reply, meaning nothing was received within
									// the tries, and any reply text not recognised above.
									mWD__Erreur.setValeur("Le serveur n'a pas répondu à la demande d'authentification. Connexion perdue.");
								}

							}

						} else {

							// A failed write closes the socket, so a later call to
							// fWD_authentification starts again from socketConnecte with nothing
							// left open.
							WDAPISocket.socketFerme( "SOCKET" );

							mWD__Erreur.setValeur(
									"Impossible d'écrire dans la socket." );

						}

					} else {
						// socketConnecte returned false, for instance when the host cannot be
						// reached; the message suggests checking the internet connection.
						mWD__Erreur.setValeur( "Erreur à la connexion au serveur.\r\n\r\nEtes vous connecté(e) à internet?" );
					}
				} else {
					// Reached when any of the four connection settings is missing; no connection
					// attempt was made.
					mWD__Erreur.setValeur( "Try again with these four magic words ...\r\n\r\n... AdresseIP / Port ... Utilisateur / Mot de passe ..." );
				}

				// Shared exit for every failure branch above; only the two version-check branches
				// return earlier.
				return new WDBooleen( false );

			} catch ( final WDErreurNonFatale | WDException __WD_e ) {
				// A runtime error raised in the body is handed to catch_GEN, and getValeurRetour
				// supplies the method's result in place of a boolean.
				__WD_e.catch_GEN();
				return __WD_e.getValeurRetour();
			}

		} finally {
			finExecMethodeClasse();
		}
	}

	// Returns the frame unchanged
	public WDObjet fWD_encodeTrame( final WDObjet pWD_trame ) {
		// Returns the very object it receives, so the caller gets back its own value and not a new
		// frame; the try/finally still opens and closes the method context.
		initExecMethodeClasse( "EncodeTrame" );
		try {
			return pWD_trame;
		} finally {
			finExecMethodeClasse();
		}
	}

	// Returns the frame unchanged
	public WDObjet fWD_decodeTrame( final WDObjet pWD_trame ) {
		// Same pass-through as fWD_encodeTrame: the object received is returned as it is.
		initExecMethodeClasse( "DecodeTrame" );
		try {
			return pWD_trame;
		} finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Builds the control list for the dossier_inscription file by walking it directly: one
	 * "id[|]crc" entry per record, in iddossier_inscription order, entries joined by "[RC]".
	 * Returns "NO_DATA" when the file holds no record.
	 */
	public WDObjet fWD_calculeCRCFichierEnfants()
	{
		initExecMethodeClasse("CalculeCRCFichierEnfants");
		try 
		{
			WDObjet wTMP_CRCInscriptions =  new WDChaineA();
			WDObjet wTMP_Compteur =  new WDEntier4();
			WDObjet wTMP_Separateur =  new WDChaineA();
			WDObjet wTMP_NbEnr =  new WDEntier4();
			 
			try
			{
				// *** CHERCHE VERSIONS INSCRIPTION ...
				
				WDTableauSimple wTW_LISTEINSCRIPTION = new WDTableauSimple(1,new int[]{0},0,19  ,0);
				// The record count is taken only to size the progress gauge; the walk itself stops
				// on hEnDehors.
				wTMP_NbEnr.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription")));
				// Reads in iddossier_inscription key order. hEnDehors turns true once hLitSuivant
				// passes the last record, which ends the loop; on an empty file it is true at once
				// and the list stays empty.
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription"),WDAPIHF.getRubriqueSansCasseNiAccent("iddossier_inscription"));
				while ( ! WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription")).getBoolean() )
				{
					wTMP_Compteur.opInc();
					// The gauge is refreshed on every 50th record only, e.g. at records 50, 100
					// and 150 of a 170-record file, to keep the walk fast.
					if((wTMP_Compteur.opMod(50)).opEgal(0, 0))
					{
						GWDCPProceduresGlobales.fWD_pG_JAUGE(((new WDChaineA("Contrôle des inscriptions ... (")).opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(wTMP_Compteur, wTMP_NbEnr)).opPlus(")")), wTMP_Compteur, wTMP_NbEnr);
					}
									
					// The separator is empty for the first record and "[RC]" afterwards, so it goes
					// before every entry except the first, and the array is joined with "".
					WDAPITableau.tableauAjoute(wTW_LISTEINSCRIPTION, ((wTMP_Separateur.opPlus(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("iddossier_inscription"))).opPlus("[|]")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("crc")));
									
					// Example: records (7,"a") and (9,"b") give the entries "7[|]a" and
					// "[RC]9[|]b", joined as "7[|]a[RC]9[|]b".
					wTMP_Separateur.setValeur("[RC]");
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription"),WDAPIHF.getRubriqueSansCasseNiAccent("iddossier_inscription"));
				}
				wTMP_CRCInscriptions.setValeur(WDAPITableau.tableauVersChaine(wTW_LISTEINSCRIPTION, ""));							
				 
				// *** RETOUR ...
				if( ! wTMP_CRCInscriptions.opEgal("",0))
				{
					// Tout s'est bien passé (inscriptions):
					return wTMP_CRCInscriptions;
				}
				else
				{
					// Aucun résultat trouvé (inscriptions):
					return new WDChaineA("NO_DATA");								
				}
			}
			catch(WDErreurNonFatale e){e.catch_GEN();return e.getValeurRetour();} catch(WDException e){e.catch_GEN();return e.getValeurRetour();}
			
		}
		finally {finExecMethodeClasse();}
	}
	
	/**
	 * Sends one payload on "SOCKET" and returns true when every write succeeded and, for large
	 * payloads, every acknowledgement arrived. The payload goes out compressed or base64-encoded,
	 * whichever is shorter, after an announce that tells the reader which form and size to expect.
	 * fWD_socketRecoit is the matching reader.
	 */
	public WDObjet fWD_socketEnvoie(WDObjet vD_SourceRecords, WDObjet p_LibelleJauge)
	{		
		initExecMethodeClasse("SocketEnvoie");
		try 
		{
			WDObjet wTMP_ErreurEnvoie =  new WDBooleen();
			WDObjet wTMP_Fin =  new WDEntier4();
			WDObjet wTMP_Debut =  new WDEntier4();
			WDObjet wTMP_BlockSize =  new WDEntier4();
			WDObjet wTMP_SplitTrame =  new WDChaineA();
			WDObjet wTMP_Donnees =  new WDChaineA();
			WDObjet wTMP_TrameEntete =  new WDChaineA();
			WDObjet wTMP_TrameFin =  new WDChaineA();
			WDObjet wTMP_TrameReceptionClient =  new WDChaineA();
			// The gauge label is optional. An empty label, as passed by the one-argument overload,
			// turns every gauge update in this method off.
			WDObjet wLibelle = WDParametre.traiterParametre(p_LibelleJauge, 2, 19, 0);
		 
			try
			{
				wTMP_ErreurEnvoie.setValeur(false);
				wTMP_Debut.setValeur(1);
				// Block size fixed at 4096 characters. It is also written into the large announce,
				// so the reader's progress figure uses the same value.
				wTMP_BlockSize.setValeur(4096);
				wTMP_TrameEntete.setValeur("");
				// The end-of-transfer trailer is the base64 form of "FIN"; fWD_socketRecoit
				// decodes each packet it reads and stops at this value.
				wTMP_TrameFin.setValeur(GWDCPProceduresGlobales.fWD_pG_ENCODE64(new WDChaineA("FIN")  ));
	
				// Garde la version compressée si elle est plus courte que la version encodée
				wTMP_Donnees.setValeur(GWDCPProceduresGlobales.fWD_pG_COMPRESS(vD_SourceRecords));
				// Compression wins only when strictly shorter than the base64 form; on a tie
				// base64 is used. The "Z" put into the header tells the reader to decompress
				// rather than decode.
				if((WDAPIChaine.taille(wTMP_Donnees)).opInf(WDAPIChaine.taille(GWDCPProceduresGlobales.fWD_pG_ENCODE64(vD_SourceRecords))))
				{
					wTMP_TrameEntete.opPlusEgal("Z");
				}
				else
				{
					// Not compressed: the data becomes the base64 form, and the header stays
					// without "Z".
					wTMP_Donnees.setValeur(GWDCPProceduresGlobales.fWD_pG_ENCODE64(vD_SourceRecords));
				}
				
				// Below 4096 characters the payload goes out as one write, and the reader sees
				// type "S" or "SZ". A payload of exactly 4096 characters or more takes the packet
				// path below.
				if((WDAPIChaine.taille(wTMP_Donnees)).opInf(wTMP_BlockSize))
				{
					// Envoie direct ...
					wTMP_TrameEntete.setValeur(GWDCPProceduresGlobales.fWD_pG_ENCODE64(((new WDChaineA("S" )).opPlus(wTMP_TrameEntete))));
					
					// *** ENVOIE
					// Entête d'annonce puis trame simple ...
					if(! WDAPISocket.socketEcrit("SOCKET", wTMP_TrameEntete).getBoolean())
					{
						// A failed header write returns false without setting mWD__Erreur; callers
						// store their own message for the failed send.
						return new WDBooleen(false) ;
					}
					
					// No acknowledgement is read on the single-write path: the success of the
					// header and data writes is enough to return true.
					if(! WDAPISocket.socketEcrit("SOCKET", wTMP_Donnees).getBoolean())
					{
						return new WDBooleen(false) ;
					}
					
					// *** AFFICHE % ...
					if(wLibelle.opDiff("") )
					{
						// Shows 100% straight away, since a single write has no intermediate
						// progress.
						GWDCPProceduresGlobales.fWD_pG_JAUGE((wLibelle.opPlus(" (100%)")), new WDEntier4(100), new WDEntier4(100));
					}
					
					return new WDBooleen(true) ;
				}
				else
				{
					// Envoie multiple ...
					
					// *** ENVOIE L'ENTETE MULTIPLE					
					wTMP_Fin.setValeur(WDAPIChaine.taille(wTMP_Donnees));
					
					// Type de trame, taille totale de l'envoie, puis taille des paquets
					wTMP_TrameEntete.setValeur(GWDCPProceduresGlobales.fWD_pG_ENCODE64((((((new WDChaineA("B" )).opPlus(wTMP_TrameEntete)).opPlus(",")).opPlus(wTMP_Fin)).opPlus(",")).opPlus(wTMP_BlockSize)));
					// The announce for packets carries type, total length and block size, e.g.
					// "BZ,10000,4096" for a 10000-character compressed payload, and is
					// base64-encoded as a whole before it is written.
					if(! WDAPISocket.socketEcrit("SOCKET", wTMP_TrameEntete).getBoolean())
					{
						return new WDBooleen(false) ;
					}
					
					// *** ENVOIE LES PAQUETS					
					while (wTMP_Debut.opInfEgal(wTMP_Fin) )
					{
						// Each packet is cut from Debut to Debut+BlockSize, and Debut then moves
						// on by BlockSize+1. For 10000 characters the packets start at 1, 4098 and
						// 8195, and the loop ends when Debut reaches 12292.
						wTMP_SplitTrame.setValeur(wTMP_Donnees.extraireSousElement(wTMP_Debut.getInt(),wTMP_Debut.opPlus(wTMP_BlockSize).getInt()));
						
						// *** AFFICHE % ...
						if(wLibelle.opDiff("") )
						{
							// Progress is the packet's start position against the total length,
							// shown before the packet is written, so the last gauge value before
							// the final 100% is below 100.
							GWDCPProceduresGlobales.fWD_pG_JAUGE((((wLibelle.opPlus(" (")).opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(wTMP_Debut, wTMP_Fin))).opPlus(")")), wTMP_Debut, wTMP_Fin);
						}
						
						// A failed packet write or a missing acknowledgement sets the error flag
						// and leaves the loop, but the "FIN" trailer below is still written before
						// false is returned.
						if(! WDAPISocket.socketEcrit("SOCKET", wTMP_SplitTrame).getBoolean() )
						{
							mWD__Erreur.setValeur("Méthode SocketEnvoie : Impossible d'envoyer le bloc au client.");
							wTMP_ErreurEnvoie.setValeur(true);
							break;
						}
						
						// *** ATTEND CONFIRMATION					
						for(int wVID_i=0;wVID_i<20 ; wVID_i++)
						{
							// Waits for the reader's acknowledgement: up to 20 reads of 500,
							// stopping at the first non-empty read.
							wTMP_TrameReceptionClient.setValeur(WDAPISocket.socketLit("SOCKET", false, new WDEntier4(500)));
							if( wTMP_TrameReceptionClient.opDiff("") )break;
						}
						
						// The acknowledgement must decode to exactly "TRAME_RECUE". When all 20
						// reads came back empty, the decoded text cannot match and the transfer is
						// marked failed. fWD_socketRecoit sends this same acknowledgement when
						// this client is the reader.
						if( GWDCPProceduresGlobales.fWD_pG_DECODE64(wTMP_TrameReceptionClient).opDiff("TRAME_RECUE") )
						{
							mWD__Erreur.setValeur("Méthode SocketEnvoie : Impossible d'obtenir confirmation de réception du bloc par le client.");
							wTMP_ErreurEnvoie.setValeur(true);
							break;
						}
							
						// Point suivant
						wTMP_Debut.opPlusEgal(wTMP_BlockSize.opPlus(1));
						
					}
					
					// *** AFFICHE % ...
					if(wLibelle.opDiff("") )
					{
						// Shown at 100% after the loop even when the loop stopped on an error.
						GWDCPProceduresGlobales.fWD_pG_JAUGE((wLibelle.opPlus(" (100%)")), new WDEntier4(100), new WDEntier4(100));
					}
					
					// *** ENVOIE LE TOP DE FIN
					if(! WDAPISocket.socketEcrit("SOCKET", wTMP_TrameFin).getBoolean())
					{
						// Failing to write the trailer also makes the result false, with its own
						// message.
						mWD__Erreur.setValeur("Méthode SocketEnvoie : Impossible d'envoyer la trame de clôture de transfert.");
						wTMP_ErreurEnvoie.setValeur(true);
					}
					
				}
				// True only when no step of the packet path set the error flag.
				return new WDBooleen(! wTMP_ErreurEnvoie.getBoolean() );
			}
			catch(WDErreurNonFatale e){e.catch_GEN();return e.getValeurRetour();} catch(WDException e){e.catch_GEN();return e.getValeurRetour();}
		}
		finally {finExecMethodeClasse();}
	}
	
	/**
	 * Same send without a gauge label, so no progress is shown.
	 */
	public WDObjet fWD_socketEnvoie(WDObjet vD_SourceRecords)
	{
		return fWD_socketEnvoie(vD_SourceRecords, new WDChaineA(""));
	}
	
	/**
	 * Reads one payload written by fWD_socketEnvoie on the peer and returns it decoded, or "" when
	 * nothing usable arrived. pMAX_Try sets the patience: each wait is up to twice that many reads
	 * of 500, so 1 gives 2 reads and 1000 gives 2000.
	 */
	public WDObjet fWD_socketRecoit(WDObjet pMAX_Try, WDObjet p_LibelleJauge)
	{		
		initExecMethodeClasse("SocketRecoit");
		try 
		{
			WDObjet wTMP_DataRecuesSMALL =  new WDChaineA();
			WDObjet wTMP_DataRecuesSMALL_SPLIT =  new WDChaineA();
			WDObjet wTMP_DataTailleFinale =  new WDEntier4();
			WDObjet wTMP_DataTailleBlock =  new WDEntier4();
			WDObjet wTMP_Position =  new WDEntier4();
			WDObjet wTMP_TrameReceptionServeur =  new WDChaineA();
			WDObjet wTMP_TrameConfirmationServeur =  new WDChaineA();
			// Try count and gauge label are normalised through traiterParametre, so the caller may
			// pass any WDObjet for them.
			WDObjet wMax_Try = WDParametre.traiterParametre(pMAX_Try, 1, 8, 0);
			WDObjet wLibelle = WDParametre.traiterParametre(p_LibelleJauge, 2, 19, 0);
			 
			try
			{
				// *** ATTEND L'ANNONCE DU SERVEUR
				WDTableauSimple wTW_TMP_RecupBloc = new WDTableauSimple(1,new int[]{0},0,19 ,0);
				// Acknowledgement sent after each packet received, in the same base64 form that
				// fWD_socketEnvoie decodes and compares with "TRAME_RECUE".
				wTMP_TrameConfirmationServeur.setValeur(GWDCPProceduresGlobales.fWD_pG_ENCODE64(new WDChaineA("TRAME_RECUE")));
				
				// Waits for the announce; the first non-empty read ends the wait.
				for(int wVID_i=0;wVID_i<(wMax_Try.opMult(2)).getInt() ; wVID_i++)
				{
					wTMP_TrameReceptionServeur.setValeur(WDAPISocket.socketLit("SOCKET", false, new WDEntier4(500))  );
					if( wTMP_TrameReceptionServeur.opDiff("") )break;
				}
				
				// Vérification première annonce serveur
				if( wTMP_TrameReceptionServeur.opEgal("",0))
				{
					// No announce within the tries: "" is returned without any message, and
					// callers treat "" as no reply.
					return new WDChaineA("") ;
				}
				else
				{
					// The announce arrives base64-encoded; once decoded it reads "S", "SZ", or "B"
					// or "BZ" followed by ",total,blocksize".
					wTMP_TrameReceptionServeur.setValeur(GWDCPProceduresGlobales.fWD_pG_DECODE64(wTMP_TrameReceptionServeur));
				}
				
				// Analyse l'annonce et réceptionne le bloc
				WDObjet wTMP_Type = WDAPIChaine.extraitChaine(wTMP_TrameReceptionServeur, 1, new WDChaineA(","));
				
				// Single-write form: the next read holds the whole payload.
				if( (wTMP_Type.opEgal("S",0))||(wTMP_Type.opEgal("SZ",0)))
				{
					// RECEPTION PETIT
					// Réceptionne les data
					for(int wVID_i=0;wVID_i<(wMax_Try.opMult(2)).getInt() ; wVID_i++)
					{
						// The data read gets its own full set of tries, independent of the wait
						// for the announce.
						wTMP_DataRecuesSMALL.setValeur(WDAPISocket.socketLit( "SOCKET", false, new WDEntier4(500)))  ;
						if( wTMP_DataRecuesSMALL.opDiff("") )break;
					}				
					if( wTMP_DataRecuesSMALL.opEgal("",0))
					{
						// Erreur : Impossible de recevoir les data ...
						GWDCPProceduresGlobales.fWD_pG_INFO(new WDChaineA("Méthode SocketRecoit : Impossible de recevoir les données. (SMALL)"));
						// Unlike a missing announce, missing data is reported through pG_INFO
						// before "" is returned.
						return new WDChaineA("");
					}
					else
					{
						// The type is read again from the decoded announce: "SZ" means compressed
						// data and plain "S" means base64.
						if( WDAPIChaine.extraitChaine(wTMP_TrameReceptionServeur, 1, new WDChaineA(",")).opEgal("SZ",0))
						{
							// =ZIP
							return GWDCPProceduresGlobales.fWD_pG_DECOMPRESS(wTMP_DataRecuesSMALL);					
						}
						else
						{
							// =ENCODE64
							return GWDCPProceduresGlobales.fWD_pG_DECODE64(wTMP_DataRecuesSMALL);
						}
					}
					
				}
				else if( (wTMP_Type.opEgal("B",0))||(wTMP_Type.opEgal("BZ",0)))
				{
					//----------------------------------------------------------------------------------------------
					// RECEPTION GROS
					// Décode la taille totale du paquet et la taille des paquets ...
					
					wTMP_DataTailleFinale.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(wTMP_TrameReceptionServeur, 2, new WDChaineA(","))));
					
					// Total length and block size come from fields 2 and 3 of the announce. They
					// only feed the progress gauge; reassembly simply joins the packets as they
					// arrive.
					wTMP_DataTailleBlock.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(wTMP_TrameReceptionServeur, 3, new WDChaineA(","))));
					
					// Réceptionne les paquets
					for(int wVID_i=0;wVID_i<(wMax_Try.opMult(2)).getInt() ; wVID_i++)
					{
						// The first packet is read before the loop so the loop test can check
						// whether it is already the trailer.
						wTMP_DataRecuesSMALL_SPLIT.setValeur(WDAPISocket.socketLit( "SOCKET", false, new WDEntier4(500)));
						if( wTMP_DataRecuesSMALL_SPLIT.opDiff("") )break;
					}
					if( wTMP_DataRecuesSMALL_SPLIT.opEgal("",0))
					{
						// Erreur : Impossible de recevoir les data ...
						GWDCPProceduresGlobales.fWD_pG_INFO(new WDChaineA("Méthode SocketRecoit : Impossible de recevoir les données. (BIG)"));
						return new WDChaineA("");
					}
					
					// Each packet is decoded only to compare it with "FIN". The stored packet
					// keeps its raw form, and the whole set is decoded or decompressed once after
					// joining.
					while ( GWDCPProceduresGlobales.fWD_pG_DECODE64(wTMP_DataRecuesSMALL_SPLIT).opDiff("FIN") )
					{
						// Counts packets received, for the progress figure below.
						wTMP_Position.opInc();
						
						// *** AFFICHE % ...
						if(wLibelle.opDiff("") )
						{
							
							// Progress is characters received, capped at the total: with total
							// 10000 and block 4096 it shows 4096, 8192, then min(12288, 10000) =
							// 10000.
							GWDCPProceduresGlobales.fWD_pG_JAUGE((((wLibelle.opPlus(" (")).opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(WDAPINum.min(new WDObjet[]{wTMP_Position.opMult(wTMP_DataTailleBlock),wTMP_DataTailleFinale}), wTMP_DataTailleFinale))).opPlus(")")), (WDAPIMath.partieEntiere(wTMP_Position.opMult(wTMP_DataTailleBlock))), wTMP_DataTailleFinale);
						}
						
						// Ajoute les paquets ...
						WDAPITableau.tableauAjoute(wTW_TMP_RecupBloc, wTMP_DataRecuesSMALL_SPLIT);
						
						// *** ACUSSE RECEPTION
						if( ! WDAPISocket.socketEcrit( "SOCKET", wTMP_TrameConfirmationServeur).getBoolean() )
						{
							// Erreur : Impossible d'envoyer la confirmation de trame réceptionné ...
							GWDCPProceduresGlobales.fWD_pG_INFO(new WDChaineA("Méthode SocketRecoit : Impossible d'envoyer l'accusé de réception. (BIG)"));
							// Every packet except the trailer is acknowledged before the next
							// read, and the sender waits for this before writing its next packet.
							// A failed acknowledgement abandons the transfer and drops the packets
							// gathered so far.
							return new WDChaineA("");
						}
						
						// Trame suivante ...
						for(int wVID_i=0;wVID_i<(wMax_Try.opMult(2)).getInt() ; wVID_i++)
						{
							// Reads the next packet, or the trailer, with a fresh set of tries.
							wTMP_DataRecuesSMALL_SPLIT.setValeur(WDAPISocket.socketLit("SOCKET", false, new WDEntier4(500)))  ;
							if( wTMP_DataRecuesSMALL_SPLIT.opDiff("") )break;
						}				
						if( wTMP_DataRecuesSMALL_SPLIT.opEgal("",0))
						{
							// Erreur : Impossible de recevoir les data ...
							GWDCPProceduresGlobales.fWD_pG_INFO(new WDChaineA("Méthode SocketRecoit : Impossible de recevoir les données. (BIG)"));
							// A peer that goes silent in mid-transfer makes the method return ""
							// after a message; nothing gathered so far is returned.
							return new WDChaineA("");
						}
					}
					
					// *** AFFICHE % ...
					if(wLibelle.opDiff("") )
					{
						GWDCPProceduresGlobales.fWD_pG_JAUGE((wLibelle.opPlus(" (100%)")), new WDEntier4(100), new WDEntier4(100));
					}
					
					// If the first packet was already the trailer, no packet was stored and "" is
					// returned.
					if( WDAPITableau.tableauOccurrence(wTW_TMP_RecupBloc).opSup(0))
					{
						// Concatène les paquets ...					
						wTMP_DataRecuesSMALL.setValeur(WDAPITableau.tableauVersChaine(wTW_TMP_RecupBloc, ""));
						// Packets are joined with no separator, which rebuilds the sender's
						// encoded string before it is decoded. "BZ" selects decompression and
						// plain "B" selects base64 decoding.
						if( WDAPIChaine.extraitChaine(wTMP_TrameReceptionServeur, 1, new WDChaineA(",")).opEgal("BZ",0))
						{
							// =ZIP
							return GWDCPProceduresGlobales.fWD_pG_DECOMPRESS(wTMP_DataRecuesSMALL);						
						}
						else
						{
							// =ENCODE64
							return GWDCPProceduresGlobales.fWD_pG_DECODE64(wTMP_DataRecuesSMALL);
						}
					}
					else
					{
						// Aucun paquet reçu ...
						return new WDChaineA("");
						
					}
					
					//----------------------------------------------------------------------------------------------
				}
				else
				{
					// An announce type other than S, SZ, B or BZ is reported. Control then leaves
					// the try, and the method returns the WDVoid built after the finally.
					GWDCPProceduresGlobales.fWD_pG_INFO(((new WDChaineA("Méthode SocketRecoit : Attributs reçus invalides : " )).opPlus(WDAPIChaine.extraitChaine(wTMP_TrameReceptionServeur, 1, new WDChaineA(",")))));
				}
			}
			catch(WDErreurNonFatale e){e.catch_GEN();return e.getValeurRetour();} catch(WDException e){e.catch_GEN();return e.getValeurRetour();}
		}
		finally {finExecMethodeClasse();}
		// Reached only from the unknown-type branch; every other path has already returned.
		return new WDVoid("fWD_socketRecoit");
	}
	
	/**
	 * Default of 1 try, i.e. up to 2 reads of 500 for each wait, and no gauge.
	 */
	public WDObjet fWD_socketRecoit()
	{
		return fWD_socketRecoit(new WDEntier4(1),new WDChaineA(""));
	}
	
	/**
	 * Given try count, no gauge label.
	 */
	public WDObjet fWD_socketRecoit(WDObjet pMax_Try)
	{
		return fWD_socketRecoit(pMax_Try, new WDChaineA(""));
	}

	/**
	 * Applies the delimited message (records separated by "[-]", fields by "[|]")
	 * to the dossier_inscription file, then rebuilds the per-letter INDEX counters.
	 */
	public WDObjet fWD_majFichierEnfants(WDObjet par_mess)
	{
		// Fields in each record are positional. Field 1 is the action, and fields 2 to 123 go to
		// the dossier_inscription items in the fixed order below, ending with crc in field 123.
		// Adding an item on either side shifts every later field.
		initExecMethodeClasse("MajFichierEnfants");
		try
		{
			WDObjet vWDNumLigneCSV = (new WDEntier4());
			WDObjet vWDMax = (new WDEntier4());
			WDObjet vWDEnregATraiter = (new WDBooleen());
			WDObjet vWDCpt = (new WDEntier4());
			WDObjet vWDCodeLettre = (new WDEntier4());
			WDObjet vWDIndex = (new WDEntier4());
			WDObjet sMessage = (new WDChaineA());
			// The raw parameter is normalised once here; every later read of the message goes
			// through vWDMessage.
			WDObjet vWDMessage = WDParametre.traiterParametre(par_mess, 1, 19, 0);
			try
			{
				// Creates the file if it does not exist yet, so the first synchronisation on a new
				// device can add records to it.
				WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription"));
				WDObjet vWDLignesCSV = (new WDTableauSimple(1, new int[] {0 }, 0, 19, 0));
				WDObjet vWDEnregCSV = (new WDTableauSimple(1, new int[] {0 }, 0, 19, 0));
				// An empty message (no reply) and "NO_DATA" (no changes) are returned at once,
				// before any record or the INDEX counts are touched.
				if (vWDMessage.opEgal("", 0))
				{
					return new WDChaineA("");
				}
				if (vWDMessage.opEgal("NO_DATA", 0))
				{
					return new WDChaineA("NO_DATA");
				}
				// Splits the message into one line per record on "[-]"; each line is split again
				// on "[|]" inside the loop.
				WDAPITableau.chaineVersTableau(vWDMessage, vWDLignesCSV, "[-]", "[###]");
				// Record count, used both for the loop bound and for the gauge total.
				vWDMax.setValeur(WDAPITableau.tableauOccurrence(vWDLignesCSV));
				// the loop bound is taken once, before the first pass
				WDEntier4 vWDBorne = new WDEntier4(vWDMax);
				for (vWDNumLigneCSV.setValeur(1); vWDNumLigneCSV.opInfEgal(vWDBorne); vWDNumLigneCSV.opInc())
				{
					// vWDEnregCSV is refilled from each record line in turn, so field numbers
					// always refer to the record being processed.
					WDAPITableau.chaineVersTableau(vWDLignesCSV.get(vWDNumLigneCSV), vWDEnregCSV, "[|]", "[###]");
					WDObjet vWDAction = vWDEnregCSV.get(1);
					// SUPPRIMER removes the record whose iddossier_inscription equals val of field
					// 2; an id not found locally is skipped without a message.
					if (vWDAction.opEgal("SUPPRIMER", 0))
					{
						if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription"),
								WDAPIHF.getRubriqueSansCasseNiAccent("iddossier_inscription"),
								WDAPIChaine.val(vWDEnregCSV.get(2))).getBoolean())
						{
							// The link files are cleared while the record to delete is still
							// current, because both methods read its iddossier_inscription from
							// the record buffer; the true argument makes them only delete.
							fWD_majFichierDossiersGroupes(new WDBooleen(true));
							fWD_majFichierDossiersPeriodes(new WDBooleen(true));
							// A failed deletion is reported with the HF error details; the links
							// removed just before stay removed.
							if (!WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription")).getBoolean())
							{
								GWDCPProceduresGlobales.fWD_pG_INFO(new WDChaineA("[ERREUR_SUPPR]\r\n").opPlus(WDAPIHF.hErreurInfo(1089)));
							}
						}
					}
					else if (vWDAction.opEgal("AJOUTER", 0) || vWDAction.opEgal("MODIFIER", 0))
					{
						// The action is tested again to choose between a blank buffer and a
						// search.
						if (vWDEnregCSV.get(1).opEgal("AJOUTER", 0))
						{
							// AJOUTER starts from a blank buffer, so items not sent keep their
							// empty defaults.
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription"));
							vWDEnregATraiter.setValeur(true);
						}
						else
						{
							// MODIFIER loads the existing record first, so the update below
							// rewrites that record in place. An identifier that is not found makes
							// vWDEnregATraiter false and the record is skipped without a message.
							vWDEnregATraiter.setValeur(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription"),
									WDAPIHF.getRubriqueSansCasseNiAccent("iddossier_inscription"),
									WDAPIChaine.val(vWDEnregCSV.get(2))));
						}
						// True for every AJOUTER, and for a MODIFIER only when its record was
						// found.
						if (vWDEnregATraiter.getBoolean())
						{
							// WDException.local() is paired with WDException.reset() in the
							// finally below, so the pair stays balanced even when an assignment
							// throws.
							WDException.local();
							try
							{
								vWDCpt.setValeur(2);
								// Field 2 is the record id. It is written back on MODIFIER too,
								// where it is the same id that was just used to find the record.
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
								// crc is the last item assigned, from field 123; it is the value
								// fWD_calculeCRCFichier later sends back to the server for
								// comparison.
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
										"crc").setValeur(vWDEnregCSV.get(vWDCpt));
							}
							catch (WDException erreurAffectation)
							{
								// A value that cannot be assigned is reported with the runtime's
								// exception text. The record is still added or modified below with
								// the items set before the failure.
								erreurAffectation.catch_GEN();
								WDAPIDialogue.info(new WDChaineA("Donnée invalide : \r\n").opPlus(WDAPIVM.exceptionInfo(1)).getString());
							}
							finally
							{
								WDException.reset();
							}
							// The action is read again from field 1 rather than from
							// vWDEnregATraiter, because that flag is true for both an add and a
							// found modify.
							if (vWDEnregCSV.get(1).opEgal("AJOUTER", 0))
							{
								// A failed add is reported unless its error text contains the
								// excluded code; the message names the record by structure type,
								// id and referent name taken from the buffer.
								if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription")).getBoolean())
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
										// "[ERREUR_AJOUT]" heads the message, and the HF error
										// details follow after a blank line.
										WDAPIDialogue.info(new WDChaineA("[ERREUR_AJOUT]\r\nErreur lors de l'ajout de l'inscription ").opPlus(sMessage).opPlus("\r\n").opPlus("\r\n")
												.opPlus(WDAPIHF.hErreurInfo(1089)).getString());
									}
								}
								else
								{
									// Links are rebuilt only after a successful write, when the
									// record just written is current, from its idgroupes_ordre_ch
									// and idperiodes_ch.
									fWD_majFichierDossiersGroupes();
									fWD_majFichierDossiersPeriodes();
								}
							}
							else
							{
								// hModifie writes the buffer over the record found by the earlier
								// search.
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
										// Same message layout as for an add, headed
										// "[ERREUR_MODIF]".
										WDAPIDialogue.info(new WDChaineA("[ERREUR_MODIF]\r\nErreur lors de la modification de l'inscription ").opPlus(sMessage).opPlus("\r\n").opPlus("\r\n")
												.opPlus(WDAPIHF.hErreurInfo(1089)).getString());
									}
								}
								else
								{
									// Same link rebuild after a successful modify.
									fWD_majFichierDossiersGroupes();
									fWD_majFichierDossiersPeriodes();
								}
							}
						}
					}
					GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des dossiers ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWDNumLigneCSV, vWDMax)).opPlus(")"), vWDNumLigneCSV,
							vWDMax);
				}
				// count the records per initial letter (A..Z) of nomreferent_ch into the INDEX section
				for (vWDCodeLettre.setValeur(65); vWDCodeLettre.opInfEgal(90); vWDCodeLettre.opInc())
				{
					// Letter codes 65 to 90 are "A" to "Z"; each letter's count restarts at 0.
					vWDIndex.setValeur(0);
					// Searches nomreferent_ch with the single letter as the value; the loop then
					// walks forward in that key while records keep matching.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription"),
							WDAPIHF.getRubriqueSansCasseNiAccent("nomreferent_ch"), WDAPIChaine.caract(vWDCodeLettre.getInt()));
					// Counting stops at the first record whose uppercased first letter differs.
					// For "B" with keys Bernard, Blanc and Caron, the count is 2, written as B=2
					// in section INDEX.
					while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription")).getBoolean() && WDAPIChaine
							.majuscule(
									WDAPIChaine.gauche(
											WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent(
													"nomreferent_ch"),
											1))
					.opEgal(WDAPIChaine.caract(vWDCodeLettre.getInt()), 0))
					{
						vWDIndex.opInc();
						WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription"),
								WDAPIHF.getRubriqueSansCasseNiAccent("nomreferent_ch"));
					}
					// Each letter is written even when its count is 0, so all 26 keys of section
					// INDEX are refreshed on every call that reaches this loop.
					WDAPIReg.iniEcrit("INDEX", WDAPIChaine.caract(vWDCodeLettre.getInt()), WDAPINum.numeriqueVersChaine(vWDIndex));
				}
			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				// A runtime error ends the whole update, including the INDEX counts; records
				// already processed stay written.
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
		// Normal completion yields a WDVoid rather than a string; only the early exits return ""
		// or "NO_DATA".
		return new WDVoid("fWD_majFichierEnfants");
	}

  /**
   * Rebuilds every local parameter file from one server reply. Every file is recreated once a reply
   * has arrived, so records left by an earlier synchronisation are gone even if the reply holds no
   * line it knows. On any WinDev error the method returns quietly after the error is handled,
   * leaving the files however far the loop got.
   */
  public void fWD_majFichierEtablissements(final WDObjet paramid, final WDObjet paramidaccueil) {
    initExecMethodeClasse("MajFichierEtablissements");
    try {
      WDObjet wd_local_RetourSQL = new WDChaineA();
      WDObjet wd_local_separateur;
      wd_local_separateur = new WDChaineA();
      WDObjet wd_local_tLigne;
      WDObjet wd_local_tCols;
      WDObjet wd_local_NbreEnregistrement = new WDEntier4();
      WDObjet wd_local_i = new WDEntier4();
      try {
        wd_local_tLigne = new WDTableauSimple(1,new int[]{ 0 },0,19,0);
        wd_local_tCols = new WDTableauSimple(1,new int[]{ 0 },0,19,0);
        // Columns inside each line are separated by "[|]", and lines by "[RC]".
        wd_local_separateur.setValeur("[|]");
        // Asks for the settings tied to the given ids with SYNCHRO_PARAM[|]<id>[|]<id accueil>.
        // Only the reply below decides whether the method goes on.
        fWD_socketEnvoie(new WDChaineA("SYNCHRO_PARAM[|]").opPlus(paramid).opPlus("[|]").opPlus(paramidaccueil));
        // A try count of 1000 allows up to 2000 reads of 500 per wait, with the gauge labelled
        // while packets arrive.
        wd_local_RetourSQL.setValeur(fWD_socketRecoit(new WDEntier4(1000),new WDChaineA("Récupération du paramétrage ...")));
        // No reply (the receive failed and has said so): the files are kept as they are.
        if (wd_local_RetourSQL.opEgal("",0)) return;
        // One record per line: record type in the first column, then its fields
        WDAPITableau.chaineVersTableau(wd_local_RetourSQL,wd_local_tLigne,"[RC]");
        // hCreation runs on each of the 14 files whatever the reply holds, so a reply with no
        // ECOLE line, for example, leaves the ecole file empty.
        WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("etablissements"));
        WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("accueils"));
        WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("valeurlibre"));
        WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("valeurlibre_accueils"));
        WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("periode"));
        WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription"));
        WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("etablissements_groupes"));
        WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning"));
        WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning_accueils"));
        WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("jours_periodes"));
        WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("autorisations"));
        WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("ecole"));
        WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("classe_scolaire"));
        WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("classe_periode"));
        // Arrays are 1-based, so the loop runs from 1 to the count inclusive.
        wd_local_NbreEnregistrement.setValeur(WDAPITableau.tableauOccurrence(wd_local_tLigne));
        // Line types not handled below are skipped. Columns start at 2 because column 1 holds the
        // type.
        for(wd_local_i.setValeur(1); wd_local_i.opInfEgal(wd_local_NbreEnregistrement); wd_local_i.opInc()) {
          WDAPITableau.chaineVersTableau(wd_local_tLigne.get(wd_local_i),wd_local_tCols,wd_local_separateur.getString());
          if(wd_local_tCols.get(1).opEgal("ETABLISSEMENT",0)) {
            // select_bo starts false on every rebuilt record; fWD_enregistreParametrage later
            // sends only records whose flag has since been set to true.
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("etablissements"));
            WDAPIHF.getFichierSansCasseNiAccent("etablissements").getRubriqueSansCasseNiAccent("idetablissements").setValeur(wd_local_tCols.get(2));
            WDAPIHF.getFichierSansCasseNiAccent("etablissements").getRubriqueSansCasseNiAccent("etablissement_ch").setValeur(wd_local_tCols.get(3));
            WDAPIHF.getFichierSansCasseNiAccent("etablissements").getRubriqueSansCasseNiAccent("typestructure_ch").setValeur(wd_local_tCols.get(4));
            WDAPIHF.getFichierSansCasseNiAccent("etablissements").getRubriqueSansCasseNiAccent("select_bo").setValeur(false);
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("etablissements"));
          }
          else if(wd_local_tCols.get(1).opEgal("ACCUEIL",0)) {
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("accueils"));
            WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("idaccueils").setValeur(wd_local_tCols.get(2));
            WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("accueil_ch").setValeur(wd_local_tCols.get(3));
            WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("idetablissements").setValeur(wd_local_tCols.get(4));
            WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("liste_valeurs_ch").setValeur(wd_local_tCols.get(5));
            // Column 6 goes through val before reaching the boolean item selection_multiple_bo.
            WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("selection_multiple_bo").setValeur(WDAPIChaine.val(wd_local_tCols.get(6)));
            WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("select_bo").setValeur(false);
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("accueils"));
            IWDParcours wd_local_parcourschaine = null;
            try {
              // liste_valeurs_ch holds ";"-separated values. Each value is stored once in
              // valeurlibre and linked to this accueil in valeurlibre_accueils, so "A;B" makes two
              // links.
              wd_local_parcourschaine = WDParcoursSousChaine.pourTout(new WDChaineA(),null,null,WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("liste_valeurs_ch"),";",2);
              while(wd_local_parcourschaine.testParcours()) {
                // A value already stored, by this line or an earlier ACCUEIL line, is found and
                // reused; only missing values are added.
                if(!WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("valeurlibre"),WDAPIHF.getRubriqueSansCasseNiAccent("valeur_ch"),wd_local_parcourschaine.getVariableParcours()).getBoolean()) {
                  WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("valeurlibre"));
                  WDAPIHF.getFichierSansCasseNiAccent("valeurlibre").getRubriqueSansCasseNiAccent("valeur_ch").setValeur(wd_local_parcourschaine.getVariableParcours());
                  WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("valeurlibre"));
                }
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("valeurlibre_accueils"));
                WDAPIHF.getFichierSansCasseNiAccent("valeurlibre_accueils").getRubriqueSansCasseNiAccent("idaccueils").setValeur(WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("idaccueils"));
                // idvaleurlibre comes from the current valeurlibre record, which is either the one
                // just found or the one just added.
                WDAPIHF.getFichierSansCasseNiAccent("valeurlibre_accueils").getRubriqueSansCasseNiAccent("idvaleurlibre").setValeur(WDAPIHF.getFichierSansCasseNiAccent("valeurlibre").getRubriqueSansCasseNiAccent("idvaleurlibre"));
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("valeurlibre_accueils"));
              }
            }
            finally {
              // The iteration is closed in finally even if an HF call throws inside it.
              if(wd_local_parcourschaine!=null) {
                wd_local_parcourschaine.finParcours();
              }
            }
          }
          else if(wd_local_tCols.get(1).opEgal("PERIODE",0)) {
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("periode"));
            WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("idperiode").setValeur(wd_local_tCols.get(2));
            WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("libelleperiode_ch").setValeur(wd_local_tCols.get(3));
            WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("idaccueils").setValeur(wd_local_tCols.get(4));
            WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("debut_da").setValeur(wd_local_tCols.get(5));
            WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("fin_da").setValeur(wd_local_tCols.get(6));
            WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("select_bo").setValeur(false);
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("periode"));
          }
          else if(wd_local_tCols.get(1).opEgal("ECOLE",0)) {
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("ecole"));
            WDAPIHF.getFichierSansCasseNiAccent("ecole").getRubriqueSansCasseNiAccent("idecole").setValeur(wd_local_tCols.get(2));
            WDAPIHF.getFichierSansCasseNiAccent("ecole").getRubriqueSansCasseNiAccent("ecole_ch").setValeur(wd_local_tCols.get(3));
            WDAPIHF.getFichierSansCasseNiAccent("ecole").getRubriqueSansCasseNiAccent("select_bo").setValeur(false);
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ecole"));
          }
          else if(wd_local_tCols.get(1).opEgal("CLASSE_SCOLAIRE",0)) {
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("classe_scolaire"));
            WDAPIHF.getFichierSansCasseNiAccent("classe_scolaire").getRubriqueSansCasseNiAccent("idclasse_scolaire").setValeur(wd_local_tCols.get(2));
            WDAPIHF.getFichierSansCasseNiAccent("classe_scolaire").getRubriqueSansCasseNiAccent("classe_ch").setValeur(wd_local_tCols.get(3));
            WDAPIHF.getFichierSansCasseNiAccent("classe_scolaire").getRubriqueSansCasseNiAccent("idecole").setValeur(wd_local_tCols.get(4));
            WDAPIHF.getFichierSansCasseNiAccent("classe_scolaire").getRubriqueSansCasseNiAccent("select_bo").setValeur(false);
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("classe_scolaire"));
          }
          else if(wd_local_tCols.get(1).opEgal("CLASSE_PERIODE",0)) {
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("classe_periode"));
            WDAPIHF.getFichierSansCasseNiAccent("classe_periode").getRubriqueSansCasseNiAccent("idperiode").setValeur(wd_local_tCols.get(2));
            WDAPIHF.getFichierSansCasseNiAccent("classe_periode").getRubriqueSansCasseNiAccent("idclasse_scolaire").setValeur(wd_local_tCols.get(3));
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("classe_periode"));
          }
          else if(wd_local_tCols.get(1).opEgal("GROUPE",0)) {
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription"));
            WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription").getRubriqueSansCasseNiAccent("idgroupe_inscription").setValeur(wd_local_tCols.get(2));
            WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription").getRubriqueSansCasseNiAccent("libellegroupe_ch").setValeur(wd_local_tCols.get(3));
            WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription").getRubriqueSansCasseNiAccent("typestructure_ch").setValeur(wd_local_tCols.get(4));
            // idetablissement_ch is a "/"-separated list of establishment ids.
            WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription").getRubriqueSansCasseNiAccent("idetablissement_ch").setValeur(wd_local_tCols.get(5));
            WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription").getRubriqueSansCasseNiAccent("select_bo").setValeur(false);
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription"));
            IWDParcours wd_local_parcoursEtablissements = null;
            try {
              // Each id with val above 0 gets one etablissements_groupes link, so "3/0/7" links
              // the group to 3 and 7.
              wd_local_parcoursEtablissements = WDParcoursSousChaine.pourTout(new WDChaineA(),null,null,WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription").getRubriqueSansCasseNiAccent("idetablissement_ch"),"/",2);
              while(wd_local_parcoursEtablissements.testParcours()) {
                if(WDAPIChaine.val(wd_local_parcoursEtablissements.getVariableParcours()).opSup(0)) {
                  WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("etablissements_groupes"));
                  WDAPIHF.getFichierSansCasseNiAccent("etablissements_groupes").getRubriqueSansCasseNiAccent("idgroupe_inscription").setValeur(WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription").getRubriqueSansCasseNiAccent("idgroupe_inscription"));
                  WDAPIHF.getFichierSansCasseNiAccent("etablissements_groupes").getRubriqueSansCasseNiAccent("idetablissements").setValeur(WDAPIChaine.val(wd_local_parcoursEtablissements.getVariableParcours()));
                  WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("etablissements_groupes"));
                }
              }
            }
            finally {
              if(wd_local_parcoursEtablissements!=null) {
                wd_local_parcoursEtablissements.finParcours();
              }
            }
          }
          else if(wd_local_tCols.get(1).opEgal("RUBRIQUE",0)) {
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning"));
            WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning").getRubriqueSansCasseNiAccent("idrubriqueplanning").setValeur(wd_local_tCols.get(2));
            WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning").getRubriqueSansCasseNiAccent("libellerubplanning_ch").setValeur(wd_local_tCols.get(3));
            // accueilsrubrique_ch keeps the raw ";"-separated list of accueils; the loop below
            // turns it into link records.
            WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning").getRubriqueSansCasseNiAccent("accueilsrubrique_ch").setValeur(wd_local_tCols.get(4));
            WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning").getRubriqueSansCasseNiAccent("couleur_ch").setValeur(wd_local_tCols.get(5));
            WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning").getRubriqueSansCasseNiAccent("select_bo").setValeur(false);
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning"));
            IWDParcours wd_local_parcoursAccueils = null;
            try {
              // Each id with val above 0 gets one rubriqueplanning_accueils link; ids of 0, and
              // text that val turns into 0, are skipped.
              wd_local_parcoursAccueils = WDParcoursSousChaine.pourTout(new WDChaineA(),null,null,WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning").getRubriqueSansCasseNiAccent("accueilsrubrique_ch"),";",2);
              while(wd_local_parcoursAccueils.testParcours()) {
                if(WDAPIChaine.val(wd_local_parcoursAccueils.getVariableParcours()).opSup(0)) {
                  WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning_accueils"));
                  WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning_accueils").getRubriqueSansCasseNiAccent("idaccueils").setValeur(WDAPIChaine.val(wd_local_parcoursAccueils.getVariableParcours()));
                  WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning_accueils").getRubriqueSansCasseNiAccent("idrubriqueplanning").setValeur(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning").getRubriqueSansCasseNiAccent("idrubriqueplanning"));
                  WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning_accueils"));
                }
              }
            }
            finally {
              if(wd_local_parcoursAccueils!=null) {
                wd_local_parcoursAccueils.finParcours();
              }
            }
          }
          else if(wd_local_tCols.get(1).opEgal("JOURS_PERIODES",0)) {
            // Each JOURS_PERIODES line adds one dated day to a period.
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("jours_periodes"));
            WDAPIHF.getFichierSansCasseNiAccent("jours_periodes").getRubriqueSansCasseNiAccent("idperiode").setValeur(wd_local_tCols.get(2));
            WDAPIHF.getFichierSansCasseNiAccent("jours_periodes").getRubriqueSansCasseNiAccent("date_da").setValeur(wd_local_tCols.get(3));
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("jours_periodes"));
          }
          else if(wd_local_tCols.get(1).opEgal("AUTORISATION",0)) {
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("autorisations"));
            // AUTORISATION lines only store the id and the label; per-child values come from the
            // autorisations exchange.
            WDAPIHF.getFichierSansCasseNiAccent("autorisations").getRubriqueSansCasseNiAccent("idautorisations").setValeur(wd_local_tCols.get(2));
            WDAPIHF.getFichierSansCasseNiAccent("autorisations").getRubriqueSansCasseNiAccent("autorisation_ch").setValeur(wd_local_tCols.get(3));
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("autorisations"));
          }
        }
      }
      catch(WDErreurNonFatale e) {
        e.catch_GEN();
        return;
      }
      catch(WDException e) {
        e.catch_GEN();
        return;
      }
    }
    finally {
      finExecMethodeClasse();
    }
  }

  /**
   * Ends the session only when a socket named "SOCKET" exists, so a call made before any
   * connection was opened does nothing.
   */
  public void fWD_terminerSession() {
    initExecMethodeClasse("TerminerSession");
    try {
      if(WDAPISocket.socketExiste("SOCKET").getBoolean()) {
        // FERMER_SESSION is sent through the global vWD_oSocket instance, not necessarily this
        // one, and its result is ignored; the socket is closed in either case.
        GWDPPocketo_V2.getInstance(); GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(new WDChaineA("FERMER_SESSION"));
        WDAPISocket.socketFerme("SOCKET");
      }
    }
    catch(WDErreurNonFatale e) {
      e.catch_GEN();
      return;
    }
    catch(WDException e) {
      e.catch_GEN();
      return;
    }
    finally {
      finExecMethodeClasse();
    }
  }

	/**
	 * Builds, without sending, the settings string the server expects after SYNCHRO_ENFANTS. Each
	 * section sits on its own line, lines separated by "[RC]", and each section name is followed
	 * by the "[|]"-prefixed ids of records whose select_bo is true.
	 */
	public WDObjet fWD_enregistreParametrage( )
	{
		initExecMethodeClasse("EnregistreParametrage") ;

		try
		{			
			WDObjet vWD_chaineParametrage = new WDChaineA();
			WDObjet vWD_separateurLigne = new WDChaineA();
			WDObjet vWD_separateurChamps = new WDChaineA();
			// Préfixe de la section : vide pour la première, séparateur de ligne ensuite
			WDObjet vWD_prefixeSection = new WDChaineA();
			
			// "[RC]" separates sections and "[|]" separates the values inside a section.
			vWD_separateurLigne.setValeur("[RC]");
			vWD_separateurChamps.setValeur("[|]");
			
			// 1/ Envoi des établissements
			vWD_chaineParametrage.opPlusEgal(vWD_prefixeSection.opPlus("ETABLISSEMENTS"));
			// From here on every section starts with "[RC]"; only the first, ETABLISSEMENTS, has
			// no prefix.
			vWD_prefixeSection.setValeur(vWD_separateurLigne);
			
			// Searches select_bo = true. The loop keeps going while records stay inside the file
			// and still carry true, and stops at the first false.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("etablissements"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"), new WDBooleen(true));
			while (! WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("etablissements")).getBoolean() && WDAPIHF.getFichierSansCasseNiAccent("etablissements").getRubriqueSansCasseNiAccent("select_bo").opEgal(true, 0)) {
				// Each selected id is appended as "[|]<id>", so ids 3 and 8 give
				// "ETABLISSEMENTS[|]3[|]8". A section with nothing selected stays as the bare
				// name.
				vWD_chaineParametrage.opPlusEgal(vWD_separateurChamps.opPlus(WDAPIHF.getFichierSansCasseNiAccent("etablissements").getRubriqueSansCasseNiAccent("idetablissements")));
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("etablissements"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"));
			}
			
			// 2/ Envoi des accueils
			vWD_chaineParametrage.opPlusEgal(vWD_prefixeSection.opPlus("ACCUEILS"));
			vWD_prefixeSection.setValeur(vWD_separateurLigne);
			
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("accueils"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"), new WDBooleen(true));
			while (! WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("accueils")).getBoolean() && WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("select_bo").opEgal(true, 0)) {
				vWD_chaineParametrage.opPlusEgal(vWD_separateurChamps.opPlus(WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("idaccueils")));
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("accueils"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"));
			}
			
			// 3/ Envoi des périodes
			vWD_chaineParametrage.opPlusEgal(vWD_prefixeSection.opPlus("PERIODES"));
			vWD_prefixeSection.setValeur(vWD_separateurLigne);
			
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("periode"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"), new WDBooleen(true));
			while (! WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("periode")).getBoolean() && WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("select_bo").opEgal(true, 0)) {
				vWD_chaineParametrage.opPlusEgal(vWD_separateurChamps.opPlus(WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("idperiode")));
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("periode"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"));
			}
			
			// 4/ Envoi des écoles
			vWD_chaineParametrage.opPlusEgal(vWD_prefixeSection.opPlus("ECOLE"));
			vWD_prefixeSection.setValeur(vWD_separateurLigne);
			
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ecole"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"), new WDBooleen(true));
			// Here the loop tests hTrouve instead of the explicit select_bo check used for the
			// other files.
			while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("ecole")).getBoolean() ) {
				vWD_chaineParametrage.opPlusEgal(vWD_separateurChamps.opPlus(WDAPIHF.getFichierSansCasseNiAccent("ecole").getRubriqueSansCasseNiAccent("idecole")));
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("ecole"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"));
			}
			
			// 5/ Envoi des classes
			vWD_chaineParametrage.opPlusEgal(vWD_prefixeSection.opPlus("CLASSE_SCOLAIRE"));
			vWD_prefixeSection.setValeur(vWD_separateurLigne);
			
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("classe_scolaire"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"), new WDBooleen(true));
			// Same hTrouve-based loop as for ECOLE, over classe_scolaire.
			while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("classe_scolaire")).getBoolean() ) {
				vWD_chaineParametrage.opPlusEgal(vWD_separateurChamps.opPlus(WDAPIHF.getFichierSansCasseNiAccent("classe_scolaire").getRubriqueSansCasseNiAccent("idclasse_scolaire")));
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("classe_scolaire"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"));
			}
	
			// 6/ Envoi des groupes
			vWD_chaineParametrage.opPlusEgal(vWD_prefixeSection.opPlus("GROUPES"));
			vWD_prefixeSection.setValeur(vWD_separateurLigne);
			
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"), new WDBooleen(true));
			while (! WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription")).getBoolean() && WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription").getRubriqueSansCasseNiAccent("select_bo").opEgal(true, 0)) {
				vWD_chaineParametrage.opPlusEgal(vWD_separateurChamps.opPlus(WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription").getRubriqueSansCasseNiAccent("idgroupe_inscription")));
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"));
			}
			
			// 7/ Envoi des rubriques
			vWD_chaineParametrage.opPlusEgal(vWD_prefixeSection.opPlus("RUBRIQUES"));
			vWD_prefixeSection.setValeur(vWD_separateurLigne);
			
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"), new WDBooleen(true));
			while (! WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning")).getBoolean() && WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning").getRubriqueSansCasseNiAccent("select_bo").opEgal(true, 0)) {
				vWD_chaineParametrage.opPlusEgal(vWD_separateurChamps.opPlus(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning").getRubriqueSansCasseNiAccent("idrubriqueplanning")));
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"));
			}
			
			// 8/ Envoi des dates de début et de fin
			vWD_chaineParametrage.opPlusEgal(vWD_prefixeSection.opPlus("DATES").opPlus(vWD_separateurChamps).opPlus(GWDPPocketo_V2.getInstance().vWD_gPeriodeDebutSynchro).opPlus(vWD_separateurChamps).opPlus(GWDPPocketo_V2.getInstance().vWD_gPeriodeFinSynchro));
			
			// 9/ Ajout d'un drapeau pour filtrer les enfants sur la sélection des groupes
			vWD_chaineParametrage.opPlusEgal(vWD_prefixeSection.opPlus("SYNCHRONISER_UNIQUEMENT_ENFANTS_DES_GROUPES_SELECTIONNES").opPlus(vWD_separateurChamps).opPlus(mWD__SynchroEnfantsFiltreGroupesSelectionnes));
	
			// Ends with DATES[|]start[|]end from the global synchronisation period and the
			// children-filter flag line, e.g.
			// "...[RC]DATES[|]<start>[|]<end>[RC]SYNCHRONISER_UNIQUEMENT_ENFANTS_DES_GROUPES_SELECTIONNES[|]<flag>".
			return vWD_chaineParametrage;
		}
		catch (WDErreurNonFatale | WDException i_exception)
		{
			i_exception.catch_GEN() ;
			return i_exception.getValeurRetour() ;
		}
		finally
		{
			finExecMethodeClasse() ;
		}
	}
	// Fin de la méthode EnregistreParametrage
	
	
	// NOTE :
	//		Pour accéder aux méthodes et propriétés, utilisez le préfixe fWD pour une méthode 
	//		et mWD pour une propriété.
	
	public void fWD_majFichierDossiersGroupes(WDObjet dgr_suppression_seule )
	{
		// Relies on the current dossier_inscription record, because every link read or written
		// uses its iddossier_inscription. Callers must position that record first, as
		// fWD_majFichierEnfants does before a delete and after each write.
		initExecMethodeClasse("MajFichierDossiersGroupes");
		try
		{
			WDObjet idx_groupe_inscription = new WDEntier4();
			// When the flag is true the method only deletes the existing links; otherwise it
			// deletes them and then recreates them.
			WDObjet dgr_suppression_seule_ini = WDParametre.traiterParametre(dgr_suppression_seule, 1, 1, 0);
			
			// Tableau à deux colonnes : identifiant du groupe, ordre
			WDObjet dgr_selectionnes = new WDTableauSimple(2, new int[]{0, 2}, 0, 8, 0);
			
			// --- Effacement des associations dans les groupes
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes"), WDAPIHF.getRubriqueSansCasseNiAccent("iddossier_inscription"), WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("iddossier_inscription"));
			// Walks the links of the current dossier and deletes each; the walk ends when the key
			// changes or the file runs out.
			while (! WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes")).getBoolean() && WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes").getRubriqueSansCasseNiAccent("iddossier_inscription").opEgal(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("iddossier_inscription"), 0)) {
				
				WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes"));
				
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes"), WDAPIHF.getRubriqueSansCasseNiAccent("iddossier_inscription"));
			}
					
			if (! dgr_suppression_seule_ini.getBoolean())
			{
				// --- Stockage des groupes cochés
				if (WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("idgroupes_ordre_ch").opDiff(""))
				{
					// The stored string holds "id|ordre" pairs separated by ";". For example
					// "12|1;15|2" gives rows (12,1) and (15,2).
					WDAPITableau.chaineVersTableau(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("idgroupes_ordre_ch"), dgr_selectionnes, ";", "|");
				}
				// The row count of the split pairs bounds the loop. An empty idgroupes_ordre_ch
				// leaves the array empty, so no link is added.
				WDEntier4 nb_groupes = new WDEntier4(WDAPITableau.tableauInfo(dgr_selectionnes, 8));
				idx_groupe_inscription.setValeur(1);
				while (idx_groupe_inscription.opInfEgal(nb_groupes)) {
					// Rows whose group id is not above 0 are skipped: "0|1;15|2" adds only the
					// link to group 15 with order 2.
					if (dgr_selectionnes.get(idx_groupe_inscription).get(1).opSup(0)) {
						// --- Ajout du groupe associé au dossier
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes"));
						WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes").getRubriqueSansCasseNiAccent("iddossier_inscription").setValeur(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("iddossier_inscription"));
						WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes").getRubriqueSansCasseNiAccent("idgroupe_inscription").setValeur(dgr_selectionnes.get(idx_groupe_inscription).get(1));
						WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes").getRubriqueSansCasseNiAccent("ordre_en").setValeur(dgr_selectionnes.get(idx_groupe_inscription).get(2));
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes"));
					}
					idx_groupe_inscription.opInc();
				}
			}
		}
		catch (WDErreurNonFatale | WDException i_exception)
		{
			// Errors are handled and the method returns quietly; the caller gets no result to
			// test.
			i_exception.catch_GEN() ;
		}
		finally
		{
			finExecMethodeClasse() ;
		}
	}
	/**
	 * Default call: delete and then recreate the links.
	 */
	public void fWD_majFichierDossiersGroupes( )
	{
		fWD_majFichierDossiersGroupes(new WDBooleen( false )) ;
	}
	// Fin de la méthode MajFichierDossiersGroupes
	
	
	// NOTE :
	//		Pour accéder aux méthodes et propriétés, utilisez le préfixe fWD pour une méthode 
	//		et mWD pour une propriété.
	
	public void fWD_majFichierDossiersPeriodes(WDObjet dpe_suppression_seule )
	{
		// Same current-record rule as fWD_majFichierDossiersGroupes: the links belong to the
		// dossier_inscription record in the buffer.
		initExecMethodeClasse("MajFichierDossiersPeriodes");
		try
		{
			WDObjet dpe_suppression_seule_ini = WDParametre.traiterParametre(dpe_suppression_seule, 1, 1, 0);
			
			WDObjet dpe_selectionnes = new WDTableauSimple(1, new int[]{0}, 0, 8, 0);
			
			// --- Effacement des associations dans les périodes
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode"), WDAPIHF.getRubriqueSansCasseNiAccent("iddossier_inscription"), WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("iddossier_inscription"));
			// Removes every period link of the current dossier before recreating them, so a
			// dossier sent with fewer periods loses the others.
			while (! WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode")).getBoolean() && WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode").getRubriqueSansCasseNiAccent("iddossier_inscription").opEgal(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("iddossier_inscription"), 0)) {
				
				WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode"));
				
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode"), WDAPIHF.getRubriqueSansCasseNiAccent("iddossier_inscription"));
			}
					
			if (! dpe_suppression_seule_ini.getBoolean())
			{
				// -- Stockage des périodes cochées
				WDAPITableau.chaineVersTableau(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("idperiodes_ch"), dpe_selectionnes, ";");
				// idperiodes_ch is split on ";", so "4;9" yields two links.
				WDEntier4 nb_periodes = new WDEntier4(WDAPITableau.tableauOccurrence(dpe_selectionnes));
				WDObjet idx_idperiode = new WDEntier4(1);
				while (idx_idperiode.opInfEgal(nb_periodes)) {
					// Entries not above 0 are skipped.
					if (dpe_selectionnes.get(idx_idperiode).opSup(0)) {
						// --- Ajout de la période associée au dossier, avec son accueil et son établissement
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode"));
						WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode").getRubriqueSansCasseNiAccent("iddossier_inscription").setValeur(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("iddossier_inscription"));
						WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode").getRubriqueSansCasseNiAccent("idperiode").setValeur(dpe_selectionnes.get(idx_idperiode));
						// The link also stores the period's accueil and that accueil's
						// establishment. If the period is not in the local periode file, these
						// stay unset but the link is still added.
						if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("periode"), WDAPIHF.getRubriqueSansCasseNiAccent("idperiode"), dpe_selectionnes.get(idx_idperiode)).getBoolean()) {
							WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode").getRubriqueSansCasseNiAccent("idaccueils").setValeur(WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("idaccueils"));
							// Looks up the accueil from the idaccueils of the period just found.
							if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("accueils"), WDAPIHF.getRubriqueSansCasseNiAccent("idaccueils"), WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("idaccueils")).getBoolean()) {
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode").getRubriqueSansCasseNiAccent("idetablissements").setValeur(WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("idetablissements"));
							}
						}
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode"));
					}
					idx_idperiode.opInc();
				}
			}	
		}
		catch (WDErreurNonFatale | WDException i_exception)
		{
			i_exception.catch_GEN() ;
		}
		finally
		{
			finExecMethodeClasse() ;
		}
	}
	public void fWD_majFichierDossiersPeriodes( )
	{
		fWD_majFichierDossiersPeriodes(new WDBooleen( false )) ;
	}
	// Fin de la méthode MajFichierDossiersPeriodes
	
	
	public WDObjet fWD_pointageRenvoiLigneHistorique( )
	{
		// Formats the current pointages record as one history line: ten items separated by tabs,
		// ending with CRLF. The pointages record must already be positioned by the caller.
		initExecMethodeClasse("PointageRenvoiLigneHistorique");
		
		try 
		{
			// Ligne d'historique : champs du pointage séparés par des tabulations
			return WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("iddossier_inscription").opPlus("\t")
					.opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("date_da")).opPlus("\t")
					.opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("heure_he")).opPlus("\t")
					.opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("depart_arrivee_ch")).opPlus("\t")
					.opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("idperiode")).opPlus("\t")
					.opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("petitdej_in")).opPlus("\t")
					.opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("collation_in")).opPlus("\t")
					.opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("repasmidi_in")).opPlus("\t")
					.opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("gouter_in")).opPlus("\t")
					.opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("repassoir_in")).opPlus("\r\n");
		} catch (WDErreurNonFatale | WDException e) {
			e.catch_GEN() ;
			return e.getValeurRetour() ;
		}
		finally
		{
			finExecMethodeClasse() ;
		}
	}
	
	
	/**
	 * Writes the given history text to a file named from the system date, a dash and the system
	 * time, with extension .HIS. The name has no directory prefix, and two saves with the same
	 * date and time use the same name.
	 */
	public void fWD_pointageStockeHistorique(WDObjet _mp_historique )
	{
		initExecMethodeClasse("PointageStockeHistorique");
		try
		{
			// Fichier nommé d'après la date et l'heure système
			WDAPIFichier.fSauveTexte(WDAPIDate.dateSys().opPlus("-").opPlus(WDAPIDate.heureSys()).opPlus(".HIS").getString(), _mp_historique);
		}
		catch (WDErreurNonFatale | WDException i_exception)
		{
			i_exception.catch_GEN() ;
		}
		finally
		{
			finExecMethodeClasse() ;
		}
	}
	// Fin de la méthode PointageStockeHistorique

    public WDObjet fWD_calculeCRCFichier(WDObjet libelleJauge, WDObjet nomFichier, WDObjet nomRubrique)
	{
		// Builds the control list for any file through SQL: one "<id>[|]<crc>" line per record,
		// lines joined by "[RC]", or "NO_DATA" when the query returns no rows. nomFichier and
		// nomRubrique go into the query text exactly as given.
		initExecMethodeClasse("CalculeCRCFichier");
		try
		{
			WDObjet resultat = new WDChaineA();
			WDObjet compteur = new WDEntier4();
			WDObjet separateur = new WDChaineA();
			WDSourceDonnees source = new WDSourceDonnees();
			WDObjet nbEnregistrements = new WDEntier4();
			WDObjet requete = new WDChaineA();
			try
			{
				(separateur).setValeur("[RC]");
				WDTableauSimple lignes = new WDTableauSimple(1, new int[]{0}, 0, 19, 0);
				WDTableauSimple blocs = new WDTableauSimple(1, new int[]{0}, 0, 19, 0);
				// xSource is the query result source, filled by hExecuteRequeteSQL below.
				source.initSource("xSource", "", false);
				{
					{
						(requete).setValeur(new WDChaineA("SELECT CONCAT(").opPlus(nomFichier).opPlus(".").opPlus(nomRubrique).opPlus(",'[|]',").opPlus(nomFichier).opPlus(".CRC) AS IDCRC FROM ").opPlus(nomFichier));
					}
				}
				// The gauge shows the query phase at 0 of 100 before the query runs.
				GWDCPProceduresGlobales.fWD_pG_JAUGE(libelleJauge.opPlus(" (Requ\u00eate) ..."), new WDEntier4(0), new WDEntier4(100));
				if (!WDAPIHF.hExecuteRequeteSQL(source, new WDEntier4(0), requete).getBoolean())
				{
					// A failed query returns "ERREUR[|]" followed by the error details instead of
					// a list; callers send this text like any other control string.
					return new WDChaineA("ERREUR[|]").opPlus(WDAPIHF.hErreurInfo());
				}
				(nbEnregistrements).setValeur(WDAPIHF.hNbEnr(source));
				// hLitPremier and hLitSuivant walk every row of the result; hEnDehors turns true
				// past the last one.
				WDAPIHF.hLitPremier(source);
				while (!WDAPIHF.hEnDehors(source).getBoolean())
				{
					{
						{
							(compteur).opInc();
							// IDCRC is the alias of the CONCAT column, so each row already holds
							// "<id>[|]<crc>". For file MEDECINS and item X the query is SELECT
							// CONCAT(MEDECINS.X,'[|]',MEDECINS.CRC) AS IDCRC FROM MEDECINS.
							WDAPITableau.tableauAjoute(lignes, source.get("IDCRC"));
							// Every 250 rows, the pending rows are joined into one block
							if (((compteur).opMod(250)).opEgal(0, 0))
							{
								{
									GWDCPProceduresGlobales.fWD_pG_JAUGE(libelleJauge.opPlus(" (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(compteur, nbEnregistrements)).opPlus(")"), compteur, nbEnregistrements);
									{
										// Every 250 rows the pending lines become one
										// "[RC]"-joined block and the line array is emptied, so
										// the array never holds more than 250 lines.
										WDAPITableau.tableauAjoute(blocs, WDAPITableau.tableauVersChaine(lignes, (separateur).getString()));
										WDAPITableau.tableauSupprimeTout(lignes);
									}
								}
							}
						}
					}
					WDAPIHF.hLitSuivant(source);
				}
				// Rows left after the last full block form a final block, so 600 rows give blocks
				// of 250, 250 and 100.
				if ((WDAPITableau.tableauOccurrence(lignes).opSup(0)))
				{
					{
						WDAPITableau.tableauAjoute(blocs, WDAPITableau.tableauVersChaine(lignes, (separateur).getString()));
					}
				}
				// Blocks are joined with the same "[RC]", so the result equals all rows joined one
				// by one.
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
				if (!(resultat).opEgal("", 0))
				{
					return resultat;
				}
				// No rows: "NO_DATA".
				return new WDChaineA("NO_DATA");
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
	}
	
	
    public void fWD_majFichierPresences(WDObjet retourDonnees)
	{
		// Applies a plannings reply to presences_absences. Rows are split on "[-]" and columns on
		// "[|]"; column 1 is the action, and columns 2 to 32 are the record items from the id to
		// crc.
		initExecMethodeClasse("MajFichierPresences");
		try
		{
			WDObjet indice = new WDEntier4();
			WDObjet nbLignes = new WDEntier4();
			try
			{
				WDObjet tableau = new WDTableauSimple(2, new int[]{0, 0}, 0, 19, 0);
				{
					{
						// Splits straight into a two-dimensional array, rows on "[-]" and columns
						// on "[|]".
						WDAPITableau.chaineVersTableau(retourDonnees, tableau, "[-]", "[|]");
					}
				}
				(nbLignes).setValeur(WDAPITableau.tableauInfo(tableau, 8));
				(indice).setValeur(1);
				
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
											// SUPPRIMER needs the id to exist locally; otherwise a
											// message with the HF error is shown and the loop goes
											// on.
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
									if (((action).opEgal("AJOUTER", 0)) || ((action).opEgal("MODIFIER", 0)))
									{
										{
											{
												if ((tableau.get(indice).get(1)).opEgal("AJOUTER", 0))
												{
													{
														// AJOUTER: blank buffer, then all items below.
														WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("presences_absences"));
													}
												}
												else
												{
													{
														// MODIFIER loads the record with this id. If none is
														// found, the items are still assigned, but the write
														// below is skipped because hTrouve is false.
														WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("presences_absences"),
																WDAPIHF.getRubriqueSansCasseNiAccent("idpresences_absences"),
																tableau.get(indice).get(2));
													}
												}
												{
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
													// crc from column 32 is stored last.
													WDAPIHF.getFichierSansCasseNiAccent("presences_absences")
															.getRubriqueSansCasseNiAccent("crc").setValeur(
															tableau.get(indice).get(32));
												}
												if ((tableau.get(indice).get(1)).opEgal(
														"AJOUTER", 0))
												{
													{
														// The results of hAjoute and hModifie are not tested
														// here, so a failed write shows no message.
														WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("presences_absences"));
													}
												}
												else if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("presences_absences")).getBoolean())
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
							// The gauge advances for every row, including rows with an unknown
							// action.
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
				// A runtime error stops the remaining rows; rows already applied stay.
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
     * Builds the contact_autorise control list by walking the file in id_enr order: "id[|]crc"
     * entries separated by "[RC]", or "NO_DATA" for an empty file.
     */
    public WDObjet fWD_calculeCRCFichierPersonnes()
	{
		initExecMethodeClasse("CalculeCRCFichierPersonnes");
		try
		{
			WDObjet resultat = new WDChaineA();
			WDObjet compteur = new WDEntier4();
			WDObjet separateur = new WDChaineA();
			WDObjet nbEnregistrements = new WDEntier4();
			try
			{
				WDTableauSimple lignes = new WDTableauSimple(1, new int[]{0}, 0, 19, 0);
				(nbEnregistrements).setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("contact_autorise")));
				// Reads in id_enr key order; hEnDehors ends the walk after the last record.
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("contact_autorise"), WDAPIHF.getRubriqueSansCasseNiAccent("id_enr"));
				while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("contact_autorise")).getBoolean())
				{
					{
						{
							(compteur).opInc();
						}
					}
					{
						// The gauge is refreshed every 50 records, using the count taken before
						// the walk.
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
				if (!(resultat).opEgal("", 0))
				{
					{
						return resultat;
					}
				}
				return new WDChaineA("NO_DATA");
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
	}

	/**
	 * Applies a personnes reply to contact_autorise. Records are separated by "[-]" and fields by
	 * "[|]"; field 1 is the action, and fields 2 to 20 are the 19 items ending with crc.
	 */
	public void fWD_majFichierPersonnes(WDObjet pWD_sDonnees)
	{
		initExecMethodeClasse("MajFichierPersonnes");
		try
		{
			// Locales
			WDObjet lWD_compteurDonnees = new WDEntier4();
			WDObjet lWD_totalDonnees = new WDEntier4();
			WDObjet lWD_colPersonne = new WDEntier4();
			try
			{
				// The gauge total computed next is the number of "[-]" separators, so
				// "r1[-]r2[-]r3" gives a total of 2 while three records are processed.
				WDObjet lWD_tabPersonne = new WDTableauSimple(1, new int[]{0}, 0, 19, 0);
				// Code utilisateur
				lWD_totalDonnees.setValeur(WDAPIChaine.chaineOccurrence(pWD_sDonnees, new WDChaineA("[-]")));
				// Parcours de chaque personne reçue, séparées par "[-]"
				IWDParcours parcours = null;
				try
				{
					// Walks each "[-]"-separated record of the reply; the iteration is closed in
					// the inner finally.
					parcours = WDParcoursSousChaine.pourTout(new WDChaineA(), null, null, pWD_sDonnees, "[-]", 2);
					LOOP_1 : while (parcours.testParcours())
					{
						// Counts the records processed, for the gauge.
						lWD_compteurDonnees.opInc();
						// Each record is split into a one-dimensional array of fields.
						WDAPITableau.chaineVersTableau(parcours.getVariableParcours(), lWD_tabPersonne, "[|]");
						IF_1 : if (lWD_tabPersonne.get(1).opEgal("SUPPRIMER",0))
						{
							// Suppression de la personne
							IF_2 : if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("contact_autorise"), WDAPIHF.getRubriqueSansCasseNiAccent("id_enr"), lWD_tabPersonne.get(2)).getBoolean())
							{
								WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("contact_autorise"));
							}
							else
							{
								// An unknown id on SUPPRIMER is reported with the HF error, and
								// the loop continues.
								WDAPIDialogue.info(new WDChaineA("Impossible de supprimer la personne ayant pour ID : ").opPlus(lWD_tabPersonne.get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
							}
						}
						else if (lWD_tabPersonne.get(1).opEgal("AJOUTER",0) || lWD_tabPersonne.get(1).opEgal("MODIFIER",0))
						{
							// Ajout : enregistrement vierge ; modification : positionnement sur l'enregistrement existant
							IF_3 : if (lWD_tabPersonne.get(1).opEgal("AJOUTER",0))
							{
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("contact_autorise"));
							}
							else
							{
								// If the id is not found, the fields are still assigned but
								// hModifie below is skipped, so no other record is overwritten.
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("contact_autorise"), WDAPIHF.getRubriqueSansCasseNiAccent("id_enr"), lWD_tabPersonne.get(2));
							}
							// Column 2 is id_enr; the column counter then advances one by one
							// through the items.
							lWD_colPersonne.setValeur(2);
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("id_enr").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("idenfants").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("type_ch").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("lienfamille_ch").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("pere_mere_ch").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("commentaire_ch").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("typepersonne_ch").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("nom_ch").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("prenom_ch").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("rue_ch").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("rue2_ch").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("rue3_ch").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("codepostal_ch").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("ville_ch").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("telephone_ch").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("telephone2_ch").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("adresseint_ch").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("commentaire_me").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("crc").setValeur(lWD_tabPersonne.get(lWD_colPersonne));
							lWD_colPersonne.opInc();
							IF_4 : if (lWD_tabPersonne.get(1).opEgal("AJOUTER",0))
							{
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("contact_autorise"));
							}
							else if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("contact_autorise")).getBoolean())
							{
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("contact_autorise"));
							}
						}
						// The gauge is updated for each record, whatever its action.
						GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des personnes ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(lWD_compteurDonnees, lWD_totalDonnees)).opPlus(")"), lWD_compteurDonnees, lWD_totalDonnees);
					}
				}
				finally
				{
					if (parcours != null)
					{
						parcours.finParcours();
					}
				}
			}
			catch (final WDErreurNonFatale e)
			{
				// Runtime errors end the update quietly; the caller receives nothing to test.
				e.catch_GEN();
			}
			catch (final WDException e)
			{
				e.catch_GEN();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Receives the server's medecins changes after the control list was sent, and applies them.
	 * Returns false with a message when nothing arrived, and true otherwise, including for
	 * "NO_DATA".
	 */
	public WDObjet fWD_majFichierMedecins()
	{
		initExecMethodeClasse("MajFichierMedecins");
		try
		{
			// Locales
			WDObjet lWD_compteurDonnees = new WDEntier4();
			WDObjet lWD_totalDonnees = new WDEntier4();
			WDObjet lWD_colMedecin = new WDEntier4();
			WDObjet lWD_reponseServeur = new WDChaineA();
			try
			{
				WDObjet lWD_tabMedecins_EnvoiReponse = new WDTableauSimple(2, new int[]{0, 0}, 0, 19, 0);
				// Code utilisateur
				GWDPPocketo_V2.getInstance();
				// The shared progress counter rises once before the receive and once after it.
				GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
				GWDPPocketo_V2.getInstance();
				// Receives through the global vWD_oSocket with 1000 tries, i.e. up to 2000 reads
				// of 500 per wait.
				lWD_reponseServeur.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier4(1000),
						new WDChaineA("Réception des mises à jour des médecins ...")));
				// Gestion des erreurs de communication
				if (lWD_reponseServeur.opEgal("",0))
				{
					GWDPPocketo_V2.getInstance();
					// The message is stored on the global instance, the same one that performed
					// the receive.
					GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des médecins n'ont pas pu être récupérées.");
					return new WDBooleen(false);
				}
				GWDPPocketo_V2.getInstance();
				GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
				// La réponse contient des médecins à mettre à jour
				IF_0 : if (lWD_reponseServeur.opDiff("NO_DATA"))
				{
					// Découpage de la réponse : une ligne par médecin, une colonne par rubrique
					WDAPITableau.chaineVersTableau(lWD_reponseServeur, lWD_tabMedecins_EnvoiReponse, "[-]", "[|]");
					// Row count of the split reply; rows are "[-]"-separated and columns
					// "[|]"-separated.
					lWD_totalDonnees.setValeur(WDAPITableau.tableauInfo(lWD_tabMedecins_EnvoiReponse, 8));
					lWD_compteurDonnees.setValeur(1);
					LOOP_1 : while (lWD_compteurDonnees.opInfEgal(lWD_totalDonnees))
					{
						// Rows are keyed by dossiermedical_medecin_cc in column 2.
						IF_1 : if (lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(1).opEgal("SUPPRIMER",0))
						{
							// Suppression du médecin
							IF_2 : if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("medecins"), WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_medecin_cc"), lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(2)).getBoolean())
							{
								WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("medecins"));
							}
							else
							{
								WDAPIDialogue.info(new WDChaineA("Impossible de supprimer l'enregistrement du fichier MEDECINS ayant pour ID : ").opPlus(lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
							}
						}
						else if (lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(1).opEgal("AJOUTER",0) || lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(1).opEgal("MODIFIER",0))
						{
							// Ajout : enregistrement vierge ; modification : positionnement sur l'enregistrement existant
							IF_3 : if (lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(1).opEgal("AJOUTER",0))
							{
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("medecins"));
							}
							else
							{
								// A missing key skips hModifie below (tested with hTrouve).
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("medecins"), WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_medecin_cc"), lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(2));
							}
							// Columns 2 to 13 fill dossiermedical_medecin_cc through crc in the
							// order below.
							lWD_colMedecin.setValeur(2);
							WDAPIHF.getFichierSansCasseNiAccent("medecins").getRubriqueSansCasseNiAccent("dossiermedical_medecin_cc").setValeur(lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(lWD_colMedecin));
							lWD_colMedecin.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("medecins").getRubriqueSansCasseNiAccent("idenfants").setValeur(lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(lWD_colMedecin));
							lWD_colMedecin.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("medecins").getRubriqueSansCasseNiAccent("medecin_ch").setValeur(lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(lWD_colMedecin));
							lWD_colMedecin.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("medecins").getRubriqueSansCasseNiAccent("specialite_ch").setValeur(lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(lWD_colMedecin));
							lWD_colMedecin.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("medecins").getRubriqueSansCasseNiAccent("telephone_ch").setValeur(lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(lWD_colMedecin));
							lWD_colMedecin.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("medecins").getRubriqueSansCasseNiAccent("telephone2_ch").setValeur(lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(lWD_colMedecin));
							lWD_colMedecin.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("medecins").getRubriqueSansCasseNiAccent("rue_ch").setValeur(lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(lWD_colMedecin));
							lWD_colMedecin.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("medecins").getRubriqueSansCasseNiAccent("rue2_ch").setValeur(lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(lWD_colMedecin));
							lWD_colMedecin.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("medecins").getRubriqueSansCasseNiAccent("rue3_ch").setValeur(lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(lWD_colMedecin));
							lWD_colMedecin.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("medecins").getRubriqueSansCasseNiAccent("codepostal_ch").setValeur(lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(lWD_colMedecin));
							lWD_colMedecin.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("medecins").getRubriqueSansCasseNiAccent("ville_ch").setValeur(lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(lWD_colMedecin));
							lWD_colMedecin.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("medecins").getRubriqueSansCasseNiAccent("crc").setValeur(lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(lWD_colMedecin));
							lWD_colMedecin.opInc();
							IF_4 : if (lWD_tabMedecins_EnvoiReponse.get(lWD_compteurDonnees).get(1).opEgal("AJOUTER",0))
							{
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("medecins"));
							}
							else if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("medecins")).getBoolean())
							{
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("medecins"));
							}
						}
						// The gauge is updated for each row, whatever its action.
						GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des medecins ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(lWD_compteurDonnees, lWD_totalDonnees)).opPlus(")"), lWD_compteurDonnees, lWD_totalDonnees);
						lWD_compteurDonnees.opInc();
					}
				}
				return new WDBooleen(true);
			}
			catch (final WDErreurNonFatale e)
			{
				e.catch_GEN();
				return e.getValeurRetour();
			}
			catch (final WDException e)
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

	// methodes

	public WDObjet fWD_majFichierVaccins()
	{
		initExecMethodeClasse("MajFichierVaccins");
		try
		{
			try
			{
				WDObjet pWD_iCptTableau = new WDEntier4();
				
				WDObjet pWD_iMax = new WDEntier4();
				
				WDObjet pWD_iColonne = new WDEntier4();
				
				WDObjet pWD_sSockRetour = new WDChaineA();
				
				WDObjet pWD_tTableauDonnee = new WDTableauSimple(2, new int[]{0,0},0,19, 0);
				
				// The shared counter rises once before the receive and once after it, as in the
				// other medical updates.
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
				// Réception des données de la mise à jour des vaccins
				pWD_sSockRetour.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier4(1000), new WDChaineA("Réception des mises à jour des vaccins ...")));
				// An empty reply means the receive failed; the message goes to the global
				// instance.
				if (pWD_sSockRetour.opEgal("", 0))
				{
					GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des vaccins n'ont pas pu être récupérées.");
					return new WDBooleen(false);
				}
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
				if (pWD_sSockRetour.opDiff("NO_DATA"))
				{
					// Rows on "[-]", columns on "[|]"; column 1 is the action.
					WDAPITableau.chaineVersTableau(pWD_sSockRetour, pWD_tTableauDonnee, "[-]", "[|]");
					pWD_iMax.setValeur(WDAPITableau.tableauInfo(pWD_tTableauDonnee, 8));
					pWD_iCptTableau.setValeur(1);
					while (pWD_iCptTableau.opInfEgal(pWD_iMax))
					{
						if (pWD_tTableauDonnee.get(pWD_iCptTableau).get(1).opEgal("SUPPRIMER", 0))
						{
							// SUPPRIMER looks the row up by dossiermedical_vaccins_cc in column 2.
							if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("vaccins"), WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_vaccins_cc"), pWD_tTableauDonnee.get(pWD_iCptTableau).get(2)).getBoolean())
							{
								WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("vaccins"));
							}
							else
							{
								WDAPIDialogue.info(new WDChaineA("Impossible de supprimer l'enregistrement du fichier VACCINS ayant pour ID : ").opPlus(pWD_tTableauDonnee.get(pWD_iCptTableau).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
							}
						}
						else if (pWD_tTableauDonnee.get(pWD_iCptTableau).get(1).opEgal("AJOUTER", 0) || pWD_tTableauDonnee.get(pWD_iCptTableau).get(1).opEgal("MODIFIER", 0))
						{
							// Création de l'enregistrement s'il n'existe pas ou recherche de celui-ci
							if (pWD_tTableauDonnee.get(pWD_iCptTableau).get(1).opEgal("AJOUTER", 0))
							{
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vaccins"));
							}
							else
							{
								// If the key is missing, hModifie below is skipped.
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("vaccins"), WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_vaccins_cc"), pWD_tTableauDonnee.get(pWD_iCptTableau).get(2));
							}
							
							// Stockage de tous les champs transmis
							pWD_iColonne.setValeur(2);
							// Columns 2 to 8 fill the key, idenfants, vaccin_ch, type_ch, the two
							// dates and crc.
							WDAPIHF.getFichierSansCasseNiAccent("vaccins").getRubriqueSansCasseNiAccent("dossiermedical_vaccins_cc").setValeur(pWD_tTableauDonnee.get(pWD_iCptTableau).get( pWD_iColonne));
							pWD_iColonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("vaccins").getRubriqueSansCasseNiAccent("idenfants").setValeur(pWD_tTableauDonnee.get(pWD_iCptTableau).get( pWD_iColonne));
							pWD_iColonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("vaccins").getRubriqueSansCasseNiAccent("vaccin_ch").setValeur(pWD_tTableauDonnee.get(pWD_iCptTableau).get( pWD_iColonne));
							pWD_iColonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("vaccins").getRubriqueSansCasseNiAccent("type_ch").setValeur(pWD_tTableauDonnee.get(pWD_iCptTableau).get( pWD_iColonne));
							pWD_iColonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("vaccins").getRubriqueSansCasseNiAccent("derniere_da").setValeur(pWD_tTableauDonnee.get(pWD_iCptTableau).get( pWD_iColonne));
							pWD_iColonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("vaccins").getRubriqueSansCasseNiAccent("prochaine_da").setValeur(pWD_tTableauDonnee.get(pWD_iCptTableau).get( pWD_iColonne));
							pWD_iColonne.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("vaccins").getRubriqueSansCasseNiAccent("crc").setValeur(pWD_tTableauDonnee.get(pWD_iCptTableau).get( pWD_iColonne));
							pWD_iColonne.opInc();
							
							// Ajout ou modification de l'enregistrement de la table Vaccins
							if (pWD_tTableauDonnee.get(pWD_iCptTableau).get(1).opEgal("AJOUTER", 0))
							{
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vaccins"));
							}
							else if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("vaccins")).getBoolean())
							{
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("vaccins"));
							}
						}
						
						// The gauge advances for every row before the index moves on.
						GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des vaccins ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(pWD_iCptTableau, pWD_iMax)).opPlus(")"), pWD_iCptTableau, pWD_iMax);
						pWD_iCptTableau.opInc();
					}
				}
				return new WDBooleen(true);
			}
			catch (WDErreurNonFatale _e)
			{
				_e.catch_GEN();
				return _e.getValeurRetour();
			}
			catch (WDException _e)
			{
				_e.catch_GEN();
				return _e.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Sends the medecins control list, keyed by DOSSIERMEDICAL_MEDECIN_CC, to the server. Returns
	 * false with a message only when the send fails.
	 */
	public WDObjet fWD_calculeCRCFichierMedecins()
	{
		initExecMethodeClasse("CalculeCRCFichierMedecins");
		try
		{
			try
			{
				WDObjet pWD_sMsg = new WDChaineA();
				
				// On déclenche le traitement de hash du fichier MEDECINS
				WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("medecins"));
				
				// The shared counter rises before the list is built and again before it is sent.
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
				// The list comes from fWD_calculeCRCFichier on the global instance, so it is
				// "NO_DATA" for an empty file.
				pWD_sMsg.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des médecins ..."), new WDChaineA("MEDECINS"), new WDChaineA("DOSSIERMEDICAL_MEDECIN_CC")));
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
				// On envoie toujours pour ne pas bloquer la suite du programme
				if (!GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(pWD_sMsg,new WDChaineA("Envoi des données de contrôle des médecins ...")).getBoolean())
				{
					// Send failure message, stored on the global instance.
					GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des médecins au serveur.");
					return new WDBooleen(false);
				}
				return new WDBooleen(true);
			}
			catch (WDErreurNonFatale _e)
			{
				_e.catch_GEN();
				return _e.getValeurRetour();
			}
			catch (WDException _e)
			{
				_e.catch_GEN();
				return _e.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Sends the vaccins control list, keyed by DOSSIERMEDICAL_VACCINS_CC.
	 */
	public WDObjet fWD_calculeCRCFichierVaccins()
	{
		initExecMethodeClasse("CalculeCRCFichierVaccins");
		try
		{
			try
			{
				WDObjet pWD_sMsg = new WDChaineA();
				
				// On déclenche le traitement de hash du fichier VACCINS
				WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("vaccins"));
				
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
				pWD_sMsg.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des vaccins ..."), new WDChaineA("VACCINS"), new WDChaineA("DOSSIERMEDICAL_VACCINS_CC")));
				// An empty list is replaced by "NO_DATA", so the send below always has a payload.
				if (pWD_sMsg.opEgal("", 0))
				{
					pWD_sMsg.setValeur("NO_DATA");
				}
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
				// On envoie toujours pour ne pas bloquer la suite du programme
				if (!GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(pWD_sMsg,new WDChaineA("Envoi des données de contrôle des vaccins ...")).getBoolean())
				{
					GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des vaccins au serveur.");
					return new WDBooleen(false);
				}
				return new WDBooleen(true);
			}
			catch (WDErreurNonFatale _e)
			{
				_e.catch_GEN();
				return _e.getValeurRetour();
			}
			catch (WDException _e)
			{
				_e.catch_GEN();
				return _e.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Sends the medicaments control list, keyed by DOSSIERMEDICAL_MEDICAMENTS_CC, with the same
	 * empty-list guard as the vaccins list.
	 */
	public WDObjet fWD_calculeCRCFichierMedicaments()
	{
		initExecMethodeClasse("CalculeCRCFichierMedicaments");
		try
		{
			try
			{
				WDObjet pWD_sMsg = new WDChaineA();
				
				// On déclenche le traitement de hash du fichier MEDICAMENTS
				WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("medicaments"));
				
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
				pWD_sMsg.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des médicaments ..."), new WDChaineA("MEDICAMENTS"), new WDChaineA("DOSSIERMEDICAL_MEDICAMENTS_CC")));
				if (pWD_sMsg.opEgal("", 0))
				{
					pWD_sMsg.setValeur("NO_DATA");
				}
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
				// On envoie toujours pour ne pas bloquer la suite du programme
				if (!GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(pWD_sMsg,new WDChaineA("Envoi des données de contrôle des médicaments ...")).getBoolean())
				{
					GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des médicaments au serveur.");
					return new WDBooleen(false);
				}
				return new WDBooleen(true);
			}
			catch (WDErreurNonFatale _e)
			{
				_e.catch_GEN();
				return _e.getValeurRetour();
			}
			catch (WDException _e)
			{
				_e.catch_GEN();
				return _e.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Sends the regimes_alimentaires control list, keyed by DOSSIERMEDICAL_REGIMES_CC.
	 */
	public WDObjet fWD_calculeCRCFichierRegimesAlimentaires()
	{
		initExecMethodeClasse("CalculeCRCFichierRegimesAlimentaires");
		try
		{
			try
			{
				WDObjet pWD_sMsg = new WDChaineA();
				
				// On déclenche le traitement de hash du fichier REGIMES_ALIMENTAIRES
				WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires"));
				
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
				pWD_sMsg.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des régimes alimentaires ..."), new WDChaineA("REGIMES_ALIMENTAIRES"), new WDChaineA("DOSSIERMEDICAL_REGIMES_CC")));
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
				// On envoie toujours pour ne pas bloquer la suite du programme
				if (!GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(pWD_sMsg,new WDChaineA("Envoi des données de contrôle des régimes alimentaires ...")).getBoolean())
				{
					GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des régimes alimentaires au serveur.");
					return new WDBooleen(false);
				}
				return new WDBooleen(true);
			}
			catch (WDErreurNonFatale _e)
			{
				_e.catch_GEN();
				return _e.getValeurRetour();
			}
			catch (WDException _e)
			{
				_e.catch_GEN();
				return _e.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Sends the antecedents_medicaux control list.
	 */
	public WDObjet fWD_calculeCRCFichierAntecedentsMedicaux()
	{
		initExecMethodeClasse("CalculeCRCFichierAntecedentsMedicaux");
		try
		{
			try
			{
				WDObjet pWD_sMsg = new WDChaineA();
				
				// On déclenche le traitement de hash du fichier ANTECEDENTS_MEDICAUX
				WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux"));
				
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
				// This list is keyed by IDENFANTS, the child id, and not by a record-specific key.
				pWD_sMsg.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des antécédents médicaux ..."), new WDChaineA("ANTECEDENTS_MEDICAUX"), new WDChaineA("IDENFANTS")));
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
				// On envoie toujours pour ne pas bloquer la suite du programme
				if (!GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(pWD_sMsg,new WDChaineA("Envoi des données de contrôle des antécédents ...")).getBoolean())
				{
					GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des antécédents médicaux au serveur.");
					return new WDBooleen(false);
				}
				return new WDBooleen(true);
			}
			catch (WDErreurNonFatale _e)
			{
				_e.catch_GEN();
				return _e.getValeurRetour();
			}
			catch (WDException _e)
			{
				_e.catch_GEN();
				return _e.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Sends the allergies control list, keyed by DOSSIERMEDICAL_ALLERGIES_CC.
	 */
	public WDObjet fWD_calculeCRCFichierAllergies()
	{
		initExecMethodeClasse("CalculeCRCFichierAllergies");
		try
		{
			try
			{
				WDObjet pWD_sMsg = new WDChaineA();
				
				// On déclenche le traitement de hash du fichier ALLERGIES
				WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("allergies"));
				
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
				pWD_sMsg.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des allergies ..."), new WDChaineA("ALLERGIES"), new WDChaineA("DOSSIERMEDICAL_ALLERGIES_CC")));
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
				// On envoie toujours pour ne pas bloquer la suite du programme
				if (!GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(pWD_sMsg,new WDChaineA("Envoi des données de contrôle des allergies ...")).getBoolean())
				{
					GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des allergies au serveur.");
					return new WDBooleen(false);
				}
				return new WDBooleen(true);
			}
			catch (WDErreurNonFatale _e)
			{
				_e.catch_GEN();
				return _e.getValeurRetour();
			}
			catch (WDException _e)
			{
				_e.catch_GEN();
				return _e.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

    /**
     * Receives and applies medicaments changes keyed by dossiermedical_medicaments_cc; columns 2
     * to 9 fill the items down to crc. Returns false only when nothing was received.
     */
    public WDObjet fWD_majFichierMedicaments() {
        initExecMethodeClasse("MajFichierMedicaments");
        try {
            // Déclaration des variables locales
            WDObjet WDVAR_L_i = new WDEntier4();
            WDObjet WDVAR_L_max = new WDEntier4();
            WDObjet WDVAR_L_col = new WDEntier4();
            WDObjet WDVAR_L_reception = new WDChaineA();
            try {
                WDObjet WDVAR_L_TabReception = new WDTableauSimple(2,new int[]{ 0,0 },0,19,0);
                // gJaugeOverallEnCours++
                GWDPPocketo_V2.getInstance();
                GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
                // reception← oSocket.socketRecoit(1000,"Réception des mises à jour des médicaments ...")
                GWDPPocketo_V2.getInstance();
                // 1000 tries: up to 2000 reads of 500 per wait.
                WDVAR_L_reception.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier4(1000),new WDChaineA("Réception des mises à jour des médicaments ...")));
                // SI reception = "" ALORS
                if (WDVAR_L_reception.opEgal("",0)) {
                    // oSocket._Erreur←"Les données de mise à jour des médicaments n'ont pas pu être récupérées."
                    GWDPPocketo_V2.getInstance();
                    // The message is stored on the global instance before false is returned.
                    GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des médicaments n'ont pas pu être récupérées.");
                    // RENVOYER Faux
                    return new WDBooleen(false);
                    // FIN
                }
                // gJaugeOverallEnCours++
                GWDPPocketo_V2.getInstance();
                GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
                // SI reception <> "NO_DATA" ALORS
                if (WDVAR_L_reception.opDiff("NO_DATA")) {
                    // ChaîneVersTableau(reception,TabReception,"[-]","[|]")
                    WDAPITableau.chaineVersTableau(WDVAR_L_reception,WDVAR_L_TabReception,"[-]","[|]");
                    // max←TableauInfo(TabReception,8)
                    WDVAR_L_max.setValeur(WDAPITableau.tableauInfo(WDVAR_L_TabReception,8));
                    // POUR i= 1 À max
                    for (WDVAR_L_i.setValeur(1); WDVAR_L_i.opInfEgal(WDVAR_L_max); WDVAR_L_i.opInc()) {
                        // SI TabReception[i][1]= "SUPPRIMER" ALORS
                        if (WDVAR_L_TabReception.get(WDVAR_L_i).get(1).opEgal("SUPPRIMER",0)) {
                            // SI HLitRecherchePremier(medicaments,dossiermedical_medicaments_cc,TabReception[i][2]) ALORS
                            if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("medicaments"),WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_medicaments_cc"),WDVAR_L_TabReception.get(WDVAR_L_i).get(2)).getBoolean()) {
                                // HSupprime(medicaments)
                                WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("medicaments"));
                                // SINON
                            } else {
                                // Info("Impossible de supprimer l'enregistrement du fichier MEDICAMENTS ayant pour ID : "+TabReception[i][2]+"\r\n"+HErreurInfo(1))
                                WDAPIDialogue.info(new WDChaineA("Impossible de supprimer l'enregistrement du fichier MEDICAMENTS ayant pour ID : ").opPlus(WDVAR_L_TabReception.get(WDVAR_L_i).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
                                // FIN
                            }
                            // SINON
                        } else
                        // SI TabReception[i][1]= "AJOUTER" OU TabReception[i][1]="MODIFIER" ALORS
                        if (WDVAR_L_TabReception.get(WDVAR_L_i).get(1).opEgal("AJOUTER",0) || WDVAR_L_TabReception.get(WDVAR_L_i).get(1).opEgal("MODIFIER",0)) {
                            // SI TabReception[i][1]="AJOUTER" ALORS
                            if (WDVAR_L_TabReception.get(WDVAR_L_i).get(1).opEgal("AJOUTER",0)) {
                                // HRaz(medicaments)
                                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("medicaments"));
                                // SINON
                            } else {
                                // HLitRecherchePremier(medicaments,dossiermedical_medicaments_cc,TabReception[i][2])
                                WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("medicaments"),WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_medicaments_cc"),WDVAR_L_TabReception.get(WDVAR_L_i).get(2));
                                // FIN
                            }
                            // col←2
                            WDVAR_L_col.setValeur(2);
                            // medicaments.dossiermedical_medicaments_cc← TabReception[i][col]
                            WDAPIHF.getFichierSansCasseNiAccent("medicaments").getRubriqueSansCasseNiAccent("dossiermedical_medicaments_cc").setValeur(WDVAR_L_TabReception.get(WDVAR_L_i).get(WDVAR_L_col));
                            // col++
                            WDVAR_L_col.opInc();
                            // medicaments.idenfants← TabReception[i][col]
                            WDAPIHF.getFichierSansCasseNiAccent("medicaments").getRubriqueSansCasseNiAccent("idenfants").setValeur(WDVAR_L_TabReception.get(WDVAR_L_i).get(WDVAR_L_col));
                            // col++
                            WDVAR_L_col.opInc();
                            // medicaments.medicament_ch← TabReception[i][col]
                            WDAPIHF.getFichierSansCasseNiAccent("medicaments").getRubriqueSansCasseNiAccent("medicament_ch").setValeur(WDVAR_L_TabReception.get(WDVAR_L_i).get(WDVAR_L_col));
                            // col++
                            WDVAR_L_col.opInc();
                            // medicaments.debut_da← TabReception[i][col]
                            WDAPIHF.getFichierSansCasseNiAccent("medicaments").getRubriqueSansCasseNiAccent("debut_da").setValeur(WDVAR_L_TabReception.get(WDVAR_L_i).get(WDVAR_L_col));
                            // col++
                            WDVAR_L_col.opInc();
                            // medicaments.fin_da← TabReception[i][col]
                            WDAPIHF.getFichierSansCasseNiAccent("medicaments").getRubriqueSansCasseNiAccent("fin_da").setValeur(WDVAR_L_TabReception.get(WDVAR_L_i).get(WDVAR_L_col));
                            // col++
                            WDVAR_L_col.opInc();
                            // medicaments.note_me← TabReception[i][col]
                            WDAPIHF.getFichierSansCasseNiAccent("medicaments").getRubriqueSansCasseNiAccent("note_me").setValeur(WDVAR_L_TabReception.get(WDVAR_L_i).get(WDVAR_L_col));
                            // col++
                            WDVAR_L_col.opInc();
                            // medicaments.commentaire_me←TabReception[i][col]
                            WDAPIHF.getFichierSansCasseNiAccent("medicaments").getRubriqueSansCasseNiAccent("commentaire_me").setValeur(WDVAR_L_TabReception.get(WDVAR_L_i).get(WDVAR_L_col));
                            // col++
                            WDVAR_L_col.opInc();
                            // medicaments.crc←TabReception[i][col]
                            WDAPIHF.getFichierSansCasseNiAccent("medicaments").getRubriqueSansCasseNiAccent("crc").setValeur(WDVAR_L_TabReception.get(WDVAR_L_i).get(WDVAR_L_col));
                            // col++
                            WDVAR_L_col.opInc();
                            // SI TabReception[i][1]="AJOUTER" ALORS
                            if (WDVAR_L_TabReception.get(WDVAR_L_i).get(1).opEgal("AJOUTER",0)) {
                                // HAjoute(medicaments)
                                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("medicaments"));
                                // SINON
                            } else if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("medicaments")).getBoolean()) {
                                // HModifie(medicaments)
                                WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("medicaments"));
                                // FIN
                            }
                            // FIN
                        }
                        // pG_JAUGE("Mise à jour des médicaments ... ("+pG_POURCENTAGE(i,max)+")",i,max)
                        GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des médicaments ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(WDVAR_L_i,WDVAR_L_max)).opPlus(")"),WDVAR_L_i,WDVAR_L_max);
                    }
                    // FIN
                }
                // RENVOYER Vrai
                return new WDBooleen(true);
            } catch (WDErreurNonFatale __WD_E) {
                // A runtime error returns the value getValeurRetour supplies instead of a boolean;
                // rows already applied stay.
                __WD_E.catch_GEN();
                return __WD_E.getValeurRetour();
            } catch (WDException __WD_E) {
                __WD_E.catch_GEN();
                return __WD_E.getValeurRetour();
            }
        } finally {
            finExecMethodeClasse();
        }
    }


    /**
     * Applies antecedents_medicaux changes. Rows are keyed by idenfants, so SUPPRIMER and MODIFIER
     * act on the first record found for that child; columns 2 to 4 hold idenfants, commentaire_ch
     * and crc.
     */
    public WDObjet fWD_majFichierAntecedentsMedicaux() {
        initExecMethodeClasse("MajFichierAntecedentsMedicaux");
        try {
            // Déclaration des variables locales
            WDObjet WDVAR_L_i = new WDEntier4();
            WDObjet WDVAR_L_max = new WDEntier4();
            WDObjet WDVAR_L_col = new WDEntier4();
            WDObjet WDVAR_L_reception = new WDChaineA();
            try {
                WDObjet WDVAR_L_TabReception = new WDTableauSimple(2,new int[]{ 0,0 },0,19,0);
                // gJaugeOverallEnCours++
                GWDPPocketo_V2.getInstance();
                GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
                // reception← oSocket.socketRecoit(1000,"Réception des mises à jour des antécédents ...")
                GWDPPocketo_V2.getInstance();
                // Received through the global instance with 1000 tries.
                WDVAR_L_reception.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier4(1000),new WDChaineA("Réception des mises à jour des antécédents ...")));
                // SI reception = "" ALORS
                if (WDVAR_L_reception.opEgal("",0)) {
                    // oSocket._Erreur←"Les données de mise à jour des antécédents médicaux n'ont pas pu être récupérées."
                    GWDPPocketo_V2.getInstance();
                    GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des antécédents médicaux n'ont pas pu être récupérées.");
                    // RENVOYER Faux
                    return new WDBooleen(false);
                    // FIN
                }
                // gJaugeOverallEnCours++
                GWDPPocketo_V2.getInstance();
                GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
                // SI reception <> "NO_DATA" ALORS
                if (WDVAR_L_reception.opDiff("NO_DATA")) {
                    // ChaîneVersTableau(reception,TabReception,"[-]","[|]")
                    WDAPITableau.chaineVersTableau(WDVAR_L_reception,WDVAR_L_TabReception,"[-]","[|]");
                    // max←TableauInfo(TabReception,8)
                    WDVAR_L_max.setValeur(WDAPITableau.tableauInfo(WDVAR_L_TabReception,8));
                    // POUR i= 1 À max
                    for (WDVAR_L_i.setValeur(1); WDVAR_L_i.opInfEgal(WDVAR_L_max); WDVAR_L_i.opInc()) {
                        // SI TabReception[i][1]= "SUPPRIMER" ALORS
                        if (WDVAR_L_TabReception.get(WDVAR_L_i).get(1).opEgal("SUPPRIMER",0)) {
                            // SI HLitRecherchePremier(antecedents_medicaux,idenfants,TabReception[i][2]) ALORS
                            if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux"),WDAPIHF.getRubriqueSansCasseNiAccent("idenfants"),WDVAR_L_TabReception.get(WDVAR_L_i).get(2)).getBoolean()) {
                                // HSupprime(antecedents_medicaux)
                                WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux"));
                                // SINON
                            } else {
                                // Info("Impossible de supprimer l'enregistrement du fichier ANTECEDENTS_MEDICAUX ayant pour ID : "+TabReception[i][2]+"\r\n"+HErreurInfo(1))
                                WDAPIDialogue.info(new WDChaineA("Impossible de supprimer l'enregistrement du fichier ANTECEDENTS_MEDICAUX ayant pour ID : ").opPlus(WDVAR_L_TabReception.get(WDVAR_L_i).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
                                // FIN
                            }
                            // SINON
                        } else
                        // SI TabReception[i][1]= "AJOUTER" OU TabReception[i][1]="MODIFIER" ALORS
                        if (WDVAR_L_TabReception.get(WDVAR_L_i).get(1).opEgal("AJOUTER",0) || WDVAR_L_TabReception.get(WDVAR_L_i).get(1).opEgal("MODIFIER",0)) {
                            // SI TabReception[i][1]="AJOUTER" ALORS
                            if (WDVAR_L_TabReception.get(WDVAR_L_i).get(1).opEgal("AJOUTER",0)) {
                                // HRaz(antecedents_medicaux)
                                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux"));
                                // SINON
                            } else {
                                // HLitRecherchePremier(antecedents_medicaux,idenfants,TabReception[i][2])
                                WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux"),WDAPIHF.getRubriqueSansCasseNiAccent("idenfants"),WDVAR_L_TabReception.get(WDVAR_L_i).get(2));
                                // FIN
                            }
                            // col←2
                            WDVAR_L_col.setValeur(2);
                            // antecedents_medicaux.idenfants← TabReception[i][col]
                            WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux").getRubriqueSansCasseNiAccent("idenfants").setValeur(WDVAR_L_TabReception.get(WDVAR_L_i).get(WDVAR_L_col));
                            // col++
                            WDVAR_L_col.opInc();
                            // antecedents_medicaux.commentaire_ch← TabReception[i][col]
                            WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux").getRubriqueSansCasseNiAccent("commentaire_ch").setValeur(WDVAR_L_TabReception.get(WDVAR_L_i).get(WDVAR_L_col));
                            // col++
                            WDVAR_L_col.opInc();
                            // antecedents_medicaux.crc←TabReception[i][col]
                            WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux").getRubriqueSansCasseNiAccent("crc").setValeur(WDVAR_L_TabReception.get(WDVAR_L_i).get(WDVAR_L_col));
                            // col++
                            WDVAR_L_col.opInc();
                            // SI TabReception[i][1]="AJOUTER" ALORS
                            if (WDVAR_L_TabReception.get(WDVAR_L_i).get(1).opEgal("AJOUTER",0)) {
                                // HAjoute(antecedents_medicaux)
                                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux"));
                                // SINON
                            } else if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux")).getBoolean()) {
                                // HModifie(antecedents_medicaux)
                                WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux"));
                                // FIN
                            }
                            // FIN
                        }
                        // pG_JAUGE("Mise à jour des antécédents médicaux ... ("+pG_POURCENTAGE(i,max)+")",i,max)
                        GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des antécédents médicaux ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(WDVAR_L_i,WDVAR_L_max)).opPlus(")"),WDVAR_L_i,WDVAR_L_max);
                    }
                    // FIN
                }
                // RENVOYER Vrai
                return new WDBooleen(true);
            } catch (WDErreurNonFatale __WD_E) {
                // A runtime error returns the handler's value instead of a boolean.
                __WD_E.catch_GEN();
                return __WD_E.getValeurRetour();
            } catch (WDException __WD_E) {
                __WD_E.catch_GEN();
                return __WD_E.getValeurRetour();
            }
        } finally {
            finExecMethodeClasse();
        }
    }


    /**
     * Applies regimes_alimentaires changes keyed by dossiermedical_regimes_cc, columns 2 to 6.
     * Each AJOUTER or MODIFIER row runs inside a local exception block whose errors are dropped,
     * so one bad row does not stop the rest.
     */
    public WDObjet fWD_majFichierRegimesAlimentaires() {
        initExecMethodeClasse("MajFichierRegimesAlimentaires");
        try {
            // Déclaration des variables locales
            WDObjet WDVAR_L_i = new WDEntier4();
            WDObjet WDVAR_L_max = new WDEntier4();
            WDObjet WDVAR_L_col = new WDEntier4();
            WDObjet WDVAR_L_reception = new WDChaineA();
            try {
                WDObjet WDVAR_L_TabReception = new WDTableauSimple(2,new int[]{ 0,0 },0,19,0);
                // gJaugeOverallEnCours++
                GWDPPocketo_V2.getInstance();
                GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
                // reception← oSocket.socketRecoit(1000,"Réception des mises à jour des régimes alimentaires ...")
                GWDPPocketo_V2.getInstance();
                // Received through the global instance with 1000 tries.
                WDVAR_L_reception.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier4(1000),new WDChaineA("Réception des mises à jour des régimes alimentaires ...")));
                // SI reception = "" ALORS
                if (WDVAR_L_reception.opEgal("",0)) {
                    // oSocket._Erreur←"Les données de mise à jour des régimes alimentaires n'ont pas pu être récupérées."
                    GWDPPocketo_V2.getInstance();
                    GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des régimes alimentaires n'ont pas pu être récupérées.");
                    // RENVOYER Faux
                    return new WDBooleen(false);
                    // FIN
                }
                // gJaugeOverallEnCours++
                GWDPPocketo_V2.getInstance();
                GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
                // SI reception <> "NO_DATA" ALORS
                if (WDVAR_L_reception.opDiff("NO_DATA")) {
                    // ChaîneVersTableau(reception,TabReception,"[-]","[|]")
                    WDAPITableau.chaineVersTableau(WDVAR_L_reception,WDVAR_L_TabReception,"[-]","[|]");
                    // max←TableauInfo(TabReception,8)
                    WDVAR_L_max.setValeur(WDAPITableau.tableauInfo(WDVAR_L_TabReception,8));
                    // POUR i= 1 À max
                    for (WDVAR_L_i.setValeur(1); WDVAR_L_i.opInfEgal(WDVAR_L_max); WDVAR_L_i.opInc()) {
                        // SI TabReception[i][1]= "SUPPRIMER" ALORS
                        if (WDVAR_L_TabReception.get(WDVAR_L_i).get(1).opEgal("SUPPRIMER",0)) {
                            // SI HLitRecherchePremier(regimes_alimentaires,dossiermedical_regimes_cc,TabReception[i][2]) ALORS
                            if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires"),WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_regimes_cc"),WDVAR_L_TabReception.get(WDVAR_L_i).get(2)).getBoolean()) {
                                // HSupprime(regimes_alimentaires)
                                WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires"));
                                // SINON
                            } else {
                                // Info("Impossible de supprimer l'enregistrement du fichier REGIMES_ALIMENTAIRES ayant pour ID : "+TabReception[i][2]+"\r\n"+HErreurInfo(1))
                                WDAPIDialogue.info(new WDChaineA("Impossible de supprimer l'enregistrement du fichier REGIMES_ALIMENTAIRES ayant pour ID : ").opPlus(WDVAR_L_TabReception.get(WDVAR_L_i).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
                                // FIN
                            }
                            // SINON
                        } else
                        // SI TabReception[i][1]= "AJOUTER" OU TabReception[i][1]="MODIFIER" ALORS
                        if (WDVAR_L_TabReception.get(WDVAR_L_i).get(1).opEgal("AJOUTER",0) || WDVAR_L_TabReception.get(WDVAR_L_i).get(1).opEgal("MODIFIER",0)) {
                            // Errors while writing this record are ignored
                            WDException.local();
                            // A WDException from this row's writes is caught and ignored.
                            try {
                                // SI TabReception[i][1]="AJOUTER" ALORS
                                if (WDVAR_L_TabReception.get(WDVAR_L_i).get(1).opEgal("AJOUTER",0)) {
                                    // HRaz(regimes_alimentaires)
                                    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires"));
                                    // SINON
                                } else {
                                    // HLitRecherchePremier(regimes_alimentaires,dossiermedical_regimes_cc,TabReception[i][2])
                                    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires"),WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_regimes_cc"),WDVAR_L_TabReception.get(WDVAR_L_i).get(2));
                                    // FIN
                                }
                                // col←2
                                WDVAR_L_col.setValeur(2);
                                // regimes_alimentaires.dossiermedical_regimes_cc← TabReception[i][col]
                                WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires").getRubriqueSansCasseNiAccent("dossiermedical_regimes_cc").setValeur(WDVAR_L_TabReception.get(WDVAR_L_i).get(WDVAR_L_col));
                                // col++
                                WDVAR_L_col.opInc();
                                // regimes_alimentaires.idenfants← TabReception[i][col]
                                WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires").getRubriqueSansCasseNiAccent("idenfants").setValeur(WDVAR_L_TabReception.get(WDVAR_L_i).get(WDVAR_L_col));
                                // col++
                                WDVAR_L_col.opInc();
                                // regimes_alimentaires.regime_ch← TabReception[i][col]
                                WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires").getRubriqueSansCasseNiAccent("regime_ch").setValeur(WDVAR_L_TabReception.get(WDVAR_L_i).get(WDVAR_L_col));
                                // col++
                                WDVAR_L_col.opInc();
                                // regimes_alimentaires.commentaire_me←TabReception[i][col]
                                WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires").getRubriqueSansCasseNiAccent("commentaire_me").setValeur(WDVAR_L_TabReception.get(WDVAR_L_i).get(WDVAR_L_col));
                                // col++
                                WDVAR_L_col.opInc();
                                // regimes_alimentaires.crc←TabReception[i][col]
                                WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires").getRubriqueSansCasseNiAccent("crc").setValeur(WDVAR_L_TabReception.get(WDVAR_L_i).get(WDVAR_L_col));
                                // col++
                                WDVAR_L_col.opInc();
                                // SI TabReception[i][1]="AJOUTER" ALORS
                                if (WDVAR_L_TabReception.get(WDVAR_L_i).get(1).opEgal("AJOUTER",0)) {
                                    // HAjoute(regimes_alimentaires)
                                    WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires"));
                                    // SINON
                                } else if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires")).getBoolean()) {
                                    // HModifie(regimes_alimentaires)
                                    WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires"));
                                    // FIN
                                }
                            } catch (WDException __WD_E) {
                            } finally {
                                // reset pairs with the local() call before the try, and runs on
                                // every path.
                                WDException.reset();
                            }
                            // FIN
                        }
                        // pG_JAUGE("Mise à jour des régimes alimentaires ... ("+pG_POURCENTAGE(i,max)+")",i,max)
                        GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des régimes alimentaires ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(WDVAR_L_i,WDVAR_L_max)).opPlus(")"),WDVAR_L_i,WDVAR_L_max);
                    }
                    // FIN
                }
                // RENVOYER Vrai
                return new WDBooleen(true);
            } catch (WDErreurNonFatale __WD_E) {
                __WD_E.catch_GEN();
                return __WD_E.getValeurRetour();
            } catch (WDException __WD_E) {
                __WD_E.catch_GEN();
                return __WD_E.getValeurRetour();
            }
        } finally {
            finExecMethodeClasse();
        }
    }

  /**
   * Applies allergies changes keyed by dossiermedical_allergies_cc; columns 2 to 7 hold the key,
   * idenfants, allergie_ch, type_ch, commentaire_me and crc. Add and modify rows run in a local
   * exception block whose errors are dropped.
   */
  public WDObjet fWD_majFichierAllergies()
  {
    initExecMethodeClasse("MajFichierAllergies");
    try {
      WDObjet		vWD_i = new WDEntier4();
      WDObjet		vWD_nDataSourceLinesCount = new WDEntier4();
      WDObjet		vWD_nColonne = new WDEntier4();
      WDObjet		vWD_sReception = new WDChaineA();
      try {

        WDObjet vWD_arTable = new WDTableauSimple(2, new int[] {0,0}, 0, 19, 0);

        GWDPPocketo_V2.getInstance();
        GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();

        GWDPPocketo_V2.getInstance();
        // The label builds é and à from (char)233 and (char)224, so the literal itself stays plain
        // ASCII.
        vWD_sReception.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier4(1000), new WDChaineA("R"+(char)233+"ception des mises "+(char)224+" jour des allergies ...")));

        if (vWD_sReception.opEgal((""), 0))
        {
          GWDPPocketo_V2.getInstance();
          // An empty reply stores the failure text on the global instance and returns false.
          GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur(("Les données de mise à jour des allergies n'ont pas pu être récupérées."));
          return new WDBooleen(false);
        }

        GWDPPocketo_V2.getInstance();
        GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();

        if (vWD_sReception.opDiff(("NO_DATA")))
        {
          /* Lignes séparées par [-], colonnes par [|] */
          WDAPITableau.chaineVersTableau(vWD_sReception, vWD_arTable, ("[-]"), ("[|]"));

          // The row count bounds the loop; the index is advanced at the bottom of each pass.
          vWD_nDataSourceLinesCount.setValeur(WDAPITableau.tableauInfo(vWD_arTable, 8));
          vWD_i.setValeur(1);
          while (vWD_i.opInfEgal(vWD_nDataSourceLinesCount))
          {

            // SUPPRIMER removes the first record with the key in column 2, or shows the HF error
            // if there is none.
            if (vWD_arTable.get(vWD_i).get(1).opEgal(("SUPPRIMER"), 0))
            {
              if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent(("allergies")), WDAPIHF.getRubriqueSansCasseNiAccent(("dossiermedical_allergies_cc")), vWD_arTable.get(vWD_i).get(2)).getBoolean())
              {
                WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent(("allergies")));
              }
              else
              {
                WDAPIDialogue.info(new WDChaineA("Impossible de supprimer l'enregistrement du fichier ALLERGIES ayant pour ID : ").opPlus(vWD_arTable.get(vWD_i).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
              }
            }
            else
            {
              if (vWD_arTable.get(vWD_i).get(1).opEgal(("AJOUTER"), 0) || vWD_arTable.get(vWD_i).get(1).opEgal(("MODIFIER"), 0))
              {
                // local() pairs with reset() in the finally below.
                WDException.local();
                try
                {
                  if (vWD_arTable.get(vWD_i).get(1).opEgal(("AJOUTER"), 0))
                  {
                    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent(("allergies")));
                  }
                  else
                  {
                    // For MODIFIER the record found by key becomes the current one, and hModifie
                    // later rewrites it; if the key is not found, the fields are still assigned
                    // but hModifie is skipped.
                    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent(("allergies")), WDAPIHF.getRubriqueSansCasseNiAccent(("dossiermedical_allergies_cc")), vWD_arTable.get(vWD_i).get(2));
                  }

                  /* Colonne 1 : action, colonnes suivantes : rubriques de l'enregistrement */
                  vWD_nColonne.setValeur(2);
                  WDAPIHF.getFichierSansCasseNiAccent(("allergies")).getRubriqueSansCasseNiAccent(("dossiermedical_allergies_cc")).setValeur(
                      vWD_arTable.get(vWD_i).get(vWD_nColonne));
                  vWD_nColonne.opInc();
                  WDAPIHF.getFichierSansCasseNiAccent(("allergies")).getRubriqueSansCasseNiAccent(("idenfants")).setValeur(vWD_arTable.get(vWD_i).get(vWD_nColonne));
                  vWD_nColonne.opInc();
                  WDAPIHF.getFichierSansCasseNiAccent(("allergies")).getRubriqueSansCasseNiAccent(("allergie_ch")).setValeur(vWD_arTable.get(vWD_i).get(vWD_nColonne));
                  vWD_nColonne.opInc();
                  WDAPIHF.getFichierSansCasseNiAccent(("allergies")).getRubriqueSansCasseNiAccent(("type_ch")).setValeur(vWD_arTable.get(vWD_i).get(vWD_nColonne));
                  vWD_nColonne.opInc();
                  WDAPIHF.getFichierSansCasseNiAccent(("allergies")).getRubriqueSansCasseNiAccent(("commentaire_me")).setValeur(vWD_arTable.get(vWD_i).get(vWD_nColonne));
                  vWD_nColonne.opInc();
                  WDAPIHF.getFichierSansCasseNiAccent(("allergies")).getRubriqueSansCasseNiAccent(("crc")).setValeur(vWD_arTable.get(vWD_i).get(vWD_nColonne));
                  vWD_nColonne.opInc();

                  // Only AJOUTER adds; MODIFIER rewrites only a record that was found.
                  if (vWD_arTable.get(vWD_i).get(1).opEgal(("AJOUTER"), 0))
                  {
                    WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent(("allergies")));
                  }
                  else if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent(("allergies"))).getBoolean())
                  {
                    WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent(("allergies")));
                  }/*FIN SI*/
                }
                catch (WDException e) {
                }
                finally{
                  WDException.reset();
                }/*FIN ESSAYER*/
              }/*FIN SI*/
            }/*FIN SI*/

            // The gauge is updated for every row.
            GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise "+(char)224+" jour des allergies ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_i, vWD_nDataSourceLinesCount)).opPlus(")"), vWD_i, vWD_nDataSourceLinesCount);

            // Incremented after the gauge, so the gauge shows the row just handled.
            vWD_i.opInc();

          }
        }/*FIN SI*/

        return new WDBooleen(true);
      }
      catch(WDErreurNonFatale | WDException e) {
        e.catch_GEN();
        return e.getValeurRetour();
      }
    }
    finally {
      finExecMethodeClasse();
    }
  }

  /**
   * Builds the autorisations_enfants control list: "idautorisations_enfants[|]crc" entries
   * separated by "[RC]", or "NO_DATA" when the file is empty.
   */
  public WDObjet fWD_calculeCRCFichierAutorisations()
  {
    initExecMethodeClasse("CalculeCRCFichierAutorisations");
    try {
      WDObjet		vWD_sList = new WDChaineA();
      WDObjet		vWD_nCompteur = new WDEntier4();
      WDObjet		vWD_sSeparateur = new WDChaineA();
      WDObjet		vWD_nCount = new WDEntier4();
      try {

        WDTableauSimple vWD_arTable = new WDTableauSimple(1, new int[] {0}, 0, 19, 0);
        vWD_nCount.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants"))));
        // Walks the file in idenfants key order, so the entries of one child come together; each
        // entry still carries idautorisations_enfants.
        WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants")), WDAPIHF.getRubriqueSansCasseNiAccent(("idenfants")));
        while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants"))).getBoolean())
        {
          // vWD_nCompteur counts the records read so far; the gauge is refreshed only when it is a
          // multiple of 50, so a file of 120 records refreshes the gauge at records 50 and 100.
          vWD_nCompteur.opInc();
          /* Jauge rafraîchie toutes les 50 lignes */
          if (vWD_nCompteur.opMod(50).opEgal(0,0))
          {
            GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA(("Contr"+(char)244+"le des autorisations ... (")).opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_nCompteur, vWD_nCount)).opPlus(")"), vWD_nCompteur, vWD_nCount);
          }

          // The first entry has no prefix; every later one starts with "[RC]".
          WDAPITableau.tableauAjoute(vWD_arTable, vWD_sSeparateur.opPlus(WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants")).getRubriqueSansCasseNiAccent(("idautorisations_enfants"))).opPlus("[|]").opPlus(WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants")).getRubriqueSansCasseNiAccent(("crc"))));
          vWD_sSeparateur.setValeur("[RC]");
          WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants")), WDAPIHF.getRubriqueSansCasseNiAccent(("idenfants")));
        }/*FIN TANTQUE*/

        // Shows the entry count in an info box before the list is joined.
        WDAPIDialogue.info(WDAPITableau.tableauOccurrence(vWD_arTable).getString());

        // Joined with "" because the separators are already inside the entries.
        vWD_sList.setValeur(WDAPITableau.tableauVersChaine(vWD_arTable, ("")));

        if (!vWD_sList.opEgal((""), 0))
        {
          return vWD_sList;
        }/*FIN SI*/

        return new WDChaineA("NO_DATA");
      }
      catch(WDErreurNonFatale | WDException e) {
        e.catch_GEN();
        return e.getValeurRetour();
      }
    }
    finally {
      finExecMethodeClasse();
    }
  }

  /**
   * Applies an autorisations reply, rows on "[-]" and columns on "[|]"; columns 2 to 7 fill
   * idautorisations_enfants, idenfants, idautorisations, valeur_ch, commentaire_ch and crc. Failed
   * deletes, adds and modifies are each reported with the HF error.
   */
  public void fWD_majFichierAutorisations(WDObjet vWD_sReponse)
  {
    initExecMethodeClasse("MajFichierAutorisations");
    try {
      WDObjet vWD_i = new WDEntier4();
      WDObjet vWD_nDataSourceLinesCount = new WDEntier4();
      WDObjet vWD_nColonne = new WDEntier4();
      try {

        WDObjet vWD_arTable = new WDTableauSimple(2, new int[] {0,0}, 0, 19, 0);

        /* Lignes séparées par [-], colonnes par [|] */
        WDAPITableau.chaineVersTableau(vWD_sReponse, vWD_arTable, ("[-]"), ("[|]"));

        vWD_nDataSourceLinesCount.setValeur(WDAPITableau.tableauInfo(vWD_arTable, 8));
        vWD_i.setValeur(1);
        while (vWD_i.opInfEgal(vWD_nDataSourceLinesCount))
        {

          if (vWD_arTable.get(vWD_i).get(1).opEgal(("SUPPRIMER"), 0))
          {
            if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants")), WDAPIHF.getRubriqueSansCasseNiAccent(("idautorisations_enfants")), vWD_arTable.get(vWD_i).get(2)).getBoolean())
            {
              // A record found but not deleted is reported with the HF error.
              if (!WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants"))).getBoolean())
              {
                WDAPIDialogue.info(WDAPIHF.hErreurInfo().getString());
              }
            }
            else
            {
              // An id not found locally is reported, and the loop goes on.
              WDAPIDialogue.info(new WDChaineA("Impossible de supprimer l'autorisation ayant pour ID : ").opPlus(vWD_arTable.get(vWD_i).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
            }
          }
          else
          {
            if (vWD_arTable.get(vWD_i).get(1).opEgal(("AJOUTER"), 0) || vWD_arTable.get(vWD_i).get(1).opEgal(("MODIFIER"), 0))
            {
              if (vWD_arTable.get(vWD_i).get(1).opEgal(("AJOUTER"), 0))
              {
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants")));
              }
              else
              {
                // A MODIFIER row with an unknown id still assigns its fields, but hModifie is
                // skipped (tested with hTrouve).
                WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants")), WDAPIHF.getRubriqueSansCasseNiAccent(("idautorisations_enfants")), vWD_arTable.get(vWD_i).get(2));
              }/*FIN SI*/

              /* Colonne 1 : action, colonnes suivantes : rubriques de l'enregistrement */
              vWD_nColonne.setValeur(2);
              WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants")).getRubriqueSansCasseNiAccent(("idautorisations_enfants")).setValeur(
                  vWD_arTable.get(vWD_i).get(vWD_nColonne));
              vWD_nColonne.opInc();
              WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants")).getRubriqueSansCasseNiAccent(("idenfants")).setValeur(vWD_arTable.get(vWD_i).get(vWD_nColonne));
              vWD_nColonne.opInc();
              WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants")).getRubriqueSansCasseNiAccent(("idautorisations")).setValeur(vWD_arTable.get(vWD_i).get(vWD_nColonne));
              vWD_nColonne.opInc();
              WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants")).getRubriqueSansCasseNiAccent(("valeur_ch")).setValeur(vWD_arTable.get(vWD_i).get(vWD_nColonne));
              vWD_nColonne.opInc();
              WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants")).getRubriqueSansCasseNiAccent(("commentaire_ch")).setValeur(vWD_arTable.get(vWD_i).get(vWD_nColonne));
              vWD_nColonne.opInc();
              WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants")).getRubriqueSansCasseNiAccent(("crc")).setValeur(vWD_arTable.get(vWD_i).get(vWD_nColonne));
              vWD_nColonne.opInc();

              if (vWD_arTable.get(vWD_i).get(1).opEgal(("AJOUTER"), 0))
              {
                if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants"))).getBoolean())
                {
                  // A failed add shows the row's id, the id in the buffer and the HF error.
                  WDAPIDialogue.info(vWD_arTable.get(vWD_i).get(2).opPlus("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants")).getRubriqueSansCasseNiAccent(("idautorisations_enfants"))).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo()).getString());
                }/*FIN SI*/
              }
              else if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants"))).getBoolean())
              {
                // hModifie runs only when the MODIFIER search found the record; a failure is
                // reported.
                if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent(("autorisations_enfants"))).getBoolean())
                {
                  WDAPIDialogue.info(WDAPIHF.hErreurInfo().getString());
                }/*FIN SI*/
              }/*FIN SI*/
            }/*FIN SI*/
          }/*FIN SI*/

          // The gauge is updated for every row before the index moves on.
          GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA(("Mise "+(char)224+" jour des autorisations ... (")).opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_i, vWD_nDataSourceLinesCount)).opPlus(")"), vWD_i, vWD_nDataSourceLinesCount);

          vWD_i.opInc();

        }
      }
      catch(WDErreurNonFatale | WDException e) {
        e.catch_GEN();
        return;
      }
    }
    finally {
      finExecMethodeClasse();
    }
  }

  /**
   * Runs the whole medical-files exchange in a fixed order: a command, an acknowledgement, eight
   * control lists, then eight replies. Returns false at the first failing step; the called steps
   * store a message where they fail on the socket.
   */
  public WDObjet fWD_synchroniseDossiersMedicaux()
  {
    initExecMethodeClasse("SynchroniseDossiersMedicaux");
    try {
      // Gauge set to 0 of 100 for the opening step.
      GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Initialisation de la mise "+(char)224+" jour des dossiers m"+(char)233+"dicaux ..."), new WDEntier4(0), new WDEntier4(100));

      GWDPPocketo_V2.getInstance();
      // Opens the exchange with SYNCHRO_DOSSIERS_MEDICAUX.
      if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(new WDChaineA("SYNCHRO_DOSSIERS_MEDICAUX")).getBoolean())
      {
        GWDPPocketo_V2.getInstance();
        GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur(("Impossible de débuter la synchronisation des dossiers médicaux."));
        return new WDBooleen(false);
      }

      GWDPPocketo_V2.getInstance();
      // 30 tries allow up to 60 reads of 500. The decoded reply must be exactly
      // ATTENTE_SYNCHRO_DOSSIERS_MEDICAUX.
      if (GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier4(30)).opDiff(("ATTENTE_SYNCHRO_DOSSIERS_MEDICAUX")))
      {
        GWDPPocketo_V2.getInstance();
        GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur(("Le serveur n'a pas confirmé qu'il était en attente de synchronisation."));
        return new WDBooleen(false);
      }

      GWDPPocketo_V2.getInstance();
      // Control lists go out in the order medecins, vaccins, medicaments, antecedents, allergies,
      // regimes, maladies, PAI.
      if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichierMedecins().getBoolean())
      {
        return new WDBooleen(false);
      }/*FIN SI*/

      GWDPPocketo_V2.getInstance();
      if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichierVaccins().getBoolean())
      {
        return new WDBooleen(false);
      }/*FIN SI*/

      GWDPPocketo_V2.getInstance();
      if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichierMedicaments().getBoolean())
      {
        return new WDBooleen(false);
      }/*FIN SI*/

      GWDPPocketo_V2.getInstance();
      if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichierAntecedentsMedicaux().getBoolean())
      {
        return new WDBooleen(false);
      }/*FIN SI*/

      GWDPPocketo_V2.getInstance();
      if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichierAllergies().getBoolean())
      {
        return new WDBooleen(false);
      }/*FIN SI*/

      GWDPPocketo_V2.getInstance();
      if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichierRegimesAlimentaires().getBoolean())
      {
        return new WDBooleen(false);
      }/*FIN SI*/

      GWDPPocketo_V2.getInstance();
      if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichierMaladies().getBoolean())
      {
        return new WDBooleen(false);
      }/*FIN SI*/

      GWDPPocketo_V2.getInstance();
      if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichierPAI().getBoolean())
      {
        return new WDBooleen(false);
      }/*FIN SI*/

      // The gauge now waits for the server's changes.
      GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Attente des mises "+(char)224+" jour des dossiers m"+(char)233+"dicaux ..."), new WDEntier4(0), new WDEntier4(100));

      GWDPPocketo_V2.getInstance();
      // Replies are read back in the same order as the lists were sent, one receive per file. The
      // replies carry no file name, so this order alone decides which file each reply goes to.
      if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierMedecins().getBoolean())
      {
        return new WDBooleen(false);
      }/*FIN SI*/

      GWDPPocketo_V2.getInstance();
      if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierVaccins().getBoolean())
      {
        return new WDBooleen(false);
      }/*FIN SI*/

      GWDPPocketo_V2.getInstance();
      if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierMedicaments().getBoolean())
      {
        return new WDBooleen(false);
      }/*FIN SI*/

      GWDPPocketo_V2.getInstance();
      if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierAntecedentsMedicaux().getBoolean())
      {
        return new WDBooleen(false);
      }/*FIN SI*/

      GWDPPocketo_V2.getInstance();
      if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierAllergies().getBoolean())
      {
        return new WDBooleen(false);
      }/*FIN SI*/

      GWDPPocketo_V2.getInstance();
      if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierRegimesAlimentaires().getBoolean())
      {
        return new WDBooleen(false);
      }/*FIN SI*/

      GWDPPocketo_V2.getInstance();
      if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierMaladies().getBoolean())
      {
        return new WDBooleen(false);
      }/*FIN SI*/

      GWDPPocketo_V2.getInstance();
      if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierPAI().getBoolean())
      {
        return new WDBooleen(false);
      }/*FIN SI*/
      // True only after all sixteen steps have succeeded.
      return new WDBooleen(true);

    }
    catch(WDErreurNonFatale | WDException e) {
      e.catch_GEN();
      return e.getValeurRetour();
    }
    finally{
      finExecMethodeClasse();
    }/*FIN ESSAYER*/
  }

	/**
	 * Runs the personnes exchange: SYNCHRO_PERSONNES, wait for ATTENTE_SYNCHRO_PERSONNES, send the
	 * CONTACT_AUTORISE control list keyed by ID_ENR, then receive and apply the changes. Returns
	 * false with a message at the first failing step.
	 */
	public WDObjet fWD_synchronisePersonnes() {
		initExecMethodeClasse("SynchronisePersonnes");
		try {
			WDObjet vWD_sDonneesControle = new WDChaineA();
			WDObjet vWD_sReponse = new WDChaineA();
			// The shared counter rises five times in a full run: at the start, after the
			// acknowledgement, after the list is built, after it is sent and after the reply
			// arrives.
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Initialisation de la mise à jour des personnes ..."), new WDEntier4(0), new WDEntier4(100));
			if (GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(new WDChaineA("SYNCHRO_PERSONNES")).getBoolean() == false) {
				GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible de débuter la synchronisation des personnes.");
				return new WDBooleen(false);
			}
			// Up to 60 reads of 500 for the acknowledgement.
			if (GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier4(30)).opDiff("ATTENTE_SYNCHRO_PERSONNES")) {
				GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Le serveur n'a pas confirmé qu'il était en attente de synchronisation.");
				return new WDBooleen(false);
			}
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Contrôle des personnes ..."), new WDEntier4(0), new WDEntier4(100));
			// Built through fWD_calculeCRCFichier, so an empty file sends "NO_DATA" and a failed
			// query sends the "ERREUR[|]" text.
			vWD_sDonneesControle.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des personnes ..."), new WDChaineA("CONTACT_AUTORISE"), new WDChaineA("ID_ENR")));
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			if (GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_sDonneesControle, new WDChaineA("Envoi des données de contrôle des personnes ...")).getBoolean() == false) {
				GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des personnes au serveur.");
				return new WDBooleen(false);
			}
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Attente des mises à jour des personnes ..."), new WDEntier4(0), new WDEntier4(100));
			// 1000 tries for the reply, which may come as many packets.
			vWD_sReponse.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier4(1000), new WDChaineA("Réception des mises à jour des personnes ...")));
			if (vWD_sReponse.opEgal("",0)) {
				GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des personnes n'ont pas pu être récupérées.");
				return new WDBooleen(false);
			}
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des personnes ..."), new WDEntier4(0), new WDEntier4(100));
			// "NO_DATA" means the server has nothing to update
			if (vWD_sReponse.opDiff("NO_DATA")) {
				// fWD_majFichierPersonnes returns nothing, so errors while applying do not change
				// the true returned below.
				GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierPersonnes(vWD_sReponse);
			}
			return new WDBooleen(true);
		} catch(WDErreurNonFatale error) {
			error.catch_GEN();
			return error.getValeurRetour();
		} catch(WDException exception) {
			exception.catch_GEN();
			return exception.getValeurRetour();
		} finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Runs the plannings exchange for PRESENCES_ABSENCES. After SYNCHRO_PLANNINGS no
	 * acknowledgement is read; the control list follows straight away.
	 */
	public WDObjet fWD_synchronisePlannings() {
		initExecMethodeClasse("SynchronisePlannings");
		try {
			WDObjet vWD_sDonneesControle = new WDChaineA();
			WDObjet vWD_sReponse = new WDChaineA();
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Initialisation de la mise à jour des plannings ..."), new WDEntier4(0), new WDEntier4(100));
			if (GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(new WDChaineA("SYNCHRO_PLANNINGS")).getBoolean() == false) {
				GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible de débuter la synchronisation des plannings.");
				return new WDBooleen(false);
			}
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Contrôle des plannings ..."), new WDEntier4(0), new WDEntier4(100));
			// Control list of presences_absences keyed by IDPRESENCES_ABSENCES.
			vWD_sDonneesControle.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des plannings ..."), new WDChaineA("PRESENCES_ABSENCES"), new WDChaineA("IDPRESENCES_ABSENCES")));
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			if (GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_sDonneesControle, new WDChaineA("Envoi des données de contrôle des plannings ...")).getBoolean() == false) {
				GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des plannings au serveur.");
				return new WDBooleen(false);
			}
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Attente des mises à jour du planning ..."), new WDEntier4(0), new WDEntier4(100));
			// 1000 tries for the reply.
			vWD_sReponse.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier4(1000), new WDChaineA("Réception des mises à jour du planning ...")));
			if (vWD_sReponse.opEgal("",0)) {
				GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour du planning n'ont pas pu être récupérées.");
				return new WDBooleen(false);
			}
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des plannings ..."), new WDEntier4(0), new WDEntier4(100));
			if (vWD_sReponse.opDiff("NO_DATA")) {
				// fWD_majFichierPresences returns nothing, so true here only means that the reply
				// arrived.
				GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierPresences(vWD_sReponse);
			}
			return new WDBooleen(true);
		} catch(WDErreurNonFatale error) {
			error.catch_GEN();
			return error.getValeurRetour();
		} catch(WDException exception) {
			exception.catch_GEN();
			return exception.getValeurRetour();
		} finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Runs the children-file exchange. It sends no opening command of its own; SYNCHRO_ENFANTS,
	 * its acknowledgement and the settings are handled by fWD_synchroniseParametrage.
	 */
	public WDObjet fWD_synchroniseEnfants() {
		initExecMethodeClasse("SynchroniseEnfants");
		try {
			WDObjet vWD_sDonneesControle = new WDChaineA();
			WDObjet vWD_sReponse = new WDChaineA();
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Contrôle des inscriptions ..."), new WDEntier4(0), new WDEntier4(100));
			// Control list of DOSSIER_INSCRIPTION keyed by IDDOSSIER_INSCRIPTION.
			vWD_sDonneesControle.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des inscriptions ..."), new WDChaineA("DOSSIER_INSCRIPTION"), new WDChaineA("IDDOSSIER_INSCRIPTION")));
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			if (GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_sDonneesControle, new WDChaineA("Envoi des données de contrôle des dossiers ...")).getBoolean() == false) {
				GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des dossiers au serveur.");
				return new WDBooleen(false);
			}
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Attente des mises à jour des dossiers ..."), new WDEntier4(0), new WDEntier4(100));
			// 1000 tries for the reply.
			vWD_sReponse.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier4(1000), new WDChaineA("Réception des mises à jour des dossiers ...")));
			if (vWD_sReponse.opEgal("",0)) {
				GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des dossiers n'ont pas pu être récupérées.");
				return new WDBooleen(false);
			}
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des dossiers ..."), new WDEntier4(0), new WDEntier4(100));
			// Called even for "NO_DATA", which fWD_majFichierEnfants returns at once without
			// touching the file; its result is not tested.
			GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierEnfants(vWD_sReponse);
			return new WDBooleen(true);
		} catch(WDErreurNonFatale error) {
			error.catch_GEN();
			return error.getValeurRetour();
		} catch(WDException exception) {
			exception.catch_GEN();
			return exception.getValeurRetour();
		} finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Same exchange pattern for AUTORISATIONS_ENFANTS keyed by IDAUTORISATIONS_ENFANTS, opened by
	 * SYNCHRO_AUTORISATIONS and acknowledged by ATTENTE_SYNCHRO_AUTORISATIONS.
	 */
	public WDObjet fWD_synchroniseAutorisations() {
		initExecMethodeClasse("SynchroniseAutorisations");
		try {
			WDObjet vWD_sDonneesControle = new WDChaineA();
			WDObjet vWD_sReponse = new WDChaineA();
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Initialisation de la mise à jour des autorisations ..."), new WDEntier4(0), new WDEntier4(100));
			if (GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(new WDChaineA("SYNCHRO_AUTORISATIONS")).getBoolean() == false) {
				GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible de débuter la synchronisation des autorisations.");
				return new WDBooleen(false);
			}
			if (GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier4(30)).opDiff("ATTENTE_SYNCHRO_AUTORISATIONS")) {
				GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Le serveur n'a pas confirmé qu'il était en attente de synchronisation.");
				return new WDBooleen(false);
			}
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Contrôle des autorisations ..."), new WDEntier4(0), new WDEntier4(100));
			// The list is built with fWD_calculeCRCFichier, not with
			// fWD_calculeCRCFichierAutorisations, so no count box is shown.
			vWD_sDonneesControle.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des autorisations ..."), new WDChaineA("AUTORISATIONS_ENFANTS"), new WDChaineA("IDAUTORISATIONS_ENFANTS")));
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			if (GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_sDonneesControle, new WDChaineA("Envoi des données de contrôle des autorisations ...")).getBoolean() == false) {
				GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des autorisations au serveur.");
				return new WDBooleen(false);
			}
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Attente des mises à jour des autorisations ..."), new WDEntier4(0), new WDEntier4(100));
			vWD_sReponse.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier4(1000), new WDChaineA("Réception des mises à jour des autorisations ...")));
			if (vWD_sReponse.opEgal("",0)) {
				GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des autorisations n'ont pas pu être récupérées.");
				return new WDBooleen(false);
			}
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des autorisations ..."), new WDEntier4(0), new WDEntier4(100));
			if (vWD_sReponse.opDiff("NO_DATA")) {
				// fWD_majFichierAutorisations reports its own write failures; the true below does
				// not depend on them.
				GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierAutorisations(vWD_sReponse);
			}
			return new WDBooleen(true);
		} catch(WDErreurNonFatale error) {
			error.catch_GEN();
			return error.getValeurRetour();
		} catch(WDException exception) {
			exception.catch_GEN();
			return exception.getValeurRetour();
		} finally {
			finExecMethodeClasse();
		}
	}

  /**
   * Opens the children exchange: SYNCHRO_ENFANTS, wait for ATTENTE_SYNCHRO_ENFANTS, send the
   * string from fWD_enregistreParametrage, then wait for PARAM_RECU. Returns true once the server
   * has confirmed the settings.
   */
  public WDObjet fWD_synchroniseParametrage() {
    initExecMethodeClasse("SynchroniseParametrage");
    try {
      WDObjet vWD_parametrage=new WDChaineA();
      
      // Définir le type de synchro
      
      if (!GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(new WDChaineA("SYNCHRO_ENFANTS")).getBoolean()) {
        GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible de débuter la synchronisation des dossiers.");
        return new WDBooleen(false);
      }
      
      // Attendre la confirmation que le serveur est en attente de synchronisation
      
      if (GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier4(30)).opDiff("ATTENTE_SYNCHRO_ENFANTS")) {
        GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Le serveur n\'a pas confirmé qu\'il était en attente de synchronisation.");
        return new WDBooleen(false);
      }
      
      // Gauge step while the settings string is built.
      GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Enregistrement du paramétrage"),new WDEntier4(0),new WDEntier4(100));
      
      // The string lists the selected establishments, accueils, periods, schools, classes, groups
      // and rubriques, followed by the dates and the filter flag.
      vWD_parametrage.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_enregistreParametrage());
      
      // Envoyer paramètres
      
      if (!GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_parametrage).getBoolean()) {
        GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d\'envoyer le paramétrage au serveur.");
        return new WDBooleen(false);
      }
      
      // Attendre la confirmation de reception
      
      if (GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier4(30)).opDiff("PARAM_RECU")) {
        // The confirmation must be exactly PARAM_RECU, within 30 tries.
        GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Le serveur n\'a pas confirmé qu\'il a recu le paramétrage.");
        return new WDBooleen(false);
      }
      
      return new WDBooleen(true);
    } catch (WDErreurNonFatale __WD_e) {
      __WD_e.catch_GEN();
      return __WD_e.getValeurRetour();
    } catch (WDException __WD_e) {
      __WD_e.catch_GEN();
      return __WD_e.getValeurRetour();
    } finally {
      finExecMethodeClasse();
    }
  }

  /**
   * Applies a planning-activity reply to presences_activite. Rows are split on "[-]" and columns
   * on "[|]"; column 2 is the id, and columns 3 to 7 are idpresences_absence, date_da, idactivite,
   * iddossier_inscription and crc.
   */
  public void fWD_majFichierPresencesActivite(final WDObjet vWD_Reponse) {
    initExecMethodeClasse("MajFichierPresencesActivite");
    try {
      WDObjet vWD_i=new WDEntier4();
      WDObjet vWD_nbEnr=new WDEntier4();
      
      WDObjet vWD_aReponse=new WDTableauSimple(2,new int[] {0, 0},0,19,0);
      
      // The split is not preceded by an empty or "NO_DATA" check; fWD_synchronisePlanningsActivite
      // only passes other replies.
      WDAPITableau.chaineVersTableau(  vWD_Reponse,vWD_aReponse,"[-]","[|]");
      
      vWD_nbEnr.setValeur(WDAPITableau.tableauInfo(vWD_aReponse,8));
      
      vWD_i.setValeur(1);
      
      // The index advances at the bottom of each pass.
      while (vWD_i.opInfEgal(vWD_nbEnr)) {
        
        // Convertir l\'action du serveur
        
        if (vWD_aReponse.get(vWD_i).get(1).opEgal("SUPPRIMER",0)) {
          if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("presences_activite"), WDAPIHF.getRubriqueSansCasseNiAccent("idpresences_activite"), vWD_aReponse.get(vWD_i).get(2)).getBoolean()) {
            // Supprimer
            WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("presences_activite"));
          }
          else {
            WDAPIDialogue.info(new WDChaineA("Impossible de supprimer la présence activité ayant pour ID : ").opPlus(vWD_aReponse.get(vWD_i).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
          }
        }
        else if (vWD_aReponse.get(vWD_i).get(1).opEgal("AJOUTER",0) || vWD_aReponse.get(vWD_i).get(1).opEgal("MODIFIER",0)) {
          if (vWD_aReponse.get(vWD_i).get(1).opEgal("AJOUTER",0)) {
            // Réinitialiser l'enregistrement
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("presences_activite"));
          }
          else {
            // Modifier
            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("presences_activite"), WDAPIHF.getRubriqueSansCasseNiAccent("idpresences_activite"), vWD_aReponse.get(vWD_i).get(2));
          }
          
          // Modifier la fiche
          
          WDAPIHF.getFichierSansCasseNiAccent("presences_activite").getRubriqueSansCasseNiAccent("idpresences_activite").setValeur(vWD_aReponse.get(vWD_i).get(2));
          WDAPIHF.getFichierSansCasseNiAccent("presences_activite").getRubriqueSansCasseNiAccent("idpresences_absence").setValeur(vWD_aReponse.get(vWD_i).get(3));
          WDAPIHF.getFichierSansCasseNiAccent("presences_activite").getRubriqueSansCasseNiAccent("date_da").setValeur(vWD_aReponse.get(vWD_i).get(4));
          WDAPIHF.getFichierSansCasseNiAccent("presences_activite").getRubriqueSansCasseNiAccent("idactivite").setValeur(vWD_aReponse.get(vWD_i).get(5));
          WDAPIHF.getFichierSansCasseNiAccent("presences_activite").getRubriqueSansCasseNiAccent("iddossier_inscription").setValeur(vWD_aReponse.get(vWD_i).get(6));
          WDAPIHF.getFichierSansCasseNiAccent("presences_activite").getRubriqueSansCasseNiAccent("crc").setValeur(vWD_aReponse.get(vWD_i).get(7));
          // hModifie runs only when the MODIFIER search found the record.
          if (vWD_aReponse.get(vWD_i).get(1).opEgal("AJOUTER",0)) {
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("presences_activite"));
          }
          else if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("presences_activite")).getBoolean()) {
            WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("presences_activite"));
          }
        }
        
        GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des plannings d\'activités... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_i,vWD_nbEnr)).opPlus(")"),vWD_i,vWD_nbEnr);
        
        vWD_i.opInc();
      }
    } catch (WDErreurNonFatale __WD_e) {
      // Errors end the loop quietly; rows already applied stay.
      __WD_e.catch_GEN();
    } catch (WDException __WD_e) {
      __WD_e.catch_GEN();
    } finally {
      finExecMethodeClasse();
    }
  }

  /**
   * Applies an activities reply to activite; columns 2 to 24 fill the items from idactivite to crc
   * in the order below.
   */
  public void fWD_majFichierActivite(final WDObjet vWD_Reponse) {
    initExecMethodeClasse("MajFichierActivite");
    try {
      WDObjet vWD_i=new WDEntier4();
      WDObjet vWD_nbEnr=new WDEntier4();
      
      WDObjet vWD_aReponse=new WDTableauSimple(2,new int[] {0, 0},0,19,0);
      
      WDAPITableau.chaineVersTableau(  vWD_Reponse,vWD_aReponse,"[-]","[|]");
      
      vWD_nbEnr.setValeur(WDAPITableau.tableauInfo(vWD_aReponse,8));
      
      vWD_i.setValeur(1);
      
      while (vWD_i.opInfEgal(vWD_nbEnr)) {
        
        // Convertir l\'action du serveur
        
        if (vWD_aReponse.get(vWD_i).get(1).opEgal("SUPPRIMER",0)) {
          // SUPPRIMER looks the activity up by idactivite; a missing id is reported.
          if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("activite"), WDAPIHF.getRubriqueSansCasseNiAccent("idactivite"), vWD_aReponse.get(vWD_i).get(2)).getBoolean()) {
            // Supprimer
            WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("activite"));
          }
          else {
            WDAPIDialogue.info(new WDChaineA("Impossible de supprimer l\'activité ayant pour ID : ").opPlus(vWD_aReponse.get(vWD_i).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
          }
        }
        else if (vWD_aReponse.get(vWD_i).get(1).opEgal("AJOUTER",0) || vWD_aReponse.get(vWD_i).get(1).opEgal("MODIFIER",0)) {
          if (vWD_aReponse.get(vWD_i).get(1).opEgal("AJOUTER",0)) {
            // Réinitialiser l'enregistrement
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("activite"));
          }
          else {
            // Modifier
            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("activite"), WDAPIHF.getRubriqueSansCasseNiAccent("idactivite"), vWD_aReponse.get(vWD_i).get(2));
          }
          
          // Modifier la fiche
          
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("idactivite").setValeur(vWD_aReponse.get(vWD_i).get(2));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("codeactivite_ch").setValeur(vWD_aReponse.get(vWD_i).get(3));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("libelle_activite_ch").setValeur(vWD_aReponse.get(vWD_i).get(4));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("nbplacemaxi_en").setValeur(vWD_aReponse.get(vWD_i).get(5));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("couleur_en").setValeur(vWD_aReponse.get(vWD_i).get(6));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("couleur_texte_en").setValeur(vWD_aReponse.get(vWD_i).get(7));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("prix_mo").setValeur(vWD_aReponse.get(vWD_i).get(8));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("automatique_bo").setValeur(vWD_aReponse.get(vWD_i).get(9));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("matin_bo").setValeur(vWD_aReponse.get(vWD_i).get(10));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("apresmidi_bo").setValeur(vWD_aReponse.get(vWD_i).get(11));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("debut1_he").setValeur(vWD_aReponse.get(vWD_i).get(12));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("fin1_he").setValeur(vWD_aReponse.get(vWD_i).get(13));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("debut2_he").setValeur(vWD_aReponse.get(vWD_i).get(14));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("fin2_he").setValeur(vWD_aReponse.get(vWD_i).get(15));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("heure_prioritaire_in").setValeur(vWD_aReponse.get(vWD_i).get(16));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("critere_age_bo").setValeur(vWD_aReponse.get(vWD_i).get(17));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("age_mini_en").setValeur(vWD_aReponse.get(vWD_i).get(18));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("age_maxi_en").setValeur(vWD_aReponse.get(vWD_i).get(19));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("idetablissements").setValeur(vWD_aReponse.get(vWD_i).get(20));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("idaccueils").setValeur(vWD_aReponse.get(vWD_i).get(21));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("idperiode").setValeur(vWD_aReponse.get(vWD_i).get(22));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("idrubriqueplanning").setValeur(vWD_aReponse.get(vWD_i).get(23));
          WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("crc").setValeur(vWD_aReponse.get(vWD_i).get(24));
          if (vWD_aReponse.get(vWD_i).get(1).opEgal("AJOUTER",0)) {
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("activite"));
          }
          else if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("activite")).getBoolean()) {
            WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("activite"));
          }
        }
        
        GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des activités... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_i,vWD_nbEnr)).opPlus(")"),vWD_i,vWD_nbEnr);
        
        vWD_i.opInc();
      }
    } catch (WDErreurNonFatale __WD_e) {
      __WD_e.catch_GEN();
    } catch (WDException __WD_e) {
      __WD_e.catch_GEN();
    } finally {
      finExecMethodeClasse();
    }
  }

  /**
   * Sends the PRESENCES_ACTIVITE control list keyed by IDPRESENCES_ACTIVITE, replacing an empty
   * list with "NO_DATA". Returns false with a message only when the send fails.
   */
  public WDObjet fWD_calculeCRCFichierPresencesActivite() {
    initExecMethodeClasse("CalculeCRCFichierPresencesActivite");
    try {
      WDObjet vWD_sReponse=new WDChaineA();
      
      WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("presences_activite"));
        
      // Calculer le CRC des pr\u00e9sences activit\u00e9s
      GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
      vWD_sReponse.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des présences activité ..."),new WDChaineA("PRESENCES_ACTIVITE"),new WDChaineA("IDPRESENCES_ACTIVITE")));
      
      if (vWD_sReponse.opEgal("",0)) {
        vWD_sReponse.setValeur("NO_DATA");
      }
      
      GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
      if (!GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_sReponse,new WDChaineA("Envoi des données de contrôle des présences activité ...")).getBoolean()) {
        GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d\'envoyer les données de contrôle des présences activité au serveur.");
        return new WDBooleen(false);
      }
      
      return new WDBooleen(true);
    } catch (WDErreurNonFatale __WD_e) {
      __WD_e.catch_GEN();
      return __WD_e.getValeurRetour();
    } catch (WDException __WD_e) {
      __WD_e.catch_GEN();
      return __WD_e.getValeurRetour();
    } finally {
      finExecMethodeClasse();
    }
  }

  /**
   * Sends the ACTIVITE control list keyed by IDACTIVITE, with the same empty-list guard.
   */
  public WDObjet fWD_calculeCRCFichierActivite() {
    initExecMethodeClasse("CalculeCRCFichierActivite");
    try {
      WDObjet vWD_sReponse=new WDChaineA();
      
      WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("activite"));
      
      // Calculer le CRC des activit\u00e9s
      GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
      vWD_sReponse.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des activités ..."),new WDChaineA("ACTIVITE"),new WDChaineA("IDACTIVITE")));
      
      if (vWD_sReponse.opEgal("",0)) {
        vWD_sReponse.setValeur("NO_DATA");
      }
      
      GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
      if (!GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_sReponse,new WDChaineA("Envoi des données de contrôle des activités ...")).getBoolean()) {
        GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d\'envoyer les données de contrôle des activités au serveur.");
        return new WDBooleen(false);
      }
      
      return new WDBooleen(true);
    } catch (WDErreurNonFatale __WD_e) {
      __WD_e.catch_GEN();
      return __WD_e.getValeurRetour();
    } catch (WDException __WD_e) {
      __WD_e.catch_GEN();
      return __WD_e.getValeurRetour();
    } finally {
      finExecMethodeClasse();
    }
  }

	/**
	 * <p>Implémentation de la méthode "GWDCO_SOCKET_CLIENT.SynchronisePlanningsActivite".</p>
	 *
	 * <p>Synchronisation des plannings d'activité.</p>
	 *
	 * @return Booléen.
	 */
	public fr.pcsoft.wdjava.core.WDObjet fWD_synchronisePlanningsActivite()
	{
		// Runs the planning-activity exchange: SYNCHRO_PLANNINGS_ACTIVITES, then the
		// PRESENCES_ACTIVITE control list with no acknowledgement read in between, then the reply,
		// applied unless it is "NO_DATA". Each failure stores its own message and returns false.
		initExecMethodeClasse("SynchronisePlanningsActivite");
		try
		{
			// varCRC carries the local control data sent to the server; varReponse receives the
			// server's reply holding the updates.
			fr.pcsoft.wdjava.core.WDObjet varCRC = new fr.pcsoft.wdjava.core.types.WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet varReponse = new fr.pcsoft.wdjava.core.types.WDChaineA();
			
			try
			{
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
				
				GWDCPProceduresGlobales.fWD_pG_JAUGE(new fr.pcsoft.wdjava.core.types.WDChaineA("Initialisation de la mise à jour des plannings d'activités..."),new fr.pcsoft.wdjava.core.types.WDEntier4(0),new fr.pcsoft.wdjava.core.types.WDEntier4(100));
				// The steps are nested: each else branch below belongs to the send that precedes
				// it.
				if(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(new fr.pcsoft.wdjava.core.types.WDChaineA("SYNCHRO_PLANNINGS_ACTIVITES")).getBoolean())
				{
					GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
					
					GWDCPProceduresGlobales.fWD_pG_JAUGE(new fr.pcsoft.wdjava.core.types.WDChaineA("Contrôle des plannings d'activités..."),new fr.pcsoft.wdjava.core.types.WDEntier4(0),new fr.pcsoft.wdjava.core.types.WDEntier4(100));
					
					varCRC.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new fr.pcsoft.wdjava.core.types.WDChaineA("Contrôle des plannings d'activités..."),new fr.pcsoft.wdjava.core.types.WDChaineA("PRESENCES_ACTIVITE"),new fr.pcsoft.wdjava.core.types.WDChaineA("IDPRESENCES_ACTIVITE")));
					
					GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
					if(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(varCRC,new fr.pcsoft.wdjava.core.types.WDChaineA("Envoi des données de contrôle des plannings d'activité ...")).getBoolean())
					{
						GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
						
						GWDCPProceduresGlobales.fWD_pG_JAUGE(new fr.pcsoft.wdjava.core.types.WDChaineA("Attente des mises à jour du planning d'activités..."),new fr.pcsoft.wdjava.core.types.WDEntier4(0),new fr.pcsoft.wdjava.core.types.WDEntier4(100));
						
						varReponse.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new fr.pcsoft.wdjava.core.types.WDEntier4(1000),new fr.pcsoft.wdjava.core.types.WDChaineA("Réception des mises à jour du planning d'activités...")));
						
						if(varReponse.opEgal("", 0))
						{
							GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour du planning d'activités n'ont pas pu être récupérées.");
							return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
						} // fin si
						
						GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
						
						GWDCPProceduresGlobales.fWD_pG_JAUGE(new fr.pcsoft.wdjava.core.types.WDChaineA("Mise à jour des plannings d'activités..."),new fr.pcsoft.wdjava.core.types.WDEntier4(0),new fr.pcsoft.wdjava.core.types.WDEntier4(100));
						if(varReponse.opDiff("NO_DATA"))
						{
							// Errors while applying are handled inside
							// fWD_majFichierPresencesActivite and do not change the true result.
							GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierPresencesActivite(varReponse);
						} // fin si
						
						return(new fr.pcsoft.wdjava.core.types.WDBooleen(true));
					}
					else
					{
						GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des plannings d'activités au serveur.");
						return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
					} // fin si
				}
				else
				{
					GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible de débuter la synchronisation des plannings d'activités.");
					return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
				} // fin si
				
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale | fr.pcsoft.wdjava.core.erreur.WDException che)
			{
				che.catch_GEN();
				return(che.getValeurRetour());
			}
			
		}
		finally
		{
			finExecMethodeClasse();
		}
		
	}
	
	
	/**
	 * <p>Implémentation de la méthode "GWDCO_SOCKET_CLIENT.SynchroniseActivites".</p>
	 *
	 * <p>Synchronisation des activités.</p>
	 *
	 * @return Booléen.
	 */
	public fr.pcsoft.wdjava.core.WDObjet fWD_synchroniseActivites()
	{
		// Activities exchange: SYNCHRO_ACTIVITES, acknowledgement ATTENTE_SYNCHRO_ACTIVITES within
		// 30 tries, the ACTIVITE control list keyed by IDACTIVITE, then the reply, applied by
		// fWD_majFichierActivite.
		initExecMethodeClasse("SynchroniseActivites");
		try
		{
			fr.pcsoft.wdjava.core.WDObjet varCRC = new fr.pcsoft.wdjava.core.types.WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet varReponse = new fr.pcsoft.wdjava.core.types.WDChaineA();
			
			try
			{
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
				
				GWDCPProceduresGlobales.fWD_pG_JAUGE(new fr.pcsoft.wdjava.core.types.WDChaineA("Initialisation de la mise à jour des activités"),new fr.pcsoft.wdjava.core.types.WDEntier4(0),new fr.pcsoft.wdjava.core.types.WDEntier4(100));
				if(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(new fr.pcsoft.wdjava.core.types.WDChaineA("SYNCHRO_ACTIVITES")).getBoolean())
				{
					// Up to 60 reads of 500 for the acknowledgement.
					if(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new fr.pcsoft.wdjava.core.types.WDEntier4(30)).opDiff("ATTENTE_SYNCHRO_ACTIVITES"))
					{
						GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Le serveur n'a pas confirmé qu'il était en attente de synchronisation.");
						return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
					} // fin si
					
					GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
					
					GWDCPProceduresGlobales.fWD_pG_JAUGE(new fr.pcsoft.wdjava.core.types.WDChaineA("Contrôle des activités..."),new fr.pcsoft.wdjava.core.types.WDEntier4(0),new fr.pcsoft.wdjava.core.types.WDEntier4(100));
					
					varCRC.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new fr.pcsoft.wdjava.core.types.WDChaineA("Contrôle des activités..."),new fr.pcsoft.wdjava.core.types.WDChaineA("ACTIVITE"),new fr.pcsoft.wdjava.core.types.WDChaineA("IDACTIVITE")));
					
					GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
					if(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(varCRC,new fr.pcsoft.wdjava.core.types.WDChaineA("Envoi des données de contrôle des activités ...")).getBoolean())
					{
						GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
						
						GWDCPProceduresGlobales.fWD_pG_JAUGE(new fr.pcsoft.wdjava.core.types.WDChaineA("Attente des mises à jour des activités..."),new fr.pcsoft.wdjava.core.types.WDEntier4(0),new fr.pcsoft.wdjava.core.types.WDEntier4(100));
						
						varReponse.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new fr.pcsoft.wdjava.core.types.WDEntier4(1000),new fr.pcsoft.wdjava.core.types.WDChaineA("Réception des mises à jour des activités...")));
						
						if(varReponse.opEgal("", 0))
						{
							GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des activités n'ont pas pu être récupérées.");
							return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
						} // fin si
						
						GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
						
						GWDCPProceduresGlobales.fWD_pG_JAUGE(new fr.pcsoft.wdjava.core.types.WDChaineA("Mise à jour des activités..."),new fr.pcsoft.wdjava.core.types.WDEntier4(0),new fr.pcsoft.wdjava.core.types.WDEntier4(100));
						if(varReponse.opDiff("NO_DATA"))
						{
							GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierActivite(varReponse);
						} // fin si
						
						return(new fr.pcsoft.wdjava.core.types.WDBooleen(true));
					}
					else
					{
						GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des activités au serveur.");
						return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
					} // fin si
				}
				else
				{
					GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible de débuter la synchronisation des activités.");
					return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
				} // fin si
				
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale | fr.pcsoft.wdjava.core.erreur.WDException che)
			{
				che.catch_GEN();
				return(che.getValeurRetour());
			}
			
		}
		finally
		{
			finExecMethodeClasse();
		}
		
	}
	
	
	/**
	 * <p>Implémentation de la méthode "GWDCO_SOCKET_CLIENT.SynchroniseJoursActivites".</p>
	 *
	 * <p>Synchronisation des jours activités.</p>
	 *
	 * @return Booléen.
	 */
	public fr.pcsoft.wdjava.core.WDObjet fWD_synchroniseJoursActivites()
	{
		// Activity-days exchange: SYNCHRO_JOURS_ACTIVITE, acknowledgement
		// ATTENTE_SYNCHRO_JOURS_ACTIVITE, the JOURS_ACTIVITE control list keyed by
		// IDJOURS_ACTIVITE, then the reply.
		initExecMethodeClasse("SynchroniseJoursActivites");
		try
		{
			fr.pcsoft.wdjava.core.WDObjet varCRC = new fr.pcsoft.wdjava.core.types.WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet varReponse = new fr.pcsoft.wdjava.core.types.WDChaineA();
			
			try
			{
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
				
				GWDCPProceduresGlobales.fWD_pG_JAUGE(new fr.pcsoft.wdjava.core.types.WDChaineA("Initialisation de la mise à jour des jours activités"),new fr.pcsoft.wdjava.core.types.WDEntier4(0),new fr.pcsoft.wdjava.core.types.WDEntier4(100));
				if(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(new fr.pcsoft.wdjava.core.types.WDChaineA("SYNCHRO_JOURS_ACTIVITE")).getBoolean())
				{
					if(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new fr.pcsoft.wdjava.core.types.WDEntier4(30)).opDiff("ATTENTE_SYNCHRO_JOURS_ACTIVITE"))
					{
						GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Le serveur n'a pas confirmé qu'il était en attente de synchronisation.");
						return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
					} // fin si
					
					GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
					
					GWDCPProceduresGlobales.fWD_pG_JAUGE(new fr.pcsoft.wdjava.core.types.WDChaineA("Contrôle des jours activités..."),new fr.pcsoft.wdjava.core.types.WDEntier4(0),new fr.pcsoft.wdjava.core.types.WDEntier4(100));
					
					varCRC.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new fr.pcsoft.wdjava.core.types.WDChaineA("Contrôle des jours activités..."),new fr.pcsoft.wdjava.core.types.WDChaineA("JOURS_ACTIVITE"),new fr.pcsoft.wdjava.core.types.WDChaineA("IDJOURS_ACTIVITE")));
					
					GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
					if(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(varCRC,new fr.pcsoft.wdjava.core.types.WDChaineA("Envoi des données de contrôle des jours activités ...")).getBoolean())
					{
						GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
						
						GWDCPProceduresGlobales.fWD_pG_JAUGE(new fr.pcsoft.wdjava.core.types.WDChaineA("Attente des mises à jour des jours activités..."),new fr.pcsoft.wdjava.core.types.WDEntier4(0),new fr.pcsoft.wdjava.core.types.WDEntier4(100));
						
						varReponse.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new fr.pcsoft.wdjava.core.types.WDEntier4(1000),new fr.pcsoft.wdjava.core.types.WDChaineA("Réception des mises à jour des jours activités...")));
						
						if(varReponse.opEgal("", 0))
						{
							GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des jours activités n'ont pas pu être récupérées.");
							return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
						} // fin si
						
						GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
						
						GWDCPProceduresGlobales.fWD_pG_JAUGE(new fr.pcsoft.wdjava.core.types.WDChaineA("Mise à jour des jours activités..."),new fr.pcsoft.wdjava.core.types.WDEntier4(0),new fr.pcsoft.wdjava.core.types.WDEntier4(100));
						if(varReponse.opDiff("NO_DATA"))
						{
							// fWD_majFichierJoursActivite returns nothing, so the true result only
							// means that the reply arrived.
							GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierJoursActivite(varReponse);
						} // fin si
						
						return(new fr.pcsoft.wdjava.core.types.WDBooleen(true));
					}
					else
					{
						GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des jours activités au serveur.");
						return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
					} // fin si
				}
				else
				{
					GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible de débuter la synchronisation des jours activités.");
					return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
				} // fin si
				
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale | fr.pcsoft.wdjava.core.erreur.WDException che)
			{
				che.catch_GEN();
				return(che.getValeurRetour());
			}
			
		}
		finally
		{
			finExecMethodeClasse();
		}
		
	}
	
	
	/**
	 * <p>Implémentation de la méthode "GWDCO_SOCKET_CLIENT.MajFichierJoursActivite".</p>
	 *
	 * <p>Mise à jour du fichier JOURS_ACTIVITE.</p>
	 *
	 * @param pDonnees Données HF
	 */
	public void fWD_majFichierJoursActivite(fr.pcsoft.wdjava.core.WDObjet pDonnees)
	{
		// Applies a jours-activite reply; columns 3 to 17 fill date_da through crc after the id in
		// column 2.
		initExecMethodeClasse("MajFichierJoursActivite");
		try
		{
			fr.pcsoft.wdjava.core.WDVarNonAllouee parmRef = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
			
			fr.pcsoft.wdjava.core.WDObjet indice = new fr.pcsoft.wdjava.core.types.WDEntier4();
			fr.pcsoft.wdjava.core.WDObjet nbLignes = new fr.pcsoft.wdjava.core.types.WDEntier4();
			
			try
			{
				fr.pcsoft.wdjava.core.WDObjet tabDonnees = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(2,new int[]{0, 0},0,19,0);
				fr.pcsoft.wdjava.api.WDAPITableau.chaineVersTableau(pDonnees,tabDonnees,"[-]","[|]");
				// nbLignes is the upper bound of the row loop, which runs from 1 to nbLignes inclusive
				// using 1-based indices. An empty payload gives no iterations.
				nbLignes.setValeur(fr.pcsoft.wdjava.api.WDAPITableau.tableauInfo(tabDonnees,8));
				indice.setValeur(1);
				while(indice.opInfEgal(nbLignes))
				{
					// Colonne 1 : action, colonne 2 : identifiant, colonnes suivantes : rubriques
					if(tabDonnees.get(indice).get(1).opEgal("SUPPRIMER", 0))
					{
						// SUPPRIMER needs the id to exist locally; otherwise a message shows the
						// HF error.
						if(fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idjours_activite"),tabDonnees.get(indice).get(2)).getBoolean())
						{
							fr.pcsoft.wdjava.api.WDAPIHF.hSupprime(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite"));
						}
						else
						{
							fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Impossible de supprimer le jour activité ayant pour ID : ").opPlus(tabDonnees.get(indice).get(2)).opPlus("\r\n").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreurInfo(1)).getString());
						} // fin si
					}
					else
					{
						if(tabDonnees.get(indice).get(1).opEgal("AJOUTER", 0) || tabDonnees.get(indice).get(1).opEgal("MODIFIER", 0))
						{
							if(tabDonnees.get(indice).get(1).opEgal("AJOUTER", 0))
							{
								fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite"));
							}
							else
							{
								// If MODIFIER finds no record, the items are still assigned, but
								// hModifie is skipped.
								fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idjours_activite"),(tabDonnees.get(indice).get(2)));
							} // fin si
							
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("idjours_activite").setValeur(tabDonnees.get(indice).get(2));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("date_da").setValeur(tabDonnees.get(indice).get(3));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("jour_exclu_bo").setValeur(tabDonnees.get(indice).get(4));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("nbplacemaxi_en").setValeur(tabDonnees.get(indice).get(5));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("prix_mo").setValeur(tabDonnees.get(indice).get(6));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("automatique_bo").setValeur(tabDonnees.get(indice).get(7));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("matin_bo").setValeur(tabDonnees.get(indice).get(8));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("apresmidi_bo").setValeur(tabDonnees.get(indice).get(9));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("debut_he").setValeur(tabDonnees.get(indice).get(10));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("fin_he").setValeur(tabDonnees.get(indice).get(11));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("codegroupe_ch").setValeur(tabDonnees.get(indice).get(12));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("idrubriqueplanning").setValeur(tabDonnees.get(indice).get(13));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("idbaremes").setValeur(tabDonnees.get(indice).get(14));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("idactivite").setValeur(tabDonnees.get(indice).get(15));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("idperiode").setValeur(tabDonnees.get(indice).get(16));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("crc").setValeur(tabDonnees.get(indice).get(17));
							
							if(tabDonnees.get(indice).get(1).opEgal("AJOUTER", 0))
							{
								fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite"));
							}
							else if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite")).getBoolean())
							{
								fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("jours_activite"));
							} // fin si
						} // fin si
					} // fin si
					
					// The gauge shows row progress. For example, with indice = 5 and nbLignes = 20, the
					// label gets the percentage from fWD_pG_POURCENTAGE and the bar gets 5 of 20.
					GWDCPProceduresGlobales.fWD_pG_JAUGE(new fr.pcsoft.wdjava.core.types.WDChaineA("Mise à jour des jours activités... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(indice,nbLignes)).opPlus(")"),indice,nbLignes);
					
					indice.opInc();
				} // fin tant que
				
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale | fr.pcsoft.wdjava.core.erreur.WDException che)
			{
				// Errors stop the remaining rows and return quietly.
				che.catch_GEN();
				return;
			}
			
		}
		finally
		{
			finExecMethodeClasse();
		}
		
	}

	/**
	 * Nothing is released when an instance is destroyed; the named socket is closed only by
	 * fWD_terminerSession or by the failure paths of fWD_authentification.
	 */
	@Override  // fr.pcsoft.wdjava.core.poo.WDClasse
	protected void destructeur()
	{
	}



/**
 *  Methode : CalculeCRCFichierMaladies
 */
	public WDObjet fWD_calculeCRCFichierMaladies()
	{
		// Sends the maladies control list keyed by DOSSIERMEDICAL_MALADIES_CC. An empty result is
		// not replaced here, but fWD_calculeCRCFichier already returns "NO_DATA" when there are no
		// rows.
		initExecMethodeClasse("CalculeCRCFichierMaladies");
		try
		{
			WDObjet donneesControle = new WDChaineA();

			try
			{
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();

				donneesControle.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contr\u00f4le des maladies ..."),new WDChaineA("MALADIES"),new WDChaineA("DOSSIERMEDICAL_MALADIES_CC")));

				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();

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
		// Sends the PAI control list keyed by IDENFANTS.
		initExecMethodeClasse("CalculeCRCFichierPAI");
		try
		{
			WDObjet donneesControle = new WDChaineA();

			try
			{
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();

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
		// Applies maladies changes keyed by dossiermedical_maladies_cc; columns 2 to 8 fill the
		// key, idenfants, maladie_ch, the two dates, observations_me and crc. Add and modify rows
		// run in a local exception block whose errors are dropped.
		initExecMethodeClasse("MajFichierMaladies");
		try
		{
			WDObjet indice = new WDEntier4();
			WDObjet nbLignes = new WDEntier4();
			WDObjet indiceRubrique = new WDEntier4();
			WDObjet donneesRecues = new WDChaineA();

			try
			{
				WDObjet tableauDonnees = new WDTableauSimple(2,new int[] {0, 0},0,19,0);
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();

				donneesRecues.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier4(1000),new WDChaineA("R\u00e9ception des mises \u00e0 jour des maladies ...")));
				if(donneesRecues.opEgal("",0))
				{
					GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les donn\u00e9es de mise \u00e0 jour des maladies n'ont pas pu \u00eatre r\u00e9cup\u00e9r\u00e9es.");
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
						// The action is read once per row and reused for the branch tests.
						WDObjet action = tableauDonnees.get(indice).get(1);
						if(action.opEgal("SUPPRIMER",0))
						{
							if(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("maladies"),WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_maladies_cc"),tableauDonnees.get(indice).get(2)).getBoolean())
							{
								WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("maladies"));
							}
							else
							{
								WDAPIDialogue.info(new WDChaineA("Impossible de supprimer l'enregistrement du fichier MALADIES ayant pour ID : ").opPlus(tableauDonnees.get(indice).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
							}
						}
						else if(action.opEgal("AJOUTER",0) || action.opEgal("MODIFIER",0))
						{
							// Errors while writing the record are ignored locally
							WDException.local();
						// Any WDException from this row's writes is caught and dropped, so the
						// next row is still processed.
						try {
							if(tableauDonnees.get(indice).get(1).opEgal("AJOUTER",0))
							{
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("maladies"));
							}
							else
							{
								// For MODIFIER the found record is loaded into the buffer before
								// the fields are overwritten; if no record matches, hModifie is
								// skipped.
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("maladies"),WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_maladies_cc"),tableauDonnees.get(indice).get(2));
							}
							indiceRubrique.setValeur(2);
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
							else if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("maladies")).getBoolean())
							{
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("maladies"));
							}
						} catch (WDException e) {
						} finally {
							WDException.reset();
						}
					}
					// The gauge line and the index increment run for every row.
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
		// Applies PAI changes keyed by idenfants, so each operation acts on the first record of
		// the child; columns 2 to 5 are idenfants, pai_in, pai_me and crc.
		initExecMethodeClasse("MajFichierPAI");
		try
		{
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
							// SUPPRIMER looks up the child's PAI record; a missing one is
							// reported.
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
							if(tableauDonnees.get(indice).get(1).opEgal("AJOUTER",0))
							{
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("pai"));
							}
							else
							{
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("pai"),WDAPIHF.getRubriqueSansCasseNiAccent("idenfants"),tableauDonnees.get(indice).get(2));
							}
							indiceRubrique.setValeur(2);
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
							else if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("pai")).getBoolean())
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
		// Reindexes every .fic data file in the databases folder beside the executable. All files
		// are closed while the work runs and reopened afterwards.
		initExecMethodeClasse("ReindexerBase");
		try
		{
			WDObjet numeroFichier = new WDEntier4();
			WDObjet listeFichiers = new WDChaineA();

			try
			{
				// fListeFichier returns the matching paths as one text, which the loop below reads
				// one line at a time.
				listeFichiers.setValeur(WDAPIFichier.fListeFichier(WDAPIFichier.fRepExe().opPlus("/databases/*.fic").getString(),new WDEntier4(2)));
				// All data files are closed first; the finally below reopens them.
				WDAPIHF.hFerme(new WDChaineA("*"));
				IWDParcours parcours = null;
				try
				{
					// Iterates over each file path of the list, one per line
					parcours = WDParcoursSousChaine.pourTout(new WDChaineA(),null,null,listeFichiers,"\r\n",2);
					while(parcours.testParcours())
					{
						numeroFichier.opInc();
						// The gauge total is the number of line breaks plus one, which is the file
						// count when the list has no trailing break. The label shows the
						// uppercased name extracted from the path.
						GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("R\u00e9indexation du fichier ").opPlus(WDAPIChaine.majuscule(WDAPIFichier.fExtraitChemin(parcours.getVariableParcours().getString(),4))).opPlus(" ... "),numeroFichier,WDAPIChaine.chaineOccurrence(listeFichiers,new WDChaineA("\r\n")).opPlus(1).getCopieParametre());

						// Each file is reindexed under the name fExtraitChemin returns; a failure
						// shows a toast naming the file, and the loop moves on.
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
					// Reopened even if an error escapes the loop.
					WDAPIHF.hOuvre(new WDChaineA("*"));
				}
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
		return 1;
	}

}
