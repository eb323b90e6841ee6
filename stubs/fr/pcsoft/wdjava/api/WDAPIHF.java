// Stand-in for the runtime's HF data functions, written from their callers and handed on to Android's SQLite:
// each data file of the analysis is its own database "<name>.fic" in fRepDonnees() (WDFichierHF), SQL queries
// run on an in-memory connection to which the files they name are attached (results in WDSourceDonnees).
// Data errors (duplicate, no current record, different structure, damaged file) set hErreur and return false,
// or throw a WDException inside a WDException.local() scope; unknown files and items always throw.
package fr.pcsoft.wdjava.api;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDFichierHF.ErreurHF;
import fr.pcsoft.wdjava.database.hf.WDParcoursHF;
import fr.pcsoft.wdjava.database.hf.analyse.WDAnalyse;

public final class WDAPIHF
{
	/** Error code of a query that SQLite refuses. */
	private static final int ERREUR_SQL = 70200;

	private static final Map<String, WDFichierHF> fichiers = new ConcurrentHashMap<>();
	private static final Map<String, WDSourceDonnees> requetes = new ConcurrentHashMap<>();
	private static volatile int erreur;
	private static volatile String message = "";

	private WDAPIHF() {}

	// --- Designations

	public static WDFichierHF getFichierSansCasseNiAccent(String nom)
	{
		WDFichierHF f = fichiers.get(nom);
		if (f != null) return f;
		String n = WDAnalyse.normaliser(nom);
		WDAnalyse analyse = WDAnalyse.getCourante();
		WDAnalyse.Fichier desc = analyse == null ? null : analyse.getFichier(n);
		if (desc == null) throw new WDException("Le fichier de données " + nom + " n'existe pas dans l'analyse");
		return fichiers.computeIfAbsent(n, k -> new WDFichierHF(desc));
	}

	/** An item designation: its name, resolved against the file it is used with. */
	public static WDObjet getRubriqueSansCasseNiAccent(String nom) { return new WDChaineA(nom); }

	/** A file, a data source, or the name of a query or of a file. */
	public static WDParcoursHF getSource(WDObjet x)
	{
		WDObjet v = x.getValeur();
		if (v instanceof WDParcoursHF) return (WDParcoursHF) v;
		WDSourceDonnees requete = requetes.get(v.getString());
		return requete != null ? requete : getFichierSansCasseNiAccent(v.getString());
	}

	private static WDFichierHF fichier(WDObjet x)
	{
		WDParcoursHF p = getSource(x);
		if (p instanceof WDFichierHF) return (WDFichierHF) p;
		throw new WDException(x.getString() + " n'est pas un fichier de données");
	}

	private static List<WDFichierHF> tous(WDObjet x)
	{
		if (!x.getString().trim().equals("*")) return List.of(fichier(x));
		List<WDFichierHF> l = new ArrayList<>();
		for (String n : WDAnalyse.getCourante().getFichiers().keySet()) l.add(getFichierSansCasseNiAccent(n));
		return l;
	}

	// --- Errors

	private static WDObjet executer(BooleanSupplier operation)
	{
		erreur = 0;
		message = "";
		try
		{
			return new WDBooleen(operation.getAsBoolean());
		}
		catch (ErreurHF e)
		{
			return echec(e.code, e.getMessage());
		}
		catch (SQLiteException e)
		{
			ErreurHF h = WDFichierHF.convertir(e);
			return echec(h.code, h.getMessage());
		}
	}

	private static WDObjet echec(int code, String texte)
	{
		erreur = code;
		message = texte;
		if (WDException.isLocal()) throw new WDException(hErreurInfo(1089).getString());
		return new WDBooleen(false);
	}

	public static WDObjet hErreur() { return new WDEntier4(erreur); }
	public static WDObjet hErreurInfo() { return hErreurInfo(1); }

	/** 1: the message; 1070 and 1089: the full text, which holds "Code erreur : <n>". */
	public static WDObjet hErreurInfo(int info)
	{
		if (erreur == 0) return new WDChaineA("");
		return new WDChaineA(info == 1070 || info == 1089 ? message + "\r\nCode erreur : " + erreur : message);
	}

	// --- Files

	public static WDObjet hOuvre(WDObjet x)
	{
		return executer(() -> { for (WDFichierHF f : tous(x)) f.ouvrir(); return true; });
	}

	public static WDObjet hFerme(WDObjet x)
	{
		return executer(() -> {
			if (!x.getString().trim().equals("*")) fichier(x).fermer();
			else for (WDFichierHF f : fichiers.values()) f.fermer();
			return true;
		});
	}

	/**
	 * Every existing file whose items differ from the analysis is brought to it, records kept. Mode 0 (run at each
	 * start before hOuvre) modifies nothing, so such a file fails hOuvre with 70016 and the project asks the user
	 * before it calls this again with mode 2.
	 */
	public static WDObjet hModifieStructure(WDObjet x, int mode)
	{
		return executer(() -> {
			if (mode == 0) return true;
			ErreurHF premiere = null;
			for (WDFichierHF f : tous(x))
				try { f.modifierStructure(); }
				catch (ErreurHF e) { if (premiere == null) premiere = e; }
			if (premiere != null) throw premiere;
			return true;
		});
	}

	public static WDObjet hCreation(WDObjet f) { return executer(() -> { fichier(f).creation(); return true; }); }
	public static WDObjet hCreationSiInexistant(WDObjet f) { return executer(() -> { fichier(f).ouvrir(true); return true; }); }

