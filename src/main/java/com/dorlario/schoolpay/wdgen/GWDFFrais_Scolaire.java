/*
 * Runs a full-screen window that loads the user's stored credentials and then fetches account data
 * from a remote REST endpoint. declarerGlobale stores the caller's plane number and checks
 * connectivity. It then copies the password and phone number from the local "client" record into
 * application globals, or opens the registration window when no record exists. Both request
 * methods read those globals, encrypt them into a ';'-separated query, and handle the reply
 * differently. fWD_historiqueTransactions decrypts the reply, stores new movements locally, then
 * refills the history zone from a query. fWD_infoCompte deserializes the reply and shows the
 * balance. creerChamps must run before initialiserObjet, which dereferences every control field.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.bridge.StringFunctions;
import fr.pcsoft.wdjava.bridge.DeserializeFunctions;
import fr.pcsoft.wdjava.bridge.Notifier;
import fr.pcsoft.wdjava.bridge.PCodeCalls;
import fr.pcsoft.wdjava.bridge.TableFunctions;
import fr.pcsoft.wdjava.bridge.DialogFunctions;
import fr.pcsoft.wdjava.bridge.EncodingFunctions;
import fr.pcsoft.wdjava.bridge.WindowFunctions;
import fr.pcsoft.wdjava.bridge.DataFunctions;
import fr.pcsoft.wdjava.bridge.HashFunctions;
import fr.pcsoft.wdjava.bridge.HttpBridge;
import fr.pcsoft.wdjava.bridge.ConnectionCheck;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window class whose window-level globals stay unallocated references until declarerGlobale
 * replaces each one with a real value and registers it by name.
 */
public class GWDFFrais_Scolaire extends WDFenetre {
    /**
     * Plane number applied to the window at the end of declarerGlobale; it comes from the first
     * window parameter or defaults to 1.
     */
    public WDObjet vWD_FenPlan = WDVarNonAllouee.ref ;
    public WDObjet vWD_Num = WDVarNonAllouee.ref ;
    public WDObjet vWD_ResConnexion = WDVarNonAllouee.ref ;
    public WDObjet vWD_NombreEssai = WDVarNonAllouee.ref ;
    public WDObjet vWD_NomPrenomEtudiant = WDVarNonAllouee.ref ;
    /**
     * Holds the balance text written by fWD_infoCompte, the same value shown in the balance label.
     */
    public WDObjet vWD_SoldeDisponible = WDVarNonAllouee.ref ;
    /**
     * The two groups are plain WDGroupe objects; initialiserObjet names them before registering
     * them.
     */
    public WDGroupe mWD_Groupe_Valider_Pin  ;
    public WDGroupe mWD_Groupe_Paiement_Facture  ;
    /**
     * Each control field below is null until creerChamps builds it with this window as owner, and
     * initialiserObjet then initialises it and registers it under its display name.
     */
    public GWDFFrais_Scolaire$GWDIMG_Historique mWD_IMG_Historique  ;
    public GWDFFrais_Scolaire$GWDZR_FraisScolaire mWD_ZR_FraisScolaire  ;
    public GWDFFrais_Scolaire$GWDBTN_Valider mWD_BTN_Valider  ;
    public GWDFFrais_Scolaire$GWDTexteMatricule mWD_TexteMatricule  ;
    public GWDFFrais_Scolaire$GWDBN_Bondeau mWD_BN_Bondeau  ;
    public GWDFFrais_Scolaire$GWDRegler_la_facture mWD_Regler_la_facture  ;
    public GWDFFrais_Scolaire$GWDMontantAPayer mWD_MontantAPayer  ;
    public GWDFFrais_Scolaire$GWDSaisissez_le_montant_l_echeance mWD_Saisissez_le_montant_l_echeance  ;
    public GWDFFrais_Scolaire$GWDRetour1 mWD_Retour1  ;
    public GWDFFrais_Scolaire$GWDMatricule_ou_numero_de mWD_Matricule_ou_numero_de  ;
    public GWDFFrais_Scolaire$GWDZoneRepetee_Historique mWD_ZoneRepetee_Historique  ;
    public GWDFFrais_Scolaire$GWDValiderPaiement mWD_ValiderPaiement  ;
    public GWDFFrais_Scolaire$GWDMontantATransferer mWD_MontantATransferer  ;
    public GWDFFrais_Scolaire$GWDLibelle_Transfert mWD_Libelle_Transfert  ;
    public GWDFFrais_Scolaire$GWDCompteMobile mWD_CompteMobile  ;
    public GWDFFrais_Scolaire$GWDTransferer mWD_Transferer  ;
    public GWDFFrais_Scolaire$GWDCadre mWD_Cadre  ;
    public GWDFFrais_Scolaire$GWDZR_Message mWD_ZR_Message  ;
    public GWDFFrais_Scolaire$GWDConversation mWD_Conversation  ;
    public GWDFFrais_Scolaire$GWDSAI_5 mWD_SAI_5  ;
    public GWDFFrais_Scolaire$GWDSAI_4 mWD_SAI_4  ;
    public GWDFFrais_Scolaire$GWDSAI_3 mWD_SAI_3  ;
    public GWDFFrais_Scolaire$GWDSAI_2 mWD_SAI_2  ;
    public GWDFFrais_Scolaire$GWDMotDePasse mWD_MotDePasse  ;
    public GWDFFrais_Scolaire$GWDSAI_1 mWD_SAI_1  ;
    public GWDFFrais_Scolaire$GWDImage1 mWD_Image1  ;
    public GWDFFrais_Scolaire$GWDImage2 mWD_Image2  ;
    public GWDFFrais_Scolaire$GWDLibelleSoldeCompte mWD_LibelleSoldeCompte  ;
    public GWDFFrais_Scolaire$GWDLibelleSolde mWD_LibelleSolde  ;
    public GWDFFrais_Scolaire$GWDLibelleReponsePaiementFraisScolaire mWD_LibelleReponsePaiementFraisScolaire  ;
    public GWDFFrais_Scolaire$GWDPinCompte mWD_PinCompte  ;
    public GWDFFrais_Scolaire$GWDIMG_Animation mWD_IMG_Animation  ;
    public GWDFFrais_Scolaire$GWDActionBar1 mWD_ActionBar1  ;
    public GWDFFrais_Scolaire$GWDFrais_Scolaire_LeftSliding mWD_Frais_Scolaire_LeftSliding  ;

