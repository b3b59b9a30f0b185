/*
 * Sets up and starts the Android application on the WDProjet base class. The static initializer
 * builds the single instance, whose constructor registers the windows, the internal menu, four
 * query classes and one web service; project options are then applied to it. WDLanceur starts the
 * app in two steps on that same instance: init calls initApplication, then run calls lancerProjet,
 * so init must come first. initProjet fills the nine static globals and reads the client data
 * source to choose between loading stored credentials and opening the Enregistrement window.
 * afficherDialogue builds numbered question dialogs, and BootReceiver starts WDLanceur from a
 * broadcast.
 */
package com.dorlario.schoolpay.wdgen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorlario.schoolpay.R;

import fr.pcsoft.wdjava.bridge.SystemFunctions;
import fr.pcsoft.wdjava.bridge.PCodeCalls;
import fr.pcsoft.wdjava.bridge.DialogFunctions;
import fr.pcsoft.wdjava.bridge.WindowFunctions;
import fr.pcsoft.wdjava.bridge.DataFunctions;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * State lives in two places: the static WDObjet globals, shared by the whole process, and the
 * window objects held by the one instance built in the static block.
 */
public class GWDPSchoolPay extends WDProjet 
{
   /**
    * Every global starts as WDVarNonAllouee.ref and is replaced by a typed value only inside
    * initProjet, so code that reads one before initProjet runs sees that unallocated reference.
    */
   public static WDObjet vWD_dateLimite=WDVarNonAllouee.ref;//DateLimite
                   
   /**
    * Integer flag that initProjet sets to 0 and switches to 1 only when the PCodeCalls.getFalse()
    * test returns true.
    */
   public static WDObjet vWD_MODETESTE=WDVarNonAllouee.ref;//MODETESTE
                        
   /**
    * Created as a WDEntier4 in initProjet and set to true only on the branch where the first
    * client record is read; on the other branch nothing in this class assigns it after creation.
    */
   public static WDObjet vWD_CompteActif=WDVarNonAllouee.ref;//CompteActif
                        
   /**
    * Created as a WDChaineU and registered in initProjet, but no value is assigned to it anywhere
    * in this class.
    */
   public static WDObjet vWD_serveurData=WDVarNonAllouee.ref;//serveurData
                        
   /**
    * Copied from the client record's motdepasse item; it is created and registered only when
    * readFirst succeeds, and otherwise keeps the unallocated reference.
    */
   public static WDObjet vWD_gsMotDePasse=WDVarNonAllouee.ref;//gsMotDePasse
                        
   /**
    * Copied from the client record's telportable item, under the same condition as gsMotDePasse.
    */
   public static WDObjet vWD_sCompte=WDVarNonAllouee.ref;//sCompte
                        
   /**
    * Filled from SystemFunctions.getSystemInfo called with the "Cellular Line" argument.
    */
   public static WDObjet vWD_IMEITerminal=WDVarNonAllouee.ref;//IMEITerminal
                        
   /**
    * Filled from SystemFunctions.getSystemInfo called with no argument.
    */
   public static WDObjet vWD_IDTerminal=WDVarNonAllouee.ref;//IDTerminal
                        
