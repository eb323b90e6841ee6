// Stand-in for the runtime's network functions, written from their callers: internetConnecte() asks Android's
// ConnectivityManager (Robolectric reports a connected network by default).
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public final class WDAPINet
{
	private WDAPINet() {}

	public static WDBooleen internetConnecte()
	{
		ConnectivityManager cm = (ConnectivityManager) WDProjet.getContexteApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo reseau = cm == null ? null : cm.getActiveNetworkInfo();
		return new WDBooleen(reseau != null && reseau.isConnected());
	}
}