    /**
     * Does nothing beyond the base constructor; controls are built later in creerChamps.
     */
    public GWDFFrais_Scolaire(){
        super();
    }

    /**
     * This and the overrides below return fixed window settings; changing a return value changes
     * every opening of this window.
     */
    @Override
    public boolean isAvecAscenseurAuto(){
        return false ;
    }

    @Override
    public boolean isAvecBarreDeTitre(){
        return true ;
    }

    @Override
    public boolean isMasquageAutomatiqueActionBar(){
        return false ;
    }

    @Override
    public boolean isMaximisee(){
        return true ;
    }

    @Override
    public boolean isThemeDark(){
        return false ;
    }

    @Override
    public int getModeActionBar(){
        return 1 ;
    }

    @Override
    public int getModeBarreSysteme(){
        return 1 ;
    }

    @Override
    public java.lang.String getNomGabarit(){
        return "190 ACTIVPHONE 7#WM" ;
    }

    /**
     * Called from initialiserObjet before any control is added; it registers nothing here.
     */
    @Override
    public void activerEcoute(){
    }

    /**
     * Allocates every control in one pass; no control is initialised here, so this must precede
     * initialiserObjet.
     */
    @Override
    protected void creerChamps(){
        mWD_Groupe_Valider_Pin = new WDGroupe();
        mWD_Groupe_Paiement_Facture = new WDGroupe();
        mWD_IMG_Historique = new GWDFFrais_Scolaire$GWDIMG_Historique(this);
        mWD_ZR_FraisScolaire = new GWDFFrais_Scolaire$GWDZR_FraisScolaire(this);
        mWD_BTN_Valider = new GWDFFrais_Scolaire$GWDBTN_Valider(this);
        mWD_TexteMatricule = new GWDFFrais_Scolaire$GWDTexteMatricule(this);
        mWD_BN_Bondeau = new GWDFFrais_Scolaire$GWDBN_Bondeau(this);
        mWD_Regler_la_facture = new GWDFFrais_Scolaire$GWDRegler_la_facture(this);
        mWD_MontantAPayer = new GWDFFrais_Scolaire$GWDMontantAPayer(this);
        mWD_Saisissez_le_montant_l_echeance = new GWDFFrais_Scolaire$GWDSaisissez_le_montant_l_echeance(this);
        mWD_Retour1 = new GWDFFrais_Scolaire$GWDRetour1(this);
        mWD_Matricule_ou_numero_de = new GWDFFrais_Scolaire$GWDMatricule_ou_numero_de(this);
        mWD_ZoneRepetee_Historique = new GWDFFrais_Scolaire$GWDZoneRepetee_Historique(this);
        mWD_ValiderPaiement = new GWDFFrais_Scolaire$GWDValiderPaiement(this);
        mWD_MontantATransferer = new GWDFFrais_Scolaire$GWDMontantATransferer(this);
        mWD_Libelle_Transfert = new GWDFFrais_Scolaire$GWDLibelle_Transfert(this);
        mWD_CompteMobile = new GWDFFrais_Scolaire$GWDCompteMobile(this);
        mWD_Transferer = new GWDFFrais_Scolaire$GWDTransferer(this);
        mWD_Cadre = new GWDFFrais_Scolaire$GWDCadre(this);
        mWD_ZR_Message = new GWDFFrais_Scolaire$GWDZR_Message(this);
        mWD_Conversation = new GWDFFrais_Scolaire$GWDConversation(this);
        mWD_SAI_5 = new GWDFFrais_Scolaire$GWDSAI_5(this);
        mWD_SAI_4 = new GWDFFrais_Scolaire$GWDSAI_4(this);
        mWD_SAI_3 = new GWDFFrais_Scolaire$GWDSAI_3(this);
        mWD_SAI_2 = new GWDFFrais_Scolaire$GWDSAI_2(this);
        mWD_MotDePasse = new GWDFFrais_Scolaire$GWDMotDePasse(this);
        mWD_SAI_1 = new GWDFFrais_Scolaire$GWDSAI_1(this);
        mWD_Image1 = new GWDFFrais_Scolaire$GWDImage1(this);
        mWD_Image2 = new GWDFFrais_Scolaire$GWDImage2(this);
        mWD_LibelleSoldeCompte = new GWDFFrais_Scolaire$GWDLibelleSoldeCompte(this);
        mWD_LibelleSolde = new GWDFFrais_Scolaire$GWDLibelleSolde(this);
        mWD_LibelleReponsePaiementFraisScolaire = new GWDFFrais_Scolaire$GWDLibelleReponsePaiementFraisScolaire(this);
        mWD_PinCompte = new GWDFFrais_Scolaire$GWDPinCompte(this);
        mWD_IMG_Animation = new GWDFFrais_Scolaire$GWDIMG_Animation(this);
        mWD_ActionBar1 = new GWDFFrais_Scolaire$GWDActionBar1(this);
        mWD_Frais_Scolaire_LeftSliding = new GWDFFrais_Scolaire$GWDFrais_Scolaire_LeftSliding(this);
    }