   /**
    * Built from IMEITerminal opPlus IDTerminal, so both must hold their values before it is
    * computed; initProjet assigns them in that order.
    */
   public static WDObjet vWD_IDENTITE_MOBILE=WDVarNonAllouee.ref;//IDENTITE_MOBILE
                        
   
   //Adresse fenetre m‚tier 
   public GWDFSchoolPay mWD_SchoolPay=new GWDFSchoolPay();
   /**
    * Field initializers run before the constructor body, so each of these window objects already
    * exists when ajouterFenetre registers it.
    */
   public GWDFServices mWD_Services=new GWDFServices();
   public GWDFMontant mWD_Montant=new GWDFMontant();
   public GWDFDescription mWD_Description=new GWDFDescription();
   public GWDFPersonalise mWD_Personalise=new GWDFPersonalise();
   public GWDFFEN_Saisie_Forfait mWD_FEN_Saisie_Forfait=new GWDFFEN_Saisie_Forfait();
   public GWDFForfaitPerso mWD_ForfaitPerso=new GWDFForfaitPerso();
   public GWDFEnregistrement mWD_Enregistrement=new GWDFEnregistrement();
   public GWDFCommande_GAZ mWD_Commande_GAZ=new GWDFCommande_GAZ();
   public GWDFReabonnement mWD_Reabonnement=new GWDFReabonnement();
   public GWDFAcceuil mWD_Acceuil=new GWDFAcceuil();
   public GWDFInfoAbonnnement mWD_InfoAbonnnement=new GWDFInfoAbonnnement();
   public GWDFFrais_Scolaire mWD_Frais_Scolaire=new GWDFFrais_Scolaire();
   public GWDFFEN_Validation mWD_FEN_Validation=new GWDFFEN_Validation();
   public GWDFFEN_ValidationOperation mWD_FEN_ValidationOperation=new GWDFFEN_ValidationOperation();
   public GWDFValidation_Transfert mWD_Validation_Transfert=new GWDFValidation_Transfert();
   public GWDFScanner_QR mWD_Scanner_QR=new GWDFScanner_QR();
   public GWDFFEN_eSchool_1 mWD_FEN_eSchool_1=new GWDFFEN_eSchool_1();
   /**
    * This internal menu object is created here, but the constructor registers the internal window
    * by name only and does not pass this object.
    */
   public GWDFIFI_Menu_ePay mWD_FI_Menu_ePay=new GWDFIFI_Menu_ePay();
   
   /**
    * The one project object, assigned in the static initializer. initApplication, WDLanceur.run
    * and the window opening in initProjet all go through it.
    */
   public static GWDPSchoolPay instance;
   /**
    * Runs once, when the class is loaded. The constructor runs first, so windows, queries and the
    * web service are registered before any of the settings below are applied to the instance.
    */
   static
   {
   	   // Initialisation de PC SOFT
       instance=new GWDPSchoolPay();
       
       // The language arrays and flag are passed to the base class exactly as given here.
       instance.setLangueProjet(new int[]{1},new int[]{0},1,false);
       instance.setNomAnalyseProjet("schoolpay");
       instance.setModeGestionFichier(true);
       // Combined with the createIfMissing call at the start of initProjet, this setting lets the
       // project create data files that do not yet exist.
       instance.setCreationAutomatiqueFichierDonnees(true);
       // Procedure collections are listed by class name as strings, so renaming one of these
       // classes means updating this list as well.
       instance.setNomCollectionProcedure(new String[]{
           "GWDCPCollection",
           "GWDCPCryptog",
           "GWDCPMessageGestion",
           "GWDCPConnexionDonnees",
           "GWDCPProceduresGlobales"});
       // Template palette as integer colour values, passed through without change.
       instance.setPaletteCouleurGabarit(new int[]{3754721,2531578,7191649,8759296,13806676,13206059,11099384,12084626,12012126,6639172,10855829});
   }
   
   /**
    * Registers everything the project owns with the base class. Within this class it is called
    * only from the static initializer, so the registration happens once.
    */
   public GWDPSchoolPay()
   {
       super();
       
       // Ajout des fenetres du projet
       ajouterFenetre("SchoolPay",mWD_SchoolPay);
       // The string argument is the name the window is registered under, and it can differ from
       // the field name. For example, mWD_Personalise is registered as "Personalisé", accent
       // included.
       ajouterFenetre("Services",mWD_Services);
       ajouterFenetre("Montant",mWD_Montant);
       ajouterFenetre("Description",mWD_Description);
       ajouterFenetre("Personalisé",mWD_Personalise);
       ajouterFenetre("FEN_Saisie_Forfait",mWD_FEN_Saisie_Forfait);
       ajouterFenetre("ForfaitPerso",mWD_ForfaitPerso);
       ajouterFenetre("Enregistrement",mWD_Enregistrement);
       ajouterFenetre("Commande_GAZ",mWD_Commande_GAZ);
       ajouterFenetre("Reabonnement",mWD_Reabonnement);
       ajouterFenetre("Acceuil",mWD_Acceuil);
       ajouterFenetre("InfoAbonnnement",mWD_InfoAbonnnement);
       ajouterFenetre("Frais_Scolaire",mWD_Frais_Scolaire);
       ajouterFenetre("FEN_Validation",mWD_FEN_Validation);
       ajouterFenetre("FEN_ValidationOperation",mWD_FEN_ValidationOperation);
       ajouterFenetre("Validation_Transfert",mWD_Validation_Transfert);
       ajouterFenetre("Scanner_QR",mWD_Scanner_QR);
       ajouterFenetre("FEN_eSchool_1",mWD_FEN_eSchool_1);
       // The internal window is registered by name alone, unlike the windows above, which are
       // passed with their objects.
       ajouterFenetreInterne("FI_Menu_ePay");
       
       
       // Enregistrement des requetes
       ajouterRequeteWDR(new GWDRTypeService());
       // Each query class is created and registered once here, so a new query needs its own line
       // in this block.
       ajouterRequeteWDR(new GWDRListe_Message());
       ajouterRequeteWDR(new GWDRRequete_Historique());
       ajouterRequeteWDR(new GWDRRequete_Notes());
       
       // Declares the web service under the logical name ePay together with its WSDL location.
       // declarerRessources also pairs the same location with the raw resource epay_5.
       WDWSManager.declarerWebService("ePay","http://serveur.example/EPAY_WEB/awws/ePay.awws?wsdl");
   }
   
