// Stand-in for the runtime's control frames (borders): frames are not drawn here, so none is built.
package fr.pcsoft.wdjava.ui.cadre;

public final class WDCadreFactory
{
	private WDCadreFactory() {}

	public static Object creerCadre_GEN(int type, int couleur, int couleurBis, int fond, double rayonX, double rayonY, int a, int b, int c, Object d) { return null; }
}
