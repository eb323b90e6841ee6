// Stand-in for the runtime's "set of elements" marker that the project implements.
package fr.pcsoft.wdjava.core.application;

public interface IWDEnsembleElement {}
