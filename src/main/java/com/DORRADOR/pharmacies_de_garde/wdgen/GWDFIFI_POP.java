package com.DORRADOR.pharmacies_de_garde.wdgen;

import fr.pcsoft.wdjava.ui.WDFenetreInterne;

/**
 * Internal window FI_POP: registered by the project; nothing gives it controls or opens it.
 */
public class GWDFIFI_POP extends WDFenetreInterne
{
}
