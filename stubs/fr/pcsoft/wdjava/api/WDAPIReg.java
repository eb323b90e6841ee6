// Stand-in for the runtime's INI functions, written from their callers: Windows-style files
// ([SECTION] / KEY=value, names without case), the runtime's default INI when no file is given
// (fRepExe()/files/<project>.ini).
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreur;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public final class WDAPIReg
{
	private WDAPIReg() {}

	private static File fichier(String chemin)
	{
		if (!chemin.isEmpty()) return new File(WDAPIFichier.cheminLocal(chemin));
		return new File(WDAPIFichier.fRepExe().getString() + "/files/" + WDProjet.getProjetEnCours().getNomProjet() + ".ini");
	}

	private static List<String> lire(File f)
	{
		try
		{
			String texte = f.isFile() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1) : "";
			return texte.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(texte.split("\r?\n")));
		}
		catch (IOException e) { WDErreur.setDerniere(e.toString()); return new ArrayList<>(); }
	}

	/** {line of the section, line of the key, last non-empty line of the section}, -1 when absent. */
	private static int[] chercher(List<String> lignes, String section, String cle)
	{
		int[] p = {-1, -1, -1};
		boolean dans = false;
		for (int i = 0; i < lignes.size(); i++)
		{
			String l = lignes.get(i).trim();
			if (l.startsWith("[") && l.endsWith("]"))
			{
				dans = l.substring(1, l.length() - 1).trim().equalsIgnoreCase(section);
				if (dans && p[0] < 0) p[0] = p[2] = i;
				continue;
			}
			if (!dans || l.isEmpty()) continue;
			p[2] = i;
			int egal = l.indexOf('=');
			if (p[1] < 0 && egal > 0 && l.substring(0, egal).trim().equalsIgnoreCase(cle)) p[1] = i;
		}
		return p;
	}

	/** The key's value, or the default when the file, section or key is missing. */
	public static synchronized WDObjet iniLit(String section, String cle, String defaut, String chemin)
	{
		List<String> lignes = lire(fichier(chemin));
		int i = chercher(lignes, section, cle)[1];
		if (i < 0) return new WDChaineA(defaut);
		String l = lignes.get(i);
		return new WDChaineA(l.substring(l.indexOf('=') + 1).trim());
	}

	public static WDObjet iniEcrit(String section, WDObjet cle, WDObjet valeur) { return iniEcrit(section, cle, valeur, ""); }

	/** Writes or replaces the key, keeping the rest of the file. */
	public static synchronized WDObjet iniEcrit(String section, WDObjet cle, WDObjet valeur, String chemin)
	{
		File f = fichier(chemin);
		List<String> lignes = lire(f);
		int[] p = chercher(lignes, section, cle.getString());
		String ligne = cle.getString() + "=" + valeur.getString();
		if (p[1] >= 0) lignes.set(p[1], lignes.get(p[1]).substring(0, lignes.get(p[1]).indexOf('=') + 1) + valeur.getString());
		else if (p[0] >= 0) lignes.add(p[2] + 1, ligne);
		else
		{
			if (!lignes.isEmpty() && !lignes.get(lignes.size() - 1).trim().isEmpty()) lignes.add("");
			lignes.add("[" + section + "]");
			lignes.add(ligne);
		}
		try
		{
			if (f.getParentFile() != null) f.getParentFile().mkdirs();
			Files.write(f.toPath(), (String.join("\r\n", lignes) + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
			return new WDBooleen(true);
		}
		catch (IOException e)
		{
			WDErreur.setDerniere("Impossible d'écrire " + f + " : " + e);
			return new WDBooleen(false);
		}
	}
}
