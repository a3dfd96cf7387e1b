// Replacement for the fr.pcsoft.wdjava runtime: a procedure collection on Android. The runtime keeps an execution
// context for each declaration, termination and procedure; this stand-in has none to keep, so those calls do nothing.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;

public abstract class WDCollProcAndroid extends WDCollProc
{
	protected void initDeclarationCollection()
	{
	}

	protected static void finDeclarationCollection()
	{
	}

	protected void initTerminaisonCollection()
	{
	}

	protected static void finTerminaisonCollection()
	{
	}

	protected void initExecProcGlobale(String nomProcedure)
	{
	}

	protected static void finExecProcGlobale()
	{
	}

	public static Activity getActiviteEnCours()
	{
		return WDAbstractLanceur.ms_activiteEnCours;
	}
}
