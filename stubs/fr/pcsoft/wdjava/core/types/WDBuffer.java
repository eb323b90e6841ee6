// Stand-in for the runtime's binary buffer.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBuffer extends WDObjet
{
	private byte[] octets;

	public WDBuffer() { this(new byte[0]); }
	public WDBuffer(byte[] octets) { this.octets = octets; }

	public String getString() { return new String(octets); }
	public void setValeur(WDObjet v) { octets = v instanceof WDBuffer ? ((WDBuffer) v).octets.clone() : v.getString().getBytes(); }
}