	public static WDObjet hReindexe(WDObjet x) { return hReindexe(x, 0); }
	public static WDObjet hReindexe(WDObjet x, int options)
	{
		// The options are ignored here.
		String nom = x.getString().replaceAll(".*[/\\\\]", "").replaceAll("(?i)\\.fic$", "");
		return executer(() -> { getFichierSansCasseNiAccent(nom).reindexer(); return true; });
	}

	public static WDObjet hRaz(WDObjet f) { return executer(() -> { fichier(f).raz(); return true; }); }
	public static WDObjet hAjoute(WDObjet f) { return executer(() -> fichier(f).ajouter()); }
	public static WDObjet hModifie(WDObjet f) { return executer(() -> fichier(f).modifier()); }
	public static WDObjet hSupprime(WDObjet f) { return executer(() -> fichier(f).supprimer()); }

	public static WDObjet hNbEnr(WDObjet x)
	{
		long[] n = new long[1];
		WDObjet ok = executer(() -> { n[0] = getSource(x).nbEnr(); return true; });
		return ok.getBoolean() ? new WDEntier8(n[0]) : new WDEntier8(0);
	}

	// --- Reads

	/** The key argument is an item or column name; a number there is an option. */
	private static String cle(WDObjet r)
	{
		WDObjet v = r.getValeur();
		return v.isNumerique() ? null : v.getString();
	}

	public static WDObjet hLitPremier(WDObjet x) { return executer(() -> getSource(x).lirePremier(null)); }
	public static WDObjet hLitPremier(WDObjet x, WDObjet r) { return executer(() -> getSource(x).lirePremier(cle(r))); }
	public static WDObjet hLitSuivant(WDObjet x) { return executer(() -> getSource(x).lireSuivant(null)); }
	public static WDObjet hLitSuivant(WDObjet x, WDObjet r) { return executer(() -> getSource(x).lireSuivant(cle(r))); }

	/** Exact search; the record found becomes current. */
	public static WDObjet hLitRecherchePremier(WDObjet x, WDObjet r, WDObjet valeur)
	{
		return executer(() -> getSource(x).lireRecherche(cle(r), valeur, WDParcoursHF.EXACT));
	}

	/** Without options a text is searched generically (starts with, any case). */
	public static WDObjet hLitRecherche(WDObjet x, WDObjet r, WDObjet valeur) { return hLitRecherche(x, r, valeur, 0L); }

	/** Options: 532480 (0x80000 + 0x2000) = contains; 524288 or 8192 alone = equals. */
	public static WDObjet hLitRecherche(WDObjet x, WDObjet r, WDObjet valeur, long options)
	{
		int mode = options == 0 ? WDParcoursHF.GENERIQUE : (options & 0x82000) == 0x82000 ? WDParcoursHF.CONTIENT : WDParcoursHF.EXACT;
		return executer(() -> getSource(x).lireRecherche(cle(r), valeur, mode));
	}

	public static WDObjet hTrouve(WDObjet x) { return new WDBooleen(getSource(x).isTrouve()); }
	public static WDObjet hEnDehors(WDObjet x) { return new WDBooleen(getSource(x).isEnDehors()); }

	// --- Queries

	/** Runs the SQL into the source (or the query named by the text); every data file it names is attached. */
	public static WDObjet hExecuteRequeteSQL(WDObjet cible, WDObjet options, WDObjet sql)
	{
		WDObjet c = cible.getValeur();
		WDSourceDonnees source = c instanceof WDSourceDonnees ? (WDSourceDonnees) c
			: requetes.computeIfAbsent(c.getString(), WDSourceDonnees::new);
		// The options argument is ignored, and the text is always rewritten for SQLite, whereas
		// the runtime honours the query mode given.
		String texte = sqlite(sql.getString());
		return executer(() -> {
			SQLiteDatabase base = WDAnalyse.enMemoire();
			try
			{
				Set<String> noms = new LinkedHashSet<>();
				Matcher m = Pattern.compile("\\w+", Pattern.UNICODE_CHARACTER_CLASS).matcher(texte);
				while (m.find())
					if (WDAnalyse.getCourante().getFichier(m.group()) != null) noms.add(WDAnalyse.normaliser(m.group()));
				for (String n : noms)
				{
					WDFichierHF f = getFichierSansCasseNiAccent(n);
					f.ouvrir();
					base.execSQL("ATTACH DATABASE ? AS \"" + f.getString() + "\"", new Object[]{f.getFichier().getPath()});
				}
				source.executer(base, texte);
				return true;
			}
			catch (SQLiteException e)
			{
				throw new ErreurHF(ERREUR_SQL, "Erreur dans la requête SQL : " + e.getMessage());
			}
			finally
			{
				base.close();
			}
		});
	}

	/** Literals written with backslash escapes (GWDCO_SQL.fWD_echapeChaine) are given in SQLite's form. */
	private static String sqlite(String sql)
	{
		StringBuilder s = new StringBuilder();
		boolean litteral = false;
		for (int i = 0; i < sql.length(); i++)
		{
			char c = sql.charAt(i);
			if (litteral && c == '\\' && i + 1 < sql.length())
			{
				char e = sql.charAt(++i);
				switch (e)
				{
					case '\'': s.append("''"); break;
					case 'r': s.append('\r'); break;
					case 'n': s.append('\n'); break;
					case '0': break;
					case '\\': case ';': s.append(e); break;
					default: s.append(c).append(e);
				}
				continue;
			}
			if (c == '\'') litteral = !litteral;
			s.append(c);
		}
		return s.toString();
	}

	public static WDObjet hLibereRequete(WDObjet x)
	{
		WDObjet v = x.getValeur();
		if (v instanceof WDSourceDonnees) ((WDSourceDonnees) v).vider();
		else requetes.remove(v.getString());
		return new WDBooleen(true);
	}
}
