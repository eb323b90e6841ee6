// Stand-in for the runtime's exception. local()/reset() bracket a block whose runtime errors the block's
// own catch handles (see the callers: data errors inside such a block are thrown, not returned).
package fr.pcsoft.wdjava.core.erreur;

public class WDException extends WDErreur
{
	private static final ThreadLocal<int[]> profondeur = ThreadLocal.withInitial(() -> new int[1]);

	public WDException(String message) { super(message); }

	public static void local() { profondeur.get()[0]++; }
	public static void reset() { if (profondeur.get()[0] > 0) profondeur.get()[0]--; }
	public static boolean isLocal() { return profondeur.get()[0] > 0; }
}
