/*
 * Static helpers called from the generated application code: one shows an error description
 * through the notifier, one starts a phone call, and one sends an SMS. The error helper calls
 * initExecProcGlobale first and finExecProcGlobale in a finally block, so the pair stays balanced
 * even if the display throws. The call and SMS helpers work straight from the application context.
 */
package com.dorlario.schoolpay.wdgen;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.SmsManager;

import fr.pcsoft.wdjava.bridge.Notifier;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

import java.util.ArrayList;

class GWDCPCollection extends WDCollProcAndroid
{
  public static void fWD_siErreur(WDObjet voDescErreur) 
  {

    initExecProcGlobale("SiErreur");

    try 
    {
      Notifier.show(voDescErreur.getString(), 1, 2, 1);
      return;
    }
    finally  
    {
      finExecProcGlobale();
    }
  }

  public static void callPhone(String numero)
  {
     // Because this is the application context rather than an activity, FLAG_ACTIVITY_NEW_TASK is
     // required; ACTION_CALL dials without user confirmation and needs the CALL_PHONE permission.
     Context app = getContexteApplication();
       //intent de type action pour lancer un appel
       Intent intent = new Intent(Intent.ACTION_CALL);

       //nécessaire pour lancer une activité depuis le contexte de l'application
       intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

       //uri tel = pour un telephone
       intent.setData(Uri.parse("tel:" + Uri.encode(numero)));

       //lancement activité
       app.startActivity(intent);
  }

  /**
   * Returns an empty string on success, or the exception message on failure, which may itself be
   * null; divideMessage splits long text into parts, and the send and delivery PendingIntents
   * broadcast SMS_ENVOI and SMS_RECEPTION.
   */
  public static String sendMultipartSms(String numCompte,String message){
    String reponse = "";

    try{
      Context application = getContexteApplication();
      SmsManager sms = SmsManager.getDefault();
      ArrayList<String> lstParties = sms.divideMessage(message);
      SmsManager.getDefault();
      ArrayList<PendingIntent> lstEnvoi = new ArrayList<>();
      lstEnvoi.add(PendingIntent.getBroadcast(application, 0, new Intent("SMS_ENVOI"), 0));
      ArrayList<PendingIntent> lstReception = new ArrayList<>();
      lstReception.add(PendingIntent.getBroadcast(application, 0, new Intent("SMS_RECEPTION"), 0));
      sms.sendMultipartTextMessage(numCompte, null, lstParties, lstEnvoi, lstReception);
    }catch(Exception ex){
      reponse = ex.getMessage();
    }
    

  
    return reponse;
  }
}
