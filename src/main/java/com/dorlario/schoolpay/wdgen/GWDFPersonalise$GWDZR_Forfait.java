/*
 * Drives a repeating zone that lists rows of the "forfait" data source and reacts to row display,
 * selection and swipe. For each displayed row, affichageLigne picks a colour from the last
 * character of that row's idforfait and writes it to the Couleur attribute. Selection and swipe
 * both read the parent window's vWD_gbModeEdition flag. When it is set, dialogs let the user edit
 * or delete the selected row; otherwise they open mWD_ForfaitPerso with the row's codeussd.
 * initialiserObjet sets the window, fill source and listeners before it initialises the attributes
 * and labels, and it finishes with terminerInitialisation.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.bridge.StringFunctions;
import fr.pcsoft.wdjava.bridge.TableFunctions;
import fr.pcsoft.wdjava.bridge.ColorFunctions;
import fr.pcsoft.wdjava.bridge.DialogFunctions;
import fr.pcsoft.wdjava.bridge.WindowFunctions;
import fr.pcsoft.wdjava.bridge.DataFunctions;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;
import fr.pcsoft.wdjava.ui.dessin.WDCouleurWL;

class GWDFPersonalise$GWDZR_Forfait
  extends WDZoneRepeteeFichierEnMemoire
{
  /**
   * Owning window; it supplies the window handle during setup and the edit-mode flag that
   * selectionLigne and swipe read.
   */
  final GWDFPersonalise personalise;
  /**
   * The attribute and label children receive this zone as parent here, but they are only
   * constructed; initialiserSousObjets initialises and registers them later.
   */
  public GWDFPersonalise$GWDZR_Forfait$GWDATT_AttLibelle mWD_ATT_AttLibelle = new GWDFPersonalise$GWDZR_Forfait$GWDATT_AttLibelle(this);
  public GWDFPersonalise$GWDZR_Forfait$GWDATT_AttSousLibelle mWD_ATT_AttSousLibelle = new GWDFPersonalise$GWDZR_Forfait$GWDATT_AttSousLibelle(this);
  public GWDFPersonalise$GWDZR_Forfait$GWDATT_Couleur mWD_ATT_Couleur = new GWDFPersonalise$GWDZR_Forfait$GWDATT_Couleur(this);
  public GWDFPersonalise$GWDZR_Forfait$GWDLIB_Libelle1 mWD_LIB_Libelle1 = new GWDFPersonalise$GWDZR_Forfait$GWDLIB_Libelle1(this);
  public GWDFPersonalise$GWDZR_Forfait$GWDLIB_SousLibelle1 mWD_LIB_SousLibelle1 = new GWDFPersonalise$GWDZR_Forfait$GWDLIB_SousLibelle1(this);
  
  GWDFPersonalise$GWDZR_Forfait(GWDFPersonalise personalise)
  {
    super();
    this.personalise = personalise;
  }
  
  @Override
  public void activerEcoute()
  {
    // Selection, row-display and swipe listeners are turned on, so selectionLigne, affichageLigne
    // and swipe fire.
    super.activerEcouteurSelection();
    super.activerEcouteurAffichageLigne();
    super.activerEcouteurSwipe();
  }
  
  @Override
  public void affichageLigne()
  {
    super.affichageLigne();
    WDVarNonAllouee ref = WDVarNonAllouee.ref;
    // An integer-typed holder receives the string that StringFunctions.right returns, and opEgal
    // then compares it with the digits 0 to 9.
    WDObjet numero = new WDEntier8();
    WDObjet couleur = new WDInstance(new WDCouleurWL());
    // Read idforfait and reduce it through StringFunctions.right with argument 1; the branches below only match 0
    // to 9, so any other result leaves the colour at the WDCouleurWL default.
    numero.setValeur(StringFunctions.right(DataFunctions.getSource("forfait").getRubriqueSansCasseNiAccent("idforfait"), 1));
    // For example, an idforfait of 14 reduces to "4", which selects the rgb(12, 196, 223) branch.
    // Digits 1 and 5 map to the same value, as do 2 and 6.
    if (numero.opEgal(1)) {
      couleur.setValeur(16711680);
    } else if (numero.opEgal(2)) {
      couleur.setValeur(32768);
    } else if (numero.opEgal(3)) {
      couleur.setValeur(55295);
    } else if (numero.opEgal(4)) {
      couleur.setValeur(ColorFunctions.rgb(12, 196, 223));
    } else if (numero.opEgal(5)) {
      couleur.setValeur(16711680);
    } else if (numero.opEgal(6)) {
      couleur.setValeur(32768);
    } else if (numero.opEgal(7)) {
      couleur.setValeur(8421504);
    } else if (numero.opEgal(8)) {
      couleur.setValeur(65535);
    } else if (numero.opEgal(9)) {
      couleur.setValeur(255);
    } else if (numero.opEgal(0)) {
      couleur.setValeur(12632256);
    }
    // Writes the chosen colour, or the untouched default when no branch matched, to the Couleur
    // attribute for the row being displayed.
    this.mWD_ATT_Couleur.setValeur(couleur);
  }
  
  @Override
  public void initialiserObjet()
  {
    super.initialiserObjet();
    // The parent window must already exist, because its handle is read from personalise at this
    // point.
    super.setFenetre(this.personalise.getWDFenetreThis());
    super.setRectCompPrincipal(0, 0, 178, 101);
    super.setQuid(3068520087462313301L);
    super.setChecksum("837633416");
    super.setNom("ZR_Forfait");
    super.setType(30);
    super.setLibelle("");
    super.setMenuContextuelSysteme();
    super.setNote("", "");
    super.setNavigable(true);
    super.setEtatInitial(1);
    super.setPositionInitiale(0, 0);
    super.setTailleInitiale(359, 564);
    super.setValeurInitiale("");
    super.setPlan(0);
    // Rows come from the "forfait" source, the same source that affichageLigne and the codeussd
    // lookups read later.
    super.setSourceRemplissage("forfait", "nom", "idforfait", true, "", false);
    super.setTailleMin(0, 0);
    super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
    super.setVisibleInitial(true);
    super.setAltitude(1);
    super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
    super.setNumTab(1);
    super.setModeAscenseur(1, 1);
    super.setModeSelection(99);
    super.setSaisieEnCascade(false);
    super.setLettreAppel(65535);
    super.setEnregistrementSortieLigne(true);
    super.setPersistant(false);
    super.setParamAffichage(0, 2, 178, 101);
    super.setBtnEnrouleDeroule(true);
    super.setScrollRapide(false, null);
    super.setDeplacementParDnd(0);
    super.setSwipe(1, "", false, false, "", false, false);
    super.setRecyclageChamp(true);
    super.setTauxParallaxe(0, 0);
    super.setPresenceLibelle(false);
    super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 8421504);
    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, 16777215, 4, 4, 1, 1), 0, 0, 0, 0);
    super.setStyleSeparateurVerticaux(true, -251658240);
    super.setStyleSeparateurHorizontaux(1, 16777215);
    super.setDessinerLigneVide(false);
    super.setCouleurCellule(16777215, 16777215, 2236962, 14869218);
    super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 4, 4, 4, 4 }, -1, 0, 5));
    super.setImagePlusMoins("C:\\Mes Projets Mobile\\ePay\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_");
    // Listeners are enabled first and the children are initialised next. terminerInitialisation
    // runs last, after every setting above has been applied.
    activerEcoute();
    initialiserSousObjets();
    super.terminerInitialisation();
  }
  
  @Override
  public void initialiserSousObjets()
  {
    super.initialiserSousObjets();
    // Each attribute and label is initialised before it is registered with the zone. The labels
    // are registered under names that contain accented characters, so lookups must use those exact
    // names.
    this.mWD_ATT_AttLibelle.initialiserObjet();
    super.ajouterAttributZR(this.mWD_ATT_AttLibelle);
    this.mWD_ATT_AttSousLibelle.initialiserObjet();
    super.ajouterAttributZR(this.mWD_ATT_AttSousLibelle);
    this.mWD_ATT_Couleur.initialiserObjet();
    super.ajouterAttributZR(this.mWD_ATT_Couleur);
    this.mWD_LIB_Libelle1.initialiserObjet();
    super.ajouterChamp("LIB_Libellé1", this.mWD_LIB_Libelle1);
    this.mWD_LIB_SousLibelle1.initialiserObjet();
    super.ajouterChamp("LIB_SousLibellé1", this.mWD_LIB_SousLibelle1);
    // creerAttributAuto runs only after all explicit attributes and fields have been registered.
    creerAttributAuto();
  }
  
  @Override
  protected boolean isModeMultiColonne()
  {
    return true;
  }
  
  @Override
  public void selectionLigne()
  {
    super.selectionLigne();
    // When edit mode is on in the parent window, a tap offers edit or delete choices instead of
    // opening the detail window.
    if (this.personalise.vWD_gbModeEdition.getBoolean())
    {
      // Choice 1 opens the forfait input window and choice 2 asks for confirmation before
      // deleting. Any other choice does nothing.
      WDObjet choix = DialogFunctions.showDialog(1);
      if (choix.opEgal(1))
      {
        WindowFunctions.open(GWDPSchoolPay.instance.mWD_FEN_Saisie_Forfait);
      }
      else if (choix.opEgal(2))
      {
        WDObjet confirmation = DialogFunctions.showDialog(2);
        if (confirmation.opEgal(1))
        {
          // The row to delete is the zone's currently selected row, read through the
          // current-object context.
          WDObjet ligne = new WDEntier4();
          ligne.setValeur(TableFunctions.getSelectedRow(WDContexte.getMoiMeme()));
          TableFunctions.deleteRow(WDContexte.getMoiMeme(), ligne.getInt(), 262144);
        }
        else
        {
          confirmation.opEgal(2);
        }
      }
    }
    else
    {
      // Outside edit mode, the codeussd value of the source's current record is passed as the only
      // argument to mWD_ForfaitPerso.
      WindowFunctions.open(GWDPSchoolPay.instance.mWD_ForfaitPerso, new WDObjet[] { DataFunctions.getSource("forfait").getRubriqueSansCasseNiAccent("codeussd") });
    }
  }
  
  @Override
  public WDObjet swipe()
  {
    super.swipe();
    // Mirrors selectionLigne, except that edit mode asks a single question: choice 1 deletes the
    // selected row and any other answer keeps it.
    if (this.personalise.vWD_gbModeEdition.getBoolean())
    {
      WDObjet choix = DialogFunctions.showDialog(3);
      if (choix.opEgal(1))
      {
        WDObjet ligne = new WDEntier4();
        ligne.setValeur(TableFunctions.getSelectedRow(WDContexte.getMoiMeme()));
        TableFunctions.deleteRow(WDContexte.getMoiMeme(), ligne.getInt(), 262144);
      }
      else
      {
        choix.opEgal(0);
      }
    }
    else
    {
      WindowFunctions.open(GWDPSchoolPay.instance.mWD_ForfaitPerso, new WDObjet[] { DataFunctions.getSource("forfait").getRubriqueSansCasseNiAccent("codeussd") });
    }
    // Returns an empty value tagged with the handler name, because the overridden signature
    // requires a WDObjet.
    return new WDVoid("swipe");
  }
}
