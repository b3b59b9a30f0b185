/*
 * Activity whose getFenetre hands back the FEN_Saisie_Forfait window object held in
 * GWDPSchoolPay.instance.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_Saisie_Forfait$WDActiviteFenetre extends WDActivite
{
	@Override
	protected final WDFenetre getFenetre()
	{
		return GWDPSchoolPay.instance.mWD_FEN_Saisie_Forfait;
	}
}
