// Replacement for the fr.pcsoft.wdjava runtime (no registry serves it): a WLanguage value.
package fr.pcsoft.wdjava.core;

public class WDObjet
{
	protected Object m_valeur;

	public WDObjet(Object valeur)
	{
		m_valeur = valeur;
	}

	/** Each type turns an assigned value into its own kind (text, integer…); the base keeps it as it is. */
	protected Object convertir(Object valeur)
	{
		return valeur;
	}

	protected static long versLong(Object v)
	{
		if (v instanceof Number) return ((Number) v).longValue();
		if (v instanceof Boolean) return (Boolean) v ? 1 : 0;
		return Long.parseLong(String.valueOf(v).trim());
	}

	public void setValeur(Object valeur)
	{
		m_valeur = convertir(valeur instanceof WDObjet ? ((WDObjet) valeur).m_valeur : valeur);
	}

	public Object getValeur()
	{
		return m_valeur;
	}

	public void setProp(EWDPropriete propriete, Object valeur)
	{
		throw new UnsupportedOperationException(propriete.name());
	}

	public boolean opEgal(boolean b)
	{
		return getBoolean() == b;
	}

	public boolean opInfEgal(WDObjet o)
	{
		return getLong() <= o.getLong();
	}

	public void opInc()
	{
		m_valeur = convertir(getLong() + 1);
	}

	public WDObjet opPlus(int n)
	{
		return new WDObjet(getLong() + n);
	}

	public long getLong()
	{
		return versLong(m_valeur);
	}

	public int getInt()
	{
		return (int) getLong();
	}

	public String getString()
	{
		return String.valueOf(m_valeur);
	}

	public boolean getBoolean()
	{
		return m_valeur instanceof Boolean ? (Boolean) m_valeur : getLong() != 0;
	}
}