   /**
    * Package-private entry point used by WDLanceur.init. It passes the project name, a label and
    * null as the third argument to initialiserProjet.
    */
   static void initApplication()
   {
       instance.initialiserProjet("SchoolPay","Application Android",null);
   }
   
   /**
    * Turns a dialog number into a question with fixed button labels and the values those buttons
    * return. Ids 0 to 4 are built here and any other id goes to the base class; parametres is
    * passed along unchanged in every case.
    */
   @Override
   public WDObjet afficherDialogue(int idDialogue,String...parametres)
   {
       WDObjet vWDRet=null;
       switch(idDialogue)
       {
           // Operator choice: Airtel CG is paired with 1 and MTN CG with 2.
           case 0:
           {
               vWDRet=DialogFunctions.ask("Sélectionnez l'operateur",new String[]{"Airtel CG","MTN CG"},new int[]{1,2},0,1,1,"",1,R.raw.question_1921145442818373953_1_34,parametres);
               break;
           }
           // Three choices: Modifier is paired with 1, Supprimer with 2 and Annuler with 3.
           case 1:
           {
               vWDRet=DialogFunctions.ask("Que voulez vous faire de ce item ?",new String[]{"Modifier","Supprimer","Annuler"},new int[]{1,2,3},0,2,1,"",1,R.raw.question_1917768151112887150_1_80,parametres);
               break;
           }
           // Cases 2 and 3 both ask to delete an item with the same two buttons paired with 1 and
           // 2. They differ only in the question text and the raw resource passed.
           case 2:
           {
               vWDRet=DialogFunctions.ask("Supprimer ce item",new String[]{"&Supprimer","Annuler"},new int[]{1,2},0,1,1,"",1,R.raw.question_1917768967160008509_1_81,parametres);
               break;
           }
           case 3:
           {
               vWDRet=DialogFunctions.ask("Supprimer ce item ?",new String[]{"&Supprimer","Annuler"},new int[]{1,2},0,1,1,"",1,R.raw.question_1915235181270560282_1_82,parametres);
               break;
           }
           // Phone-number confirmation. Unlike the other cases, the second button here is paired
           // with 0, so "Ne pas confirmer" gives 0, not 2.
           case 4:
           {
               vWDRet=DialogFunctions.ask("Ne confirmez que si le numéro que vous utilisez est celui enregistré dans votre fichier à votre école ou institut !\r\nRapprochez vous de la direction de votre école pour plus de renseignement",new String[]{"&Confirmer","&Ne pas confirmer"},new int[]{1,0},0,1,1,"",1,R.raw.question_1904919142262475731_1_94,parametres);
               break;
           }
           // Any id without a case above is handed to the base class, so adding a dialog means
           // adding a case before this default.
           default:
           {
               vWDRet=super.afficherDialogue(idDialogue,parametres);
               break;
           }
       }
       return vWDRet;
   }
   
