// Stand-in for the runtime's HTTP functions (HTTPRequete, HTTPEnvoieFormulaire, ...), written from their callers:
// java.net.HttpURLConnection, one request at a time, its body kept for HTTPDonneResultat or written to the file named
// by HTTPDestination (moving the gauge named by HTTPJauge). A failure returns false and leaves its text for erreurInfo.
package fr.pcsoft.wdjava.api;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreur;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;

public final class WDAPIHttp
{
	private static int timeout = 20000; // ms; HTTPTimeout changes it for the following requests
	private static String destination;  // file receiving the next response body
	private static WDJauge jauge;       // gauge moved by the next download
	private static String resultat = "";
	private static final Map<String, StringBuilder> formulaires = new HashMap<>();

	private WDAPIHttp() {}

	public static void HTTPTimeout(WDObjet ms) { timeout = ms.getInt(); }

	public static void HTTPDestination(String chemin) { destination = chemin; }

	public static void HTTPJauge(WDJauge j) { jauge = j; }

	public static WDBooleen HTTPRequete(String url) { return executer(url, null); }

	/** Body of the last response (option 2, the only one called); empty when it went to a file. */
	public static WDChaineA HTTPDonneResultat(int option) { return new WDChaineA(resultat); }

	public static void HTTPCreeFormulaire(String nom) { formulaires.put(nom, new StringBuilder()); }

	public static void HTTPAjouteParametre(String formulaire, String champ, WDObjet valeur)
	{
		StringBuilder f = formulaires.computeIfAbsent(formulaire, k -> new StringBuilder());
		f.append(f.length() > 0 ? "&" : "").append(URLEncoder.encode(champ, StandardCharsets.UTF_8)).append('=')
			.append(URLEncoder.encode(new String(octets(valeur.getString()), StandardCharsets.ISO_8859_1), StandardCharsets.ISO_8859_1));
	}

	/** Sends the form urlencoded; method 2 (POST) is the only one called. */
	public static WDBooleen HTTPEnvoieFormulaire(String formulaire, WDObjet url, WDObjet methode)
	{
		StringBuilder f = formulaires.get(formulaire);
		if (f == null) { resultat = ""; return echec("Formulaire HTTP inconnu : " + formulaire); }
		// methode is not read here, so the form always goes as POST, whereas the runtime sends it
		// with the method that methode names.
		return executer(url.getString(), f.toString());
	}

	private static WDBooleen executer(String url, String formulaire)
	{
		String dest = destination;
		WDJauge j = jauge;
		destination = null;
		jauge = null;
		resultat = "";
		try
		{
			HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
			c.setConnectTimeout(timeout);
			c.setReadTimeout(timeout);
			if (formulaire != null)
			{
				c.setRequestMethod("POST");
				c.setDoOutput(true);
				c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				try (OutputStream os = c.getOutputStream()) { os.write(formulaire.getBytes(StandardCharsets.ISO_8859_1)); }
			}
			int code = c.getResponseCode();
			if (code >= 400)
			{
				try (InputStream es = c.getErrorStream()) { resultat = es == null ? "" : new String(es.readAllBytes(), StandardCharsets.UTF_8); }
				return echec("Erreur HTTP " + code + " " + c.getResponseMessage() + " (" + url + ")");
			}
			try (InputStream in = c.getInputStream())
			{
				if (dest == null)
				{
					resultat = new String(in.readAllBytes(), StandardCharsets.UTF_8);
					return new WDBooleen(true);
				}
				long total = c.getContentLengthLong(), lu = 0;
				if (j != null && total >= 0) j.setProp(EWDPropriete.PROP_BORNEMAX, (int) total);
				try (OutputStream out = new FileOutputStream(WDAPIFichier.cheminLocal(dest)))
				{
					byte[] tampon = new byte[8192];
					for (int n; (n = in.read(tampon)) > 0; lu += n)
					{
						out.write(tampon, 0, n);
						if (j != null) j.setValeur((int) (lu + n));
					}
				}
			}
			return new WDBooleen(true);
		}
		catch (IOException | RuntimeException e)
		{
			return echec("Échec de la requête HTTP (" + url + ") : " + e);
		}
	}

	private static WDBooleen echec(String message)
	{
		WDErreur.setDerniere(message);
		return new WDBooleen(false);
	}

	/** Bytes of a form value: chaineVersUTF8 gives text whose chars are UTF-8 bytes; plain text is encoded here. */
	private static byte[] octets(String s)
	{
		byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
		if (s.chars().allMatch(ch -> ch < 256))
		{
			try
			{
				StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(b));
				return b;
			}
			catch (CharacterCodingException e) { /* not UTF-8 bytes: plain text */ }
		}
		return s.getBytes(StandardCharsets.UTF_8);
	}
}
