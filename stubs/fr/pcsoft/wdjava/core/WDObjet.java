// Stand-in for the runtime's root value type, written from the generated code's calls: every value,
// structure, class instance, control and window is a WDObjet with the runtime's conversions and operators.
package fr.pcsoft.wdjava.core;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

public abstract class WDObjet
{
	/** A leading number (after spaces): sign, digits, decimals. */
	private static final Pattern NOMBRE = Pattern.compile("^\\s*[-+]?(\\d+\\.?\\d*|\\.\\d+)");

	public String getString() { return ""; }

	/** True for numbers and booleans: they add and compare as numbers. */
	public boolean isNumerique() { return false; }

	/** True for windows: the context finds the current window with it. */
	public boolean isFenetre() { return false; }

	public double getDouble() { return valeurNumerique(getString()); }
	public long getLong() { return (long) getDouble(); }
	public int getInt() { return (int) getLong(); }

	public boolean getBoolean()
	{
		if (isNumerique()) return getDouble() != 0;
		String s = getString().trim();
		return texteNumerique(s) ? valeurNumerique(s) != 0 : !s.isEmpty() && !s.equalsIgnoreCase("faux") && !s.equalsIgnoreCase("false");
	}

	public void setValeur(WDObjet valeur) { throw new WDException("Affectation impossible vers " + getClass().getSimpleName()); }
	public void setValeur(String valeur) { setValeur(new WDChaineA(valeur)); }
	public void setValeur(int valeur) { setValeur(new WDEntier4(valeur)); }
	public void setValeur(long valeur) { setValeur(new WDEntier8(valeur)); }
	public void setValeur(double valeur) { setValeur(new WDReel(valeur)); }
	public void setValeur(boolean valeur) { setValeur(new WDBooleen(valeur)); }

	/** The value behind a reference (an instance, a control's value); the value itself by default. */
	public WDObjet getValeur() { return this; }

	public static WDObjet valeurDe(Object o)
	{
		if (o instanceof WDObjet) return ((WDObjet) o).getValeur();
		if (o instanceof Integer) return new WDEntier4((Integer) o);
		if (o instanceof Long) return new WDEntier8((Long) o);
		if (o instanceof Number) return new WDReel(((Number) o).doubleValue());
		if (o instanceof Boolean) return new WDBooleen((Boolean) o);
		return new WDChaineA(o == null ? "" : o.toString());
	}

	// Operators. A string on either side concatenates; numbers add.
	public WDObjet opPlus(Object x)
	{
		WDObjet a = getValeur(), b = valeurDe(x);
		if (a.isNumerique() && b.isNumerique()) return nombre(a.getDouble() + b.getDouble(), a, b);
		return new WDChaineA(a.getString() + b.getString());
	}
	public void opPlusEgal(Object x) { setValeur(opPlus(x)); }
	public WDObjet opMoins(Object x) { WDObjet b = valeurDe(x); return nombre(getDouble() - b.getDouble(), getValeur(), b); }
	public WDObjet opMult(Object x) { WDObjet b = valeurDe(x); return nombre(getDouble() * b.getDouble(), getValeur(), b); }
	/** A division by 0 is a runtime error (the procedure's error handler takes it), not an infinite number. */
	public WDObjet opDiv(Object x) { return new WDReel(getDouble() / diviseur(x).getDouble()); }
	public WDObjet opMod(Object x) { WDObjet b = diviseur(x); return nombre(getDouble() % b.getDouble(), getValeur(), b); }

	private static WDObjet diviseur(Object x)
	{
		WDObjet b = valeurDe(x);
		if (b.getDouble() == 0) throw new WDException("Division par 0");
		return b;
	}
	public void opInc() { setValeur(opPlus(1)); }

