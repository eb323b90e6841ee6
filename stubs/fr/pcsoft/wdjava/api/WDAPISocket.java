// Stand-in for the runtime's socket functions (named channels over java.net), written from its callers.
// Framing, mirrored by stubs/standin/SynchroServer: each frame = 4-byte unsigned big-endian length + UTF-8 bytes;
// one socketEcrit writes one frame and one socketLit returns one whole frame.
package fr.pcsoft.wdjava.api;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public final class WDAPISocket
{
	private static final Map<String, Canal> canaux = new ConcurrentHashMap<>();

	private WDAPISocket() {}

	/** One connection; a reader thread queues whole frames so a time-out never splits one. */
	private static final class Canal
	{
		final Socket socket;
		final DataOutputStream out;
		final BlockingQueue<String> trames = new LinkedBlockingQueue<>();
		volatile boolean fini;

		Canal(Socket s) throws IOException
		{
			socket = s;
			out = new DataOutputStream(new BufferedOutputStream(s.getOutputStream()));
			DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
			Thread t = new Thread(() -> {
				try
				{
					while (true)
					{
						byte[] b = new byte[in.readInt()];
						in.readFully(b);
						trames.add(new String(b, StandardCharsets.UTF_8));
					}
				}
				catch (IOException | RuntimeException e)
				{
					fini = true;
				}
			}, "socket-lecture");
			t.setDaemon(true);
			t.start();
		}
	}

	public static WDObjet socketConnecte(String canal, int port, String adresse)
	{
		socketFerme(canal);
		Socket s = new Socket();
		try
		{
			s.connect(new InetSocketAddress(adresse, port), 10000);
			canaux.put(canal, new Canal(s));
			return new WDBooleen(true);
		}
		catch (IOException | RuntimeException e)
		{
			try { s.close(); } catch (IOException ignored) { }
			return new WDBooleen(false);
		}
	}

	public static WDBooleen socketEcrit(String canal, WDObjet donnees)
	{
		Canal c = canaux.get(canal);
		if (c == null) return new WDBooleen(false);
		byte[] b = donnees.getString().getBytes(StandardCharsets.UTF_8);
		try
		{
			synchronized (c)
			{
				c.out.writeInt(b.length);
				c.out.write(b);
				c.out.flush();
			}
			return new WDBooleen(true);
		}
		catch (IOException e)
		{
			return new WDBooleen(false);
		}
	}

	/** One whole frame, or "" when none arrives within delaiMs milliseconds (at once if the peer has closed). */
	public static WDChaineA socketLit(String canal, boolean modeTexte, WDObjet delaiMs)
	{
		Canal c = canaux.get(canal);
		String t = null;
		if (c != null)
		{
			try
			{
				t = c.fini ? c.trames.poll() : c.trames.poll(Math.max(0, delaiMs.getInt()), TimeUnit.MILLISECONDS);
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
			}
		}
		return new WDChaineA(t == null ? "" : t);
	}

	public static WDBooleen socketExiste(String canal)
	{
		return new WDBooleen(canaux.containsKey(canal));
	}

	public static void socketFerme(String canal)
	{
		Canal c = canaux.remove(canal);
		if (c != null) try { c.socket.close(); } catch (IOException ignored) { }
	}
}
