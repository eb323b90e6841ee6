// Stand-in for the app's HTTP peers, written from its callers: the update depot (files of a folder, folders as an
// HTML index of <a href="name"> links, as GWDCO_UPDATE parses them) and the chat webhook (form POST, field
// "payload" holding a JSON object, body "ok"). Plain JDK: com.sun.net.httpserver, bound to the loopback address.
package standin;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public class DepotServer
{
	private final Path racine;
	private HttpServer http, https;
	private volatile String dernierMessage; // payload of the last webhook post

	public String getDernierMessage() { return dernierMessage; }

	public DepotServer(Path racine) { this.racine = racine.toAbsolutePath().normalize(); }

	/** Serves over HTTP on the loopback address; returns the bound port (0 picks a free one). */
	public int start(int port) throws IOException
	{
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		return lancer(http);
	}

	/** Serves over HTTPS with the key pair of a keystore (PKCS12 or JKS); returns the bound port. */
	public int startHttps(int port, Path keystore, String pass) throws Exception
	{
		KeyStore ks = KeyStore.getInstance(keystore.toFile(), pass.toCharArray());
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, pass.toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);
		HttpsServer s = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		s.setHttpsConfigurator(new HttpsConfigurator(ssl));
		https = s;
		return lancer(s);
	}

	public void stop()
	{
		if (http != null) http.stop(0);
		if (https != null) https.stop(0);
	}

	private int lancer(HttpServer s)
	{
		s.createContext("/", this::traiter);
		s.start();
		return s.getAddress().getPort();
	}

	private void traiter(HttpExchange ex) throws IOException
	{
		try (ex)
		{
			String methode = ex.getRequestMethod(), chemin = ex.getRequestURI().getPath();
			int code;
			if (methode.equals("POST"))
			{
				String payload = dernierMessage = champ(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "payload");
				code = payload != null && objetJson(payload.trim()) ? repondre(ex, 200, "text/plain", "ok".getBytes())
					: repondre(ex, 400, "text/plain", "invalid_payload".getBytes());
			}
			else if (!methode.equals("GET"))
			{
				code = repondre(ex, 405, "text/plain", "method_not_allowed".getBytes());
			}
			else
			{
				// A target starting with "//" (a depot address ending in "/" + "/teamviewer/...") never gets here:
				// the JDK server refuses it (400 "Bad request URI"), so runs give DEPOT without the trailing "/".
				Path p = racine.resolve(chemin.substring(1)).normalize();
				if (!p.startsWith(racine) || !Files.exists(p)) code = repondre(ex, 404, "text/plain", "not_found".getBytes());
				else if (Files.isDirectory(p)) code = repondre(ex, 200, "text/html; charset=utf-8", index(p, chemin));
				else code = repondre(ex, 200, p.toString().endsWith(".apk") ? "application/vnd.android.package-archive"
					: "application/octet-stream", Files.readAllBytes(p));
			}
			System.out.println(methode + " " + chemin + " " + code);
		}
	}

	private static int repondre(HttpExchange ex, int code, String type, byte[] corps) throws IOException
	{
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, corps.length == 0 ? -1 : corps.length);
		try (OutputStream os = ex.getResponseBody()) { os.write(corps); }
		return code;
	}

	private static byte[] index(Path rep, String chemin) throws IOException
	{
		StringBuilder sb = new StringBuilder("<html><head><title>Index of " + chemin + "</title></head><body>\n");
		try (Stream<Path> l = Files.list(rep))
		{
			for (String n : l.map(f -> f.getFileName() + (Files.isDirectory(f) ? "/" : "")).sorted().collect(Collectors.toList()))
				sb.append("<a href=\"").append(n).append("\">").append(n).append("</a><br>\n");
		}
		return sb.append("</body></html>\n").toString().getBytes(StandardCharsets.UTF_8);
	}

	/** Value of a field of an application/x-www-form-urlencoded body, or null. */
	static String champ(String corps, String nom)
	{
		for (String paire : corps.split("&"))
		{
			int i = paire.indexOf('=');
			if (i > 0 && URLDecoder.decode(paire.substring(0, i), StandardCharsets.UTF_8).equals(nom))
				return URLDecoder.decode(paire.substring(i + 1), StandardCharsets.UTF_8);
		}
		return null;
	}

	/** Minimal JSON object check: one {...} block, brackets balanced outside strings, strings closed. */
	static boolean objetJson(String s)
	{
		if (!s.startsWith("{") || !s.endsWith("}")) return false;
		int prof = 0;
		boolean chaine = false;
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if (chaine)
			{
				if (c == '\\') i++;
				else if (c == '"') chaine = false;
				else if (c < ' ') return false;
			}
			else if (c == '"') chaine = true;
			else if (c == '{' || c == '[') prof++;
			else if (c == '}' || c == ']')
			{
				if (--prof < 0 || prof == 0 && i < s.length() - 1) return false;
			}
		}
		return prof == 0 && !chaine;
	}

	public static void main(String[] args) throws Exception
	{
		if (args.length < 2)
		{
			System.err.println("usage: DepotServer <port> <folder> [--https <port> --keystore <file> --storepass <pass>]");
			System.exit(2);
		}
		Map<String, String> opt = new HashMap<>();
		for (int i = 2; i + 1 < args.length; i += 2) opt.put(args[i], args[i + 1]);
		DepotServer d = new DepotServer(Path.of(args[1]));
		System.out.println("depot " + d.racine + " on http://127.0.0.1:" + d.start(Integer.parseInt(args[0])) + "/");
		if (opt.containsKey("--https"))
			System.out.println("https on port " + d.startHttps(Integer.parseInt(opt.get("--https")),
				Path.of(opt.get("--keystore")), opt.getOrDefault("--storepass", "")));
	}
}