   /**
    * Each call pairs a design-time file name, passed as an exact string including any part after
    * the question mark, with the generated R resource id packaged for it. Entries for the same
    * image with different suffixes get separate resources, as the two ACTIVPHONE 7_EDT.PNG entries
    * show.
    */
   @Override
   protected void declarerRessources()
   {
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_TAB_TOP_BG.PNG?_3NP_8_8_8_8",R.drawable.fbooking2_tab_top_bg_93_np3_8_8_8_8,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_TAB_TOP.PNG",R.drawable.fbooking2_tab_top_92,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_TAB_RIGHT.PNG",R.drawable.fbooking2_tab_right_91,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_TAB_LEFT.PNG",R.drawable.fbooking2_tab_left_90,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_TAB_BOTTOM.PNG",R.drawable.fbooking2_tab_bottom_89,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_TABSLIDE_TOP.PNG",R.drawable.fbooking2_tabslide_top_88,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_TABSLIDE_BOTTOM.PNG?E2_Tabs_1NP",R.drawable.fbooking2_tabslide_bottom_87_np1_selector,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_RADIO.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_Radio",R.drawable.fbooking2_radio_86_selector_anim,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_EDT.PNG?E5_3NP_8_8_8_8",R.drawable.fbooking2_edt_85_np3_8_8_8_8_selector,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\190 ACTIVPHONE 7\\ACTIVPHONE 7_PICT_CANCEL_16_5.PNG?E5",R.drawable.activphone_7_pict_cancel_16_5_84_selector,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\190 ACTIVPHONE 7\\ACTIVPHONE 7_BTN_CANCEL.PNG?E5_3NP_8_8_10_10",R.drawable.activphone_7_btn_cancel_83_np3_8_8_10_10_selector,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\IOB12426.PNG",R.drawable.iob12426_79,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\IOB01620.PNG",R.drawable.iob01620_78,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\IOB01610.PNG",R.drawable.iob01610_77,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_ROLLOVER.PNG",R.drawable.material_design_blue_rollover_76,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BREAK_PICT.PNG?E2_",R.drawable.material_design_blue_break_pict_75_selector,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BREAK.PNG",R.drawable.material_design_blue_break_74,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\QRCODE.PNG",R.drawable.qrcode_73,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\IMG-CHARGEMENT-01.SVG",R.raw.img_chargement_01_72,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\HISTORIQUE.PNG",R.drawable.historique_71,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\190 ACTIVPHONE 7\\ACTIVPHONE 7_SELECT.PNG?E5_3NP_4_4_4_4",R.drawable.activphone_7_select_70_np3_4_4_4_4_selector,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\190 ACTIVPHONE 7\\ACTIVPHONE 7_EDT.PNG?E5_3NP_8_8_8_8",R.drawable.activphone_7_edt_69_np3_8_8_8_8_selector,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\190 ACTIVPHONE 7\\ACTIVPHONE 7_EDT.PNG?E5_3NP_6_6_13_14",R.drawable.activphone_7_edt_69_np3_6_6_13_14_selector,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\190 ACTIVPHONE 7\\ACTIVPHONE 7_BREAK_PICT.PNG?E2_",R.drawable.activphone_7_break_pict_68_selector,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\190 ACTIVPHONE 7\\ACTIVPHONE 7_BREAK.PNG",R.drawable.activphone_7_break_67,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_PICT_OK_16_5.PNG?E5",R.drawable.aquablue_pict_ok_16_5_66_selector,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_EDT.PNG?E5_3NP_8_8_8_8",R.drawable.aquablue_edt_65_np3_8_8_8_8_selector,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\BACKGROUND.JPG",R.drawable.background_64,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\ACTUALISER.PNG?E5",R.drawable.actualiser_63_selector,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_PICT_SAVE_16_5.PNG",R.drawable.material_design_blue_pict_save_16_5_62,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_PICT_CANCEL_16_5.PNG",R.drawable.material_design_blue_pict_cancel_16_5_61,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BTN_STD.PNG?E5_3NP_10_10_10_10",R.drawable.material_design_blue_btn_std_60_np3_10_10_10_10_selector,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BTN_CANCEL.PNG?E5_3NP_8_8_8_8",R.drawable.material_design_blue_btn_cancel_59_np3_8_8_8_8_selector,"");
       // The two ARGENT.PNG entries come from different folders and map to different resources,
       // argent_58 here and argent_7 further down.
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY_SAUVEGARDE\\ARGENT.PNG",R.drawable.argent_58,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\SMS.PNG",R.drawable.sms_57,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\MENU.PNG",R.drawable.menu_56,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\LAMPE.PNG",R.drawable.lampe_55,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\IOS_DISCLOSURE_PUCE_64_1.PNG",R.drawable.ios_disclosure_puce_64_1_54,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\CODE BARRE.PNG",R.drawable.code_barre_53,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\AQUABLUE_TABLE_COLTITLE.PNG?E5_3NP_4_4_4_4",R.drawable.aquablue_table_coltitle_52_np3_4_4_4_4_selector,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\AQUABLUE_TABLE_COLPICT.PNG",R.drawable.aquablue_table_colpict_51,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\AQUABLUE_SELECT.PNG?E5_3NP_4_4_4_4",R.drawable.aquablue_select_50_np3_4_4_4_4_selector,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\AQUABLUE_ROLLOVER.PNG",R.drawable.aquablue_rollover_49,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\AQUABLUE_EDT.PNG?E5_3NP_8_8_8_8",R.drawable.aquablue_edt_48_np3_8_8_8_8_selector,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\AQUABLUE_COMBO.PNG?E5_3NP_32_6_42_6",R.drawable.aquablue_combo_47_np3_32_6_42_6_selector,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\AQUABLUE_CBOX_TABLE.PNG",R.drawable.aquablue_cbox_table_46,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\AQUABLUE_BTN_STD.PNG?E5_A1A6A1A6A1_3NP_8_8_10_10",R.drawable.aquablue_btn_std_45_np3_8_8_10_10_selector_anim,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\AQUABLUE_BREAK_PICT.PNG?E2_",R.drawable.aquablue_break_pict_44_selector,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\AQUABLUE_BREAK.PNG",R.drawable.aquablue_break_43,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_EDT.PNG?E5_3NP_8_8_8_8",R.drawable.material_design_blue_edt_42_np3_8_8_8_8_selector,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_COMBO.PNG?E5_3NP_32_6_42_6",R.drawable.material_design_blue_combo_41_np3_32_6_42_6_selector,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\180 MORELIA\\MORELIA_PICT_CANCEL_16_5.PNG?E5",R.drawable.morelia_pict_cancel_16_5_40_selector,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\180 MORELIA\\MORELIA_BTN_MENU2.PNG?E5_A1A6A1A6A1_3NP_10_10_12_12",R.drawable.morelia_btn_menu2_39_np3_10_10_12_12_selector_anim,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\180 MORELIA\\MORELIA_PICT_CORRECT_16_5.PNG?E5",R.drawable.morelia_pict_correct_16_5_38_selector,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\180 MORELIA\\MORELIA_EDT.PNG?E5_3NP_8_8_8_8",R.drawable.morelia_edt_37_np3_8_8_8_8_selector,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\180 MORELIA\\MORELIA_COMBO.PNG?E5_3NP_32_6_42_6",R.drawable.morelia_combo_36_np3_32_6_42_6_selector,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\180 MORELIA\\MORELIA_BTN_STD.PNG?E5_A1A6A1A6A1_3NP_8_8_10_10",R.drawable.morelia_btn_std_35_np3_8_8_10_10_selector_anim,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\VST15140.PNG?E5",R.drawable.vst15140_33_selector,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\TRANSFERT.PNG",R.drawable.transfert_32,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\SXP01020.PNG?E5",R.drawable.sxp01020_31_selector,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\STARTIMES TANZANIA.JPG",R.drawable.startimes_tanzania_30,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\SNE.JPG",R.drawable.sne_29,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\NOTES.PNG",R.drawable.notes_28,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\INTERNET.PNG?E5",R.drawable.internet_27_selector,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GAZ.PNG",R.drawable.gaz_26,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_BTN_STD.PNG?E5_A1A6A1A6A1_3NP_8_8_10_10",R.drawable.fbooking2_btn_std_25_np3_8_8_10_10_selector_anim,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_SELECT.PNG?E5_3NP_4_4_4_4",R.drawable.aquablue_select_24_np3_4_4_4_4_selector,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_ROLLOVER.PNG",R.drawable.aquablue_rollover_23,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_BTN_STD.PNG?E5_A1A6A1A6A1_3NP_8_8_10_10",R.drawable.aquablue_btn_std_22_np3_8_8_10_10_selector_anim,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_BREAK_PICT.PNG?E2_",R.drawable.aquablue_break_pict_21_selector,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_BREAK.PNG",R.drawable.aquablue_break_20,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\FOND HR.PNG",R.drawable.fond_hr_19,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\CONSULTATIONS DES COMPTES.PNG",R.drawable.consultations_des_comptes_18,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\COMPTE1.PNG?E5",R.drawable.compte1_17_selector,"");
       super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EPAY\\CANAL PLUS.JPG",R.drawable.canal_plus_16,"");
       // These paths use a different letter case from the earlier entries for the same folder, and
       // they are passed exactly as written.
       super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\ePay\\RETOUR.PNG",R.drawable.retour_15,"");
       super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\ePay\\NOTIFICATION.PNG",R.drawable.notification_14,"");
       super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\ePay\\MESSAGE1.PNG",R.drawable.message1_13,"");
       super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\ePay\\LOG.PNG",R.drawable.log_12,"");
       super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\ePay\\ENTETE-BCKGRD.PNG",R.drawable.entete_bckgrd_11,"");
       super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\ePay\\ECOLE.PNG",R.drawable.ecole_10,"");
       super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\ePay\\E-PAY.PNG",R.drawable.e_pay_9,"");
       super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\ePay\\CODE.PNG",R.drawable.code_8,"");
       super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\ePay\\ARGENT.PNG",R.drawable.argent_7,"");
       super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\ePay\\ACCUEIL.PNG",R.drawable.accueil_6,"");
       // The web service WSDL location is itself paired with a raw resource, linking the
       // declaration made in the constructor to packaged content.
       super.ajouterFichierAssocie("http://serveur.example/EPAY_WEB/awws/ePay.awws?wsdl",R.raw.epay_5,"");
       // The last two entries use bare .wdpic names instead of full paths.
       super.ajouterFichierAssocie("Frais scolaires.png.wdpic",R.drawable.frais_scolaires_png_4,"");
       super.ajouterFichierAssocie("Transfert.png.wdpic",R.drawable.transfert_png_3,"");
   }
   
