/*
 * Sets the shared server address according to the test-mode flag. It then copies the stored
 * password and mobile-number account from the first record of the client source into GWDPSchoolPay
 * globals. If the client source has no record, the credential globals keep their previous values.
 * Other procedures build their requests from these globals, so this must run before them.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.bridge.DataFunctions;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

class GWDCPConnexionDonnees extends WDCollProcAndroid
{
  public static void fWD_connexionSet() 
  {

    initExecProcGlobale("ConnexionSet");

    try 
    {
      //Adresse du serveur web (mode test ou production)
      if(GWDPSchoolPay.vWD_MODETESTE.getBoolean())
      {
        GWDPSchoolPay.vWD_serveurData.setValeur("192.168.43.249/APISERVICE_WEB");
      }
      else
        GWDPSchoolPay.vWD_serveurData.setValeur("203.0.113.70:81/SCHOOLFEES_WEB");

      if ((DataFunctions.readFirst(DataFunctions.getSource("client"), DataFunctions.itemName("idclient"))).opEgal(true)) {
        GWDPSchoolPay.vWD_gsMotDePasse.setValeur(DataFunctions.getSource("client").getRubriqueSansCasseNiAccent("motdepasse"));
        GWDPSchoolPay.vWD_sCompte.setValeur(DataFunctions.getSource("client").getRubriqueSansCasseNiAccent("telportable"));
        return;
      }


    }
    finally 
    {
      finExecProcGlobale();
    }
  }
}
