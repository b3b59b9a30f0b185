package fr.pcsoft.wdjava.bridge;

import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.net.ConnectivityHelper;

/**
 * Classe pont pour FCN "isConnected"
 */
public class ConnectionCheck extends ApiBase {


    /**
     * @return WDBooleen vrai si la connexion est disponible
     */
    public static final WDBooleen isConnected() {
        WDContexte ctx = ContextManager.openWithFlag(strings[0], false);
        try {
            return new WDBooleen(ConnectivityHelper.isConnected());
        }
        finally {
            ctx.release();
        }
    }

  private static final String[] strings = { decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")) };

  private static String decode(char[] arrcChar) {
      int n2 = arrcChar.length;
      for (int i = 0;
            n2 > i ; ++i) {
          char c;
          char c2 = arrcChar[i];
          switch (i % 5) {
              case 0: {
                  c = '\u0007';
                  break;
              }
              case 1: {
                  c = 'v';
                  break;
              }
              case 2: {
                  c = '$';
                  break;
              }
              case 3: {
                  c = 'j';
                  break;
              }
              default: {
                  c = '\u0012';
              }
          }
          arrcChar[i] = (char)(c2 ^ c);
      }
      return new String(arrcChar).intern();
  }

  private static char[] toChars(String string) {
      char[] arrc = string.toCharArray();
      if (arrc.length == 1) {
          char c = arrc[0];
          arrc[0] = (char)(c ^ 18);
      }
      return arrc;
  }

}