	/** A number as the narrowest value: integer when whole, real otherwise. */
	public static WDObjet nombre(double d)
	{
		if (d != Math.rint(d) || Math.abs(d) > 9e15) return new WDReel(d);
		return d >= Integer.MIN_VALUE && d <= Integer.MAX_VALUE ? new WDEntier4((int) d) : new WDEntier8((long) d);
	}

	/** The result of an operation: real when either side is. */
	private static WDObjet nombre(double r, WDObjet a, WDObjet b) { return a instanceof WDReel || b instanceof WDReel ? new WDReel(r) : nombre(r); }

	/** Numbers compare as numbers when the other side is a number or a fully numeric text; otherwise as text. */
	public int compare(Object x)
	{
		WDObjet a = getValeur(), b = valeurDe(x);
		if ((a.isNumerique() && (b.isNumerique() || texteNumerique(b.getString())))
			|| (b.isNumerique() && texteNumerique(a.getString())))
			return Double.compare(a.getDouble(), b.getDouble());
		return a.getString().compareTo(b.getString());
	}
	public boolean opEgal(Object x, int options) { return compare(x) == 0; }
	public boolean opDiff(Object x) { return compare(x) != 0; }
	public boolean opSup(Object x) { return compare(x) > 0; }
	public boolean opSupEgal(Object x) { return compare(x) >= 0; }
	public boolean opInf(Object x) { return compare(x) < 0; }
	public boolean opInfEgal(Object x) { return compare(x) <= 0; }

	// Elements: array cells (1-based), members and columns by name.
	public WDObjet get(int indice) { throw new WDException("L'élément n'est pas un tableau"); }
	public WDObjet get(WDObjet indice) { return indice.isNumerique() || texteNumerique(indice.getString()) ? get(indice.getInt()) : get(indice.getString()); }
	public WDObjet get(String nom) { throw new WDException("Membre inconnu : " + nom); }

	@SuppressWarnings("unchecked")
	public <T> T checkType(Class<T> classe)
	{
		if (classe.isInstance(this)) return (T) this;
		throw new WDException("Type incompatible : " + getClass().getSimpleName() + " n'est pas " + classe.getSimpleName());
	}

	/** Characters debut..fin, 1-based and inclusive. */
	public WDObjet extraireSousElement(int debut, int fin)
	{
		String s = getString();
		int d = Math.max(1, debut), f = Math.min(s.length(), fin);
		return new WDChaineA(d > f ? "" : s.substring(d - 1, f));
	}

	/** A copy of the value, passed to a procedure that must not change the caller's variable. */
	public WDObjet getCopieParametre()
	{
		WDObjet v = getValeur();
		if (!v.isNumerique()) return new WDChaineA(v.getString());
		return v.getDouble() == Math.rint(v.getDouble()) ? valeurDe(v.getLong()) : new WDReel(v.getDouble());
	}
	public WDObjet getDonneeBinaire() { return new WDBuffer(getString().getBytes()); }

	public WDObjet getProp(EWDPropriete propriete) { throw new WDException("Propriété " + propriete + " non disponible"); }
	public void setProp(EWDPropriete propriete, WDObjet valeur) { throw new WDException("Propriété " + propriete + " non disponible"); }
	public void setProp(EWDPropriete propriete, boolean valeur) { setProp(propriete, new WDBooleen(valeur)); }
	public void setProp(EWDPropriete propriete, int valeur) { setProp(propriete, new WDEntier4(valeur)); }
	public void opDecProp(EWDPropriete propriete, WDObjet decalage) { setProp(propriete, getProp(propriete).opMoins(decalage)); }

	public String toString() { return getString(); }

	public static boolean texteNumerique(String s)
	{
		return s != null && NOMBRE.matcher(s.trim()).matches();
	}

	/** The leading number of a text, 0 when there is none. */
	public static double valeurNumerique(String s)
	{
		Matcher m = NOMBRE.matcher(s == null ? "" : s);
		return m.find() ? Double.parseDouble(m.group().trim()) : 0;
	}
}
