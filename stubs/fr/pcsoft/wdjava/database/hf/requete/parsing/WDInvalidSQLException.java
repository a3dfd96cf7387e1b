// Replacement for the fr.pcsoft.wdjava runtime: a query whose SQL is not valid.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public class WDInvalidSQLException extends Exception
{
}
