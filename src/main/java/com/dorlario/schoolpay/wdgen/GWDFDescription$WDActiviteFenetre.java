/*
 * Activity subclass that hands the WDActivite base the Description window held by the shared
 * GWDPSchoolPay instance.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public	class	GWDFDescription$WDActiviteFenetre	extends	WDActivite
{
	// Window shown by this activity
	@Override
	protected final	WDFenetre	getFenetre()
	{
		// Reads the static project instance on each call, so that instance must already be set.
		return	GWDPSchoolPay.instance.mWD_Description;
	}


}
