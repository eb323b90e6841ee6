// Stand-in host adapter for the runtime's window manager and event loop (no runtime class of its own): how a
// window's activity is started and closed, how code reaches the main thread, and how a wait lets the main
// thread's pending events run. Under Robolectric (found on the classpath) an activity is built at once, as a
// device would show it; elsewhere it is started with startActivity.
package fr.pcsoft.wdjava.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public final class WDHote
{
	private static Method suivant;

	private WDHote() {}

	public static boolean surThreadPrincipal() { return Looper.myLooper() == Looper.getMainLooper(); }

	/** Starts the activity; returns the Robolectric controller that built it, or null on a device. */
	public static Object demarrer(Context depuis, Class<? extends Activity> classe)
	{
		Context contexte = depuis != null ? depuis : WDProjet.getContexteApplication();
		Intent intent = new Intent(contexte, classe);
		Class<?> robolectric;
		try { robolectric = Class.forName("org.robolectric.Robolectric"); }
		catch (ClassNotFoundException e)
		{
			if (!(contexte instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			contexte.startActivity(intent);
			return null;
		}
		Object controleur = invoquer(robolectric, null, "buildActivity", new Class<?>[]{Class.class, Intent.class}, classe, intent);
		return invoquer(controleur.getClass(), controleur, "setup", new Class<?>[0]);
	}

	/** Finishes the activity (and under Robolectric takes it to its end, as a device would). */
	public static void fermer(Activity activite, Object controleur)
	{
		activite.finish();
		if (controleur != null)
			for (String etape : new String[]{"pause", "stop", "destroy"})
				invoquer(controleur.getClass(), controleur, etape, new Class<?>[0]);
	}

	private static Object invoquer(Class<?> classe, Object cible, String methode, Class<?>[] types, Object... arguments)
	{
		try { return classe.getMethod(methode, types).invoke(cible, arguments); }
		catch (InvocationTargetException e) { throw exception(e.getCause()); }
		catch (ReflectiveOperationException e) { throw new WDException(e.toString()); }
	}

	/** Runs the code on the main thread: directly there, else posted without waiting. */
	public static void poster(Runnable code)
	{
		if (surThreadPrincipal()) code.run(); else new Handler(Looper.getMainLooper()).post(code);
	}

	/** Runs the code on the main thread and returns its result: directly there, else posted and awaited. */
	public static <T> T executerSurThreadPrincipal(Callable<T> code)
	{
		try
		{
			if (surThreadPrincipal()) return code.call();
			FutureTask<T> tache = new FutureTask<>(code);
			new Handler(Looper.getMainLooper()).post(tache);
			return tache.get();
		}
		catch (ExecutionException e) { throw exception(e.getCause()); }
		catch (RuntimeException e) { throw e; }
		catch (Exception e) { throw new WDException(e.toString()); }
	}

	private static RuntimeException exception(Throwable t)
	{
		if (t instanceof Error) throw (Error) t;
		return t instanceof RuntimeException ? (RuntimeException) t : new WDException(String.valueOf(t));
	}

	/** Waits ms milliseconds; on the main thread the pending events run meanwhile. */
	public static void attendre(long ms)
	{
		long fin = System.nanoTime() + ms * 1_000_000L;
		for (;;)
		{
			if (surThreadPrincipal()) traiterEvenements();
			long reste = (fin - System.nanoTime()) / 1_000_000L;
			if (reste <= 0) return;
			try { Thread.sleep(Math.min(reste, 10)); }
			catch (InterruptedException e) { Thread.currentThread().interrupt(); return; }
		}
	}

	/**
	 * Runs the main thread's messages that are due now. An asynchronous marker message is queued and messages are
	 * taken (MessageQueue.next, as the looper does) and dispatched until the marker has run; being due and
	 * asynchronous, the marker is reached even behind a drawing barrier.
	 */
	private static void traiterEvenements()
	{
		try
		{
			if (suivant == null)
			{
				Method m = MessageQueue.class.getDeclaredMethod("next");
				m.setAccessible(true);
				suivant = m;
			}
			boolean[] atteint = {false};
			Handler h = new Handler(Looper.myLooper());
			Message repere = Message.obtain(h, () -> atteint[0] = true);
			repere.setAsynchronous(true);
			h.sendMessage(repere);
			MessageQueue file = Looper.myQueue();
			while (!atteint[0])
			{
				Message m = (Message) suivant.invoke(file);
				if (m == null) return;
				m.getTarget().dispatchMessage(m);
			}
		}
		catch (InvocationTargetException e) { throw exception(e.getCause()); }
		catch (ReflectiveOperationException | SecurityException e) { /* no access to the queue here: the wait only sleeps */ }
	}
}
