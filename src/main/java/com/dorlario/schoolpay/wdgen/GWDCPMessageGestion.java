/*
 * Polls the server for new messages and stores them locally. fWD_recupereNouveauxMessages hands
 * the _autoWX procedure name and a 9000 ms period to the executor's periodic scheduling. Each run
 * refreshes the server address and credentials through GWDCPConnexionDonnees, calls fWD_restEnvoi
 * with method 1, and parses the reply line by line into the messages source. Each newly stored or
 * duplicate message is acknowledged by sending its encrypted id back with method 3. A notification
 * follows when at least one message was added.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.bridge.StringFunctions;
import fr.pcsoft.wdjava.bridge.EncodingFunctions;
import fr.pcsoft.wdjava.bridge.DataFunctions;
import fr.pcsoft.wdjava.bridge.HttpBridge;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;

class GWDCPMessageGestion extends WDCollProcAndroid
{
    public static void fWD_recupereNouveauxMessages() {

        WDProcExecutorThread.getInstance().executerPeriodiquement("RecupereNouveauxMessages", 9000);
    }

    public static void fWD_recupereNouveauxMessages_autoWX()
    {
      initExecProcGlobale("RecupereNouveauxMessages");
      try 
      {

        //Déclaration des variables
        WDObjet vsErreurTest = new WDChaineA();
        WDObjet vsReponseEnvoi = new WDChaineA();
        WDObjet vsContenu = new WDChaineA();
        WDObjet vsMessageUssdSolde = new WDChaineA();
        WDObjet vlSiConnexionOK = new WDBooleen();
        WDObjet vsMessageUssdDate = new WDChaineU();

        //MAJ de la connexion aux données
        GWDCPConnexionDonnees.fWD_connexionSet();

        // Reset on every run and set only when a message is really added; it alone decides whether
        // the notification at the end is shown.
        vlSiConnexionOK.setValeur(false);
        //Réponse : 1 = succès, 2 à 4 = erreur, sinon une ligne "contenu;origine;date;id" par message
        vsReponseEnvoi.setValeur(GWDCPMessageGestion.fWD_restEnvoi(vsContenu, new WDEntier4(1)));
        // A reply of 1 means there is nothing to store, and 2 to 4 only set a text in
        // vsMessageUssdSolde; any other non-empty reply is treated as message lines.
        if(!vsReponseEnvoi.opEgal(1))
        {
            if(vsReponseEnvoi.opEgal(2))
                vsMessageUssdSolde.setValeur("Compte inactif ou Solde insuffisant");
            else 
                if(vsReponseEnvoi.opEgal(3))
                    vsMessageUssdSolde.setValeur("Erreur inconnue");
                else
                    if(vsReponseEnvoi.opEgal(4))
                        vsMessageUssdSolde.setValeur("Mot de passe ou compte invalide");
                    else
                    if(vsReponseEnvoi.opDiff(""))
                    {
                        // Walks the reply one line at a time, splitting on CR LF.
                        final IWDParcours vnParite = WDParcoursSousChaine.pourTout(new WDChaineU(), null, null, vsReponseEnvoi, "\r\n", 2);
                        try
                        {
                            while(vnParite.testParcours())
                            {
                                ligne:
                                {
                                    // Blank lines, such as the one after a trailing CR LF, are
                                    // skipped.
                                    if(!vnParite.getVariableParcours().opDiff(""))
                                    {
                                        break ligne;
                                    }
                                    // Fields go into the current buffer of the messages source
                                    // before the duplicate check, ready for the add below; the
                                    // line Hi;X;D;57 fills contenumessage Hi, origine X, date D
                                    // and idmessages 57.
                                    DataFunctions.getSource("messages").getRubriqueSansCasseNiAccent("contenumessage").setValeur(StringFunctions.extractString(vnParite.getVariableParcours(), 1,new WDChaineU(";")));
                                    // Keeps the first field of the latest line that got past the
                                    // blank check; it becomes the notification text at the end of
                                    // the run.
                                    vsMessageUssdDate.setValeur(StringFunctions.extractString(vnParite.getVariableParcours(), 1,new WDChaineU(";")));

                                    DataFunctions.getSource("messages").getRubriqueSansCasseNiAccent("origine").setValeur(StringFunctions.extractString(vnParite.getVariableParcours(), 2,new WDChaineU(";")));

                                    DataFunctions.getSource("messages").getRubriqueSansCasseNiAccent("date").setValeur(StringFunctions.extractString(vnParite.getVariableParcours(), 3,new WDChaineU(";")));
                                    DataFunctions.getSource("messages").getRubriqueSansCasseNiAccent("idmessages").setValeur(StringFunctions.extractString(vnParite.getVariableParcours(), 4,new WDChaineU(";")));
                                    WDObjet valeurId = new WDChaineU();

                                    valeurId.setValeur(StringFunctions.extractString(vnParite.getVariableParcours(), 4, new WDChaineU(";")));
                                    // A line whose id does not compare greater than zero is
                                    // dropped without being stored or acknowledged.
                                    if(!StringFunctions.extractString(vnParite.getVariableParcours(), 4, new WDChaineU(";")).opSup(0))
                                    {
                                        break ligne;
                                    }
                                    // A message already on file with this id is skipped and not
                                    // acknowledged again.
                                    DataFunctions.seek(DataFunctions.getSource("messages"), DataFunctions.itemName("idmessages"), valeurId);
                                    if(DataFunctions.isFound(DataFunctions.getSource("messages")).getBoolean())
                                    {
                                        break ligne;
                                    }
                                    // After a successful add, the acknowledgement content is
                                    // 0;0;0; plus password, a semicolon and the id, so password pw
                                    // and id 57 give 0;0;0;pw;57, encrypted before sending with
                                    // method 3.
                                    if(DataFunctions.add(DataFunctions.getSource("messages")).opEgal(true))
                                    {
                                        vsContenu.setValeur(((new WDChaineU("0;0;0;")).opPlus(GWDPSchoolPay.vWD_gsMotDePasse).opPlus(";").opPlus(StringFunctions.extractString(vnParite.getVariableParcours(), 4, new WDChaineU(";")))));
                                        vsErreurTest.setValeur(GWDCPCryptog.fWD_cryptDonnees(vsContenu));
                                        GWDCPMessageGestion.fWD_restEnvoi(vsErreurTest, new WDEntier4(3));
                                        vlSiConnexionOK.setValeur(true);
                                    }
                                    else
                                    {
                                        // A duplicate-key failure is acknowledged the same way,
                                        // but it does not count as a new message for the
                                        // notification.
                                        if(DataFunctions.isDuplicateError().opEgal(true))
                                        {
                                            vsContenu.setValeur(((new WDChaineU("0;0;0;")).opPlus(GWDPSchoolPay.vWD_gsMotDePasse).opPlus(";").opPlus(StringFunctions.extractString(vnParite.getVariableParcours(), 4, new WDChaineU(";")))));
                                            vsErreurTest.setValeur(GWDCPCryptog.fWD_cryptDonnees(vsContenu));
                                            GWDCPMessageGestion.fWD_restEnvoi(vsErreurTest, new WDEntier4(3));
                                        }
                                    }
                                }
                            }
                        }
                        finally 
                        {
                            // Ends the sub-string walk even when the loop is left through an
                            // exception.
                            if(vnParite != null)
                                vnParite.finParcours();

                        }
                    }
        }
        // Notifies at most once per run, whatever number of messages was added.
        if(vlSiConnexionOK.getBoolean())
        {
            GWDCPProceduresGlobales.fWD_notificationePay(new WDChaineU("ePay"), vsMessageUssdDate);
            vlSiConnexionOK.setValeur(false);
        }
      }
      finally 
      {
        finExecProcGlobale();
      }
    }


/**
 * Sends one HTTP request and returns the decrypted reply. The contenu parameter always carries
 * ;;account;password;mobile id; encrypted with fWD_cryptDonnees. The caller's vsContenu goes only
 * URL-encoded into the message parameter. The reply body goes through fWD_decryptageDonnees, so a
 * reply it cannot decrypt comes back as an empty string.
 */
