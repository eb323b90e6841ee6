// Stand-in for the runtime's colour gradient type, only named as a return type (the splash screen has none).
package fr.pcsoft.wdjava.ui.style.degrade;

public interface IWDDegrade {}
