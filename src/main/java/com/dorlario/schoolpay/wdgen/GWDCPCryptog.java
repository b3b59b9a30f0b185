/*
 * Encrypts and decrypts strings exchanged with the server in two separate pairs. fWD_cryptDonnees
 * and fWD_decryptageDonnees derive a key by hashing a fixed passphrase and use mode 1.
 * fWD_cryptageDonnees and fWD_donneesDeCryptees pass a second passphrase straight to the cipher
 * with mode 2. Each encryptor returns its ciphertext as hexadecimal text, and its partner turns
 * that hex back into bytes before decrypting, so output of one pair cannot be read by the other.
 * Every procedure wraps its body between initExecProcGlobale and finExecProcGlobale.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.bridge.StringFunctions;
import fr.pcsoft.wdjava.bridge.CryptFunctions;
import fr.pcsoft.wdjava.bridge.EncodingFunctions;
import fr.pcsoft.wdjava.bridge.HashFunctions;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCPCryptog extends WDCollProcAndroid
{
  public static WDObjet fWD_cryptDonnees(WDObjet vsDonnee)
  {
    WDObjet vsResultat = null;
    initExecProcGlobale("CryptDonnées");
    
    try 
    {
      WDObjet vbchaineDonneeU = new WDBuffer();
      WDObjet vsChaineMot = new WDChaineA();
      WDObjet vbMot = new WDBuffer();
      WDObjet vbSource = new WDBuffer();
      WDObjet vsChaineResCryptee = new WDChaineA();
      
      
      
      vbchaineDonneeU.setValeur(vsDonnee);
      vsChaineMot.setValeur("<CLE_SECRETE_1>");
      // The key is the hash of the passphrase, not the passphrase itself; fWD_decryptageDonnees
      // hashes the same string the same way to recover the data.
      vbMot.setValeur(HashFunctions.hash(0, vsChaineMot));
      vbSource.setValeur(CryptFunctions.encrypt(vbchaineDonneeU, vbMot, 1));
      // Hex turns the binary ciphertext into printable text, which fWD_restEnvoi then URL-encodes
      // into a query parameter.
      vsChaineResCryptee.setValeur(EncodingFunctions.bufferToHex(vbSource));
        vsResultat = vsChaineResCryptee;
        return(vsResultat);
  }
      finally  
      {
        finExecProcGlobale();
      }
  }
  
  
  public static WDObjet fWD_cryptageDonnees(WDObjet vsDonnees)
{
WDObjet vsResultat = null;

  initExecProcGlobale("CryptageDonnées");


  try
  {
    WDObjet vbDonneeBuffer = new WDBuffer();
    WDObjet vsResultatCrypter = new WDChaineA();
    WDObjet vsChaineMot = new WDChaineA();
    vsChaineMot.setValeur("<CLE_SECRETE_2>");
    // Here the passphrase string itself is the key, so this output decrypts only through
    // fWD_donneesDeCryptees.
    vbDonneeBuffer.setValeur(CryptFunctions.encrypt(vsDonnees,vsChaineMot.getString(),2).getDonneeBinaire());
    vsResultatCrypter.setValeur(EncodingFunctions.bufferToHex(vbDonneeBuffer));
    vsResultat = vsResultatCrypter;
   return(vsResultat);
  }
  finally 
  {
    finExecProcGlobale();
  }
}


public static WDObjet fWD_decryptageDonnees(final  WDObjet vsDonneesCryptee)
{
WDObjet vsResultat = null;

  initExecProcGlobale("DecryptageDonnées");


  try
  {
    WDObjet vsResultatDecrypter = new WDChaineU();
    WDObjet vsChaineMotAuxiliaire = new  WDChaineA();
    WDObjet vbMotAuxiliaire = new WDBuffer();
    WDObjet vbDonneeNdecodee = new WDBuffer();
    WDObjet vbResultatBruit = new WDBuffer();
    try 
    {
      vsChaineMotAuxiliaire.setValeur("<CLE_SECRETE_1>");
      vbMotAuxiliaire.setValeur(HashFunctions.hash(0, vsChaineMotAuxiliaire));
      vbDonneeNdecodee.setValeur(EncodingFunctions.hexToBuffer((vsDonneesCryptee.getString())));
      // Input that is not valid hex, or was not encrypted with this key, raises a WDException
      // here.
      vbResultatBruit.setValeur(CryptFunctions.decrypt(vbDonneeNdecodee,vbMotAuxiliaire,1));
      vsResultatDecrypter.setValeur(StringFunctions.bufferToString(vbResultatBruit));
      vsResultat = vsResultatDecrypter;
      return(vsResultat);
    }
    catch(final WDException erreur)
    {
      //En cas d'erreur de décryptage, on renvoie une chaîne vide
      vsResultat = new WDChaineU("");
    }
    finally
    {
      // Runs after both the normal return and the caught error, resetting the exception state in
      // either case.
      WDException.reset();
    }
    return(vsResultat);
  }
  finally 
  {
    finExecProcGlobale();
  }
}


public static WDObjet fWD_donneesDeCryptees(final  WDObjet vsDonneesCryptees)
{
WDObjet vsResultat = null;

  initExecProcGlobale("DonnéesDéCryptées");


  try
  {
// DEBUT DU TRAITEMENT 

    WDObjet vsChaineDeMotDonneeDecryptee = new WDChaineA();
    
    
    vsChaineDeMotDonneeDecryptee.setValeur(EncodingFunctions.hexToBuffer(WDParametre.traiterParametre(vsDonneesCryptees,1,false,30).getString()));
    // The same variable first holds the decoded bytes and is then overwritten with the plaintext.
    vsChaineDeMotDonneeDecryptee.setValeur(CryptFunctions.decrypt(vsChaineDeMotDonneeDecryptee, "<CLE_SECRETE_2>", 2));
      vsResultat = vsChaineDeMotDonneeDecryptee;
      return(vsResultat);
  }
  finally 
  {
    finExecProcGlobale();
  }
}

}