public static WDObjet fWD_restEnvoi(WDObjet vsContenu,WDObjet viMethode)
{
 WDObjet vsResultat = null;
 initExecProcGlobale("RestEnvoi");

  WDVarNonAllouee vmCallBack = WDVarNonAllouee.ref;
  WDVarNonAllouee vsReponse = WDVarNonAllouee.ref;
  
  try
  {
    vsResultat = new WDChaineA();
    WDObjet vsErreur = new WDChaineA();
    WDObjet vsContenuDecode = new WDChaineA();
    WDObjet vsContenuRecu = new WDChaineA();
    
    // Any method value other than 1, 2 or 3 leaves PROP_METHODE unset on the request.
    WDObjet viMethodeUtil = WDParametre.traiterParametre(viMethode,2,false,8);
    WDObjet vnReponse = new WDInstance(new WDHTTPReponse());
    
    
    WDObjet vnRequete = new WDInstance(new WDHTTPRequete());
    
    vsContenuDecode.setValeur(new WDChaineU(";;").opPlus(GWDPSchoolPay.vWD_sCompte).opPlus(";").opPlus(GWDPSchoolPay.vWD_gsMotDePasse).opPlus(";").opPlus(GWDPSchoolPay.vWD_IDENTITE_MOBILE).opPlus(";").opPlus(""));

    vsErreur.setValeur(GWDCPCryptog.fWD_cryptDonnees(vsContenuDecode));
    // The URL is built from vWD_serveurData, so fWD_connexionSet must already have set it for this
    // run.
    vnRequete.setProp(EWDPropriete.PROP_URL, new WDChaineU("http://").opPlus(GWDPSchoolPay.vWD_serveurData).opPlus("/FR/PAGE-Messages.awp?contenu=").opPlus(EncodingFunctions.urlEncode(vsErreur)).opPlus("&message=").opPlus(EncodingFunctions.urlEncode(vsContenu)));
    if(viMethodeUtil.opEgal(1))
    {
      vnRequete.setProp(EWDPropriete.PROP_METHODE, 1);
    }
    else
    {
      if(viMethodeUtil.opEgal(2))
        vnRequete.setProp(EWDPropriete.PROP_METHODE, 2);
      else
      {
        if(viMethodeUtil.opEgal(3))
          vnRequete.setProp(EWDPropriete.PROP_METHODE, 3);
      }
    }
    vnReponse.setValeur(HttpBridge.sendBody(vnRequete));
    // With method 1 this body is the message list parsed by fWD_recupereNouveauxMessages_autoWX;
    // it is decrypted before being returned.
    vsContenuRecu.setValeur(vnReponse.getProp(EWDPropriete.PROP_CONTENU));

    vsResultat.setValeur(GWDCPCryptog.fWD_decryptageDonnees(vsContenuRecu));
  }
  finally 
  {
    finExecProcGlobale();
  }
  return(vsResultat);
}
}
