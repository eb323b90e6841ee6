package fr.talrinex.abelium.moduloTab.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

// Synchronisation routines that exchange data with the server over the socket
// and update the local files.
// Members used here but declared elsewhere in the class:
//   public WDObjet fWD_socketEnvoie(WDObjet objet, WDObjet objet1)
//   public WDObjet fWD_socketEnvoie(WDObjet objet)
//   public WDObjet fWD_socketRecoit(WDObjet objet, WDObjet objet1)
//   public WDObjet fWD_socketRecoit(WDObjet objet)
//   public WDObjet fWD_majFichierEnfants(WDObjet objet)
//   public WDObjet fWD_calculeCRCFichier(WDObjet objet, WDObjet objet1, WDObjet objet2)
//   public void fWD_majFichierPresences(WDObjet objet)
//   public void fWD_majFichierPersonnes(WDObjet objet)
//   public void fWD_majFichierAutorisations(WDObjet objet)
public class GWDCO_SOCKET_CLIENT extends WDClasse
{
	public WDObjet mWD__Erreur = new WDChaineA();



	/**
	 * Runs one personnes exchange on the shared socket held by GWDPPocketo_V2 (vWD_oSocket), not
	 * on this instance: announce, wait for the server's acknowledgement, send the checksum,
	 * receive updates, apply them. Returns true on success; on any protocol failure returns false
	 * and leaves the reason in that socket's mWD__Erreur.
	 */
	public WDObjet fWD_synchronisePersonnes() {
		initExecMethodeClasse("SynchronisePersonnes");
		try {
			WDObjet mWD_vl_Ident_Connexion = new WDChaineA();
			WDObjet mWD_vl_Reponse = new WDChaineA();
			// The overall gauge is incremented once per stage, so this method advances it five
			// times on success; adding or removing a stage changes the total the caller's gauge
			// must expect.
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Initialisation de la mise à jour des personnes ..."), new WDEntier4(0), new WDEntier4(100));
			// The command keyword must be sent before anything else, because the server answers it
			// with ATTENTE_SYNCHRO_PERSONNES and only then expects the checksum.
			if (GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(new WDChaineA("SYNCHRO_PERSONNES")).getBoolean() == false) {
				GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible de débuter la synchronisation des personnes.");
				return new WDBooleen(false);
			}
			// The acknowledgement is awaited with a timeout of 30, far shorter than the 1000 used
			// for the update payload; any reply other than the exact keyword, including an empty
			// one, aborts.
			if (GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier4(30)).opDiff("ATTENTE_SYNCHRO_PERSONNES")) {
				GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Le serveur n'a pas confirmé qu'il était en attente de synchronisation.");
				return new WDBooleen(false);
			}
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Contrôle des personnes ..."), new WDEntier4(0), new WDEntier4(100));
			// The checksum is computed over the CONTACT_AUTORISE file keyed by ID_ENR, so the
			// server can tell which records the device already holds; the first argument is only
			// the gauge caption.
			mWD_vl_Ident_Connexion.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des personnes ..."), new WDChaineA("CONTACT_AUTORISE"), new WDChaineA("ID_ENR")));
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			if (GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(mWD_vl_Ident_Connexion, new WDChaineA("Envoi des données de contrôle des personnes ...")).getBoolean() == false) {
				GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des personnes au serveur.");
				return new WDBooleen(false);
			}
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Attente des mises à jour des personnes ..."), new WDEntier4(0), new WDEntier4(100));
			// The update payload may be large, hence the timeout of 1000 and its own progress
			// caption.
			mWD_vl_Reponse.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier4(1000), new WDChaineA("Réception des mises à jour des personnes ...")));
			// An empty reply means nothing was received and is treated as failure, unlike NO_DATA,
			// which is a valid answer meaning there is nothing to change.
			if (mWD_vl_Reponse.opEgal("",0)) {
				GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des personnes n'ont pas pu être récupérées.");
				return new WDBooleen(false);
			}
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des personnes ..."), new WDEntier4(0), new WDEntier4(100));
			// "NO_DATA" means the server has nothing to update
			if (mWD_vl_Reponse.opDiff("NO_DATA")) {
				GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierPersonnes(mWD_vl_Reponse);
			}
			return new WDBooleen(true);
		} catch(WDErreurNonFatale error) {
			error.catch_GEN();
			return error.getValeurRetour();
		} catch(WDException exception) {
			exception.catch_GEN();
			return exception.getValeurRetour();
		} finally {
			// Runs on every exit, including early returns, so the class-method execution context
			// opened by initExecMethodeClasse is always closed.
			finExecMethodeClasse();
		}
	}

	/**
	 * Same exchange for plannings, with one difference: no ATTENTE_SYNCHRO_PLANNINGS
	 * acknowledgement is read after the command keyword, so the checksum follows the command
	 * directly and the server must accept it without a handshake. The gauge is therefore advanced
	 * four times on success.
	 */
	public WDObjet fWD_synchronisePlannings() {
		initExecMethodeClasse("SynchronisePlannings");
		try {
			WDObjet mWD_vl_Ident_Connexion = new WDChaineA();
			WDObjet mWD_vl_Reponse = new WDChaineA();
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Initialisation de la mise à jour des plannings ..."), new WDEntier4(0), new WDEntier4(100));
			if (GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(new WDChaineA("SYNCHRO_PLANNINGS")).getBoolean() == false) {
				GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible de débuter la synchronisation des plannings.");
				return new WDBooleen(false);
			}
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Contrôle des plannings ..."), new WDEntier4(0), new WDEntier4(100));
			// Checksum over PRESENCES_ABSENCES keyed by IDPRESENCES_ABSENCES.
			mWD_vl_Ident_Connexion.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des plannings ..."), new WDChaineA("PRESENCES_ABSENCES"), new WDChaineA("IDPRESENCES_ABSENCES")));
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			if (GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(mWD_vl_Ident_Connexion, new WDChaineA("Envoi des données de contrôle des plannings ...")).getBoolean() == false) {
				GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des plannings au serveur.");
				return new WDBooleen(false);
			}
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Attente des mises à jour du planning ..."), new WDEntier4(0), new WDEntier4(100));
			mWD_vl_Reponse.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier4(1000), new WDChaineA("Réception des mises à jour du planning ...")));
			if (mWD_vl_Reponse.opEgal("",0)) {
				GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour du planning n'ont pas pu être récupérées.");
				return new WDBooleen(false);
			}
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des plannings ..."), new WDEntier4(0), new WDEntier4(100));
			// NO_DATA skips the update; any other non-empty reply is handed to the presences file
			// update.
			if (mWD_vl_Reponse.opDiff("NO_DATA")) {
				GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierPresences(mWD_vl_Reponse);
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
	 * Folder (inscription) exchange. Unlike the others it sends no command keyword and waits for
	 * no acknowledgement: it starts straight with the checksum, so it relies on the server already
	 * being in the right state for this step.
	 */
	public WDObjet fWD_synchroniseEnfants() {
		initExecMethodeClasse("SynchroniseEnfants");
		try {
			WDObjet mWD_vl_Ident_Connexion = new WDChaineA();
			WDObjet mWD_vl_Reponse = new WDChaineA();
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Contrôle des inscriptions ..."), new WDEntier4(0), new WDEntier4(100));
			// Checksum over DOSSIER_INSCRIPTION keyed by IDDOSSIER_INSCRIPTION.
			mWD_vl_Ident_Connexion.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des inscriptions ..."), new WDChaineA("DOSSIER_INSCRIPTION"), new WDChaineA("IDDOSSIER_INSCRIPTION")));
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			if (GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(mWD_vl_Ident_Connexion, new WDChaineA("Envoi des données de contrôle des dossiers ...")).getBoolean() == false) {
				GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des dossiers au serveur.");
				return new WDBooleen(false);
			}
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Attente des mises à jour des dossiers ..."), new WDEntier4(0), new WDEntier4(100));
			mWD_vl_Reponse.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier4(1000), new WDChaineA("Réception des mises à jour des dossiers ...")));
			if (mWD_vl_Reponse.opEgal("",0)) {
				GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des dossiers n'ont pas pu être récupérées.");
				return new WDBooleen(false);
			}
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des dossiers ..."), new WDEntier4(0), new WDEntier4(100));
			// There is no NO_DATA test here: any non-empty reply, including the literal NO_DATA,
			// is passed to fWD_majFichierEnfants, which must cope with it.
			GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierEnfants(mWD_vl_Reponse);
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
	 * Authorisation exchange, with the same full handshake as personnes: keyword,
	 * ATTENTE_SYNCHRO_AUTORISATIONS within 30, checksum, then updates within 1000.
	 */
	public WDObjet fWD_synchroniseAutorisations() {
		initExecMethodeClasse("SynchroniseAutorisations");
		try {
			WDObjet mWD_vl_Ident_Connexion = new WDChaineA();
			WDObjet mWD_vl_Reponse = new WDChaineA();
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Initialisation de la mise à jour des autorisations ..."), new WDEntier4(0), new WDEntier4(100));
			if (GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(new WDChaineA("SYNCHRO_AUTORISATIONS")).getBoolean() == false) {
				GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible de débuter la synchronisation des autorisations.");
				return new WDBooleen(false);
			}
			if (GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier4(30)).opDiff("ATTENTE_SYNCHRO_AUTORISATIONS")) {
				// The message is shared with the personnes handshake, so it does not say which
				// synchronisation failed.
				GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Le serveur n'a pas confirmé qu'il était en attente de synchronisation.");
				return new WDBooleen(false);
			}
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Contrôle des autorisations ..."), new WDEntier4(0), new WDEntier4(100));
			// Checksum over AUTORISATIONS_ENFANTS keyed by IDAUTORISATIONS_ENFANTS.
			mWD_vl_Ident_Connexion.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des autorisations ..."), new WDChaineA("AUTORISATIONS_ENFANTS"), new WDChaineA("IDAUTORISATIONS_ENFANTS")));
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			if (GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(mWD_vl_Ident_Connexion, new WDChaineA("Envoi des données de contrôle des autorisations ...")).getBoolean() == false) {
				GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des autorisations au serveur.");
				return new WDBooleen(false);
			}
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Attente des mises à jour des autorisations ..."), new WDEntier4(0), new WDEntier4(100));
			mWD_vl_Reponse.setValeur(GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier4(1000), new WDChaineA("Réception des mises à jour des autorisations ...")));
			if (mWD_vl_Reponse.opEgal("",0)) {
				GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des autorisations n'ont pas pu être récupérées.");
				return new WDBooleen(false);
			}
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des autorisations ..."), new WDEntier4(0), new WDEntier4(100));
			// NO_DATA skips the update, as for personnes and plannings.
			if (mWD_vl_Reponse.opDiff("NO_DATA")) {
				GWDPPocketo_V2.getInstance().vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierAutorisations(mWD_vl_Reponse);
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
}
