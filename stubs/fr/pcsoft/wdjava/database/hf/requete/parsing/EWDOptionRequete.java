// Replacement for the fr.pcsoft.wdjava runtime: options of an item in a query tree.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public enum EWDOptionRequete
{
	TRI, INDEX_RUB
}
