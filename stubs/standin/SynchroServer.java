// Stand-in for the synchronisation server the app's socket client talks to, written from the
// client code (GWDCO_SOCKET_CLIENT and the PG_ENCODE64/COMPRESS procedures). Plain Java, loopback only;
// its licence decision always refuses. Store: a folder of plain text files, re-read at each exchange
// (see stubs/standin/synchro-data/).
package standin;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public class SynchroServer
{
	static final String COL = "[|]", ROW = "[-]", RC = "[RC]", FIN = "RklO"; // FIN = Base64 of "FIN"
	static final int BLOCK = 4096;
	/** Store columns per file (wire columns 2.. without the crc), as the client's Maj… methods read them. */
	static final Map<String, Integer> COLUMNS = Map.ofEntries(Map.entry("dossier_inscription", 121),
		Map.entry("presences_absences", 30), Map.entry("activite", 22), Map.entry("jours_activite", 15),
		Map.entry("presences_activite", 5), Map.entry("contact_autorise", 18), Map.entry("autorisations_enfants", 5),
		Map.entry("medecins", 11), Map.entry("vaccins", 6), Map.entry("medicaments", 7),
		Map.entry("antecedents_medicaux", 2), Map.entry("allergies", 5), Map.entry("regimes_alimentaires", 4),
		Map.entry("maladies", 6), Map.entry("pai", 3));
	/** Command → data files whose CRC lists follow it, in the client's order. */
	static final Map<String, List<String>> COMMANDS = Map.of(
		"SYNCHRO_ENFANTS", List.of("dossier_inscription"), "SYNCHRO_PLANNINGS", List.of("presences_absences"),
		"SYNCHRO_ACTIVITES", List.of("activite"), "SYNCHRO_JOURS_ACTIVITE", List.of("jours_activite"),
		"SYNCHRO_PLANNINGS_ACTIVITES", List.of("presences_activite"), "SYNCHRO_PERSONNES", List.of("contact_autorise"),
		"SYNCHRO_AUTORISATIONS", List.of("autorisations_enfants"),
		"SYNCHRO_DOSSIERS_MEDICAUX", List.of("medecins", "vaccins", "medicaments", "antecedents_medicaux",
			"allergies", "regimes_alimentaires", "maladies", "pai"));
	static final Set<String> NO_ATTENTE = Set.of("SYNCHRO_PLANNINGS", "SYNCHRO_PLANNINGS_ACTIVITES");
	static final int IDLE_MILLIS = 120_000; // a connection silent this long is closed

	final Path folder;
	private ServerSocket server;
	private Thread acceptor;
	private final Set<Socket> open = Collections.synchronizedSet(new HashSet<>());

	public SynchroServer(Path folder) { this.folder = folder; }

	public static void main(String[] args) throws Exception
	{
		if (args.length != 2) { System.err.println("usage: java standin.SynchroServer <port> <dataFolder>"); System.exit(2); }
		SynchroServer s = new SynchroServer(Path.of(args[1]));
		System.out.println("SynchroServer listening on 127.0.0.1:" + s.start(Integer.parseInt(args[0])) + " (data " + args[1] + ")");
		s.acceptor.join();
	}

	/** Listens on 127.0.0.1:port (0 = any free port) and returns the port. */
	public int start(int port) throws IOException
	{
		server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		acceptor = new Thread(() -> {
			while (!server.isClosed())
			{
				try
				{
					Socket s = server.accept();
					open.add(s);
					Thread t = new Thread(() -> serve(s), "synchro-" + s.getPort());
					t.setDaemon(true);
					t.start();
				}
				catch (IOException e) { /* closed */ }
			}
		}, "synchro-accept");
		acceptor.setDaemon(true);
		acceptor.start();
		return server.getLocalPort();
	}

	public void stop() throws IOException
	{
		server.close();
		synchronized (open) { for (Socket s : open) s.close(); }
	}

	// ---- one connection ----
	void serve(Socket s)
	{
		try (s)
		{
			s.setSoTimeout(IDLE_MILLIS);
			Conn c = new Conn(s);
			String first = c.receive();
			if (!isCommand(first))
			{
				// login line: the licence decision always refuses
				String reply = authenticate(first);
				log("login " + first.split(":", 2)[0] + " -> " + reply);
				c.send(reply);
				s.shutdownOutput();
				return;
			}
			for (String msg = first; msg != null && !msg.equals("FERMER_SESSION"); msg = c.receive()) exchange(c, msg);
		}
		catch (SocketTimeoutException e)
		{
			log("idle time-out, closing");
		}
		catch (EOFException e)
		{
			// client gone
		}
		catch (IOException e)
		{
			log("connection ended: " + e);
		}
		finally { open.remove(s); }
	}

	static boolean isCommand(String m) { return m.startsWith("SYNCHRO_") || m.equals("FERMER_SESSION"); }

	String authenticate(String line) throws IOException
	{
		String[] parts = line.split("\\|", -1), cred = parts[0].split(":", 2);
		String pwd = null;
		for (String u : lines("users.txt"))
		{
			String[] lp = u.split(":", 2);
			if (lp[0].equals(cred[0])) pwd = lp.length > 1 ? lp[1] : "";
		}
		if (pwd == null || cred.length < 2 || !pwd.equals(cred[1])) return "AUTH_ERROR";
		String version = parts.length > 1 && parts[1].startsWith("ModuloTab_") ? parts[1].substring(10) : "";
		List<String> min = lines("version_min.txt");
		if (!min.isEmpty() && compareVersions(version, min.get(0).trim()) < 0) return "LEGACY";
		return "REFUSED_LICENCE";
	}

	/** Compares dotted versions part by part, each part by its leading number ("25-a10" → 25). */
	static int compareVersions(String a, String b)
	{
		String[] x = a.split("\\."), y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++)
		{
			int c = Long.compare(lead(x, i), lead(y, i));
			if (c != 0) return c;
		}
		return 0;
	}

	static long lead(String[] p, int i)
	{
		String d = i < p.length ? p[i].trim().replaceFirst("^(\\d*).*$", "$1") : "";
		return d.isEmpty() ? 0 : Long.parseLong(d);
	}

	void exchange(Conn c, String msg) throws IOException
	{
		if (msg.startsWith("SYNCHRO_PARAM"))
		{
			List<String> p = lines("param.txt");
			log("SYNCHRO_PARAM -> " + p.size() + " lines");
			c.send(p.isEmpty() ? "NO_DATA" : String.join(RC, p));
			return;
		}
		List<String> files = COMMANDS.get(msg);
		if (files == null) { log("unknown command ignored: " + msg); return; }
		if (!NO_ATTENTE.contains(msg)) c.send("ATTENTE_" + msg);
		if (msg.equals("SYNCHRO_ENFANTS"))
		{
			c.receive(); // the selection (not used for scoping)
			c.send("PARAM_RECU");
		}
		List<String> crcLists = new ArrayList<>();
		for (int i = 0; i < files.size(); i++) crcLists.add(c.receive());
		for (int i = 0; i < files.size(); i++) c.send(updateSet(files.get(i), crcLists.get(i)));
	}

	/** AJOUTER / MODIFIER / SUPPRIMER rows of one file against the client's "key[|]crc[RC]…" list. */
	String updateSet(String file, String crcList) throws IOException
	{
		Map<String, String> client = new LinkedHashMap<>();
		if (!crcList.equals("NO_DATA") && !crcList.startsWith("ERREUR" + COL))
			for (String e : crcList.split(Pattern.quote(RC)))
			{
				if (e.isEmpty()) continue;
				int k = e.indexOf(COL);
				client.put(k < 0 ? e : e.substring(0, k), k < 0 ? "" : e.substring(k + COL.length()));
			}
		List<String> rows = new ArrayList<>();
		Set<String> inStore = new HashSet<>();
		int n = COLUMNS.get(file), add = 0, mod = 0, del = 0;
		for (String line : lines(file + ".txt"))
		{
			List<String> cols = new ArrayList<>(Arrays.asList(line.split(Pattern.quote(COL), -1)));
			if (cols.size() != n) log(file + ".txt: " + cols.size() + " columns instead of " + n + " in: " + line);
			while (cols.size() < n) cols.add("");
			String record = String.join(COL, cols.subList(0, n)), key = cols.get(0);
			CRC32 crc = new CRC32();
			crc.update(record.getBytes(StandardCharsets.UTF_8));
			String digest = String.format("%08X", crc.getValue());
			inStore.add(key);
			String known = client.get(key);
			if (known == null) { rows.add("AJOUTER" + COL + record + COL + digest); add++; }
			else if (!known.equals(digest)) { rows.add("MODIFIER" + COL + record + COL + digest); mod++; }
		}
		for (String key : client.keySet())
			if (!inStore.contains(key)) { rows.add("SUPPRIMER" + COL + key); del++; }
		log(file + ": " + add + " AJOUTER, " + mod + " MODIFIER, " + del + " SUPPRIMER");
		return rows.isEmpty() ? "NO_DATA" : String.join(ROW, rows);
	}

	/** Non-blank lines of a store file (UTF-8); none if the file is missing. */
	List<String> lines(String name) throws IOException
	{
		Path p = folder.resolve(name);
		if (!Files.exists(p)) return List.of();
		List<String> out = new ArrayList<>();
		for (String l : Files.readAllLines(p, StandardCharsets.UTF_8)) if (!l.isBlank()) out.add(l);
		return out;
	}

	static void log(String m) { System.err.println("[SynchroServer] " + m); }

	// ---- framing (4-byte big-endian length + bytes) and the S/SZ/B/BZ envelope ----
	static final class Conn
	{
		final DataInputStream in;
		final DataOutputStream out;

		Conn(Socket s) throws IOException
		{
			in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
			out = new DataOutputStream(new BufferedOutputStream(s.getOutputStream()));
		}

		String readFrame() throws IOException
		{
			long len = in.readInt() & 0xFFFFFFFFL;
			if (len > 256L << 20) throw new IOException("frame too large: " + len);
			byte[] b = new byte[(int) len];
			in.readFully(b);
			return new String(b, StandardCharsets.UTF_8);
		}

		void writeFrame(String f) throws IOException
		{
			byte[] b = f.getBytes(StandardCharsets.UTF_8);
			out.writeInt(b.length);
			out.write(b);
			out.flush();
		}

		/** One logical message: header frame, then one data frame (S/SZ) or acknowledged blocks up to FIN (B/BZ). */
		String receive() throws IOException
		{
			String type = dec(readFrame()).split(",")[0];
			String data;
			if (type.equals("S") || type.equals("SZ")) data = readFrame();
			else if (type.equals("B") || type.equals("BZ"))
			{
				StringBuilder sb = new StringBuilder();
				for (String f = readFrame(); !f.equals(FIN); f = readFrame())
				{
					sb.append(f);
					writeFrame(enc("TRAME_RECUE"));
				}
				data = sb.toString();
			}
			else throw new IOException("unknown header type: " + type);
			return type.endsWith("Z") ? inflate(data) : dec(data);
		}

		/** Sends like the client's SocketEnvoie: compressed when shorter, blocks above 4096 chars. */
		void send(String msg) throws IOException
		{
			String e = enc(msg), z = deflate(msg);
			boolean zip = z.length() < e.length();
			String data = zip ? z : e, suffix = zip ? "Z" : "";
			if (data.length() < BLOCK)
			{
				writeFrame(enc("S" + suffix));
				writeFrame(data);
				return;
			}
			writeFrame(enc("B" + suffix + "," + data.length() + "," + BLOCK));
			for (int pos = 0; pos < data.length(); )
			{
				int end = Math.min(pos + BLOCK, data.length());
				if (data.length() - end < 8) end = data.length(); // never a tiny last block (one could read as FIN)
				writeFrame(data.substring(pos, end));
				String ack = dec(readFrame());
				if (!ack.equals("TRAME_RECUE")) throw new IOException("expected TRAME_RECUE, got " + ack);
				pos = end;
			}
			writeFrame(FIN);
		}
	}

	static String enc(String s) { return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8)); }

	static String dec(String s) { return new String(Base64.getDecoder().decode(s.trim()), StandardCharsets.UTF_8); }

	static String deflate(String s)
	{
		Deflater d = new Deflater(Deflater.BEST_COMPRESSION);
		d.setInput(s.getBytes(StandardCharsets.UTF_8));
		d.finish();
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		while (!d.finished()) bos.write(buf, 0, d.deflate(buf));
		d.end();
		return Base64.getEncoder().encodeToString(bos.toByteArray());
	}

	static String inflate(String s) throws IOException
	{
		Inflater i = new Inflater();
		i.setInput(Base64.getDecoder().decode(s.trim()));
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		try
		{
			while (!i.finished())
			{
				int n = i.inflate(buf);
				if (n == 0 && (i.needsInput() || i.needsDictionary())) throw new IOException("truncated zlib data");
				bos.write(buf, 0, n);
			}
		}
		catch (DataFormatException e) { throw new IOException(e); }
		finally { i.end(); }
		return bos.toString(StandardCharsets.UTF_8);
	}
}
