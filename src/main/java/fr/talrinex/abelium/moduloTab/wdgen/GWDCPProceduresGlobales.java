/*
 * Holds the app's global procedures as static methods on one shared instance: progress-gauge
 * bookkeeping, the server synchronisation sequence, info and confirmation dialogs that wait for
 * the window, HF file lookups for rubrics, free values and establishments, INI configuration
 * loading, error logging, and Base64/Deflate text helpers. Most wrapped procedures call
 * initExecProcGlobale with their name first and finExecProcGlobale in a finally block, and catch
 * framework errors with catch_GEN so that a failure yields getValeurRetour instead of propagating.
 * They share state through the project singleton's global variables, chiefly the gauge values
 * written by PG_JAUGE and read by PG_GESTION_JAUGE, and the gInfoActif and gConfirmer flags that
 * the dialog loops poll. The PGJ_ methods are plain Java with no such wrapper; the
 * fWD_pG_ENCODE64, DECODE64, COMPRESS and DECOMPRESS wrappers call them outside test mode.
 */
package fr.talrinex.abelium.moduloTab.wdgen;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVibration;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

import java.io.ByteArrayOutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import org.apache.commons.codec.binary.Base64;

/**
 * Collection of global procedures; the name returned by getNomCollection matches the prefix of the
 * procedure names that PG_INFO and PG_CONFIRMER hand to executeThreadPrincipal.
 */
public class GWDCPProceduresGlobales extends WDCollProcAndroid
{
	/**
	 * Eagerly created sole instance; the static procedures use it for the per-call
	 * initExecProcGlobale bookkeeping.
	 */
	private static final GWDCPProceduresGlobales ms_instance = new GWDCPProceduresGlobales();

	/**
	 * Both getProjet and getEnsemble hand back the same project singleton, whose global variables
	 * (gauge values, flags, socket and update objects) these procedures read and write.
	 */
	public WDProjet getProjet()
	{
		return GWDPPocketo_V2.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPPocketo_V2.getInstance();
	}

	public static final GWDCPProceduresGlobales getInstance()
	{
		return ms_instance;
	}

	/**
	 * initDeclarationCollection on the instance runs before the static finDeclarationCollection,
	 * the same instance-then-static order that term uses.
	 */
	public static void init()
	{
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}

	/**
	 * Mirror of init for shutdown, with the same instance-then-static order.
	 */
	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	protected String getNomCollection()
	{
		return "ProcéduresGlobales";
	}

	/**
	 * Turns a string into Base64 text of its Deflate-compressed bytes, the format PGJ_DECOMPRESS
	 * reverses. The bytes come from getBytes with the platform default charset, so both ends must
	 * share that charset for the round trip to give back the same text. The output length is 4 ×
	 * ceil(n / 3) for n compressed bytes, e.g. 10 compressed bytes give 16 characters.
	 */
	public static String PGJ_COMPRESS(String p_sString)
	{
		byte[] input = p_sString.getBytes();
	
		// Compressor with highest level of compression.
		Deflater deflater = new Deflater();
		deflater.setLevel(Deflater.BEST_COMPRESSION);
	
		// Give the compressor the data to compress
		deflater.setInput(input);
		// finish marks the input as complete, so the loop below runs until all compressed output,
		// including the end of the stream, has been drained.
		deflater.finish();
	
		// Create an expandable byte array to hold the compressed data.
		// You cannot use an array that's the same size as the original
		// because there is no guarantee that the compressed data will be
		// smaller than
		// the uncompressed data.
		ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length);
	
		// Compress the data
		byte[] buf = new byte[1024];
		// Drains the output in chunks of up to 1024 bytes; deflate returns how many bytes it wrote
		// into buf, which may be fewer than its length, so only that count is copied.
		while (!deflater.finished())
		{
			int count = deflater.deflate(buf);
			bos.write(buf, 0, count);
		}
		// end releases the Deflater's native memory; it has to come after the loop because the
		// deflater cannot be used once ended.
		deflater.end();
		try
		{
			// Closing a ByteArrayOutputStream has no effect on its buffer, so toByteArray below
			// still returns every compressed byte.
			bos.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		byte[] bCompresse = bos.toByteArray();
		// encodeBase64 without chunking gives one unbroken Base64 string with no line breaks.
		bCompresse = Base64.encodeBase64(bCompresse);
		
		// The default charset is harmless here because Base64 output is ASCII only.
		return new String(bCompresse);
	}

	/**
	 * Reverses PGJ_COMPRESS: Base64-decodes the input, then inflates it. On corrupt or truncated
	 * data it does not throw; it returns "Une erreur est survenue : " followed by the exception
	 * text, as if that were the decompressed result.
	 */
	public static String PGJ_DECOMPRESS(String p_sString)
	{
		Inflater decompresser = new Inflater();
		
		// The Base64 text is turned back into bytes with the default charset before decoding,
		// matching how PGJ_COMPRESS produced it.
		byte[] bTempo=p_sString.getBytes();
		bTempo=Base64.decodeBase64(bTempo);
		
		decompresser.setInput(bTempo);

		// The initial capacity is only a hint; the stream grows when the inflated output is larger
		// than the compressed input.
		ByteArrayOutputStream bos = new ByteArrayOutputStream(bTempo.length);

		// 4096-byte chunks; each inflate call fills part of buf and only count bytes are kept.
		byte[] buf = new byte[4096];
		while (!decompresser.finished())
		{
			int count;
			try
			{
				count = decompresser.inflate(buf);
				// Nothing inflated and the input used up: the stream was cut short.
				if (count == 0 && decompresser.needsInput()) throw new DataFormatException("flux incomplet");
				bos.write(buf, 0, count);
			}
			catch (DataFormatException e)
			{
				// The Inflater is ended on the error path too, before returning, so its native
				// memory is released either way.
				decompresser.end();
				return "Une erreur est survenue : "+e;
			}
		}
		decompresser.end();
		try
		{
			bos.close();
		}
		catch (Exception e)
		{
			return "Exception2";
		}

		byte[] bRetour = bos.toByteArray();
		
		// The inflated bytes are read back with the default charset, mirroring getBytes in
		// PGJ_COMPRESS.
		return new String(bRetour);
	}

