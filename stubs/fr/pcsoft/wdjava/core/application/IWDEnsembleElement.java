// Stand-in for the runtime's "set of elements" that the project is (what getEnsemble() returns).
package fr.pcsoft.wdjava.core.application;

public interface IWDEnsembleElement {}
