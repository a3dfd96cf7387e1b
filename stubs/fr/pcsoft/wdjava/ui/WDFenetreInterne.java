// Plain stand-in for the fr.pcsoft.wdjava runtime's internal window, a window shown inside another one.
package fr.pcsoft.wdjava.ui;

public abstract class WDFenetreInterne extends WDFenetre
{
}
