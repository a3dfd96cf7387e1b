// Replacement for the fr.pcsoft.wdjava runtime: what holds a collection's elements (the project).
package fr.pcsoft.wdjava.core.application;

public interface IWDEnsembleElement
{
}
