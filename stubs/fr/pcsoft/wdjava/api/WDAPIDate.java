// Stand-in for the runtime's date and time functions, written from their callers: dates are text
// "AAAAMMJJ", times "HHMMSSCC" (a shorter time such as "HHMM" reads as if padded with zeros), time
// arithmetic in hundredths of a second, day and month names in lower-case French.
package fr.pcsoft.wdjava.api;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;

public final class WDAPIDate
{
	private static final String[] JOURS = {"lundi", "mardi", "mercredi", "jeudi", "vendredi", "samedi", "dimanche"};
	private static final String[] MOIS = {"janvier", "février", "mars", "avril", "mai", "juin", "juillet", "août", "septembre", "octobre", "novembre", "décembre"};

	private WDAPIDate() {}

	public static WDObjet dateSys() { return new WDDate(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)); }

	public static WDObjet heureSys()
	{
		LocalTime t = LocalTime.now();
		return new WDHeure(String.format("%02d%02d%02d%02d", t.getHour(), t.getMinute(), t.getSecond(), t.getNano() / 10_000_000));
	}

	/** "AAAAMMJJHHMMSSmmm". */
	public static WDObjet dateHeureSys() { return new WDChaineA(LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS"))); }

	/** The date, or null when the value holds no valid date. */
	private static LocalDate date(WDObjet d)
	{
		String s = d.getString().replaceAll("[^0-9]", "");
		try { return s.length() < 8 ? null : LocalDate.parse(s.substring(0, 8), DateTimeFormatter.BASIC_ISO_DATE); }
		catch (DateTimeException e) { return null; }
	}

	/** Hours, minutes, seconds, hundredths. */
	private static int[] heure(WDObjet h)
	{
		String s = (h.getString().replaceAll("[^0-9]", "") + "00000000").substring(0, 8);
		return new int[]{Integer.parseInt(s.substring(0, 2)), Integer.parseInt(s.substring(2, 4)), Integer.parseInt(s.substring(4, 6)), Integer.parseInt(s.substring(6, 8))};
	}

	/** Replaces each token of the format by its two-digit (four for AAAA) value. */
	private static String formater(String format, String jetons, int... valeurs)
	{
		String[] noms = jetons.split("\\|");
		Matcher m = Pattern.compile(jetons).matcher(format);
		StringBuffer sb = new StringBuffer();
		while (m.find())
			for (int i = 0; i < noms.length; i++)
				if (noms[i].equals(m.group())) m.appendReplacement(sb, String.format(noms[i].length() == 4 ? "%04d" : "%02d", valeurs[i] % (noms[i].equals("AA") ? 100 : 10000)));
		return m.appendTail(sb).toString();
	}

	/** Format tokens AAAA, AA, MM, JJ; "" when the value is not a date. */
	public static WDObjet dateVersChaine(WDObjet d, String format)
	{
		LocalDate j = date(d);
		return new WDChaineA(j == null ? "" : formater(format, "AAAA|AA|MM|JJ", j.getYear(), j.getYear(), j.getMonthValue(), j.getDayOfMonth()));
	}

	/** Format tokens HH, MM (minutes), SS, CC. */
	public static WDObjet heureVersChaine(WDObjet h, String format)
	{
		int[] t = heure(h);
		return new WDChaineA(formater(format, "HH|MM|SS|CC", t[0], t[1], t[2], t[3]));
	}

	public static WDObjet dateVersJourEnLettre(WDObjet d) { LocalDate j = date(d); return new WDChaineA(j == null ? "" : JOURS[j.getDayOfWeek().getValue() - 1]); }
	public static WDObjet dateVersMoisEnLettre(WDObjet d) { LocalDate j = date(d); return new WDChaineA(j == null ? "" : MOIS[j.getMonthValue() - 1]); }

	/** Hundredths of a second since midnight ("2359" gives 8634000). */
	public static WDObjet heureVersEntier(WDObjet h)
	{
		int[] t = heure(h);
		return new WDEntier4(((t[0] * 60 + t[1]) * 60 + t[2]) * 100 + t[3]);
	}

	/** fin - debut in hundredths of a second. */
	public static WDObjet heureDifference(WDObjet debut, WDObjet fin) { return new WDEntier4(heureVersEntier(fin).getInt() - heureVersEntier(debut).getInt()); }
}