	/**
	 * Records gauge state for PG_GESTION_JAUGE to display: the label and the current value always,
	 * the maximum only when p_VWD_Range is not -1. Passing -1 keeps the previous maximum, so a
	 * caller can set the range once and then update only the position, e.g. (text, 40, 100) then
	 * (text, 41) leaves gJaugeMax at 100. It does not touch the window itself.
	 */
	public static void fWD_pG_JAUGE(WDObjet p_VWD_Text, WDObjet p_VWD_Current, WDObjet p_VWD_Range)
	{
		ms_instance.initExecProcGlobale("PG_JAUGE");
		try
		{
			p_VWD_Text = WDParametre.traiterParametre(p_VWD_Text, 1, 19, 0);
			p_VWD_Current = WDParametre.traiterParametre(p_VWD_Current, 2, 8, 0);
			p_VWD_Range = WDParametre.traiterParametre(p_VWD_Range, 3, 8, 0);
			try
			{
				// -1 means leave the maximum alone, which is also the value the shorter overloads
				// pass.
				if (p_VWD_Range.opDiff( -1))
				{
					GWDPPocketo_V2.getInstance().vWD_gJaugeMax.setValeur(p_VWD_Range);
				}
				GWDPPocketo_V2.getInstance().vWD_gJaugeLib.setValeur(p_VWD_Text);
				GWDPPocketo_V2.getInstance().vWD_gJaugeEnCours.setValeur(p_VWD_Current);
			}
			catch (WDErreurNonFatale | WDException er_pG_JAUGE)
			{
				er_pG_JAUGE.catch_GEN();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Default gauge call: label "Opération en cours", position 0, maximum unchanged.
	 */
	public static void fWD_pG_JAUGE()
	{
		fWD_pG_JAUGE(new WDChaineA("Opération en cours"), new WDEntier4(0), new WDEntier4( -1));
	}

	/**
	 * The shorter overloads fill a missing position with 0 and a missing range with -1, so the
	 * maximum set by an earlier call is kept.
	 */
	public static void fWD_pG_JAUGE(WDObjet p_VWD_Text)
	{
		fWD_pG_JAUGE(p_VWD_Text, new WDEntier4(0), new WDEntier4( -1));
	}

	public static void fWD_pG_JAUGE(WDObjet p_VWD_Text, WDObjet p_VWD_Current)
	{
		fWD_pG_JAUGE(p_VWD_Text, p_VWD_Current, new WDEntier4( -1));
	}

	/**
	 * Runs the full child synchronisation against the server through the shared socket client,
	 * step by step, stopping at the first step that reports false. Each optional step runs only if
	 * its checkbox on the synchro window is ticked, and the overall gauge maximum is sized from
	 * the same checkboxes before the run starts.
	 */
	public static void fWD_pG_SYNCHRO_ENFANTS()
	{
		ms_instance.initExecProcGlobale("PG_SYNCHRO_ENFANTS");
		try
		{
			// The overall maximum starts at 5 and gains 5 for plannings, 5 for people, 24 for
			// medical records and 5 for authorisations; with all four ticked it is 5+5+5+24+5 =
			// 44, with none it stays 5.
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.setValeur(0);
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallMax.setValeur(5);
			if (GWDPPocketo_V2.getInstance().getFen_Synchro().mWD_IN_SYNCHRO_PLANNINGS.getBoolean())
			{
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallMax.opPlusEgal(5);
			}
			if (GWDPPocketo_V2.getInstance().getFen_Synchro().mWD_IN_SYNCHRO_PERSONNES.getBoolean())
			{
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallMax.opPlusEgal(5);
			}
			if (GWDPPocketo_V2.getInstance().getFen_Synchro().mWD_IN_SYNCHRO_DOSSIERS_MEDICAUX.getBoolean())
			{
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallMax.opPlusEgal(24);
			}
			if (GWDPPocketo_V2.getInstance().getFen_Synchro().mWD_IN_SYNCHRO_AUTORISATIONS.getBoolean())
			{
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallMax.opPlusEgal(5);
			}

			// The overall counter goes from 0 to 1 before the connection step.
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();

			// Sets the step gauge to 0 of 100 with the connection label; this also stores 100 as
			// gJaugeMax.
			fWD_pG_JAUGE(new WDChaineA("Connexion au serveur en cours ..."), new WDEntier4(0), new WDEntier4(100));
			// An authentication failure ends the run here; this and every later early return skip
			// the reset at the end, so gJaugeMax and gJaugeOverallMax keep their current values.
			if (GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_authentification().getBoolean() == false)
			{
        return;		
			}

			// Synchronise le paramétrage
			if (GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_synchroniseParametrage().getBoolean() == false)
			{
        return;		
			}
			// Synchronise la liste des enfants
			if (GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_synchroniseEnfants().getBoolean() == false)
			{
        return;		
			}
			// Order is fixed: settings, children, plannings, then activities followed by activity
			// days and, only when plannings is also ticked, activity plannings, then people,
			// medical records and authorisations.
			if (GWDPPocketo_V2.getInstance().getFen_Synchro().mWD_IN_SYNCHRO_PLANNINGS.getBoolean())
			{
				// Synchro les pointes prévues
				if (GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_synchronisePlannings().getBoolean() == false)
				{
	        return;		
				}
			}
			if (GWDPPocketo_V2.getInstance().getFen_Synchro().mWD_IN_SYNCHRO_ACTIVITES.getBoolean())
			{
				// Mise à jour des activités
				if (GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_synchroniseActivites().getBoolean() == false)
				{
	        return;		
				}
				if (GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_synchroniseJoursActivites().getBoolean() == false)
				{
	        return;		
				}
				if (GWDPPocketo_V2.getInstance().getFen_Synchro().mWD_IN_SYNCHRO_PLANNINGS.getBoolean())
				{
					if (GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_synchronisePlanningsActivite().getBoolean() == false)
					{
		        return;		
					}
				}
			}
			if (GWDPPocketo_V2.getInstance().getFen_Synchro().mWD_IN_SYNCHRO_PERSONNES.getBoolean())
			{
				// Mise à jour du fichier des personnes
				if (GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_synchronisePersonnes().getBoolean() == false)
				{
	        return;		
				}
			}
			if (GWDPPocketo_V2.getInstance().getFen_Synchro().mWD_IN_SYNCHRO_DOSSIERS_MEDICAUX.getBoolean())
			{
				// Mise à jour du fichier des dossiers médicaux
				if (GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_synchroniseDossiersMedicaux().getBoolean() == false)
				{
	        return;		
				}
			}
			if (GWDPPocketo_V2.getInstance().getFen_Synchro().mWD_IN_SYNCHRO_AUTORISATIONS.getBoolean())
			{
				// Mise à jour du fichier des autorisations
				if (GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_synchroniseAutorisations().getBoolean() == false)
				{
	        return;		
				}
			}
			// Reindexing runs only after every step has succeeded and its result is not checked;
			// both maxima then go to -1, which PG_GESTION_JAUGE takes as the signal to close the
			// gauge window.
			GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_reindexerBase();
			// Réinitialisation de la jauge
			GWDPPocketo_V2.getInstance().vWD_gJaugeMax.setValeur( -1);
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallMax.setValeur( -1);
		}
		catch (WDErreurNonFatale | WDException er_pG_SYNCHRO_ENFANTS)
		{
			er_pG_SYNCHRO_ENFANTS.catch_GEN();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Shows, updates or closes the gauge window from the globals PG_JAUGE sets. With gJaugeMax
	 * other than -1 it opens the window when its state is 8, then copies label, maximum and value
	 * into the controls; with gJaugeMax at -1 it closes the window when its state is not 8.
	 * Passing true first forces both maxima to -1, so that same call closes the window.
	 */
	public static void fWD_pG_GESTION_JAUGE(WDObjet p_VWD_Fermer)
	{
		ms_instance.initExecProcGlobale("PG_GESTION_JAUGE");
		try
		{
			if (p_VWD_Fermer.getBoolean())
			{
				GWDPPocketo_V2.getInstance().vWD_gJaugeMax.setValeur( -1);
				GWDPPocketo_V2.getInstance().vWD_gJaugeOverallMax.setValeur( -1);
			}
			if (GWDPPocketo_V2.getInstance().vWD_gJaugeMax.opDiff( -1))
			{
				WDAPIVM.multitache(new WDEntier4( -2));
				if (WDAPIFenetre.fenEtat(GWDPPocketo_V2.getInstance().mWD_Fen_Jauge).opEgal(8, 0))
				{
					WDAPIFenetre.ouvreFille(GWDPPocketo_V2.getInstance().mWD_Fen_Jauge);
					// The layout change applies only on the pass that opened the window: when no
					// overall gauge is in use (gJaugeOverallMax is -1), the overall bar is hidden,
					// the main bar moves up by 38 and takes the overall bar's height. Later calls
					// skip this block, so the bar is not moved twice.
					if (WDAPIFenetre.fenEtat(GWDPPocketo_V2.getInstance().mWD_Fen_Jauge).opDiff(8))
					{
						if (GWDPPocketo_V2.getInstance().vWD_gJaugeOverallMax.opEgal( -1, 0))
						{
							GWDPPocketo_V2.getInstance().getFen_Jauge().mWD_JA_JAUGE_OVERALL.setProp(EWDPropriete.PROP_VISIBLE, false);
							GWDPPocketo_V2.getInstance().getFen_Jauge().mWD_JA_JAUGE.opDecProp(EWDPropriete.PROP_Y, new WDEntier4(38));
							GWDPPocketo_V2.getInstance().getFen_Jauge().mWD_JA_JAUGE.setProp(EWDPropriete.PROP_HAUTEUR, GWDPPocketo_V2.getInstance().getFen_Jauge().mWD_JA_JAUGE_OVERALL.getProp(EWDPropriete.PROP_HAUTEUR));
						}
					}
				}
				if (WDAPIFenetre.fenEtat(GWDPPocketo_V2.getInstance().mWD_Fen_Jauge).opDiff(8))
				{
					// The overall bar is only fed when an overall maximum is set, so single-gauge
					// runs leave it hidden and untouched.
					if (GWDPPocketo_V2.getInstance().vWD_gJaugeOverallMax.opDiff( -1))
					{
						GWDPPocketo_V2.getInstance().getFen_Jauge().mWD_JA_JAUGE_OVERALL.setProp(EWDPropriete.PROP_BORNEMAX, GWDPPocketo_V2.getInstance().vWD_gJaugeOverallMax);
						GWDPPocketo_V2.getInstance().getFen_Jauge().mWD_JA_JAUGE_OVERALL.setProp(EWDPropriete.PROP_VALEUR, GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours);
					}
					GWDPPocketo_V2.getInstance().getFen_Jauge().mWD_LB_JAUGE.setValeur(GWDPPocketo_V2.getInstance().vWD_gJaugeLib);
					GWDPPocketo_V2.getInstance().getFen_Jauge().mWD_JA_JAUGE.setProp(EWDPropriete.PROP_BORNEMAX, GWDPPocketo_V2.getInstance().vWD_gJaugeMax);
					GWDPPocketo_V2.getInstance().getFen_Jauge().mWD_JA_JAUGE.setProp(EWDPropriete.PROP_VALEUR, GWDPPocketo_V2.getInstance().vWD_gJaugeEnCours);
				}
			}
			else
			{
				WDAPIVM.multitache(new WDEntier4(25));
				if (WDAPIFenetre.fenEtat(GWDPPocketo_V2.getInstance().mWD_Fen_Jauge).opDiff(8))
				{
					WDAPIFenetre.ferme(GWDPPocketo_V2.getInstance().mWD_Fen_Jauge);
				}
			}
			WDAPIVM.multitache(new WDEntier4( -5));
		}
		catch (WDErreurNonFatale | WDException er_pG_GESTION_JAUGE)
		{
			er_pG_GESTION_JAUGE.catch_GEN();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * The no-argument form refreshes without forcing a close; PG_AFFICHE_POINTAGES calls it right
	 * after each PG_JAUGE update.
	 */
	public static void fWD_pG_GESTION_JAUGE()
	{
		fWD_pG_GESTION_JAUGE(new WDBooleen(false));
	}

	/**
	 * Formats current/range as a whole percentage with a trailing "%", e.g. 1 of 3 gives 33.33…,
	 * rounded to 0 decimals, hence "33%". A range of 0 is caught before dividing and yields the
	 * text "DivParZero%" instead.
	 */
	public static WDObjet fWD_pG_POURCENTAGE(WDObjet p_VWD_Current, WDObjet p_VWD_Range)
	{
		ms_instance.initExecProcGlobale("PG_POURCENTAGE");
		try
		{
			if (p_VWD_Range.opDiff(0))
			{
				return WDAPIMath.arrondi(p_VWD_Current.opDiv(p_VWD_Range).opMult(100), 0).opPlus("%");
			}
			return new WDChaineA("DivParZero%");
		}
		catch (WDErreurNonFatale | WDException er_pG_POURCENTAGE)
		{
			er_pG_POURCENTAGE.catch_GEN();
			return er_pG_POURCENTAGE.getValeurRetour();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Updates only the establishments file from the server: the overall gauge is set to 1 of 1,
	 * then majFichierEtablissements runs with the given file names when authentication succeeds.
	 * terminerSession is called whether or not authentication succeeded, and only gJaugeMax is
	 * reset afterwards, leaving gJaugeOverallMax at 1.
	 */
	public static void fWD_pG_SYNCHRO_PARAM(WDObjet p_VWD_sFichier, WDObjet p_VWD_sFichierLog)
	{
		ms_instance.initExecProcGlobale("PG_SYNCHRO_PARAM");
		try
		{
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.setValeur(0);
			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallMax.setValeur(1);

			GWDPPocketo_V2.getInstance().vWD_gJaugeOverallEnCours.opInc();

			fWD_pG_JAUGE(new WDChaineA("Connexion au serveur en cours ..."), new WDEntier4(0), new WDEntier4(100));
			if (GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_authentification().getBoolean())
			{
				// Mise à jour du fichier des établissements
				GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierEtablissements(p_VWD_sFichier, p_VWD_sFichierLog);
			}

			GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_terminerSession();

			// Réinitialisation de la jauge
			GWDPPocketo_V2.getInstance().vWD_gJaugeMax.setValeur( -1);
		}
		catch (WDErreurNonFatale | WDException er_pG_SYNCHRO_PARAM)
		{
			er_pG_SYNCHRO_PARAM.catch_GEN();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Plain Base64 decoding back to text with the default charset at both ends, with no inflating,
	 * unlike PGJ_DECOMPRESS; e.g. "QUJD" gives "ABC".
	 */
	public static String PGJ_DECODE64(String p_VWD_Text)
	{
		byte[] bTemp = p_VWD_Text.getBytes();
		bTemp = Base64.decodeBase64(bTemp);
		return new String(bTemp);
	}

	/**
	 * Inverse of PGJ_DECODE64, e.g. "ABC" gives "QUJD"; the output is unchunked, so long input
	 * still gives a single line.
	 */
	public static String PGJ_ENCODE64(String p_VWD_Data)
	{
		byte[] bTemp = p_VWD_Data.getBytes();
		bTemp = Base64.encodeBase64(bTemp);
		return new String(bTemp);
	}

	/**
	 * Builds a long date text as day name, day number, month name and year separated by single
	 * spaces, with the first letter of both names capitalised by PG_PERMIERE_LETTRE_MAJUSCULE.
	 * Copying the argument into a WDDate first lets the date functions and the PROP_JOUR and
	 * PROP_ANNEE properties read it as a date.
	 */
	public static WDObjet fWD_pG_DATE_VERS_LETTRES(WDObjet p_VWD_Date)
	{
		ms_instance.initExecProcGlobale("PG_DATE_VERS_LETTRES");
		try
		{
			WDObjet VWD_Date = new WDDate();
			try
			{
				WDDEBUTSI:
				{
					VWD_Date.setValeur(p_VWD_Date);
					return fWD_pG_PERMIERE_LETTRE_MAJUSCULE(WDAPIDate.dateVersJourEnLettre(VWD_Date)).opPlus(" ").opPlus(VWD_Date.getProp(EWDPropriete.PROP_JOUR)).opPlus(" ").opPlus(fWD_pG_PERMIERE_LETTRE_MAJUSCULE(WDAPIDate.dateVersMoisEnLettre(VWD_Date))).opPlus(" ").opPlus(VWD_Date.getProp(EWDPropriete.PROP_ANNEE));
				}
			}
			catch (WDErreurNonFatale | WDException er_pG_DATE_VERS_LETTRES)
			{
				er_pG_DATE_VERS_LETTRES.catch_GEN();
				return er_pG_DATE_VERS_LETTRES.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Fills the pointage window's repeated zone from gPointages, a text whose rows are separated
	 * by "[RC]" and whose fields are separated by "[|]". Rows whose first field is empty are
	 * skipped; each other row adds one zone line and maps fixed field positions onto named
	 * columns. Every 15th row updates and refreshes the gauge, e.g. with 40 rows at rows 15 and
	 * 30.
	 */
	public static void fWD_pG_AFFICHE_POINTAGES()
	{
		ms_instance.initExecProcGlobale("PG_AFFICHE_POINTAGES");
		try
		{
			WDFORIDebut1:
			{
				WDObjet VWD_Separateur = new WDChaineA();
				WDObjet VWD_IDLigne = new WDEntier4();
				WDObjet VWD_NbSaisisRestants = new WDEntier4();
				WDObjet VWD_NbSaisis = new WDEntier4();

				WDObjet tabPointages = new WDTableauSimple(2, new int[]{0, 0}, 0, 19, 0);
				WDTableauSimple VWDtabRubriques = new WDTableauSimple(1, new int[]{0}, 0, 19, 0);

				VWD_Separateur.setValeur("");

				WDAPITableau.chaineVersTableau(GWDPPocketo_V2.getInstance().vWD_gPointages, tabPointages, "[RC]", "[|]");
				// The loop bound is fixed here, from tableauInfo option 8, before the loop starts.
				VWD_NbSaisis.setValeur(WDAPITableau.tableauInfo(tabPointages, 8));
				WDEntier4 VWD_J = new WDEntier4(VWD_NbSaisis);
				for (WDObjet VWD_I = new WDEntier4(1); VWD_I.opInfEgal(VWD_J); VWD_I.opInc())
				{
					if (VWD_I.opMod(15).opEgal(0, 0))
					{
						fWD_pG_JAUGE(new WDChaineA("Affichage des pointages ..."), VWD_I, VWD_NbSaisis);
						fWD_pG_GESTION_JAUGE();
					}
					if (tabPointages.get(VWD_I).get(1).opDiff(""))
					{
						VWD_IDLigne.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES));
						//// Désérialise les rubriques
						WDAPITableau.chaineVersTableau(tabPointages.get(VWD_I).get(4), VWDtabRubriques, "#");
						// IDRUBRIQUE starts at 0 so that the "< Aucune >" test below applies when
						// no entry is flagged.
						GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("IDRUBRIQUE").setValeur(0);
						GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("COMBORUBRIQUE_CH").setValeur("");
						// The separator starts empty on every row, so the combo text never begins
						// with "#".
						VWD_Separateur.setValeur("");
						// Construit la combo
						WDObjet VWD_J1 = new WDEntier4(1);
						while (VWD_J1.opInfEgal(WDAPITableau.tableauOccurrence(VWDtabRubriques)))
						{
							if (WDAPIChaine.val(WDAPIChaine.extraitChaine(VWDtabRubriques.get(VWD_J1), 3, new WDChaineA("_"))).opSup(0))
							{
								GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("RUBRIQUE_CH").setValeur(WDAPIChaine.extraitChaine(VWDtabRubriques.get(VWD_J1), 2, new WDChaineA("_")));
								GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("IDRUBRIQUE").setValeur(WDAPIChaine.extraitChaine(VWDtabRubriques.get(VWD_J1), 1, new WDChaineA("_")));
							}
							GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("COMBORUBRIQUE_CH").opPlusEgal(VWD_Separateur.opPlus(WDAPIChaine.extraitChaine(VWDtabRubriques.get(VWD_J1), 1, new WDChaineA("_"))).opPlus("_").opPlus(WDAPIChaine.extraitChaine(VWDtabRubriques.get(VWD_J1), 2, new WDChaineA("_"))));
							// From the second entry on, each item is prefixed with "#".
							VWD_Separateur.setValeur("#");
							VWD_J1.opInc();
						}
						// IDRUBRIQUE
						if (GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("IDRUBRIQUE").opEgal(0, 0))
						{
							GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("RUBRIQUE_CH").setValeur("< Aucune >");
						}
						//// IDDossier
						GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("IDDOSSIER_INSCRIPTION").setValeur(tabPointages.get(VWD_I).get(1));
						GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("DATE_DA").setValeur(tabPointages.get(VWD_I).get(5));
						GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("IDPERIODE").setValeur(tabPointages.get(VWD_I).get(2));
						GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("REFERENT_CH").setValeur(tabPointages.get(VWD_I).get(20));
						GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("IDACTIVITE").setValeur(tabPointages.get(VWD_I).get(21));
						// The activity id in field 21 decides visibility: when it is non-empty,
						// the label from field 22 is shown with its image and caption; when it is
						// empty, the text is cleared and both are hidden.
						if (tabPointages.get(VWD_I).get(21).opDiff(""))
						{
							GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("ACTIVITE_CH").setValeur(tabPointages.get(VWD_I).get(22));
							GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("IM_ACTIVITE").setProp(EWDPropriete.PROP_VISIBLE, true);
							GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("LB_ACTIVITE").setProp(EWDPropriete.PROP_VISIBLE, true);
						}
						else
						{
							GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("ACTIVITE_CH").setValeur("");
							GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("IM_ACTIVITE").setProp(EWDPropriete.PROP_VISIBLE, false);
							GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("LB_ACTIVITE").setProp(EWDPropriete.PROP_VISIBLE, false);
						}
						// Same show or hide rule for field 28, the authorised persons text.
						if (tabPointages.get(VWD_I).get(28).opDiff(""))
						{
							GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("PERSONNES_AUTORISEES_CH").setValeur(tabPointages.get(VWD_I).get(28));
							GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("IM_PERSONNES_AUTORISEES").setProp(EWDPropriete.PROP_VISIBLE, true);
							GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("LB_PERSONNES_AUTORISEES").setProp(EWDPropriete.PROP_VISIBLE, true);
						}
						else
						{
							GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("PERSONNES_AUTORISEES_CH").setValeur("");
							GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("IM_PERSONNES_AUTORISEES").setProp(EWDPropriete.PROP_VISIBLE, false);
							GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("LB_PERSONNES_AUTORISEES").setProp(EWDPropriete.PROP_VISIBLE, false);
						}
						// Field 5 is stored raw in DATE_DA and also shown in long form through
						// PG_DATE_VERS_LETTRES.
						GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("DATE_AFFICHEE_DA").setValeur(fWD_pG_DATE_VERS_LETTRES(tabPointages.get(VWD_I).get(5)));
						GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("ARRIVEE1_HE").setValeur(tabPointages.get(VWD_I).get(6));
						GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("DEPART1_HE").setValeur(tabPointages.get(VWD_I).get(7));
						GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("ARRIVEE2_HE").setValeur(tabPointages.get(VWD_I).get(23));
						GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("DEPART2_HE").setValeur(tabPointages.get(VWD_I).get(24));
						GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("PERIODE_CH").setValeur(tabPointages.get(VWD_I).get(3));
						//// Repas
						GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("PETITDEJ_IN").setValeur(fWD_pG_RENVOYER_CHECKED(tabPointages.get(VWD_I).get(9)));
						GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("COLLATION_IN").setValeur(fWD_pG_RENVOYER_CHECKED(tabPointages.get(VWD_I).get(10)));
						GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("REPASMIDI_IN").setValeur(fWD_pG_RENVOYER_CHECKED(tabPointages.get(VWD_I).get(11)));
						GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("GOUTER_IN").setValeur(fWD_pG_RENVOYER_CHECKED(tabPointages.get(VWD_I).get(12)));
						GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("REPASSOIR_IN").setValeur(fWD_pG_RENVOYER_CHECKED(tabPointages.get(VWD_I).get(13)));
						GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("PRESENCE_ABSENCE_CH").setValeur(tabPointages.get(VWD_I).get(27));
						//// durées pour affichage
						GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("DUREE_ARRONDIE_MO").setValeur(tabPointages.get(VWD_I).get(29));
						GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_ZR_POINTAGES.get(VWD_IDLigne).get("DUREE_REELLE_MO").setValeur(tabPointages.get(VWD_I).get(30));
					}
				}
				// The title shows the row count less one, e.g. 11 rows give "10 pointages à
				// synchroniser".
				VWD_NbSaisisRestants.setValeur(VWD_NbSaisis.opMoins(1));
				GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_LB_TITRE_ECRAN.setValeur(VWD_NbSaisisRestants.opPlus(" pointages à synchroniser"));
			}
		}
		catch (WDErreurNonFatale | WDException er_pG_AFFICHE_POINTAGES)
		{
			er_pG_AFFICHE_POINTAGES.catch_GEN();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Returns one of the pointage window's two image controls, the checked image when the value is
	 * true and the empty checkbox otherwise; callers store the returned control as a column value.
	 */
	public static WDObjet fWD_pG_RENVOYER_CHECKED(WDObjet p_VWD_Coche)
	{
		ms_instance.initExecProcGlobale("PG_RENVOYER_CHECKED");
		try
		{
			if (p_VWD_Coche.getBoolean())
			{
				return GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_IM_CHECKED;
			}
			return GWDPPocketo_V2.getInstance().getFen_Pointage().mWD_IM_CHECKBOX_VIDE;
		}
		catch (WDErreurNonFatale | WDException er_pG_RENVOYER_CHECKED)
		{
			er_pG_RENVOYER_CHECKED.catch_GEN();
			return er_pG_RENVOYER_CHECKED.getValeurRetour();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

  /**
   * Launches another installed app by package name from the current activity. It returns 0 when
   * the package is not installed (getPackageInfo throws NameNotFoundException) or when it has no
   * launch intent, e.g. a package with no launcher activity, and returns 1 once startActivity has
   * been called.
   */
  public static int PGJ_LANCE_APPLI(String p_sPackage)
  {

  	Activity activiteEnCours=getActiviteEnCours();
  	
  	try
  	{
  		activiteEnCours.getPackageManager().getPackageInfo(p_sPackage, PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e)
		{
			return 0;
		}
    	Intent intent = activiteEnCours.getPackageManager().getLaunchIntentForPackage(p_sPackage);
    	if ( intent != null )
    	{
    		activiteEnCours.startActivity(intent);
    		return 1;
    	}
    	return 0;
  }  

	/**
	 * Gauge callback for downloads: it forwards p_VWD_Current as the position and p_VWD_AFTP as
	 * the maximum to PG_JAUGE under a fixed label, and returns true unless a framework error is
	 * caught.
	 */
	public static WDObjet fWD_pG_JAUGE_FTP(WDObjet p_VWD_AFTP, WDObjet p_VWD_Current)
	{
		ms_instance.initExecProcGlobale("PG_JAUGE_FTP");
		try
		{
			fWD_pG_JAUGE(new WDChaineA("Téléchargement en cours ..."), p_VWD_Current, p_VWD_AFTP);
			return new WDBooleen(true);
		}
		catch (WDErreurNonFatale | WDException er_pG_JAUGE_FTP)
		{
			er_pG_JAUGE_FTP.catch_GEN();
			return er_pG_JAUGE_FTP.getValeurRetour();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Uppercases the first character and keeps the rest as is, e.g. "lundi" becomes "L" plus
	 * milieu from position 2, which is "undi", giving "Lundi". An empty string is returned
	 * unchanged.
	 */
	public static WDObjet fWD_pG_PERMIERE_LETTRE_MAJUSCULE(WDObjet p_VWD_Libelle)
	{
		ms_instance.initExecProcGlobale("PG_PERMIERE_LETTRE_MAJUSCULE");
		try
		{
      if (p_VWD_Libelle.opDiff(""))
      {
        return ((WDAPIChaine.majuscule(WDAPIChaine.gauche(p_VWD_Libelle, 1))).opPlus(WDAPIChaine.milieu(p_VWD_Libelle, 2, (WDAPIChaine.taille(p_VWD_Libelle)).getInt())));
      }
      else
      {
        return p_VWD_Libelle;
      }
		}
		catch (WDErreurNonFatale | WDException er_pG_PERMIERE_LETTRE_MAJUSCULE)
		{
			er_pG_PERMIERE_LETTRE_MAJUSCULE.catch_GEN();
			return er_pG_PERMIERE_LETTRE_MAJUSCULE.getValeurRetour();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Calls hModifieStructure once with "*" in place of a single file name.
	 */
	public static void fWD_pG_WDMODFIC()
	{
		ms_instance.initExecProcGlobale("PG_WDMODFIC");
		try
		{
			WDAPIHF.hModifieStructure(new WDChaineA("*"), 0);
		}
		catch (WDErreurNonFatale | WDException er_pG_WDMODFIC)
		{
			er_pG_WDMODFIC.catch_GEN();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Checks a list of planning rubric ids against the accueil of a registration record and
	 * returns the accepted ids joined by ";". The accueil is found through the period when the
	 * record's structure type is "CLSH / Périscolaire" and through the record itself otherwise; if
	 * the record, period or accueil cannot be found, a message goes through PG_INFO and "" is
	 * returned. A rubric is kept only if the accueil id appears in its accueilsrubrique_ch list;
	 * rejected or unknown rubrics only show a message. Example: ids 4, 9, 12 with 9 not matching
	 * give "4;12".
	 */
	public static WDObjet fWD_pG_CONTROLE_RUBRIQUES(WDObjet p_VWD_AIDDossierInscription_HF, WDObjet p_VWD_AIDPeriode_HF, WDObjet p_VWD_ITableauRubriques)
	{
		ms_instance.initExecProcGlobale("PG_CONTROLE_RUBRIQUES");
		try
		{
			WDFIN:
			{
				WDObjet VWD_ChaineRubriques = new WDChaineA();
				WDObjet VWD_Separateur = new WDChaineA();
				WDDEBUTRETOURSI:
				{
					VWD_Separateur.setValeur("");
					// Reused for each rubric; chaineVersTableau loads the rubric's ";"-separated
					// accueil ids into it.
					WDTableauSimple VWDtabAccueilsRubrique = new WDTableauSimple(1, new int[]{0}, 0, 8, 0);
					if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription"), WDAPIHF.getRubriqueSansCasseNiAccent("iddossier_inscription"), p_VWD_AIDDossierInscription_HF).getBoolean())
					{
						if (WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("type_structure_ch").opEgal("CLSH / Périscolaire", 0))
						{
							if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("periode"), WDAPIHF.getRubriqueSansCasseNiAccent("idperiode"), p_VWD_AIDPeriode_HF).getBoolean())
							{
								if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("accueils"), WDAPIHF.getRubriqueSansCasseNiAccent("idaccueils"), WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("idaccueils")).getBoolean())
								{
								}
								else
								{
									fWD_pG_INFO(new WDChaineA("Impossible de se positionner sur l'accueil (DIABOLO)"));
									return new WDChaineA("");
								}
							}
							else
							{
								fWD_pG_INFO(new WDChaineA("Impossible de se positionner sur la période (DIABOLO)"));
								return new WDChaineA("");
							}
						}
						else
						{
							if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("accueils"), WDAPIHF.getRubriqueSansCasseNiAccent("idaccueils"), WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("idaccueils")).getBoolean())
							{
							}
							else
							{
								fWD_pG_INFO(new WDChaineA("Impossible de se positionner sur l'accueil (AUTRE)"));
								return new WDChaineA("");
							}
						}
						WDEntier4 VWD_NbRubriques = new WDEntier4(WDAPITableau.tableauOccurrence(p_VWD_ITableauRubriques));
						WDObjet VWD_I = new WDEntier4(1);
						while (VWD_I.opInfEgal(VWD_NbRubriques))
						{
							if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning"), WDAPIHF.getRubriqueSansCasseNiAccent("idrubriqueplanning"), p_VWD_ITableauRubriques.get(VWD_I)).getBoolean())
							{
								WDAPITableau.chaineVersTableau(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning").getRubriqueSansCasseNiAccent("accueilsrubrique_ch"), VWDtabAccueilsRubrique, ";");
								// A search result other than -1 counts as a match for the current
								// accueil id.
								if (WDAPITableau.tableauCherche(VWDtabAccueilsRubrique, 2, new WDObjet []{WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("idaccueils"),new WDEntier4(1)}).opDiff( -1))
								{
									// The separator is empty for the first accepted id and ";"
									// after that, so the result has no leading ";".
									VWD_ChaineRubriques.opPlusEgal(VWD_Separateur.opPlus(p_VWD_ITableauRubriques.get(VWD_I)));
									VWD_Separateur.setValeur(";");
								}
								else
								{
									fWD_pG_INFO(new WDChaineA("La rubrique ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning").getRubriqueSansCasseNiAccent("libellerubplanning_ch")).opPlus(" ne correspond pas au mode d'accueil ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("accueil_ch")).opPlus(" du pointage pour le dossier ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("nomreferent_ch")).opPlus(".").opPlus("\r\n").opPlus("Impossible d'enregistrer cette rubrique."));
								}
							}
							else
							{
								fWD_pG_INFO(new WDChaineA("Impossible de se positionner sur la rubrique de planning."));
							}
							VWD_I.opInc();
						}
						return VWD_ChaineRubriques;
					}
					fWD_pG_INFO(new WDChaineA("Impossible de se positionner sur le dossier d'inscription."));
					return new WDChaineA("");
				}
			}
		}
		catch (WDErreurNonFatale | WDException er_pG_CONTROLE_RUBRIQUES)
		{
			er_pG_CONTROLE_RUBRIQUES.catch_GEN();
			return er_pG_CONTROLE_RUBRIQUES.getValeurRetour();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

  /**
   * Returns the device's ANDROID_ID setting, read through the application context's content
   * resolver.
   */
  public static String PG_NUM_SERIE()
  {
  	String cRetour=Settings.Secure.getString(getContexteApplication().getContentResolver(), Settings.Secure.ANDROID_ID)+"";
  	
  	return cRetour;
  }
	
	/**
	 * Hands the message to PG_INFO_FIN, which executeThreadPrincipal runs on the main thread by
	 * its qualified name and which does the waiting there.
	 */
	public static void fWD_pG_INFO(WDObjet p_VWD_SMessage)
	{
		ms_instance.initExecProcGlobale("PG_INFO");
		try
		{
			WDAPIVM.executeThreadPrincipal(new WDChaineA("ProcéduresGlobales.PG_INFO_FIN"), new WDObjet [] {p_VWD_SMessage});
		}
		catch (WDErreurNonFatale | WDException er_pG_INFO)
		{
			er_pG_INFO.catch_GEN();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Default text used when no message is given.
	 */
	public static void fWD_pG_INFO()
	{
		fWD_pG_INFO(new WDChaineA("Aucun message à afficher"));
	}

	/**
	 * Opens the info window with the message and does not return until the window is done with it.
	 * gInfoActif is set to true before the window opens; the loop ends once it turns false or once
	 * the window's state is 8, giving other tasks a turn on each pass.
	 */
	public static void fWD_pG_INFO_FIN(WDObjet p_VWD_SMessage)
	{
		ms_instance.initExecProcGlobale("PG_INFO_FIN");
		try
		{
			GWDPPocketo_V2.getInstance().vWD_gInfoActif.setValeur(true);
			WDAPIFenetre.ouvreFille(GWDPPocketo_V2.getInstance().mWD_Fen_Info, new WDObjet []{p_VWD_SMessage});
			// Blocks, letting other tasks run every pass, until gInfoActif becomes false (it is
			// set to true just above) or the window is closed otherwise (Back).
			for (;;)
			{
				if (GWDPPocketo_V2.getInstance().vWD_gInfoActif.getBoolean() == false || WDAPIFenetre.fenEtat(GWDPPocketo_V2.getInstance().mWD_Fen_Info).opEgal(8, 0))
				{
					break;
				}
				WDAPIVM.multitache(new WDEntier4( -25));
			}
			WDAPIVM.multitache(new WDEntier4( -25));
		}
		catch (WDErreurNonFatale | WDException er_pG_INFO_FIN)
		{
			er_pG_INFO_FIN.catch_GEN();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Runs PG_CONFIRMER_FIN on the main thread by name and returns what it returns, the gConfirmer
	 * value. The shorter overloads default both button captions to "" and the default choice to
	 * false.
	 */
	public static WDObjet fWD_pG_CONFIRMER(WDObjet p_VWD_sMessage, WDObjet p_VWD_sBouton_OK, WDObjet p_VWD_sBouton_Cancel, WDObjet p_VWD_Default)
	{
		ms_instance.initExecProcGlobale("PG_CONFIRMER");
		try
		{
			p_VWD_sBouton_OK = WDParametre.traiterParametre(p_VWD_sBouton_OK, 2, 19, 0);
			try
			{
				return WDAPIVM.executeThreadPrincipal(new WDChaineA("ProcéduresGlobales.PG_CONFIRMER_FIN"), new WDObjet []{p_VWD_sMessage,p_VWD_sBouton_OK,p_VWD_sBouton_Cancel,p_VWD_Default});
			}
			catch (WDErreurNonFatale | WDException er_pG_CONFIRMER)
			{
				er_pG_CONFIRMER.catch_GEN();
				return er_pG_CONFIRMER.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_pG_CONFIRMER(WDObjet p_VWD_sMessage)
	{
		return fWD_pG_CONFIRMER(p_VWD_sMessage, new WDChaineA(""), new WDChaineA(""), new WDBooleen(false));
	}

	public static WDObjet fWD_pG_CONFIRMER(WDObjet p_VWD_sMessage, WDObjet p_VWD_sBouton_OK)
	{
		return fWD_pG_CONFIRMER(p_VWD_sMessage, p_VWD_sBouton_OK, new WDChaineA(""), new WDBooleen(false));
	}

	public static WDObjet fWD_pG_CONFIRMER(WDObjet p_VWD_sMessage, WDObjet p_VWD_sBouton_OK, WDObjet p_VWD_sBouton_Cancel)
	{
		return fWD_pG_CONFIRMER(p_VWD_sMessage, p_VWD_sBouton_OK, p_VWD_sBouton_Cancel, new WDBooleen(false));
	}

	/**
	 * Opens the confirmation window and waits for an answer in gConfirmer, which starts at -1 so
	 * that any other value means the window has set one. The loop ends only when gConfirmer is no
	 * longer -1 and the window's state is 8. It returns the shared gConfirmer object itself, so
	 * the caller gets whatever value is left in that global.
	 */
	public static WDObjet fWD_pG_CONFIRMER_FIN(WDObjet p_VWD_sMessage, WDObjet p_VWD_sBouton_OK, WDObjet p_VWD_sBouton_Cancel, WDObjet p_VWD_Default)
	{
		ms_instance.initExecProcGlobale("PG_CONFIRMER_FIN");
		try
		{
			// -1 has to be set before opening; otherwise an answer left by an earlier call would
			// end the loop at once.
			GWDPPocketo_V2.getInstance().vWD_gConfirmer.setValeur( -1);
			WDAPIFenetre.ouvreFille(GWDPPocketo_V2.getInstance().mWD_Fen_Confirmer, new WDObjet []{p_VWD_sMessage,p_VWD_sBouton_OK,p_VWD_sBouton_Cancel,p_VWD_Default});
			// Attend une réponse et la fermeture de la fenêtre
			for (;;)
			{
				// A window closed with no answer (Back) answers 0, as Cancel does.
				if (GWDPPocketo_V2.getInstance().vWD_gConfirmer.opEgal( -1, 0) && WDAPIFenetre.fenEtat(GWDPPocketo_V2.getInstance().mWD_Fen_Confirmer).opEgal(8, 0))
				{
					GWDPPocketo_V2.getInstance().vWD_gConfirmer.setValeur(0);
				}
				if (GWDPPocketo_V2.getInstance().vWD_gConfirmer.opEgal( -1, 0) == false && WDAPIFenetre.fenEtat(GWDPPocketo_V2.getInstance().mWD_Fen_Confirmer).opDiff(8) == false)
				{
					break;
				}
				WDAPIVM.multitache(new WDEntier4( -25));
			}
			WDAPIVM.multitache(new WDEntier4( -25));
			return GWDPPocketo_V2.getInstance().vWD_gConfirmer;
		}
		catch (WDErreurNonFatale | WDException er_pG_CONFIRMER_FIN)
		{
			er_pG_CONFIRMER_FIN.catch_GEN();
			return er_pG_CONFIRMER_FIN.getValeurRetour();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Works out the free values for an accueil. If the accueil is found by id (when the id is
	 * above 0), or through a period (when above 0) whose accueil is found, and the section is
	 * "CLSH / Périscolaire", the accueil's own list decides: "AUCUNE" for
	 * "[AUCUNE_VALEUR_SAISIE]", "INACTIF" for "INACTIF", otherwise selection_multiple_bo + "[|]" +
	 * the list. Any other section merges lists across establishments, and a CLSH section with no
	 * accueil found gives "ERREUR".
	 */
	public static WDObjet fWD_pG_LISTER_VALEURS_LIBRES_ACCUEILS(WDObjet p_VWD_AIDAccueil, WDObjet p_VWD_AIDPeriode, WDObjet p_VWD_ASection)
	{
		ms_instance.initExecProcGlobale("PG_LISTER_VALEURS_LIBRES_ACCUEILS");
		try
		{
			WDFORIDebut3:
			{
				WDDEBUTSI:
				{
					WDObjet VWD_AccueilOk = new WDBooleen();
					WDDEBUTSI2:
					{
						VWD_AccueilOk.setValeur(false);
						WDTableauSimple VWDtabValeursAccueil = new WDTableauSimple(1, new int[]{0}, 0, 19, 0);
						WDTableauSimple VWDtabValeursCumulees = new WDTableauSimple(1, new int[]{0}, 0, 19, 0);
						if (p_VWD_AIDAccueil.opSup(0))
						{
							if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("accueils"), WDAPIHF.getRubriqueSansCasseNiAccent("idaccueils"), p_VWD_AIDAccueil).getBoolean())
							{
								VWD_AccueilOk.setValeur(true);
							}
						}
						// The period lookup runs after the accueil lookup and, when it succeeds,
						// repositions the accueils file on the period's accueil, so the period
						// wins when both ids are given.
						if (p_VWD_AIDPeriode.opSup(0))
						{
							if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("periode"), WDAPIHF.getRubriqueSansCasseNiAccent("idperiode"), p_VWD_AIDPeriode).getBoolean())
							{
								if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("accueils"), WDAPIHF.getRubriqueSansCasseNiAccent("idaccueils"), WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("idaccueils")).getBoolean())
								{
									VWD_AccueilOk.setValeur(true);
								}
							}
						}
						if ((VWD_AccueilOk.getBoolean()) && (p_VWD_ASection.opEgal("CLSH / Périscolaire",0)))
						{
							// On va récupérer la liste des valeurs du CLSH
							if (WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("liste_valeurs_ch").opEgal("[AUCUNE_VALEUR_SAISIE]",0))
							{
								return new WDChaineA("AUCUNE");
							}
							else
							{
								if (WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("liste_valeurs_ch").opEgal("INACTIF",0))
								{
									return new WDChaineA("INACTIF");
								}
								else
								{
									return WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("selection_multiple_bo").opPlus("[|]").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("liste_valeurs_ch"));
								}
							}
						}
						else
						{
							// Walks every establishment of the section's structure type and every
							// accueil of each, merging their ";"-separated lists without
							// duplicates and skipping "INACTIF". Example: lists "A;B" and
							// "B;INACTIF;C" give "1[|]A;B;C"; if nothing is collected, the result
							// is "INACTIF".
							if (p_VWD_ASection.opDiff("CLSH / Périscolaire"))
							{
								WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("etablissements"), WDAPIHF.getRubriqueSansCasseNiAccent("typestructure_ch"), p_VWD_ASection);
								for (;;)
								{
									if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("etablissements")).getBoolean() == false)
									{
										break;
									}
									WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("accueils"), WDAPIHF.getRubriqueSansCasseNiAccent("idetablissements"), WDAPIHF.getFichierSansCasseNiAccent("etablissements").getRubriqueSansCasseNiAccent("idetablissements"));
									for (;;)
									{
										if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("accueils")).getBoolean() == false)
										{
											break;
										}
										WDAPITableau.chaineVersTableau(WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("liste_valeurs_ch"), VWDtabValeursAccueil, ";");
										// liste des valeurs libres
										// j'ajoute toutes les valeurs non
										// encore présente dans une liste
										WDEntier4 VWD_NbValeurs = new WDEntier4(WDAPITableau.tableauOccurrence(VWDtabValeursAccueil));
										WDObjet VWD_I = new WDEntier4(1);
										while (VWD_I.opInfEgal(VWD_NbValeurs))
										{
											if (VWDtabValeursAccueil.get(VWD_I).opDiff("INACTIF"))
											{
												// Ne pas ajouter les doublons
												if (WDAPITableau.tableauCherche(VWDtabValeursCumulees, 2, new WDObjet []{VWDtabValeursAccueil.get(VWD_I),new WDEntier4(1)}).opEgal( -1, 0))
												{
													WDAPITableau.tableauAjoute(VWDtabValeursCumulees, VWDtabValeursAccueil.get(VWD_I));
												}
											}
											VWD_I.opInc();
										}
										// hLitSuivant on the same key moves to the next matching
										// accueil, and hTrouve turning false ends each loop.
										WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("accueils"), WDAPIHF.getRubriqueSansCasseNiAccent("idetablissements"));
									}
									WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("etablissements"), WDAPIHF.getRubriqueSansCasseNiAccent("typestructure_ch"));
								}
								//// On ajoute à la suite la liste des valeurs
								//// cumulées en lisant la chaine
								if (WDAPITableau.tableauVersChaine(VWDtabValeursCumulees, ";").opDiff(""))
								{
									return new WDChaineA("1[|]").opPlus(WDAPITableau.tableauVersChaine(VWDtabValeursCumulees, ";"));
								}
								else
								{
									return new WDChaineA("INACTIF");
								}
							}
							else
							{
								return new WDChaineA("ERREUR");
							}
						}
					}
				}
			}
		}
		catch (WDErreurNonFatale | WDException er_pG_LISTER_VALEURS_LIBRES_ACCUEILS)
		{
			er_pG_LISTER_VALEURS_LIBRES_ACCUEILS.catch_GEN();
			return er_pG_LISTER_VALEURS_LIBRES_ACCUEILS.getValeurRetour();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Estimates the height of a text field. For each CRLF-separated paragraph it adds the whole
	 * part of length / width, then adds the number of CRLFs, and multiplies the line count by the
	 * line height. Example: "abcdefghij\r\nxyz" with width 4 gives 2 + 0 paragraph lines plus 1
	 * separator, so 3 lines, and with a line height of 20 the result is 60. A single paragraph
	 * shorter than the width adds 0 lines.
	 */
	public static WDObjet fWD_pG_CALCULER_HAUTEUR_CHAMP_TEXTE(WDObjet p_Texte, WDObjet p_Largeur, WDObjet p_HauteurLigne)
	{
		ms_instance.initExecProcGlobale("PG_CALCULER_HAUTEUR_CHAMP_TEXTE");
		try
		{
			WDObjet VWD_Nb_Lignes = new WDEntier4();
			WDFORIDebut4:
			{
				p_Texte = WDParametre.traiterParametre(p_Texte, 1, 19, 0);
				p_Largeur = WDParametre.traiterParametre(p_Largeur, 2, 8, 0);
				p_HauteurLigne = WDParametre.traiterParametre(p_HauteurLigne, 3, 8, 0);
				try
				{
					WDTableauSimple tabParagraphes = new WDTableauSimple(1, new int[]{0}, 0, 19, 0);
					WDAPITableau.chaineVersTableau(p_Texte, tabParagraphes, "\r\n");
					WDObjet VWD_I = new WDEntier4(1);
					while (VWD_I.opInfEgal(WDAPITableau.tableauOccurrence(tabParagraphes)))
					{
						VWD_Nb_Lignes.opPlusEgal(WDAPIMath.partieEntiere(WDAPIChaine.taille(tabParagraphes.get(VWD_I)).opDiv(p_Largeur)));
						VWD_I.opInc();
					}
					VWD_Nb_Lignes.opPlusEgal(WDAPIChaine.chaineOccurrence(p_Texte, new WDChaineA("\r\n")));
					return VWD_Nb_Lignes.opMult(p_HauteurLigne);
				}
				catch (WDErreurNonFatale | WDException er_pG_CALCULER_HAUTEUR_CHAMP_TEXTE)
				{
					er_pG_CALCULER_HAUTEUR_CHAMP_TEXTE.catch_GEN();
					return er_pG_CALCULER_HAUTEUR_CHAMP_TEXTE.getValeurRetour();
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_pG_INIT_ZR_VALEURS_LIBRES(WDObjet p_VWD_ZRValeurLibre_ZR, WDObjet p_VWD_AIDAccueil, WDObjet p_VWD_AIDPeriode, WDObjet p_VWD_ASelectionRubriques, WDObjet p_VWD_AValeursLibres)
	{
		ms_instance.initExecProcGlobale("PG_INIT_ZR_VALEURS_LIBRES");
		try
		{
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Asks the update object whether a newer version exists, and only when MajAuto is set. A
	 * non-blank answer is read as "version[|]link"; the two parts go into NumeroVersionDispo and
	 * LienVersiondispo, and NouvelleVersionDispo becomes true only when that version differs from
	 * gNumeroVersion. The returned flag is never set to false here, so a true left by an earlier
	 * call stays true.
	 */
	public static WDObjet fWD_pG_VERIFIER_MISES_A_JOUR()
	{
		WDObjet VWD_STemp;
		ms_instance.initExecProcGlobale("PG_VERIFIER_MISES_A_JOUR");
		try
		{
			// Contrôle de mise à jour
			VWD_STemp = new WDChaineA();
			ao1:
			{
				if (GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__MajAuto.getBoolean())
				{
					// Demande si des mises à jour sont dispos
					VWD_STemp.setValeur(GWDPPocketo_V2.getInstance().vWD_oUpdate.checkType(GWDCO_UPDATE.class).fWD_nouvelleVersionDispo(GWDPPocketo_V2.getInstance().vWD_gNumeroVersion));
					// sansEspace strips spaces, so an answer made only of spaces counts as no
					// update.
					EPSI1:
					{
						// Si oui
						if (WDAPIChaine.sansEspace(VWD_STemp).opDiff(""))
						{
							// Récupère les paramètres de mise à jour
							GWDPPocketo_V2.getInstance().vWD_oUpdate.checkType(GWDCO_UPDATE.class).mWD__NumeroVersionDispo.setValeur(WDAPIChaine.extraitChaine(VWD_STemp, 1, new WDChaineA("[|]")));
							GWDPPocketo_V2.getInstance().vWD_oUpdate.checkType(GWDCO_UPDATE.class).mWD__LienVersiondispo.setValeur(WDAPIChaine.extraitChaine(VWD_STemp, 2, new WDChaineA("[|]")));
							ao2:
							{
								if (GWDPPocketo_V2.getInstance().vWD_oUpdate.checkType(GWDCO_UPDATE.class).mWD__NumeroVersionDispo.opDiff(GWDPPocketo_V2.getInstance().vWD_gNumeroVersion))
								{
									// Passe la variable de contrôle de version à
									// dispo
									GWDPPocketo_V2.getInstance().vWD_oUpdate.checkType(GWDCO_UPDATE.class).mWD__NouvelleVersionDispo.setValeur(true);
								}
							}
						}
					}
				}
				return GWDPPocketo_V2.getInstance().vWD_oUpdate.checkType(GWDCO_UPDATE.class).mWD__NouvelleVersionDispo;
			}
		}
		catch (WDErreurNonFatale | WDException er_pG_VERIFIER_MISES_A_JOUR)
		{
			er_pG_VERIFIER_MISES_A_JOUR.catch_GEN();
			return er_pG_VERIFIER_MISES_A_JOUR.getValeurRetour();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Loads settings from the INI file named by gFichierConf into the socket client and the list
	 * filter, using each key's default when it is absent. In the Android simulator the path is
	 * replaced by Pocketo_V2.ini in the executable directory; otherwise gFichierConf keeps its
	 * current value. The sections read are SYNCHRO, CONFIGURATION_SOCKET, LISTE_ENFANTS and
	 * FILTRE_POINTE_PREVU, and a stored repository address that matches an older one is replaced
	 * by the default and written back.
	 */
	public static void fWD_pG_CHARGE_CONFIGURATION()
	{
		ms_instance.initExecProcGlobale("PG_CHARGE_CONFIGURATION");
		try
		{
			WDFORIDebut61:
			{
				WDObjet VWD_Chaine = new WDChaineA();
				WDObjet VWD_ChaineValeurLibre = new WDChaineA();
				WDObjet VWD_Indice = new WDEntier4();
				WDDEBUTSI:
				{
					if (WDAPIVM.enModeSimulateurAndroid().getBoolean())
					{
						GWDPPocketo_V2.getInstance().vWD_gFichierConf.setValeur((WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString())).opPlus("Pocketo_V2.ini"));
					}
					// Both synchro period bounds default to the current system date when their
					// keys are absent.
					GWDPPocketo_V2.getInstance().vWD_gPeriodeDebutSynchro.setValeur(WDAPIReg.iniLit("SYNCHRO", "DEBUT_PERIODE_SYNCHRO", WDAPIDate.dateSys().getString(), GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString()));
					GWDPPocketo_V2.getInstance().vWD_gPeriodeFinSynchro.setValeur(WDAPIReg.iniLit("SYNCHRO", "FIN_PERIODE_SYNCHRO", WDAPIDate.dateSys().getString(), GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString()));
					// Socket
					GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Adresse.setValeur(WDAPIReg.iniLit("CONFIGURATION_SOCKET", "SOCKET_ADRESSE", "", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString()));
					// The port defaults to "8000", the pointage delay to "10", and the free-value,
					// activity and auto-update modes to "1"; address, login and password default
					// to "".
					GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Port.setValeur(WDAPIReg.iniLit("CONFIGURATION_SOCKET", "SOCKET_PORT", "8000", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString()));
					GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Login.setValeur(WDAPIReg.iniLit("CONFIGURATION_SOCKET", "SOCKET_LOGIN", "", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString()));
					GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Password.setValeur(WDAPIReg.iniLit("CONFIGURATION_SOCKET", "SOCKET_PASSWORD", "", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString()));
					GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__DelaiPointage.setValeur(WDAPIReg.iniLit("CONFIGURATION_SOCKET", "DELAI_POINTAGE", "10", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString()));
					GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__ModePointageValeursLibres.setValeur(WDAPIReg.iniLit("CONFIGURATION_SOCKET", "MODE_POINTAGE_VALEURS_LIBRES", "1", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString()));
					GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__ModePointageActivites.setValeur(WDAPIReg.iniLit("CONFIGURATION_SOCKET", "MODE_POINTAGE_ACTIVITES", "1", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString()));
					// Dépot pour la mise à jour
					GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__DepotMisesAJour.setValeur(WDAPIReg.iniLit("CONFIGURATION_SOCKET", "DEPOT", "https://updates.vendor.example/moduloTab_A10/", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString()));
					GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__MajAuto.setValeur(WDAPIReg.iniLit("CONFIGURATION_SOCKET", "MAJ_AUTO", "1", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString()));
					// Synchronisation enfants filtrer sur les groupes sélectionner
					// uniquement
					GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__SynchroEnfantsFiltreGroupesSelectionnes.setValeur(WDAPIReg.iniLit("CONFIGURATION_SOCKET", "cSynchroEnfantsGroupesSeulement", "0", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString()));
					// Affiche une confirmation si l'enfant n'a pas de poiunte
					// prévue
					GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__MessageAvertissementPointageEnfantNonPrevu.setValeur(WDAPIReg.iniLit("CONFIGURATION_SOCKET", "cAvertissementPointageSansReservation", "0", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString()));
					// Affichage du champ pour saisir une personne autorisée
					GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__PointagePersonnesAutorisees.setValeur(WDAPIChaine.val(WDAPIReg.iniLit("CONFIGURATION_SOCKET", "MODE_POINTAGE_PERSONNES_AUTORISEES", "0", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString())));
					// Affichage du champ pour saisir l'activité dans un
					// pointage multi-activité
					GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__PointageMultiActivite.setValeur(WDAPIReg.iniLit("CONFIGURATION_SOCKET", "POINTAGE_MULTI_ACTIVITE", "0", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString()));
					// Affichage de la fiche Enfant simplifiée
					GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__FicheEnfantSimplifiee.setValeur(WDAPIReg.iniLit("CONFIGURATION_SOCKET", "FICHE_ENFANT_SIMPLIFIEE", "0", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString()));
					// Si le dépot pour les mises à jour est l'ancien dépot,
					// on le remplace par le dépot par défaut
					if (WDAPIChaine.position(GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__DepotMisesAJour, new WDChaineA("old-depot.example"), 1, 4).opSup(0))
					{
						// The replacement is also written back with iniEcrit, so later starts read
						// the new repository directly.
						GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__DepotMisesAJour.setValeur("https://updates.vendor.example/moduloTab_A10/");
						WDAPIReg.iniEcrit("CONFIGURATION_SOCKET", new WDChaineA("DEPOT"), GWDPPocketo_V2.getInstance().vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__DepotMisesAJour, GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString());
					}
					// On charge les filtres pour la liste des enfants
					GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_Date.setValeur(WDAPIDate.dateSys());
					// Numeric ids go through val with a default of "0"; the labels keep their
					// placeholder defaults.
					GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_IDGroupes.setValeur(WDAPIChaine.val(WDAPIReg.iniLit("LISTE_ENFANTS", "IDGROUPE", "0", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString())));
					GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_LibelleGroupe.setValeur(WDAPIReg.iniLit("LISTE_ENFANTS", "LIBELLEGROUPE", "<Aucun groupe>", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString()));
					GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_IDClasses.setValeur(WDAPIChaine.val(WDAPIReg.iniLit("LISTE_ENFANTS", "IDCLASSE", "0", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString())));
					GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_LibelleClasse.setValeur(WDAPIReg.iniLit("LISTE_ENFANTS", "LIBELLECLASSE", "<Aucune école / classe>", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString()));
					// Activité
					GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_IDActivites.setValeur(WDAPIChaine.val(WDAPIReg.iniLit("LISTE_ENFANTS", "IDACTIVITE", "0", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString())));
					GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_LibelleActivite.setValeur(WDAPIReg.iniLit("LISTE_ENFANTS", "LIBELLEACTIVITE", "<Aucune activité>", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString()));
					GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_TypeRattachement.setValeur(WDAPIReg.iniLit("LISTE_ENFANTS", "TYPE_RATTACHEMENT", "TOUS", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString()));
					GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_Rattachement.setValeur(WDAPIReg.iniLit("LISTE_ENFANTS", "RATTACHEMENT", "TOUS", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString()));
					GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_LibelleRattachement.setValeur(WDAPIReg.iniLit("LISTE_ENFANTS", "LIBELLERATTACHEMENT", "<Tous>", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString()));
					GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_TypeStructureRattachement.setValeur(WDAPIReg.iniLit("LISTE_ENFANTS", "TYTPESTRUCTURERATTACHEMENT", "", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString()));
					GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_PointePrevu.setValeur(WDAPIReg.iniLit("LISTE_ENFANTS", "POINTEPREVU", "POINTE", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString()));
					GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_PeriodePointage.setValeur(WDAPIReg.iniLit("LISTE_ENFANTS", "IDPERIODEPOINTAGE", "", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString()));
					GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_LibellePeriodePointage.setValeur(WDAPIReg.iniLit("LISTE_ENFANTS", "LIBELLEPERIODEPOINTAGE", "", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString()));
					// On charge les filtres pour la liste des pointes prévus
					// Rubrique de planning
					VWD_Chaine.setValeur(WDAPIReg.iniLit("FILTRE_POINTE_PREVU", "SELECTION_RUBRIQUES", "", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString()));
					// SELECTION_RUBRIQUES holds ";"-separated "id|label" pairs, each appended as
					// one rubric filter entry, e.g. "12|Cantine;15|Garderie" adds two entries with
					// ids 12 and 15. Nothing here empties TabRubriques first, so the entries are
					// added to whatever it already holds.
					IWDParcours wdparcours0 = null;
					WDFORIDebut2:
					{
						try
						{
							wdparcours0 = WDParcoursSousChaine.pourTout(new WDChaineA(), null, null, VWD_Chaine, ";", (byte)2);
							for (;;)
							{
								if (wdparcours0.testParcours() == false)
								{
									break;
								}
								// #Ajout
								VWD_Indice.setValeur(WDAPITableau.tableauAjoute(GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_TabRubriques));
								GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_TabRubriques.get(VWD_Indice).checkType(GWDCsFiltreRubrique.class).mWD_IDRubrique.setValeur(WDAPIChaine.extraitChaine((wdparcours0.getVariableParcours()), 1, new WDChaineA("|")));
								GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_TabRubriques.get(VWD_Indice).checkType(GWDCsFiltreRubrique.class).mWD_Libelle.setValeur(WDAPIChaine.extraitChaine((wdparcours0.getVariableParcours()), 2, new WDChaineA("|")));
							}
						}
						finally
						{
							if(wdparcours0 != null)
							{
								// finParcours runs in finally, so the substring walk is closed
								// even if filling an entry throws.
								wdparcours0.finParcours();
							}
						}
					}
					// Valeur libre
					VWD_ChaineValeurLibre.setValeur(WDAPIReg.iniLit("FILTRE_POINTE_PREVU", "SELECTION_VALLIBRES", "", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString()));
					// The same walker variable is reused for the free values, which are stored as
					// labels only, one entry per ";"-separated item.
					wdparcours0 = null;
					WDFORIDebut21:
					{
						try
						{
							wdparcours0 = WDParcoursSousChaine.pourTout(new WDChaineA(), null, null, VWD_ChaineValeurLibre, ";", (byte)2);
							for (;;)
							{
								if (wdparcours0.testParcours() == false)
								{
									break;
								}
								// #Ajout
								VWD_Indice.setValeur(WDAPITableau.tableauAjoute(GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_TabValeursLibres));
								GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_TabValeursLibres.get(VWD_Indice).checkType(GWDCsFiltreValeurLibre.class).mWD_Libelle.setValeur(wdparcours0.getVariableParcours());
							}
						}
						finally
						{
							if(wdparcours0 != null) wdparcours0.finParcours();
						}
					}
					// Period and meal filters default to -1, the display switches to 0 and the
					// time bounds to "0000".
					GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_PeriMatin.setValeur(WDAPIChaine.val(WDAPIReg.iniLit("FILTRE_POINTE_PREVU", "PERIMATIN", "-1", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString())));
					GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_PeriMidi.setValeur(WDAPIChaine.val(WDAPIReg.iniLit("FILTRE_POINTE_PREVU", "PERIMIDI", "-1", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString())));
					GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_PeriSoir.setValeur(WDAPIChaine.val(WDAPIReg.iniLit("FILTRE_POINTE_PREVU", "PERISOIR", "-1", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString())));
					GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_Matin.setValeur(WDAPIChaine.val(WDAPIReg.iniLit("FILTRE_POINTE_PREVU", "MATIN", "-1", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString())));
					GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_Aprem.setValeur(WDAPIChaine.val(WDAPIReg.iniLit("FILTRE_POINTE_PREVU", "APREM", "-1", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString())));
					GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_Nuit.setValeur(WDAPIChaine.val(WDAPIReg.iniLit("FILTRE_POINTE_PREVU", "NUIT", "-1", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString())));
					GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_PetitDej.setValeur(WDAPIChaine.val(WDAPIReg.iniLit("FILTRE_POINTE_PREVU", "PETITDEJ", "-1", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString())));
					GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_Collation.setValeur(WDAPIChaine.val(WDAPIReg.iniLit("FILTRE_POINTE_PREVU", "COLLATION", "-1", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString())));
					GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_RepasMidi.setValeur(WDAPIChaine.val(WDAPIReg.iniLit("FILTRE_POINTE_PREVU", "REPASMIDI", "-1", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString())));
					GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_Gouter.setValeur(WDAPIChaine.val(WDAPIReg.iniLit("FILTRE_POINTE_PREVU", "GOUTER", "-1", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString())));
					GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_RepasSoir.setValeur(WDAPIChaine.val(WDAPIReg.iniLit("FILTRE_POINTE_PREVU", "REPASSOIR", "-1", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString())));
					// Affiche la liste des pointés n'arrivant pas dans la
					// catégorie "Prévus non pointés"
					GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_PrevusNonPointes.setValeur(WDAPIChaine.val(WDAPIReg.iniLit("FILTRE_POINTE_PREVU", "AFFICHER_PREVUS_NON_POINTES", "0", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString())));
					GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_MasquerPrevusAbsents.setValeur(WDAPIChaine.val(WDAPIReg.iniLit("FILTRE_POINTE_PREVU", "MASQUER_PREVUS_ABSENTS", "0", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString())));
					GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_HorairesActif.setValeur(WDAPIChaine.val(WDAPIReg.iniLit("FILTRE_POINTE_PREVU", "POINTE_ENTRE", "0", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString())));
					GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_HeureDebut.setValeur(WDAPIReg.iniLit("FILTRE_POINTE_PREVU", "HEURE_DEBUT", "0000", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString()));
					GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_HeureFin.setValeur(WDAPIReg.iniLit("FILTRE_POINTE_PREVU", "HEURE_FIN", "0000", GWDPPocketo_V2.getInstance().vWD_gFichierConf.getString()));
				}
			}
		}
		catch (WDErreurNonFatale | WDException er_pG_CHARGE_CONFIGURATION)
		{
			er_pG_CHARGE_CONFIGURATION.catch_GEN();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Vibrates for gDelaiVibration, then shows the toast text with the given duration; the
	 * one-argument overload passes 0 as the duration.
	 */
	public static void fWD_pG_Toast(WDObjet p_Libelle, WDObjet p_Longueur)
	{
		ms_instance.initExecProcGlobale("PG_Toast");
		try
		{
			WDAPIVibration.vibrationDeclenche(GWDPPocketo_V2.getInstance().vWD_gDelaiVibration);
			WDAPIToast.toastAffiche(p_Libelle.getString(), p_Longueur.getInt(), 2, 1);
		}
		catch (WDErreurNonFatale | WDException er_pG_Toast)
		{
			er_pG_Toast.catch_GEN();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_pG_Toast(WDObjet p_VWD_SMessage)
	{
		fWD_pG_Toast(p_VWD_SMessage, new WDEntier4(0));
	}

	/**
	 * Outside test mode it returns PGJ_ENCODE64 of the text as a WDChaineU; in test mode it uses
	 * WDAPICrypt.crypte instead.
	 */
	public static WDObjet fWD_pG_ENCODE64(WDObjet p_VWD_Text)
	{
		ms_instance.initExecProcGlobale("PG_ENCODE64");
		try
		{
			p_VWD_Text = WDParametre.traiterParametre(p_VWD_Text, 1, 19, 0);
			try
			{
				if (WDAPIVM.enModeTest().getBoolean())
				{
					return WDAPICrypt.crypte(p_VWD_Text, "", 0, true);
				}
				else
				{
					return new WDChaineU(PGJ_ENCODE64(p_VWD_Text.getString()));
				}
			}
			catch (WDErreurNonFatale | WDException er_pG_ENCODE64)
			{
				er_pG_ENCODE64.catch_GEN();
				return er_pG_ENCODE64.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Counterpart of PG_ENCODE64: PGJ_DECODE64 outside test mode, WDAPICrypt.decrypte in test
	 * mode.
	 */
	public static WDObjet fWD_pG_DECODE64(WDObjet p_VWD_Text) 
	{
		ms_instance.initExecProcGlobale("PG_DECODE64");
		try
		{
			p_VWD_Text = WDParametre.traiterParametre(p_VWD_Text, 1, 19, 0);
			try
			{
				if (WDAPIVM.enModeTest().getBoolean())
				{
					return WDAPICrypt.decrypte(p_VWD_Text, "", 0, true);
				}
				else
				{
					return new WDChaineU(PGJ_DECODE64(p_VWD_Text.getString()));
				}
			}
			catch (WDErreurNonFatale | WDException er_pG_DECODE64)
			{
				er_pG_DECODE64.catch_GEN();
				return er_pG_DECODE64.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Outside test mode it returns PGJ_COMPRESS of the text, the Base64 form of its Deflate
	 * output.
	 */
	public static WDObjet fWD_pG_COMPRESS(WDObjet p_VWD_Text)
	{
		ms_instance.initExecProcGlobale("PG_COMPRESS");
		try
		{
			WDObjet VWD_Compression = new WDChaineA();
			WDObjet VWD_TailleOriginale = new WDEntier4();
			WDObjet VWD_TailleTampon = new WDEntier4();
			p_VWD_Text = WDParametre.traiterParametre(p_VWD_Text, 1, 19, 0);
			try
			{
				if (WDAPIVM.enModeTest().getBoolean())
				{
					WDDEBUTSEXECUTERTANTQUE:
					{
						WDException.local();
						try
						{
							VWD_TailleOriginale.setValeur(WDAPIChaine.taille(p_VWD_Text));
							VWD_TailleTampon.setValeur(WDAPIChaine.taille(p_VWD_Text).opPlus(WDAPIChaine.taille(p_VWD_Text).opMult(0.1)).opPlus(12));
							VWD_Compression.setValeur(WDAPIChaine.repete(WDAPIChaine.asc(new WDEntier4(0)), VWD_TailleTampon.getInt()));
						}
						catch (WDException er_pG_COMPRESS)
						{
							er_pG_COMPRESS.catch_GEN();
							WDAPIDialogue.erreur("Erreur compression") ;
							return p_VWD_Text;
						}
						finally
						{
							WDException.reset();
						}
					}
					return p_VWD_Text;
				}
				else
				{
					return new WDChaineU(PGJ_COMPRESS(p_VWD_Text.getString()));
				}
			}
			catch (WDErreurNonFatale | WDException er_pG_COMPRESS)
			{
				er_pG_COMPRESS.catch_GEN();
				return er_pG_COMPRESS.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Outside test mode it returns PGJ_DECOMPRESS; corrupt input comes back as that method's "Une
	 * erreur est survenue : …" text rather than as an error, so the caller sees it as ordinary
	 * text.
	 */
	public static WDObjet fWD_pG_DECOMPRESS(WDObjet p_VWD_Text)
	{
		ms_instance.initExecProcGlobale("PG_DECOMPRESS");
		try
		{
			WDObjet VWD_PosTampon = new WDEntier4();
			WDObjet VWD_TailleTampon = new WDEntier4();
			WDObjet VWD_Compression = new WDBuffer();
			WDObjet VWD_StatutErreur = new WDEntier4();
			p_VWD_Text = WDParametre.traiterParametre(p_VWD_Text, 1, 19, 0);
			try
			{
				if (WDAPIVM.enModeTest().getBoolean())
				{
					WDDEBUTSEXECUTERTANTQUE:
					{
						WDException.local();
						try
						{
							p_VWD_Text.setValeur(WDAPICrypt.decrypte(p_VWD_Text, "", 0, true));
							VWD_PosTampon.setValeur(WDAPIChaine.taille(p_VWD_Text));
							VWD_Compression.setValeur(WDAPIChaine.repete(WDAPIChaine.repete(new WDChaineA(" "), 100), VWD_PosTampon.getInt()).getDonneeBinaire());
							VWD_TailleTampon.setValeur(WDAPIChaine.taille(VWD_Compression));
							if (VWD_StatutErreur.opEgal(0,0))
							{
								return WDAPIChaine.gauche(VWD_Compression, VWD_TailleTampon.getInt());
							}
							else
							{
								if (!VWD_StatutErreur.opEgal( -3, 0))
								{
									WDAPIDialogue.erreur("Erreur de décompression des données...") ;
								}
								return new WDChaineA("ERROR");
							}
						}
						catch (WDException er_pG_DECOMPRESS)
						{
							er_pG_DECOMPRESS.catch_GEN();
							WDAPIDialogue.erreur("Une erreur est survenue lors de la décompression des données...") ;
							return new WDVoid("fWD_pG_DECOMPRESS");
						}
						finally
						{
							WDException.reset();
						}
					}
				}
				else
				{
					return new WDChaineU(PGJ_DECOMPRESS(p_VWD_Text.getString()));
				}
			}
			catch (WDErreurNonFatale | WDException er_pG_DECOMPRESS)
			{
				er_pG_DECOMPRESS.catch_GEN();
				return er_pG_DECOMPRESS.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Shows the message in an error dialog, then logs the detail through PG_LOG only when
	 * p_VWD_Log is true and the detail is not empty, with dbgInfo(1,1) as the log message. The
	 * shorter overloads pass "" and false, so they never log.
	 */
	public static void fWD_pG_ERREUR(WDObjet p_VWD_Message, WDObjet p_VWD_Detail, WDObjet p_VWD_Log)
	{
		ms_instance.initExecProcGlobale("PG_ERREUR");
		try
		{
			p_VWD_Message = WDParametre.traiterParametre(p_VWD_Message, 1, 19, 0);
			p_VWD_Detail = WDParametre.traiterParametre(p_VWD_Detail, 2, 19, 0);
			p_VWD_Log = WDParametre.traiterParametre(p_VWD_Log, 3, 1, 0);
			try
			{
				WDAPIDialogue.erreur(p_VWD_Message.getString()) ;
				if (p_VWD_Log.getBoolean())
				{
					if (p_VWD_Detail.opDiff(""))
					{
						fWD_pG_LOG(WDAPIVM.dbgInfo(1,1), p_VWD_Detail);
					}
				}
			}
			catch (WDErreurNonFatale | WDException er_pG_ERREUR)
			{
				er_pG_ERREUR.catch_GEN();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_pG_ERREUR(WDObjet p_VWD_Message)
	{
		fWD_pG_ERREUR(p_VWD_Message, new WDChaineA(""), new WDBooleen(false));
	}

	public static void fWD_pG_ERREUR(WDObjet p_VWD_Message, WDObjet p_VWD_Detail)
	{
		fWD_pG_ERREUR(p_VWD_Message, p_VWD_Detail, new WDBooleen(false));
	}

	/**
	 * Appends one line of the form "date-time¤message¤data" to erreur.log in the RepModuloSD
	 * directory. The "LOG" critical section makes threads take turns to open, write and close the
	 * file, and the inner finally releases it even when an error is caught. The line is written
	 * only when fOuvre returns a handle other than -1.
	 */
	public static void fWD_pG_LOG(WDObjet p_VWD_Message, WDObjet p_Data)
	{
		ms_instance.initExecProcGlobale("PG_LOG");
		try
		{
			WDObjet VWD_Handle = new WDEntier4();
			WDObjet VWD_ToWrite = new WDChaineA();
			try
			{
				// The text is built before entering the critical section, so the lock covers only
				// file access.
				VWD_ToWrite.setValeur((WDAPIDate.dateHeureSys().opPlus("¤").opPlus(p_VWD_Message).opPlus("¤")).opPlus(p_Data));
				WDAPIThread.sectionCritiqueDebut("LOG");
				VWD_Handle.setValeur(WDAPIFichier.fOuvre(GWDPPocketo_V2.getInstance().vWD_oParam.checkType(GWDCO_PARAM.class).mWD__RepModuloSD.opPlus("erreur.log"), new WDEntier4(256)));
				if (VWD_Handle.opDiff( -1))
				{
					WDAPIFichier.fEcritLigne(VWD_Handle, VWD_ToWrite.getString());
				}
				WDAPIFichier.fFerme(VWD_Handle);
			}
			catch (WDErreurNonFatale | WDException er_pG_LOG)
			{
				er_pG_LOG.catch_GEN();
			}
			finally
			{
				WDAPIThread.sectionCritiqueFin("LOG");
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Returns the ids of the establishments that the list filter's attachment type and value
	 * select: those of a structure type (TYPESTRUCTURE), the value itself (ETABLISSEMENT), those
	 * of a matching accueil (ACCUEIL), the one of a period's accueil (PERIODE), and every
	 * establishment for any other type, such as the default "TOUS". The array is empty when
	 * nothing matches; PERIODE gives at most one id.
	 */
	public static WDObjet fWD_pG_ListerEtablissementsDepuisRattachement()
	{
		ms_instance.initExecProcGlobale("PG_ListerEtablissementsDepuisRattachement");
		try
		{
			try
			{
				WDTableauSimple tabReponse=new WDTableauSimple(1,new int[] { 0 },0,8,0);
				WDDEBUTSELONQUE:
				{
					WDSELONQUE1:
					{
						if(GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_TypeRattachement.opEgal( "TYPESTRUCTURE", 0))
						{
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("etablissements"), WDAPIHF.getRubriqueSansCasseNiAccent("typestructure_ch"), GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_Rattachement, 524288L);
							for (;;)
							{
								if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("etablissements")).getBoolean() == false)
								{
									break;
								}
								WDAPITableau.tableauAjoute(tabReponse, WDAPIHF.getFichierSansCasseNiAccent("etablissements").getRubriqueSansCasseNiAccent("idetablissements"));
								WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("etablissements"), WDAPIHF.getRubriqueSansCasseNiAccent("typestructure_ch"));
							}
							break WDSELONQUE1;
						}
						if (GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_TypeRattachement.opEgal( "ETABLISSEMENT", 0))
						{
							WDAPITableau.tableauAjoute(tabReponse, GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_Rattachement);
							break WDSELONQUE1;
						}
						if (GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_TypeRattachement.opEgal( "ACCUEIL", 0))
						{
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("accueils"), WDAPIHF.getRubriqueSansCasseNiAccent("idaccueils"), GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_Rattachement, 524288L);
							for (;;)
							{
								if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("accueils")).getBoolean() == false)
								{
									break;
								}
								WDAPITableau.tableauAjoute(tabReponse, WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("idetablissements"));
								WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("accueils"), WDAPIHF.getRubriqueSansCasseNiAccent("idaccueils"));
							}
							break WDSELONQUE1;
						}
						if (GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_TypeRattachement.opEgal("PERIODE", 0))
						{
							if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("periode"), WDAPIHF.getRubriqueSansCasseNiAccent("idperiode"), GWDPPocketo_V2.getInstance().vWD_gFiltreListe.checkType(GWDCsFiltreListe.class).mWD_Rattachement).getBoolean())
							{
								if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("accueils"), WDAPIHF.getRubriqueSansCasseNiAccent("idaccueils"), WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("idaccueils")).getBoolean())
								{
									WDAPITableau.tableauAjoute(tabReponse, WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("idetablissements"));
								}
							}
						}
						else
						{
							// Reads the file in idetablissements order from the first record until
							// hEnDehors reports that the read has left the file.
							WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("etablissements"), WDAPIHF.getRubriqueSansCasseNiAccent("idetablissements"));
							for (;;)
							{
								if (WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("etablissements")).getBoolean())
								{
									break;
								}
								WDAPITableau.tableauAjoute(tabReponse, WDAPIHF.getFichierSansCasseNiAccent("etablissements").getRubriqueSansCasseNiAccent("idetablissements"));
								WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("etablissements"), WDAPIHF.getRubriqueSansCasseNiAccent("idetablissements"));
							}
						}
					}
				}
				return tabReponse;
			}
			catch (WDErreurNonFatale | WDException er_pG_ListerEtablissementsDepuisRattachement)
			{
				er_pG_ListerEtablissementsDepuisRattachement.catch_GEN();
				return er_pG_ListerEtablissementsDepuisRattachement.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Re-indexes each .fic file listed in the data directory, one at a time in list order, after
	 * an info dialog. A CRLF is appended to the list text before it is split on CRLF. On a failure
	 * it shows hErreurInfo and stops, and the "Réindexation terminée" message is shown in either
	 * case.
	 */
	public static void fWD_reindexationBDD()
	{
	  ms_instance.initExecProcGlobale("reindexationBDD");
	  try {
	  	WDObjet VWD_STemp=new WDChaineA();
	  	WDObjet VWD_NomFichier=new WDChaineA();
	    try {
	    	// Récupération des fichiers du module
	      VWD_STemp.setValeur(WDAPIFichier.fListeFichier(WDAPIFichier.fRepDonnees().opPlus("/*.fic").getString()).opPlus("\r\n"));
	      WDAPIDialogue.info("Une erreur d'index a été détectée", new String[]{"Une réindexation va être exécutée","Appuyez sur OK pour continuer"});
	      IWDParcours wdparcours0 = null;
	      try {
	        wdparcours0 = WDParcoursSousChaine.pourTout(new WDChaineA(), null, null, VWD_STemp, "\r\n", (byte)2);
	        for (;;) {
	          if (wdparcours0.testParcours() == false) {
	            break;
	          }
	          VWD_NomFichier.setValeur(WDAPIFichier.fExtraitChemin((wdparcours0.getVariableParcours()).getString(),4));
	          if (WDAPIHF.hReindexe(VWD_NomFichier).getBoolean() == false) {
	            WDAPIDialogue.erreur(WDAPIHF.hErreurInfo().getString());
	            // Arrête la réindexation à la première erreur
	            break;
	          }
	        }
	      }
	      finally
	      {
	        if(wdparcours0 != null) {
	          wdparcours0.finParcours();
	        }
	      }
	      
	      WDAPIDialogue.info("Réindexation terminée");
			}
			catch (WDErreurNonFatale | WDException er_reindexationBDD)
			{
				er_reindexationBDD.catch_GEN();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Returns the result of searching classe_scolaire for a record whose select_bo is true, which
	 * tells whether at least one class is selected.
	 */
	public static WDObjet fWD_pG_FiltreClasseActif()
	{
		ms_instance.initExecProcGlobale("PG_FiltreClasseActif");
		try
		{
			try
			{
				return WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("classe_scolaire"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"), new WDBooleen(true));
			}
			catch (WDErreurNonFatale | WDException er_PG_FiltreClasseActif)
			{
				er_PG_FiltreClasseActif.catch_GEN();
				return er_PG_FiltreClasseActif.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

}
