/*
 * An activity wrapper whose getFenetre returns the shared ValidationOperation window held by the
 * GWDPSchoolPay instance.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_ValidationOperation$WDActiviteFenetre extends WDActivite
{
    @Override
    protected final WDFenetre getFenetre()
    {
        return GWDPSchoolPay.instance.mWD_FEN_ValidationOperation;
    }

}
