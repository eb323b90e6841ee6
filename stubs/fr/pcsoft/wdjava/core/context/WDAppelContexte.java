// Stand-in for the runtime's access to the calling thread's execution context.
package fr.pcsoft.wdjava.core.context;

public final class WDAppelContexte
{
	private static final ThreadLocal<WDContexte> contexte = ThreadLocal.withInitial(WDContexte::new);

	private WDAppelContexte() {}

	public static WDContexte getContexte() { return contexte.get(); }
}
