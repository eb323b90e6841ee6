// Stand-in for the runtime's structure type: members by name and index like a class, no description.
package fr.pcsoft.wdjava.core.poo;

public abstract class WDStructure extends WDClasse {}
