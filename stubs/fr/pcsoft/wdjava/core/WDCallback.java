// Replacement for the fr.pcsoft.wdjava runtime: the code that a dialogue calls back with the chosen button's value.
package fr.pcsoft.wdjava.core;

public interface WDCallback
{
	void executer(WDObjet valeur);
}