   /**
    * Creates and registers the globals in a fixed order. IDENTITE_MOBILE must come after
    * IMEITerminal and IDTerminal because it is computed from them, and CompteActif must exist
    * before the client branch assigns it.
    */
   @Override
   public void initProjet()
   {
       // The limit date is set from a fixed literal string and then registered under the name
       // dateLimite.
       vWD_dateLimite=new WDDate();
       vWD_dateLimite.setValeur("20191015") ;
       
       super.ajouterVariableGlobale("dateLimite",vWD_dateLimite);
                        
       // createIfMissing is called with "*" before any data source is read, so the readFirst on
       // client below runs after it.
       DataFunctions.createIfMissing(new WDChaineU("*")) ;
       
       
       vWD_MODETESTE=new WDEntier4();
       super.ajouterVariableGlobale("MODETESTE",vWD_MODETESTE);
       
       // The flag is set to 0 before the test, so it has a value whichever way the test goes.
       vWD_MODETESTE.setValeur(0) ;
       if (PCodeCalls.getFalse().getBoolean()) 
       {
          vWD_MODETESTE.setValeur(1) ;
       } // Fin si
       
       vWD_CompteActif=new WDEntier4();
       super.ajouterVariableGlobale("CompteActif",vWD_CompteActif);
       
       
       vWD_serveurData=new WDChaineU();
       super.ajouterVariableGlobale("serveurData",vWD_serveurData);
       
       
       // The outcome of readFirst on client by idclient picks the path. If it returns true,
       // motdepasse and telportable are copied into new globals and CompteActif is set to true.
       // Otherwise the Enregistrement window is opened with the integer 1, and gsMotDePasse and
       // sCompte are never created or registered.
       if ((DataFunctions.readFirst(DataFunctions.getSource("client"), DataFunctions.itemName("idclient")).opEgal(true))){ vWD_gsMotDePasse=new WDChaineU();
       // getRubriqueSansCasseNiAccent reads from the current client record, so it depends on
       // readFirst having just positioned that record.
       vWD_gsMotDePasse.setValeur(DataFunctions.getSource("client").getRubriqueSansCasseNiAccent("motdepasse")) ;
       
       super.ajouterVariableGlobale("gsMotDePasse",vWD_gsMotDePasse);
       
       vWD_sCompte=new WDChaineU();
       vWD_sCompte.setValeur(DataFunctions.getSource("client").getRubriqueSansCasseNiAccent("telportable")) ;
       
       super.ajouterVariableGlobale("sCompte",vWD_sCompte);
       
       vWD_CompteActif.setValeur(true) ;
       }
       else
       {
          // Goes through the static instance, the same object built in the static initializer, and
          // passes a WDEntier4 of 1 as the window's argument.
          WindowFunctions.open(instance.mWD_Enregistrement, new WDObjet[]{new WDEntier4(1)}) ;
       } // Fin si
       
       // The terminal globals are created after the client branch, so they get values on both
       // paths.
       vWD_IMEITerminal=new WDChaineU();
       super.ajouterVariableGlobale("IMEITerminal",vWD_IMEITerminal);
       
       vWD_IMEITerminal.setValeur(SystemFunctions.getSystemInfo("Cellular Line")) ;
       
       
       vWD_IDTerminal=new WDChaineU();
       super.ajouterVariableGlobale("IDTerminal",vWD_IDTerminal);
       
       vWD_IDTerminal.setValeur(SystemFunctions.getSystemInfo()) ;
       
       
       vWD_IDENTITE_MOBILE=new WDChaineU();
       super.ajouterVariableGlobale("IDENTITE_MOBILE",vWD_IDENTITE_MOBILE);
       
       vWD_IDENTITE_MOBILE.setValeur(vWD_IMEITerminal.opPlus(vWD_IDTerminal)) ;
   }
   
