/*
 * Defines a repeated-row list control owned by the school fees window, with six child controls
 * created alongside it. initialiserObjet attaches the control to the owning window and applies
 * fixed geometry, style and behaviour settings through base-class setters. It then calls
 * activerEcoute, initialiserSousObjets and terminerInitialisation, in that order.
 * initialiserSousObjets initialises every child, registers two as row attributes and four as named
 * fields, then calls creerAttributAuto.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

class GWDFFrais_Scolaire$GWDZoneRepetee_Historique extends WDZoneRepetee
{
	/**
	 * Owning window, set only by the constructor; initialiserObjet reads it, so it must be
	 * non-null before initialisation.
	 */
	final GWDFFrais_Scolaire fraisScolaire;
	/**
	 * Each child is built with this instance as its parent, but it is initialised and registered
	 * only later, in initialiserSousObjets.
	 */
	public GWDFFrais_Scolaire$GWDZoneRepetee_Historique$GWDDateOpert mWD_DateOpert = new GWDFFrais_Scolaire$GWDZoneRepetee_Historique$GWDDateOpert(this);
	public GWDFFrais_Scolaire$GWDZoneRepetee_Historique$GWDLibOpert mWD_LibOpert = new GWDFFrais_Scolaire$GWDZoneRepetee_Historique$GWDLibOpert(this);
	public GWDFFrais_Scolaire$GWDZoneRepetee_Historique$GWDLibelle1 mWD_Libelle1 = new GWDFFrais_Scolaire$GWDZoneRepetee_Historique$GWDLibelle1(this);
	public GWDFFrais_Scolaire$GWDZoneRepetee_Historique$GWDSAI_Recu mWD_SAI_Recu = new GWDFFrais_Scolaire$GWDZoneRepetee_Historique$GWDSAI_Recu(this);
	public GWDFFrais_Scolaire$GWDZoneRepetee_Historique$GWDSAI_Compte mWD_SAI_Compte = new GWDFFrais_Scolaire$GWDZoneRepetee_Historique$GWDSAI_Compte(this);
	public GWDFFrais_Scolaire$GWDZoneRepetee_Historique$GWDSAI_Date mWD_SAI_Date = new GWDFFrais_Scolaire$GWDZoneRepetee_Historique$GWDSAI_Date(this);

	GWDFFrais_Scolaire$GWDZoneRepetee_Historique(GWDFFrais_Scolaire scolaire) {
		super();
		fraisScolaire = scolaire;
	}

	/**
	 * Empty override: no listeners are registered, although initialiserObjet still calls it before
	 * the children are set up.
	 */
	@Override
	public void activerEcoute()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		// Dereferences the window passed to the constructor, so a null owner fails here with a
		// NullPointerException.
		super.setFenetre(fraisScolaire.getWDFenetreThis());
		super.setRectCompPrincipal(1, 1, 356, 117);
		super.setQuid(3200697559983421983L);
		super.setChecksum("884005128");
		super.setNom("ZoneRépétée_Historique");
		super.setType(30);
		super.setLibelle("Zone répétée");
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setNavigable(true);
		super.setEtatInitial(4);
		super.setPositionInitiale(-1, 43);
		super.setTailleInitiale(357, 476);
		super.setValeurInitiale("");
		super.setPlan(3);
		super.setTailleMin(0, 0);
		// Integer.MAX_VALUE on both axes leaves the maximum size effectively unbounded, while the
		// minimum stays at zero.
		super.setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
		super.setVisibleInitial(true);
		super.setAltitude(11);
		super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
		super.setNumTab(9);
		super.setModeAscenseur(1, 1);
		super.setModeSelection(99);
		super.setSaisieEnCascade(false);
		super.setLettreAppel(65535);
		super.setEnregistrementSortieLigne(true);
		super.setPersistant(false);
		super.setParamAffichage(0, 1, 352, 117);
		super.setBtnEnrouleDeroule(true);
		super.setScrollRapide(false, null);
		super.setDeplacementParDnd(0);
		super.setSwipe(0, "", false, false, "", false, false);
		super.setRecyclageChamp(true);
		super.setTauxParallaxe(0, 0);
		super.setPresenceLibelle(false);
		super.setStyleLibelle(197379, creerPolice_GEN("Arial", -8.0, 0), -1, 0, 8421504 );
		super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 13421772, 5000268, -1, 4, 4, 1, 1), 0, 0, 0, 0);
		super.setStyleSeparateurVerticaux(true, -1);
		super.setStyleSeparateurHorizontaux(1, -201326592);
		super.setDessinerLigneVide(false);
		super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\ePay\\Gabarits\\WM\\190 ActivPhone 7\\ActivPhone 7_Select.png?E5_3NP_4_4_4_4", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[] {4, 4, 4, 4}, 14277081, 1, 5));
		super.setCouleurCellule(14474460, 16777215, 16777215, 14277081);
		super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[] {4, 4, 4, 4}, -1, 0, 5));
		super.setImagePlusMoins("C:\\Mes Projets Mobile\\ePay\\Gabarits\\WM\\190 ActivPhone 7\\ActivPhone 7_Break_Pict.png?E2_");
		// Children are set up after the control's own settings and before terminerInitialisation,
		// so every child is registered before initialisation finishes.
		activerEcoute();
		initialiserSousObjets();
		super.terminerInitialisation();
	}

	@Override
	public void initialiserSousObjets()
	{
		super.initialiserSousObjets();
		// Each child is initialised just before it is added, so the container only ever receives
		// configured children.
		mWD_DateOpert.initialiserObjet();
		super.ajouterAttributZR(mWD_DateOpert);
		mWD_LibOpert.initialiserObjet();
		super.ajouterAttributZR(mWD_LibOpert);
		mWD_Libelle1.initialiserObjet();
		// The remaining four children are registered under the string names given here, unlike the
		// two row attributes above, which are added without a name.
		super.ajouterChamp("Libellé1", mWD_Libelle1);
		mWD_SAI_Recu.initialiserObjet();
		super.ajouterChamp("SAI_Reçu", mWD_SAI_Recu);
		mWD_SAI_Compte.initialiserObjet();
		super.ajouterChamp("SAI_Compte", mWD_SAI_Compte);
		mWD_SAI_Date.initialiserObjet();
		super.ajouterChamp("SAI_Date", mWD_SAI_Date);
		// Runs only after all six children have been added.
		creerAttributAuto();
	}
}
