// Stand-in for the runtime's execution context: a per-thread stack of running procedures with their
// owners (class instance, collection or window), from which the current window is found.
package fr.pcsoft.wdjava.core.context;

import java.util.ArrayDeque;
import java.util.Deque;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDContexte
{
	private final Deque<Object[]> pile = new ArrayDeque<>();
	private WDObjet moiMeme;

	public void entrer(String nom, Object proprietaire) { pile.push(new Object[]{nom, proprietaire}); }
	public void sortir() { pile.poll(); }

	/** Name of the running procedure, "" outside any. */
	public String getNomProcedure() { Object[] f = pile.peek(); return f == null ? "" : (String) f[0]; }

	/** The window whose code runs (the nearest frame owned by a window), else null. */
	public static WDObjet getMaFenetre()
	{
		for (Object[] f : WDAppelContexte.getContexte().pile)
			if (f[1] instanceof WDObjet && ((WDObjet) f[1]).isFenetre()) return (WDObjet) f[1];
		return null;
	}

	/** The control whose event runs. */
	public static WDObjet getMoiMeme() { return WDAppelContexte.getContexte().moiMeme; }
	public static void setMoiMeme(WDObjet champ) { WDAppelContexte.getContexte().moiMeme = champ; }

	/** An open internal window of that name; none is open in this host. */
	public WDObjet getFenetreInterne(String nom) { return null; }
}
