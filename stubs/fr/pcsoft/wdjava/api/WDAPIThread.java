// Stand-in for the runtime's thread functions, written from their callers: a named thread runs a
// procedure given by name; threadEtat is 0 while it runs; critical sections are named reentrant locks.
package fr.pcsoft.wdjava.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreur;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public final class WDAPIThread
{
	private static final Map<String, Thread> threads = new ConcurrentHashMap<>();
	private static final Map<String, ReentrantLock> sections = new ConcurrentHashMap<>();

	private WDAPIThread() {}

	/** Runs "<owner>.<procedure>" with its arguments on a new thread of that name. */
	public static void threadExecute(String nom, int mode, WDObjet procedure, WDObjet... arguments)
	{
		// mode is not read here, so every thread starts the same way, whereas the runtime's mode
		// sets how the thread is started.
		String proc = procedure.getString();
		Thread t = new Thread(() -> {
			try { WDProjet.getProjetEnCours().executerProcedure(proc, arguments); }
			catch (WDErreur e) { e.catch_GEN(); }
		}, nom);
		threads.put(nom.toUpperCase(), t);
		t.start();
	}

	/** 0 while the thread runs, 1 once it has ended or when no thread has that name. */
	public static WDObjet threadEtat(String nom)
	{
		Thread t = threads.get(nom.toUpperCase());
		return new WDEntier4(t != null && t.isAlive() ? 0 : 1);
	}

	public static void sectionCritiqueDebut(String nom) { sections.computeIfAbsent(nom.toUpperCase(), k -> new ReentrantLock()).lock(); }

	public static void sectionCritiqueFin(String nom)
	{
		ReentrantLock l = sections.get(nom.toUpperCase());
		if (l != null && l.isHeldByCurrentThread()) l.unlock();
	}
}