   @Override
   public boolean isModeAnsi()
   {
       return false;
   }
   
   @Override
   public boolean isAssistanceAutoHFActive()
   {
       return true;
   }
   
   /**
    * Returns the root package, the parent of this wdgen package and the one where R is generated.
    */
   @Override
   public String getPackageRacine()
   {
       return "com.dorlario.schoolpay";
   }
   
   @Override
   public int getIdIconeApplication()
   {
       // The icon and the application name both come from generated resource ids, so renaming
       // either resource requires a matching change here.
       return R.drawable.icon_2;
   }
   
   @Override
   public int getIdNomApplication()
   {
       return R.string.app_name;
   }
   
   @Override
   public String getFichierWDM()
   {
       // Returns null, so no WDM file name is given to the base class.
       return null;
   }
   
   @Override
   public String getAdresseEmail()
   {
       return "contact@editeur.example";
   }
   
   @Override
   public boolean isUniteAffichageLogique()
   {
       return false;
   }
   
   @Override
   public boolean isActiveThemeMaterialDesign()
   {
       return true;
   }
   
   @Override
   public boolean isIgnoreErreurCertificatHTTPS()
   {
       return false;
   }
   
      
   @Override
   public String getNomAPK()
   {
       return "ePay";
   }
   
   @Override
   public String getVersionApplication()
   {
       return "1.0.4.0";
   }
   
