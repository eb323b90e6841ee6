// Stand-in for the runtime's file functions, written from their callers: paths of the device, where
// "/mnt/sdcard" is the external storage (cheminLocal), fRepExe() the app's folder.
// Failures return false (or -1) and leave their text for erreurInfo.
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import android.os.Environment;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreur;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public final class WDAPIFichier
{
	private static final Map<Integer, Writer> ouverts = new ConcurrentHashMap<>();
	private static final AtomicInteger prochain = new AtomicInteger(1);

	private WDAPIFichier() {}

	/** A device path on this host: "/mnt/sdcard" (the code's literal paths) is the external storage folder. */
	public static String cheminLocal(String chemin)
	{
		return chemin.startsWith("/mnt/sdcard/") ? Environment.getExternalStorageDirectory().getPath() + chemin.substring(11) : chemin;
	}

	private static File fichier(String chemin) { return new File(cheminLocal(chemin)); }

	private static WDBooleen echec(String message) { WDErreur.setDerniere(message); return new WDBooleen(false); }

	/** The app's folder, without trailing separator. */
	public static WDObjet fRepExe() { return new WDChaineA(WDProjet.getContexteApplication().getFilesDir().getParent()); }
	public static WDObjet fRepDonnees() { return new WDChaineA(fRepExe().getString() + "/databases"); }

	public static WDObjet fRepertoireExiste(String rep) { return new WDBooleen(fichier(rep).isDirectory()); }
	public static WDObjet fFichierExiste(String chemin) { return new WDBooleen(fichier(chemin).isFile()); }

	/** Creates the folder and its missing parents. */
	public static WDObjet fRepCree(String rep)
	{
		File f = fichier(rep);
		return f.mkdirs() || f.isDirectory() ? new WDBooleen(true) : echec("Impossible de créer le répertoire " + rep);
	}

	public static WDObjet fSupprime(String chemin) { return fichier(chemin).delete() ? new WDBooleen(true) : echec("Impossible de supprimer le fichier " + chemin); }

	/** Copies (replacing the destination, creating its folder). */
	public static WDObjet fCopieFichier(String source, String destination)
	{
		try
		{
			File d = fichier(destination);
			if (d.getParentFile() != null) d.getParentFile().mkdirs();
			Files.copy(fichier(source).toPath(), d.toPath(), StandardCopyOption.REPLACE_EXISTING);
			return new WDBooleen(true);
		}
		catch (IOException e)
		{
			return echec("Impossible de copier " + source + " vers " + destination + " : " + e);
		}
	}

	public static WDObjet fListeFichier(String motif) { return fListeFichier(motif, null); }

	/** Full paths of the files matching "<folder>/<pattern with * and ?>", joined by CRLF; "" if none. */
	public static WDObjet fListeFichier(String motif, WDObjet options)
	{
		// The options are ignored, so there is no recursive listing here, unlike the runtime.
		File m = fichier(motif);
		String regex = ("\\Q" + m.getName() + "\\E").replace("*", "\\E.*\\Q").replace("?", "\\E.\\Q");
		Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
		File rep = m.getParentFile() == null ? new File(".") : m.getParentFile();
		File[] fichiers = rep.listFiles(f -> !f.isDirectory() && p.matcher(f.getName()).matches());
		if (fichiers == null) return new WDChaineA("");
		Arrays.sort(fichiers);
		StringBuilder sb = new StringBuilder();
		for (File f : fichiers) sb.append(sb.length() > 0 ? "\r\n" : "").append(f.getPath());
		return new WDChaineA(sb.toString());
	}

	/** Parts of a path by option bits: 2 folder (with its trailing separator), 4 name, 8 extension (with its dot). */
	public static WDObjet fExtraitChemin(String chemin, int options)
	{
		int sep = Math.max(chemin.lastIndexOf('/'), chemin.lastIndexOf('\\'));
		String nom = chemin.substring(sep + 1);
		int point = nom.lastIndexOf('.');
		String base = point < 0 ? nom : nom.substring(0, point), ext = point < 0 ? "" : nom.substring(point);
		return new WDChaineA(((options & 2) != 0 ? chemin.substring(0, sep + 1) : "") + ((options & 4) != 0 ? base : "") + ((options & 8) != 0 ? ext : ""));
	}

	/** Opens a text file for appending (created when missing): a handle, or -1. */
	public static WDObjet fOuvre(WDObjet chemin, WDObjet mode)
	{
		try
		{
			// The mode is ignored and the file is always opened for appending, whereas the
			// runtime's fOuvre opens it for the given mode (read, write, create).
			Writer w = new OutputStreamWriter(new FileOutputStream(fichier(chemin.getString()), true), StandardCharsets.ISO_8859_1);
			int h = prochain.getAndIncrement();
			ouverts.put(h, w);
			return new WDEntier4(h);
		}
		catch (IOException e)
		{
			echec("Impossible d'ouvrir " + chemin.getString() + " : " + e);
			return new WDEntier4(-1);
		}
	}

	public static WDObjet fEcritLigne(WDObjet handle, String ligne)
	{
		Writer w = ouverts.get(handle.getInt());
		if (w == null) return echec("Fichier non ouvert");
		try { w.write(ligne + "\r\n"); return new WDBooleen(true); }
		catch (IOException e) { return echec(e.toString()); }
	}

	public static void fFerme(WDObjet handle)
	{
		Writer w = ouverts.remove(handle.getInt());
		try { if (w != null) w.close(); }
		catch (IOException e) { WDErreur.setDerniere(e.toString()); }
	}

	/** Writes the text to the file, replacing it; a relative name is taken in the app's folder. */
	public static WDObjet fSauveTexte(String chemin, WDObjet texte)
	{
		File f = fichier(chemin);
		if (!f.isAbsolute()) f = new File(fRepExe().getString(), chemin);
		try { Files.write(f.toPath(), texte.getString().getBytes(StandardCharsets.ISO_8859_1)); return new WDBooleen(true); }
		catch (IOException e) { return echec("Impossible d'écrire " + chemin + " : " + e); }
	}

	/** Copies the resource of a file associated with the project (registered by ajouterFichierAssocie) to a path. */
	public static WDObjet fExtraitRessource(String nom, String destination)
	{
		int id = WDProjet.getProjetEnCours().getIdFichierAssocie(nom);
		if (id == 0) return echec("Ressource inconnue : " + nom);
		File d = fichier(destination);
		if (d.getParentFile() != null) d.getParentFile().mkdirs();
		try (InputStream in = WDProjet.getContexteApplication().getResources().openRawResource(id))
		{
			Files.copy(in, d.toPath(), StandardCopyOption.REPLACE_EXISTING);
			return new WDBooleen(true);
		}
		catch (IOException | RuntimeException e)
		{
			return echec("Impossible d'extraire " + nom + " : " + e);
		}
	}
}
