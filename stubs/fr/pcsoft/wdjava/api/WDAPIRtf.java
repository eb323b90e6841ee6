// Stand-in for the runtime's htmlVersTexte, written from its callers: the text of an HTML fragment,
// line breaks and block ends as CRLF, tags removed, entities decoded.
package fr.pcsoft.wdjava.api;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public final class WDAPIRtf
{
	private static final Pattern ENTITE = Pattern.compile("&(#[0-9]+|#[xX][0-9a-fA-F]+|amp|lt|gt|quot|apos|nbsp);");

	private WDAPIRtf() {}

	/** "<p>a</p><p>b</p>" and "a<br>b" give "a\r\nb"; a text without tags only has its line breaks made CRLF. */
	public static WDObjet htmlVersTexte(String html)
	{
		if (html.indexOf('<') < 0 && html.indexOf('&') < 0) return new WDChaineA(html.replaceAll("\r?\n", "\r\n"));
		String t = html.replaceAll("(?is)<(script|style|head)\\b.*?</\\1\\s*>", "")
			.replaceAll("\\s+", " ")
			.replaceAll("(?i)\\s*(<br\\s*/?>|</(p|div|li|tr|h[1-6])\\s*>)\\s*", "\r\n")
			.replaceAll("<[^>]*>", "");
		Matcher m = ENTITE.matcher(t);
		StringBuffer sb = new StringBuffer();
		while (m.find())
		{
			String e = m.group(1);
			String c = e.startsWith("#x") || e.startsWith("#X") ? new String(Character.toChars(Integer.parseInt(e.substring(2), 16)))
				: e.startsWith("#") ? new String(Character.toChars(Integer.parseInt(e.substring(1))))
				: e.equals("amp") ? "&" : e.equals("lt") ? "<" : e.equals("gt") ? ">" : e.equals("quot") ? "\"" : e.equals("apos") ? "'" : " ";
			m.appendReplacement(sb, Matcher.quoteReplacement(c));
		}
		return new WDChaineA(m.appendTail(sb).toString().replaceAll("^(\r\n| )+|(\r\n| )+$", ""));
	}
}
