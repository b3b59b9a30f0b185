/*
 * Static, synchronized operations on list fields identified by a WDObjet: adding elements,
 * clearing the selection and removing the element at an index. Each public method opens a
 * WDContexte through ContextManager.openWithMode with a label from the strings table. It then
 * resolves the field through getField and findChamp, and releases the context in a finally block.
 * The two removal methods turn on programmatic selection before changing the list and turn it off
 * again afterwards. The strings table is filled once, at class initialization, by running toChars
 * and then decode on each entry.
 */
package fr.pcsoft.wdjava.bridge;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.exceptions.FieldException;
import fr.pcsoft.wdjava.core.exceptions.InvalidTypeException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.ChampBase;
import fr.pcsoft.wdjava.ui.champs.ChampListe;
import fr.pcsoft.wdjava.ui.champs.ChampListeBase;
import fr.pcsoft.wdjava.ui.utils.ChampUtils;

public class ChampHelper {

  public static synchronized WDBooleen addElements(WDObjet champCombo, String element) {
    // The context is released in finally, so a failed lookup or insertion still closes it.
    WDContexte ctx = ContextManager.openWithMode(strings[3], 12);
    try {
      ChampListeBase cmb = getField(champCombo);
      // The boolean returned by ajouterElements is wrapped unchanged in a WDBooleen.
      return new WDBooleen(cmb.ajouterElements(element));
    } finally {
        ctx.release();
    }
  }

  /**
   * Recherche le champ d'interface identifié par idField et le renvoie.
   * @param idField WDObjet identifiant le champ
   * @param classe Class<T> classe du champ à obtenir
   * @param <T> classe dérivant de ChampBase
   * @return T le champ trouvé
   */
  private static <T extends ChampBase> T  findChamp(final WDObjet idField,
                                             final Class<T> classe
                                             ) {
        // Stays null if ChampUtils.getChamp throws, and that null is what the catch blocks return
        // after raising the message.
        ChampBase champ = null;
      try {
          champ = ChampUtils.getChamp(idField, classe);
          // A field whose isMemoire() is false triggers a message but is still returned to the
          // caller.
          if (!champ.isMemoire()) {
            WDErreurManager.raiseMessage(new String[]{});
          }
          return (T) champ;
      }catch (FieldException e) {
        WDErreurManager.raiseMessage(new String[]{});
        return (T) champ;
      }catch (InvalidTypeException e) {
        WDErreurManager.raiseMessage(new String[]{});
        return (T) champ;
      }
  }


  static private ChampListe getField(WDObjet idField) {
      return findChamp(idField, ChampListe.class);
  }

  public static synchronized void clearSelection(WDObjet comboBox) {
    WDContexte ctx = ContextManager.openWithMode(strings[8], 12);
    ChampListeBase combo = null;
    try {
      combo = getField(comboBox);
      combo.setSelectionParProgrammation(true);
      combo.supprimerElementSelectionne(false);
    } finally {
      // combo is still null when getField threw, so the flag is only reset on a field that was
      // actually obtained.
      if (combo != null) {
        combo.setSelectionParProgrammation(false);
      }
      ctx.release();
    }
  }

  public static synchronized void removeElementAt(WDObjet pCombobox, int pIndice) {
    WDContexte ctx = ContextManager.openWithMode(strings[8], 12);
    ChampListeBase combo = null;
    try {
      combo = getField(pCombobox);
      combo.setSelectionParProgrammation(true);
      // pIndice is passed through as given, with no range check in this method.
      combo.supprimerElementA(pIndice, false);
    } finally {
      if (combo != null) {
        combo.setSelectionParProgrammation(false);
      }
      ctx.release();
    }
  }

  private static final String[] strings = { decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")) };

  /**
   * Each char is XORed in place with one of five key chars chosen by i % 5, so a seven-char array
   * uses the keys for positions 0 to 4 and then the first two again; the result is interned.
   */
  private static String decode(char[] arrcChar) {
      int n2 = arrcChar.length;
      for (int i = 0; n2 > i; ++i) {
          char c;
          char c2 = arrcChar[i];
          switch (i % 5) {
             case 0: {
                 c = 'g';
                 break;
             }
              case 1: {
                  c = 'k';
                  break;
              }
              case 2: {
                  c = '\u0011';
                  break;
              }
              case 3: {
                 c = 'q';
                  break;
              }
              default: {
                  c = '\u0011';
              }
          }
          arrcChar[i] = (char)(c2 ^ c);
      }
      return new String(arrcChar).intern();
  }

  /**
   * Only a one-char input gets an extra XOR with 17 before decode sees it; longer inputs pass
   * through unchanged.
   */
  private static char[] toChars(String string) {
      char[] arrc = string.toCharArray();
      if (arrc.length == 1) {
          char c = arrc[0];
          arrc[0] = (char)(c ^ 17);
      }
      return arrc;
  }
}
