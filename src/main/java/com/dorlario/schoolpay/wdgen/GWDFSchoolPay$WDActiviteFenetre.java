/*
 * Supplies WDActivite with its window, taken from the shared GWDPSchoolPay instance.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFSchoolPay$WDActiviteFenetre
  extends WDActivite
{
  @Override
  protected final WDFenetre getFenetre()
  {
    // Read anew on every call; nothing is cached here.
    return GWDPSchoolPay.instance.mWD_SchoolPay;
  }
}
