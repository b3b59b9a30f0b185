/*
 * An input field on the validation window that sends an account check to a server when its
 * contents change. initialiserObjet sets the field's layout, input and style properties, then
 * calls activerEcoute, which turns on the modification listener, and finishes with
 * terminerInitialisation. modification joins the account number with the values of fields SAI_1 to
 * SAI_4 and this field, encrypts the result through GWDCPCryptog, and sends it as the body of an
 * HTTP request to the data server. If the error flag is set, an error dialog is shown. Otherwise
 * the response body is shown in an info dialog and the window closes.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.bridge.PCodeCalls;
import fr.pcsoft.wdjava.bridge.DialogFunctions;
import fr.pcsoft.wdjava.bridge.WindowFunctions;
import fr.pcsoft.wdjava.bridge.HttpBridge;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

class GWDFFEN_ValidationOperation$GWDSAI_5 extends WDChampSaisieSimple
{

	/**
	 * Owning window, which supplies this field's frame and group and the four other input fields
	 * read in modification.
	 */
	final GWDFFEN_ValidationOperation	validationOperation;

	GWDFFEN_ValidationOperation$GWDSAI_5( GWDFFEN_ValidationOperation paramGWDFFEN_ValidationOperation)
	{
		super();
		this.validationOperation = paramGWDFFEN_ValidationOperation;

		return;
	}

	@Override
	public void activerEcoute()
	{
		super.activerEcouteurModification();
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		// Attaches the field to the owner's window and to its Groupe_Valider_Pin group, so both
		// must exist before initialiserObjet runs.
		super.setFenetre( validationOperation.getWDFenetreThis() );
		super.setGroupe(validationOperation.mWD_Groupe_Valider_Pin);
		super.setRectCompPrincipal(1, 3, 57, 56);
		super.setQuid(3207212827966179453L);
		super.setChecksum("1048776861");
		super.setNom("SAI_5");
		super.setType(20004);
		super.setLibelle( "" );
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setTaille(0);
		super.setNavigable(true);
		super.setEtatInitial(0);
		super.setPositionInitiale(283, 112);
		super.setTailleInitiale(59, 62);
		super.setValeurInitiale("");
		super.setPlan(0);
		super.setCadrageHorizontal( 1 );
		super.setMotDePasse(false);
		super.setTypeSaisie( 1 );
		super.setMasqueSaisie(new WDChaineU("9"));
		super.setTailleMin(0, 0);
		super.setTailleMax(134217727, 134217727);
		super.setVisibleInitial(true);
		super.setAltitude(1);
		super.setAncrageInitial(12, 200, 1000, 800, 1000, 0);
		super.setEllipse(0);
		super.setIndication( "" );
		super.setNumTab(5);
		super.setModeAscenseur(2, 2);
		super.setEffacementAutomatique(true);
		super.setFinSaisieAutomatique(false);
		super.setLettreAppel(65535);
		super.setSelectionEnAffichage(true);
		super.setPersistant(false);
		super.setClavierEnSaisie(true);
		super.setMasqueAffichage(new WDChaineU(""));
		super.setParamBtnActionClavier(0, "");
		super.setRetraitGauche(2);
		super.setMiseABlancSiZero(true);
		super.setVerifieOrthographe(false);
		super.setTauxParallaxe(0, 0);
		super.setBoutonSuppression(0);
		super.setPresenceLibelle(true);
		super.setStyleLibelle(2960685, creerPolice_GEN("Verdana", -16.0, 0), 4, 0, 8421504);
		super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 14078672, 5657168, 16777215, 33, 33, 1, 1), 0, 0, 0, 0);
		super.setCadreInterne(WDCadreFactory.creerCadre_GEN(27, -1, -1, -1, 50, 50, 1, 1));
		super.setStyleSaisie(2960685, creerPolice_GEN("Verdana", -16.0, 0));
		// The listener is turned on as the last setting, just before terminerInitialisation ends
		// the setup.
		activerEcoute();
		super.terminerInitialisation();
	}

    @Override
    public void modification()
    {
        super.modification();
        WDObjet resultat = new WDChaineA();
        WDVarNonAllouee refNonAllouee = WDVarNonAllouee.ref;
        WDVarNonAllouee autreRefNonAllouee = WDVarNonAllouee.ref;
        WDObjet donnees = new WDChaineA();
        WDObjet donneesCryptees = new WDBuffer();
        // resultat stays empty unless the request succeeds.
        resultat.setValeur("");
        WDObjet requete = new WDInstance(new WDHTTPRequete());
        WDObjet reponse = new WDInstance(new WDHTTPReponse());
       
        // account number, a comma, then the digits typed in the PIN fields
        donnees.setValeur(validationOperation.vWD_gNumeroCompte.opPlus(",").opPlus((validationOperation.mWD_SAI_1)).opPlus((validationOperation.mWD_SAI_2)).opPlus(validationOperation.mWD_SAI_3).opPlus(validationOperation.mWD_SAI_4).opPlus(this));
        // The encrypted output is stored as raw binary in a buffer, and that buffer becomes the
        // request body as it is.
        donneesCryptees.setValeur(GWDCPCryptog.fWD_cryptageDonnees(donnees).getDonneeBinaire());
        requete.setProp(EWDPropriete.PROP_URL, new WDChaineU("https://").opPlus(GWDPSchoolPay.vWD_serveurData).opPlus("/FR/APIRest.awp?nomdonnees=ValidationDuCompte"));
        requete.setProp(EWDPropriete.PROP_METHODE, 2);
        requete.setProp(EWDPropriete.PROP_CONTENTTYPE, "application/json");
        requete.setProp(EWDPropriete.PROP_CONTENU, donneesCryptees);
        // The reply is stored in reponse, but success is judged below by the global ErreurDetectee
        // flag, not by anything in reponse.
        reponse.setValeur( HttpBridge.sendBody(requete) );

        // On failure, a stock error message (code 19) is shown and the window stays open, so the
        // fields can be edited and sent again.
        if(WDObjet.ErreurDetectee.getBoolean() )
            DialogFunctions.error( PCodeCalls.getErrorMessage(19).getString() );
        else
        {
            // The response body is copied into resultat and passed to DialogFunctions.info before WindowFunctions.close runs.
            resultat.setValeur (reponse.getProp(EWDPropriete.PROP_CONTENU));
            DialogFunctions.info( resultat.getString() );
            // The window closes only on the success path, after the user has dismissed the info
            // dialog.
            WindowFunctions.close();
            return;
        }
    }
}