    /**
     * Sets up the window globals from the parameters, checks connectivity, loads or requests
     * credentials, and finally applies the plane.
     */
    @Override
    public void declarerGlobale(WDObjet[] param){
        super.declarerGlobale(param);
        // A null parameter array counts as zero parameters, so the default plane is used.
        int p = param!=null?param.length:0 ;
        if (p > 0) {
            // Only the first parameter is read; any further parameters are ignored.
            vWD_FenPlan = param[0] ;
        } else {
            // With no parameter the window opens on plane 1.
            vWD_FenPlan = new WDEntier4(1);
        }
        super.ajouterVariableGlobale("FenPlan", vWD_FenPlan);
        vWD_FenPlan = WDParametre.traiterParametre(vWD_FenPlan, 1, false, 8);
        // Each remaining global starts empty or zero and is registered under its name, so code
        // reaching it by name sees the same object.
        vWD_Num = new WDChaineU();
        super.ajouterVariableGlobale("Num", vWD_Num);
        vWD_ResConnexion = new WDEntier4();
        super.ajouterVariableGlobale("ResConnexion", vWD_ResConnexion);
        vWD_NombreEssai = new WDEntier4();
        super.ajouterVariableGlobale("NombreEssai", vWD_NombreEssai);
        vWD_NomPrenomEtudiant = new WDChaineU();
        super.ajouterVariableGlobale("NomPrenomEtudiant", vWD_NomPrenomEtudiant);
        vWD_SoldeDisponible = new WDChaineU();
        super.ajouterVariableGlobale("SoldeDisponible", vWD_SoldeDisponible);
        // The connectivity result is only used to show a notice; execution continues offline, so
        // credentials are still loaded.
        vWD_ResConnexion.setValeur(ConnectionCheck.isConnected());
        if (vWD_ResConnexion.opEgal(true)) {
        } else {
            Notifier.show("Aucune connexion Internet n'est active", 0, 1, 1);
        }
        // Load the stored client credentials, or open the registration window when none exist
        if (DataFunctions.readFirst(DataFunctions.getSource("client"), DataFunctions.itemName("idclient")).opEgal(true)) {
            // The password and phone number copied here are the values both request methods place
            // in their encrypted parameter.
            GWDPSchoolPay.vWD_gsMotDePasse.setValeur(DataFunctions.getSource("client").getRubriqueSansCasseNiAccent("motdepasse"));
            GWDPSchoolPay.vWD_sCompte.setValeur(DataFunctions.getSource("client").getRubriqueSansCasseNiAccent("telportable"));
        }
         else {
            // In this branch the credential globals are left as they were, and the registration
            // window gets a single parameter of 1.
            WindowFunctions.open(GWDPSchoolPay.instance.mWD_Enregistrement, new WDObjet[]{ new WDEntier4(1) });
        }
        // Applying the plane last means the window shows the plane chosen by the caller, for
        // example plane 1 when opened without parameters.
        WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, vWD_FenPlan);
    }

    /**
     * Hashes the data with the hash type 272, copies the binary digest into a buffer and returns
     * it as hex, two characters per byte, so a 32-byte digest gives 64 characters; the finally
     * block closes the local procedure context on every exit.
     */
    public WDObjet fWD_calculeEmpreinteDonnees(WDObjet p_pDonnees){
        initExecProcLocale("CalculeEmpreinteDonnées");
        try {
            WDObjet wDonneesBin = new WDBuffer();
            wDonneesBin.setValeur(HashFunctions.hash(272, p_pDonnees).getDonneeBinaire());
            return EncodingFunctions.bufferToHex(wDonneesBin);
        }
        finally {
            finExecProcLocale();
        }
    }

    /**
     * Switches to plane 3 before loading, so the history zone is refreshed on the plane being
     * shown.
     */
    public WDObjet fWD_ePayAction(){
        initExecProcLocale("ePayAction");
        try {
            WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 3);
            fWD_historiqueTransactions();
            // Returns true once the refresh returns, including after a decryption failure, which
            // fWD_historiqueTransactions handles itself.
            return new WDBooleen(true);
        }
        finally {
            finExecProcLocale();
        }
    }

    public void fWD_historiqueTransactions(){
        initExecProcLocale("HistoriqueTransactions");
        try {
            WDVarNonAllouee sSerial = WDVarNonAllouee.ref;
            WDVarNonAllouee sResultat = WDVarNonAllouee.ref;
            WDChaineA sContenu = new WDChaineA();
            WDObjet sParametre = new WDChaineA();
            WDObjet sDonneesCrypt = new WDChaineA();
            WDObjet sResultatDecrypt = new WDChaineA();
            WDObjet nCompteur = new WDEntier4();
            // Called before any request or local data access in this method.
            GWDCPConnexionDonnees.fWD_connexionSet();
            WDObjet oRequest = new WDInstance(new WDHTTPRequete());
            WDObjet oRequestResp = new WDInstance(new WDHTTPReponse());
            // Builds the fields two empty, account, password, mobile identity, trailing empty;
            // with account 0700, password abc and identity X the text is ";;0700;abc;X;".
            sParametre.setValeur((new WDChaineU(";;")).opPlus(GWDPSchoolPay.vWD_sCompte).opPlus(";").opPlus(GWDPSchoolPay.vWD_gsMotDePasse).opPlus(";").opPlus(GWDPSchoolPay.vWD_IDENTITE_MOBILE).opPlus(";").opPlus(""));
            sDonneesCrypt.setValeur(GWDCPCryptog.fWD_cryptDonnees(sParametre));
            // The encrypted text travels URL-encoded in the contenu query parameter, and
            // nomdonnees selects the history data on the server.
            oRequest.setProp(EWDPropriete.PROP_URL, (new WDChaineU("http://")).opPlus(GWDPSchoolPay.vWD_serveurData).opPlus("/FR/APIRest.awp?nomdonnees=Historiques&contenu=").opPlus(EncodingFunctions.urlEncode(sDonneesCrypt)));
            oRequest.setProp(EWDPropriete.PROP_METHODE, 1);
            // The busy animation stays visible during the blocking request and is hidden on the
            // decryption-failure return and at the end of the method.
            mWD_IMG_Animation.setProp(EWDPropriete.PROP_VISIBLE, true);
            oRequestResp.setValeur(HttpBridge.sendBody(oRequest));
            sResultatDecrypt.setValeur(oRequestResp.getProp(EWDPropriete.PROP_CONTENU));
            try {
                // On a decryption error the method returns before any local write, so the stored
                // history and the zone keep their previous content.
                sResultatDecrypt.setValeur(GWDCPCryptog.fWD_decryptageDonnees(sResultatDecrypt));
            }
            catch (WDException e) {
                DialogFunctions.error("Impossible d'actualiser l'historique");
                mWD_IMG_Animation.setProp(EWDPropriete.PROP_VISIBLE, false);
                return ;
            }
            finally {
                // Clears the framework error state on both the success and failure paths.
                WDException.reset();
            }
            IWDParcours sParcours = null ;
            try {
                // Each response line is a ';'-separated transaction record
                sParcours = WDParcoursSousChaine.pourTout(sContenu, null, null, sResultatDecrypt, "\r\n", 2);
                while (sParcours.testParcours()) {
                    // Looks up the movement id from field 6; only unseen ids are inserted, so
                    // refreshing again adds no duplicates, and rows already stored are not
                    // updated.
                    DataFunctions.seek(DataFunctions.getSource("ligneecriture"), DataFunctions.itemName("idmouvement"), StringFunctions.extractString(sParcours.getVariableParcours(), 6, new WDChaineU(";")), 16384L);
                    if (DataFunctions.isFound(DataFunctions.getSource("ligneecriture")).opEgal(false)) {
                        DataFunctions.getSource("ligneecriture").getRubriqueSansCasseNiAccent("dateecriture").setValeur(StringFunctions.extractString(sParcours.getVariableParcours(), 1, new WDChaineU(";")));
                        DataFunctions.getSource("ligneecriture").getRubriqueSansCasseNiAccent("comptedebit").setValeur(StringFunctions.extractString(sParcours.getVariableParcours(), 2, new WDChaineU(";")));
                        DataFunctions.getSource("ligneecriture").getRubriqueSansCasseNiAccent("comptecredit").setValeur(StringFunctions.extractString(sParcours.getVariableParcours(), 7, new WDChaineU(";")));
                        DataFunctions.getSource("ligneecriture").getRubriqueSansCasseNiAccent("libelleecriture").setValeur(StringFunctions.extractString(sParcours.getVariableParcours(), 3, new WDChaineU(";")));
                        // Field 5 goes to the debit amount and field 4 to the credit amount, so
                        // with "d;A;L;40;25;M;C;I" the debit amount is 25 and the credit amount is
                        // 40.
                        DataFunctions.getSource("ligneecriture").getRubriqueSansCasseNiAccent("debitecriture").setValeur(StringFunctions.extractString(sParcours.getVariableParcours(), 5, new WDChaineU(";")));
                        DataFunctions.getSource("ligneecriture").getRubriqueSansCasseNiAccent("creditecriture").setValeur(StringFunctions.extractString(sParcours.getVariableParcours(), 4, new WDChaineU(";")));
                        // Every inserted row is marked with valider 1.
                        DataFunctions.getSource("ligneecriture").getRubriqueSansCasseNiAccent("valider").setValeur(1);
                        DataFunctions.getSource("ligneecriture").getRubriqueSansCasseNiAccent("idmouvement").setValeur(StringFunctions.extractString(sParcours.getVariableParcours(), 6, new WDChaineU(";")));
                        DataFunctions.getSource("ligneecriture").getRubriqueSansCasseNiAccent("idligneecriture").setValeur(StringFunctions.extractString(sParcours.getVariableParcours(), 8, new WDChaineU(";")));
                        // A failed insert shows the error for that row, but the loop continues
                        // with the next line.
                        if (!DataFunctions.add(DataFunctions.getSource("ligneecriture")).getBoolean()) {
                            DialogFunctions.error(PCodeCalls.getErrorMessage(19).getString());
                        }
                    }
                }
            }
            finally {
                // Ends the enumeration in finally, so it is closed even when an exception leaves
                // the loop.
                if (sParcours != null) {
                    sParcours.finParcours();
                }
            }
            // The zone is emptied and the counter reset so that rows are refilled from index 1;
            // the counter is incremented before use, so the n-th added row is addressed as n.
            nCompteur.setValeur(0);
            TableFunctions.removeAll(mWD_ZoneRepetee_Historique);
            // The zone is filled from the query over the local store, not from the reply, so it
            // shows every stored movement the query selects, including ones saved by earlier
            // refreshes.
            DataFunctions.executeQuery(DataFunctions.getQuery("requete_historique"), new WDEntier4(0));
            IWDParcours sParcours1 = null ;
            try {
                sParcours1 = WDParcoursFichier.pourTout(DataFunctions.getQuery("requete_historique"), null, true);
                while (sParcours1.testParcours()) {
                    nCompteur.opInc();
                    TableFunctions.addRow(mWD_ZoneRepetee_Historique, new Object[0]);
                    // Only the date, debit account, label and debit amount are displayed; the
                    // credit fields stored above are not shown.
                    mWD_ZoneRepetee_Historique.get(nCompteur).get("SAI_Date").setValeur(DataFunctions.getSource("requete_historique").getRubriqueSansCasseNiAccent("dateecriture"));
                    mWD_ZoneRepetee_Historique.get(nCompteur).get("SAI_Compte").setValeur(DataFunctions.getSource("requete_historique").getRubriqueSansCasseNiAccent("comptedebit"));
                    mWD_ZoneRepetee_Historique.get(nCompteur).get("Libellé1").setValeur(DataFunctions.getSource("requete_historique").getRubriqueSansCasseNiAccent("libelleecriture"));
                    mWD_ZoneRepetee_Historique.get(nCompteur).get("SAI_Reçu").setValeur(DataFunctions.getSource("requete_historique").getRubriqueSansCasseNiAccent("debitecriture"));
                }
            }
            finally {
                if (sParcours1 != null) {
                    sParcours1.finParcours();
                }
            }
            mWD_IMG_Animation.setProp(EWDPropriete.PROP_VISIBLE, false);
        }
        finally {
            finExecProcLocale();
        }
    }

    /**
     * Sends the same encrypted parameter as the history request with nomdonnees=InfoCompte, but
     * the reply is deserialized rather than decrypted.
     */
    public void fWD_infoCompte(){
        initExecProcLocale("InfoCompte");
        try {
            WDVarNonAllouee sSerial = WDVarNonAllouee.ref;
            WDVarNonAllouee sResultat = WDVarNonAllouee.ref;
            WDVarNonAllouee sSortie = WDVarNonAllouee.ref;
            WDChaineU sContenu = new WDChaineU();
            WDObjet sParametre = new WDChaineA();
            WDObjet sDonneesCrypt = new WDChaineA();
            WDObjet sCompte = new WDChaineU();
            WDObjet sSolde = new WDChaineU();
            WDObjet sTelephone = new WDChaineU();
            WDObjet sDate = new WDChaineU();
            WDObjet oRequest = new WDInstance(new WDHTTPRequete());
            WDObjet oRequestResp = new WDInstance(new WDHTTPReponse());
            // One-dimensional array that starts with zero elements and is filled by
            // deserialization.
            WDTableauSimple sTableau = new WDTableauSimple(1, new int[]{0}, 16);
            sParametre.setValeur((new WDChaineU(";;")).opPlus(GWDPSchoolPay.vWD_sCompte).opPlus(";").opPlus(GWDPSchoolPay.vWD_gsMotDePasse).opPlus(";").opPlus(GWDPSchoolPay.vWD_IDENTITE_MOBILE).opPlus(";").opPlus(""));
            sDonneesCrypt.setValeur(GWDCPCryptog.fWD_cryptDonnees(sParametre));
            oRequest.setProp(EWDPropriete.PROP_URL, (new WDChaineU("http://")).opPlus(GWDPSchoolPay.vWD_serveurData).opPlus("/FR/APIRest.awp?nomdonnees=InfoCompte&contenu=").opPlus(EncodingFunctions.urlEncode(sDonneesCrypt)));
            oRequest.setProp(EWDPropriete.PROP_METHODE, 1);
            mWD_IMG_Animation.setProp(EWDPropriete.PROP_VISIBLE, true);
            oRequestResp.setValeur(HttpBridge.sendBody(oRequest));
            try {
                DeserializeFunctions.deserialize(sTableau, oRequestResp.getProp(EWDPropriete.PROP_CONTENU), 1024);
            }
            catch (WDException e) {
                // A deserialization failure shows an error, hides the animation and leaves the
                // balance label and SoldeDisponible unchanged.
                DialogFunctions.error("Impossible d'actualier le solde");
                mWD_IMG_Animation.setProp(EWDPropriete.PROP_VISIBLE, false);
                return ;
            }
            finally {
                WDException.reset();
            }
            IWDParcours sParcours = null ;
            try {
                // Each array element is a ';'-separated record of account, balance, phone and
                // date, in that order.
                sParcours = WDParcoursFactory.pourTout(sTableau, sContenu, null, null, null, 0, 2);
                while (sParcours.testParcours()) {
                    sCompte.setValeur(StringFunctions.extractString(sParcours.getVariableParcours(), 1, new WDChaineU(";")));
                    sSolde.setValeur(StringFunctions.extractString(sParcours.getVariableParcours(), 2, new WDChaineU(";")));
                    sTelephone.setValeur(StringFunctions.extractString(sParcours.getVariableParcours(), 3, new WDChaineU(";")));
                    sDate.setValeur(StringFunctions.extractString(sParcours.getVariableParcours(), 4, new WDChaineU(";")));
                    // With several elements the balance of the last one wins; an empty array
                    // leaves both the label and SoldeDisponible unchanged.
                    mWD_LibelleSoldeCompte.setValeur(sSolde);
                    vWD_SoldeDisponible.setValeur(sSolde);
                }
            }
            finally {
                if (sParcours != null) {
                    sParcours.finParcours();
                }
            }
            mWD_IMG_Animation.setProp(EWDPropriete.PROP_VISIBLE, false);
        }
        finally {
            finExecProcLocale();
        }
    }

    /**
     * Sets the application's active-account flag to true after the base initialisation, every time
     * this window initialises.
     */
    @Override
    public void init(){
        super.init();
        GWDPSchoolPay.vWD_CompteActif.setValeur(true);
    }

    /**
     * Sets the window's fixed properties, then initialises and registers each control;
     * terminerInitialisation must stay last, after every control, the action bar and the sliding
     * menu are added.
     */
    @Override
    public void initialiserObjet(){
        super.setQuid(3194659007873294597l);
        super.setChecksum("997490271");
        super.setNom("Frais_Scolaire");
        super.setType(1);
        super.setMenuContextuelSysteme();
        super.setNote("", "");
        super.setCouleur(0);
        super.setCouleurFond(15066597);
        super.setPositionInitiale(0, 0);
        // Opens at 358 by 519 and can grow to at most 20000 in each direction.
        super.setTailleInitiale(358, 519);
        super.setTitre("ePay");
        super.setTailleMin(-1, -1);
        super.setTailleMax(20000, 20000);
        super.setVisibleInitial(true);
        super.setPositionFenetre(3);
        super.setPersistant(true);
        super.setGFI(true);
        super.setAnimationFenetre(0);
        super.setImageFond("C:\\Mes Projets Mobile\\ePay\\Background.jpg", 8, 0, 1);
        super.setCouleurTexteAutomatique(-201326592);
        super.setCouleurBarreSysteme(-16777215);
        activerEcoute();
        // Groups are initialised through init with their name, whereas the generated controls use
        // their own initialiserObjet.
        mWD_Groupe_Valider_Pin.init("Groupe_Valider_Pin");
        ajouter("Groupe_Valider_Pin", mWD_Groupe_Valider_Pin);
        mWD_Groupe_Paiement_Facture.init("Groupe_Paiement_Facture");
        ajouter("Groupe_Paiement_Facture", mWD_Groupe_Paiement_Facture);
        mWD_IMG_Historique.initialiserObjet();
        super.ajouter("IMG_Historique", mWD_IMG_Historique);
        mWD_ZR_FraisScolaire.initialiserObjet();
        super.ajouter("ZR_FraisScolaire", mWD_ZR_FraisScolaire);
        mWD_BTN_Valider.initialiserObjet();
        super.ajouter("BTN_Valider", mWD_BTN_Valider);
        mWD_TexteMatricule.initialiserObjet();
        super.ajouter("TexteMatricule", mWD_TexteMatricule);
        mWD_BN_Bondeau.initialiserObjet();
        super.ajouter("BN_Bondeau", mWD_BN_Bondeau);
        mWD_Regler_la_facture.initialiserObjet();
        // Controls are registered under their display names, accented ones included, which differ
        // from the Java field names.
        super.ajouter("Régler_la_facture", mWD_Regler_la_facture);
        mWD_MontantAPayer.initialiserObjet();
        super.ajouter("MontantAPayer", mWD_MontantAPayer);
        mWD_Saisissez_le_montant_l_echeance.initialiserObjet();
        super.ajouter("Saisissez_le_montant_l_écheance", mWD_Saisissez_le_montant_l_echeance);
        mWD_Retour1.initialiserObjet();
        super.ajouter("Retour1", mWD_Retour1);
        mWD_Matricule_ou_numero_de.initialiserObjet();
        super.ajouter("Matricule_ou_numero_de", mWD_Matricule_ou_numero_de);
        mWD_ZoneRepetee_Historique.initialiserObjet();
        super.ajouter("ZoneRépétée_Historique", mWD_ZoneRepetee_Historique);
        mWD_ValiderPaiement.initialiserObjet();
        super.ajouter("ValiderPaiement", mWD_ValiderPaiement);
        mWD_MontantATransferer.initialiserObjet();
        super.ajouter("MontantATransferer", mWD_MontantATransferer);
        mWD_Libelle_Transfert.initialiserObjet();
        super.ajouter("Libellé_Transfert", mWD_Libelle_Transfert);
        mWD_CompteMobile.initialiserObjet();
        super.ajouter("CompteMobile", mWD_CompteMobile);
        mWD_Transferer.initialiserObjet();
        super.ajouter("Transferer", mWD_Transferer);
        mWD_Cadre.initialiserObjet();
        super.ajouter("Cadre", mWD_Cadre);
        mWD_ZR_Message.initialiserObjet();
        super.ajouter("ZR_Message", mWD_ZR_Message);
        mWD_Conversation.initialiserObjet();
        super.ajouter("Conversation", mWD_Conversation);
        mWD_SAI_5.initialiserObjet();
        super.ajouter("SAI_5", mWD_SAI_5);
        mWD_SAI_4.initialiserObjet();
        super.ajouter("SAI_4", mWD_SAI_4);
        mWD_SAI_3.initialiserObjet();
        super.ajouter("SAI_3", mWD_SAI_3);
        mWD_SAI_2.initialiserObjet();
        super.ajouter("SAI_2", mWD_SAI_2);
        mWD_MotDePasse.initialiserObjet();
        super.ajouter("MotDePasse", mWD_MotDePasse);
        mWD_SAI_1.initialiserObjet();
        super.ajouter("SAI_1", mWD_SAI_1);
        mWD_Image1.initialiserObjet();
        super.ajouter("Image1", mWD_Image1);
        mWD_Image2.initialiserObjet();
        super.ajouter("Image2", mWD_Image2);
        mWD_LibelleSoldeCompte.initialiserObjet();
        super.ajouter("LibelléSoldeCompte", mWD_LibelleSoldeCompte);
        mWD_LibelleSolde.initialiserObjet();
        super.ajouter("LibelléSolde", mWD_LibelleSolde);
        mWD_LibelleReponsePaiementFraisScolaire.initialiserObjet();
        super.ajouter("LibelléReponsePaiementFraisScolaire", mWD_LibelleReponsePaiementFraisScolaire);
        mWD_PinCompte.initialiserObjet();
        super.ajouter("PinCompte", mWD_PinCompte);
        mWD_IMG_Animation.initialiserObjet();
        super.ajouter("IMG_Animation", mWD_IMG_Animation);
        mWD_ActionBar1.initialiserObjet();
        // The action bar and the sliding menu are attached through their own calls rather than
        // ajouter.
        super.ajouterActionBar(mWD_ActionBar1);
        mWD_Frais_Scolaire_LeftSliding.initialiserObjet();
        super.ajouterSlidingMenu(mWD_Frais_Scolaire_LeftSliding, 0);
        super.terminerInitialisation();
    }
}
