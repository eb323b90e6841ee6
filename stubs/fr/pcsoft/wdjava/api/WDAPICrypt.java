// Stand-in for the runtime's crypte/decrypte, called only in test mode (never in this host): a plain,
// reversible encoding (Base64 of the text's bytes), not a cipher.
package fr.pcsoft.wdjava.api;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public final class WDAPICrypt
{
	private WDAPICrypt() {}

	public static WDObjet crypte(WDObjet texte, String motDePasse, int methode, boolean format)
	{
		// The password, method and format arguments are ignored here.
		return new WDChaineA(Base64.getEncoder().encodeToString(texte.getString().getBytes(StandardCharsets.ISO_8859_1)));
	}

	public static WDObjet decrypte(WDObjet texte, String motDePasse, int methode, boolean format)
	{
		try { return new WDChaineA(new String(Base64.getDecoder().decode(texte.getString().trim()), StandardCharsets.ISO_8859_1)); }
		catch (IllegalArgumentException e) { throw new WDException("Données cryptées invalides"); }
	}
}
