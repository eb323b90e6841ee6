// Stand-in for the runtime's string functions (extraitChaine, position, remplace, val, ...), written from
// their callers: 1-based positions, "\u0004" (end marker) past the last piece, options 4 and 16 ignore case.
package fr.pcsoft.wdjava.api;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public final class WDAPIChaine
{
	/** What extraitChaine returns past the last piece. */
	private static final String EOT = "\u0004";

	private WDAPIChaine() {}

	private static boolean sansCasse(int options) { return (options & (4 | 16)) != 0; }

	public static WDObjet asc(WDObjet s) { String t = s.getString(); return new WDEntier4(t.isEmpty() ? 0 : t.charAt(0)); }
	public static WDObjet caract(int code) { return new WDChaineA(String.valueOf((char) code)); }
	public static WDObjet taille(WDObjet s) { return new WDEntier4(s.getString().length()); }
	public static WDObjet majuscule(WDObjet s) { return new WDChaineA(s.getString().toUpperCase()); }
	public static WDObjet minuscule(WDObjet s) { return new WDChaineA(s.getString().toLowerCase()); }
	public static WDObjet sansEspace(WDObjet s) { return new WDChaineA(s.getString().replaceAll("^[ \\t\\r\\n]+|[ \\t\\r\\n]+$", "")); }
	public static WDObjet repete(WDObjet s, int n) { return new WDChaineA(s.getString().repeat(Math.max(0, n))); }
	public static WDObjet contient(WDObjet s, WDObjet r) { return new WDBooleen(s.getString().contains(r.getString())); }

	public static WDObjet gauche(WDObjet s, int n) { String t = s.getString(); return new WDChaineA(t.substring(0, Math.max(0, Math.min(n, t.length())))); }
	public static WDObjet droite(WDObjet s, int n) { String t = s.getString(); return new WDChaineA(t.substring(t.length() - Math.max(0, Math.min(n, t.length())))); }

	/** n characters from position debut (1-based). */
	public static WDObjet milieu(WDObjet s, int debut, int n)
	{
		String t = s.getString();
		int d = Math.max(1, debut) - 1;
		return new WDChaineA(d >= t.length() ? "" : t.substring(d, (int) Math.min(t.length(), (long) d + Math.max(0, n))));
	}

	public static WDObjet completeRep(String rep) { return new WDChaineA(rep.isEmpty() || rep.endsWith("/") || rep.endsWith("\\") ? rep : rep + "/"); }

	public static WDObjet chaineCommencePar(WDObjet s, WDObjet debut) { return chaineCommencePar(s, debut, 0); }
	public static WDObjet chaineCommencePar(WDObjet s, WDObjet debut, int options)
	{
		String d = debut.getString();
		return new WDBooleen(s.getString().regionMatches(sansCasse(options), 0, d, 0, d.length()));
	}

	/** Count of non-overlapping occurrences. */
	public static WDObjet chaineOccurrence(WDObjet s, WDObjet r)
	{
		String t = s.getString(), c = r.getString();
		int n = 0;
		for (int i = c.isEmpty() ? -1 : t.indexOf(c); i >= 0; i = t.indexOf(c, i + c.length())) n++;
		return new WDEntier4(n);
	}

	/** Fills %1..%n with the parameters; other % sequences stay. */
	public static WDObjet chaineConstruit(WDObjet modele, String[] parametres)
	{
		Matcher m = Pattern.compile("%(\\d+)").matcher(modele.getString());
		StringBuffer sb = new StringBuffer();
		while (m.find())
		{
			int i = Integer.parseInt(m.group(1));
			m.appendReplacement(sb, Matcher.quoteReplacement(i >= 1 && i <= parametres.length ? parametres[i - 1] : m.group()));
		}
		return new WDChaineA(m.appendTail(sb).toString());
	}

	/** The text's UTF-8 bytes, one character per byte (the project's strings are ANSI). */
	public static WDObjet chaineVersUTF8(WDObjet s) { return new WDChaineA(new String(s.getString().getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1)); }

	public static WDObjet extraitChaine(WDObjet s, int n, WDObjet sep) { return extraitChaine(s, n, sep, 0); }

	/** Piece n (1-based) between separators, counted from the end when sens is 1; EOT past the last piece. */
	public static WDObjet extraitChaine(WDObjet s, int n, WDObjet sep, int sens)
	{
		String sp = sep.getString();
		String[] pieces = sp.isEmpty() ? new String[]{s.getString()} : s.getString().split(Pattern.quote(sp), -1);
		if (n < 1 || n > pieces.length) return new WDChaineA(EOT);
		return new WDChaineA(pieces[sens == 1 ? pieces.length - n : n - 1]);
	}

	/** 1-based index of r in s from position debut, 0 when absent. */
	public static WDObjet position(WDObjet s, WDObjet r, int debut, int options)
	{
		String t = s.getString(), c = r.getString();
		for (int i = Math.max(0, debut - 1); i + c.length() <= t.length(); i++)
			if (t.regionMatches(sansCasse(options), i, c, 0, c.length())) return new WDEntier4(i + 1);
		return new WDEntier4(0);
	}

	public static WDObjet remplace(WDObjet s, WDObjet a, WDObjet b) { return remplace(s, a, b, 0); }
	public static WDObjet remplace(WDObjet s, WDObjet a, WDObjet b, int options)
	{
		String t = s.getString(), c = a.getString();
		if (c.isEmpty()) return new WDChaineA(t);
		if (!sansCasse(options)) return new WDChaineA(t.replace(c, b.getString()));
		return new WDChaineA(Pattern.compile(Pattern.quote(c), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(t).replaceAll(Matcher.quoteReplacement(b.getString())));
	}

	/** The leading number of the text ("2.2.07" gives 2.2), 0 when there is none. */
	public static WDObjet val(WDObjet s)
	{
		WDObjet v = s.getValeur();
		return WDObjet.nombre(v.isNumerique() ? v.getDouble() : WDObjet.valeurNumerique(v.getString()));
	}

	/** With the format "d": the leading whole number. */
	public static WDObjet val(WDObjet s, WDObjet format) { return WDObjet.nombre((long) val(s).getDouble()); }
}
