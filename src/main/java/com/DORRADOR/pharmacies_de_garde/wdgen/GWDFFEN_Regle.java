package com.DORRADOR.pharmacies_de_garde.wdgen;

import fr.pcsoft.wdjava.ui.WDFenetre;

/**
 * FEN_Règle: registered by the project; nothing gives it controls or opens it.
 */
public class GWDFFEN_Regle extends WDFenetre
{
}
