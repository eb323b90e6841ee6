// Stand-in for the runtime's storage function sysRepStockageExterne, written from its caller.
package fr.pcsoft.wdjava.api;

import android.os.Environment;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public final class WDAPIStorage
{
	private WDAPIStorage() {}

	/** The external storage root, without trailing separator (the caller adds it). */
	public static WDObjet sysRepStockageExterne(int numero, int type) { return new WDChaineA(Environment.getExternalStorageDirectory().getPath()); }
}
