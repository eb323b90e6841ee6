// Stand-in for the runtime's property names, as the generated code uses them.
package fr.pcsoft.wdjava.core;

public enum EWDPropriete
{
	PROP_VISIBLE, PROP_Y, PROP_HAUTEUR, PROP_BORNEMAX, PROP_VALEUR, PROP_JOUR, PROP_ANNEE, PROP_PLAN
}
