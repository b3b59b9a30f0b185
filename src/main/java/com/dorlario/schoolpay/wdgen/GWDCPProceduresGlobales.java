/*
 * Shows a payment notification on the device. The one procedure in this collection builds a
 * notification object, fills in its sound, vibration, title, message, click behaviour and
 * dismissal flag, then hands it to the runtime to post. Each call is bracketed by the runtime's
 * start and end hooks for a global procedure.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.bridge.NotificationAddition;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.notification.WDNotification;

/** Collection GWDCPProceduresGlobales contenant les procédures globales de l'application. */
class GWDCPProceduresGlobales extends WDCollProcAndroid
{

	
	// -------------------------------------------------------------------
	// ----------------------------  PROCEDURES GLOBALES  ----------------------------
	// -------------------------------------------------------------------
	/** Procédure <I>NotificationePay</I>. */
	public static void fWD_notificationePay(WDObjet pWDParam_TitreNotif, WDObjet pWDParam_Message)
			{
		// Must run before the body. The matching end call sits in the finally block, so it still
		// runs when building or posting the notification throws.
		initExecProcGlobale("NotificationePay");

		try
				{

			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			// Only the title goes through parameter processing. The message is handed to the
			// notification as it was received.
			WDObjet pWDVarLoc1_TitreNotif=WDParametre.traiterParametre(pWDParam_TitreNotif,1,false,16);

			WDObjet pWDVarLoc2_Notification=new WDInstance(new WDNotification());

			pWDVarLoc2_Notification.setProp(EWDPropriete.PROP_SON, "*SON_NOTIF_DEFAUT*");
			pWDVarLoc2_Notification.setProp(EWDPropriete.PROP_VIBRATION, true);
			pWDVarLoc2_Notification.setProp(EWDPropriete.PROP_TITRE, pWDVarLoc1_TitreNotif);
			pWDVarLoc2_Notification.setProp(EWDPropriete.PROP_MESSAGE, pWDParam_Message);
			pWDVarLoc2_Notification.setProp(EWDPropriete.PROP_ACTIVEAPPLICATION, true);
			// The click action is named by a plain string, so a wrong name is not caught when this
			// class compiles.
			pWDVarLoc2_Notification.setProp(EWDPropriete.PROP_ACTIONCLIC, new WDChaineU("Frais_Scolaire.ePayAction"));
			pWDVarLoc2_Notification.setProp(EWDPropriete.PROP_SUPPRIMABLE, true);

			NotificationAddition.addNotification(pWDVarLoc2_Notification);
		}
		finally
				{
			finExecProcGlobale();
		}

	}



}
