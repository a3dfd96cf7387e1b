// Replacement for the fr.pcsoft.wdjava runtime: the project, keeping what its constructor and its hooks register.
package fr.pcsoft.wdjava.core.application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.WDFenetre;

public abstract class WDProjet implements IWDEnsembleElement
{
	private static WDProjet ms_projetCourant;

	final List<WDCollProc> m_collections = new ArrayList<>();
	final Map<String, WDFenetre> m_fenetres = new LinkedHashMap<>();
	private final Map<String, WDDescRequeteWDR> m_requetes = new HashMap<>();
	private final Map<String, WDObjet> m_variablesGlobales = new HashMap<>();
	// Path -> { resource id, target }.
	private final Map<String, Object[]> m_fichiersAssocies = new LinkedHashMap<>();

	protected WDProjet()
	{
		ms_projetCourant = this;
	}

	public static WDProjet getProjetCourant()
	{
		return ms_projetCourant;
	}

	// One language only here: nothing to choose.
	protected void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean unicode)
	{
	}

	protected void ajouterCollectionProcedures(WDCollProc collection)
	{
		m_collections.add(collection);
	}

	protected void ajouterFenetre(String nom, WDFenetre fenetre)
	{
		m_fenetres.put(nom, fenetre);
	}

	// Internal windows are loaded by name when shown; this stand-in loads none (see WDContexte).
	protected void ajouterFenetreInterne(String nom)
	{
	}

	protected void ajouterRequeteWDR(WDDescRequeteWDR requete)
	{
		m_requetes.put(requete.getNomLogique(), requete);
	}

	public Map<String, WDDescRequeteWDR> getRequetes()
	{
		return m_requetes;
	}

	protected void ajouterVariableGlobale(String nom, WDObjet valeur)
	{
		m_variablesGlobales.put(nom, valeur);
	}

	protected void ajouterFichierAssocie(String chemin, int idRessource, String cible)
	{
		m_fichiersAssocies.put(chemin, new Object[] { idRessource, cible });
	}

	public Map<String, Object[]> getFichiersAssocies()
	{
		return m_fichiersAssocies;
	}

	public WDObjet afficherDialogue(int idDialogue, WDCallback callback, String... parametres)
	{
		throw new IllegalArgumentException("Dialogue inconnu : " + idDialogue);
	}

	public WDObjet afficherSaisie(int idSaisie, WDObjet tableauSaisie, String... parametres)
	{
		throw new IllegalArgumentException("Saisie inconnue : " + idSaisie);
	}

	protected abstract void declarerRessources();

	public abstract void initCollections();

	public abstract void trtInitProjet();

	public abstract void terminaisonCollections();

	public abstract int getIdIconeApplication();
}
