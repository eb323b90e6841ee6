package fr.talrinex.abelium.moduloTab.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPISocket;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDDescriptionClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class GWDCO_SOCKET_CLIENT extends WDClasse {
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

	public WDObjet mWD__Adresse = new WDChaineA();
	public WDObjet mWD__Port = new WDEntier4();
	public WDObjet mWD__Login = new WDChaineA();
	public WDObjet mWD__Password = new WDChaineA();
	public WDObjet mWD__Erreur = new WDChaineA();
	public WDObjet mWD__DelaiPointage = new WDEntier4();
	public WDObjet mWD__ModePointageValeursLibres = new WDEntier4();
	public WDObjet mWD__ModePointageActivites = new WDEntier4();
	public WDObjet mWD__DepotMisesAJour = new WDChaineA();
	public WDObjet mWD__MajAuto = new WDBooleen();
	public WDObjet mWD__PointagePersonnesAutorisees = new WDBooleen();
	public WDObjet mWD__SynchroEnfantsFiltreGroupesSelectionnes = new WDBooleen();
	public WDObjet mWD__MessageAvertissementPointageEnfantNonPrevu = new WDBooleen();
	public WDObjet mWD__MessageAlertePointageEnfantNonPrevu = new WDEntier4( -1 );
	public WDObjet mWD__MessageAlerteEnfantPointeMoins10Min = new WDEntier4( -1 );
	public WDObjet mWD__ModifStructureFichierPointagesV2_1_1z = new WDBooleen();
	public WDObjet mWD__PointageMultiActivite = new WDBooleen();
	public WDObjet mWD__FicheEnfantSimplifiee = new WDBooleen();

	public GWDCO_SOCKET_CLIENT() {
		super();
		initExecConstructeurClasse();
		finExecConstructeurClasse();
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
		return super.getMembreByName( nom );
	}

	@Override
	protected boolean getMembreByIndex( final int index, final Membre membre ) {
		switch ( index ) {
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
		return super.getMembreByIndex( index - 18, membre );
	}

	public static void init() {
		initDeclarationClasse( DESC );
		finDeclarationClasse();
	}

	public WDObjet fWD_authentification() {
		initExecMethodeClasse( "Authentification" );
		try {
			WDObjet vWD_Reponse = new WDChaineA();
			WDObjet vWD_Securite = new WDChaineA();
			try {

				vWD_Securite.setValeur( "SIMULATEUR" );

				if ( ! ( WDAPIVM.enModeTest().getBoolean() ) ) {
					vWD_Securite.setValeur( GWDCPProceduresGlobales.PG_NUM_SERIE() );
				}

				mWD__Erreur.setValeur( "" );

				if ( WDAPIChaine.val( mWD__Port ).opSup( 0 ) && mWD__Adresse.opDiff( "" ) && mWD__Login.opDiff( "" ) && mWD__Password.opDiff( "" ) ) {

					if ( WDAPISocket.socketConnecte( "SOCKET", mWD__Port.getInt(), mWD__Adresse.getString() ).getBoolean() ) {

						WDObjet wD_LaTrameAuth = mWD__Login.opPlus( ":" ).opPlus(
								mWD__Password ).opPlus( "|ModuloTab_" );
						wD_LaTrameAuth = wD_LaTrameAuth.opPlus(
								GWDPPocketo_V2.getInstance().vWD_gNumeroVersion ).opPlus( "|" ).opPlus( vWD_Securite );

						if ( fWD_socketEnvoie( wD_LaTrameAuth ).getBoolean() ) {

							vWD_Reponse.setValeur( fWD_socketRecoit( new WDEntier4( 20 ) ) );

							if ( WDAPIChaine.chaineCommencePar( vWD_Reponse, new WDChaineA( "CONNECTED" ) ).getBoolean() ) {

								// VERIFICATION VERSION SOCKETSYNCRO

								WDObjet wD_Version = WDAPIChaine.val( WDAPIChaine.extraitChaine(
										vWD_Reponse, 2, new WDChaineA( "_" ) ) );

								if ( wD_Version.opSupEgal( WDAPIChaine.val( GWDPPocketo_V2.getInstance().vWD_gVersionMiniSocketSynchro ) ) ) {
									return new WDBooleen( true );
								} else {
									mWD__Erreur.setValeur( new WDChaineA(
											"Votre version de SocketSynchro est trop ancienne.\r\n\r\nVersion minimale requise : " ).opPlus(
											GWDPPocketo_V2.getInstance().vWD_gVersionMiniSocketSynchro ).opPlus(
											"\r\n\r\nContactez la personne qui gère votre serveur pour effectuer la mise à jour." ) );
									return new WDBooleen( false );
								}
							} else {

								WDAPISocket.socketFerme("SOCKET");

								if (vWD_Reponse.opEgal("LEGACY",0)) {
									mWD__Erreur.setValeur("Il semble que la version de Modulo'Tab que vous utilisez soit trop ancienne pour l'opération demandée.\r\n" +
										"\r\n" +
										"Dans le cas ou Domino'Web ne serait pas hébergé par Fournexia, il se pourrait aussi que le logiciel de synchronisation ne soit pas à jour.\r\n" +
										"\r\n" +
										"Veuillez d'abord mettre à jour l'application correspondant au cas dans lequel vous vous trouvez pour utiliser cette fonctionnalité.");

								}else if (vWD_Reponse.opEgal("DOMAIN_ERROR",0)) {
									mWD__Erreur.setValeur("Une erreur s'est produite à l'ouverture du domaine spécifié.");

								}else if (vWD_Reponse.opEgal("AUTH_ERROR",0)) {
									mWD__Erreur.setValeur("Le nom d'utilisateur et/ou le mot de passe semblent invalide. Vérifiez vos informations d'authentification");

								}else if (vWD_Reponse.opEgal("REFUSED_LICENCE",0)) {
									mWD__Erreur.setValeur("Connexion refusée.\r\n" +
										  "\r\n" +
										  "Le nombre de périphériques utilisés sur le domaine dépasse le nombre de licences acquises à ce jour.\r\n" +
										  "\r\n" +
										  "Merci de contacter notre service commercial pour régulariser cette situation.\r\n" +
										  "\r\n" +
										  "Dans le cas du renouvellement récent de l'un de vos périphériques, suite à une panne, ou pour toute autre raison, merci de contacter notre assistance technique.");

								}else {
									mWD__Erreur.setValeur("Le serveur n'a pas répondu à la demande d'authentification. Connexion perdue.");
								}

							}

						} else {

							WDAPISocket.socketFerme( "SOCKET" );

							mWD__Erreur.setValeur(
									"Impossible d'écrire dans la socket." );

						}

					} else {
						mWD__Erreur.setValeur( "Erreur à la connexion au serveur.\r\n\r\nEtes vous connecté(e) à internet?" );
					}
				} else {
					mWD__Erreur.setValeur( "Try again with these four magic words ...\r\n\r\n... AdresseIP / Port ... Utilisateur / Mot de passe ..." );
				}

				return new WDBooleen( false );

			} catch ( final WDErreurNonFatale | WDException __WD_e ) {
				__WD_e.catch_GEN();
				return __WD_e.getValeurRetour();
			}

		} finally {
			finExecMethodeClasse();
		}
	}

	// Returns the frame unchanged
	public WDObjet fWD_encodeTrame( final WDObjet pWD_trame ) {
		initExecMethodeClasse( "EncodeTrame" );
		try {
			return pWD_trame;
		} finally {
			finExecMethodeClasse();
		}
	}

	// Returns the frame unchanged
	public WDObjet fWD_decodeTrame( final WDObjet pWD_trame ) {
		initExecMethodeClasse( "DecodeTrame" );
		try {
			return pWD_trame;
		} finally {
			finExecMethodeClasse();
		}
	}

}