   /**
    * Both methods use GWDPSchoolPay, so the first call loads that class and runs its static
    * initializer, which creates instance before init or run uses it.
    */
   public static class WDLanceur extends WDAbstractLanceur
   {
       @Override
       public void init()
       {
           GWDPSchoolPay.initApplication();
       }
       
       @Override
       public void run()
       {
           GWDPSchoolPay.instance.lancerProjet();
       }
   }
   
   
   /**
    * Starts WDLanceur whenever it receives a broadcast. It does not check the incoming intent's
    * action before doing so.
    */
   public static class BootReceiver extends BroadcastReceiver 
   {
	   // Run activity at phone startup
	   @Override
	   public void onReceive(Context context, Intent intent)
	   {
		   Intent i = new Intent(context, WDLanceur.class);
		   // FLAG_ACTIVITY_NEW_TASK is needed because startActivity is called from a receiver's
		   // Context and not from an Activity; without it Android refuses to start the activity.
		   i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		   // The boolean extra marks this start as coming from the receiver. Nothing in this class
		   // reads it.
		   i.putExtra("EXTRA_BOOT_START", true);
		   context.startActivity(i);
	   }
   }
   
   
   /**
    * Returns true for the base class's isAffectationTableauParCopie option.
    */
   @Override
   public boolean isAffectationTableauParCopie()
   {
       return true;
   }
   
}
// Android Only
