/*
 * Static HTTP entry points that run each call inside a WDContexte opened with ContextManager.open
 * and released in finally. sendRequest, sendUrl and sendBody pass the request to
 * HttpRequestManager, while readByType and readDefault fetch its result in the requested form.
 * Failures from the manager are reported through WDErreurManager and replaced with a fallback
 * return value. A static initializer, run once at class load, adjusts the shared WDVariableHTTP
 * ignore-error setting from the project configuration. The strings table supplies the context and
 * message labels.
 */
package fr.pcsoft.wdjava.bridge;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.exceptions.HttpCallException;
import fr.pcsoft.wdjava.core.ressources.messages.MessageCatalog;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.net.http.HttpRequestManager;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDVariableHTTP;

public class HttpBridge {

  static {
    // Runs once at class initialization, before any method here can send a request.
    if (WDProjet.getInstance().isIgnoreErreurCertificatHTTPS()) {
      WDVariableHTTP.getIgnoreErreur().setValeur(39);
    }
  }

  public static WDObjet readDefault() {
    // Type 2 selects the binary branch, so the default read returns a WDBuffer.
    return readByType(2);
  }

  public static WDObjet readByType(int typeLecture) {
    WDObjet retour = null;
    WDContexte ctx = ContextManager.open(strings[5]);
    try {
      // Only 1, 2 and 5 are handled; for example, readByType(3) falls to the else branch and
      // raises an error.
      if (typeLecture == 1) {
        retour = new WDChaine();
        retour.setValeur(HttpRequestManager.getResultText());
      } else if (typeLecture == 2) {
        retour = new WDBuffer();
        retour.setValeur(HttpRequestManager.getResultBinary());
      } else if (typeLecture == 5) {
        // Type 5 returns the manager's own object rather than a newly created wrapper.
        retour = HttpRequestManager.getResultObject();
      } else {
        WDErreurManager.raiseError(MessageCatalog.getMessage(strings[4], new String[0]));
      }
    } catch (WDJNIException exception_jni) {
      WDErreurManager.raiseException(exception_jni);
      // On a JNI failure, an empty WDChaine is returned whatever type was requested.
      return new WDChaine();
    } finally {
      ctx.release();
    }
    // Still null when the type was unknown and raiseError returned.
    return retour;
  }

  public static final WDObjet sendBody(WDObjet corps) {
    WDContexte ctx = ContextManager.open(strings[20]);
    try {
      // The second argument is always true from this entry point.
      return HttpRequestManager.send(corps,true);
    } catch (HttpCallException exception_http) {
      WDErreurManager.raiseException(exception_http);
    } finally {
      ctx.release();
    }
    // Reached only after an HttpCallException, giving callers a new WDHTTPReponse instead of null.
    return new WDHTTPReponse();
  }

  public static WDBooleen sendUrl(String url) {
    // Delegates with an empty method, no body or extra object, and an empty save path and
    // credentials.
    return sendRequest(url, "", null, null, "", "", "");
  }

  public static WDBooleen sendRequest(String url,
                                      String methodeEnvoi,
                                      WDObjet corps,
                                      WDObjet aucunUsage,
                                      String urlfichierSauvegarde,
                                      String nomUtilisateur,
                                      String motDePasse)
  {
    WDContexte ctx = ContextManager.open(strings[2]);
    try {
      // A null body is sent as an empty string; otherwise its getString() text is used.
      return new WDBooleen(HttpRequestManager.request(url, methodeEnvoi, corps != null ? corps.getString() : "", aucunUsage, urlfichierSauvegarde, nomUtilisateur, motDePasse));
    } catch (HttpCallException exception_http) {
      WDErreurManager.raiseException(exception_http);
      // The exception supplies the boolean handed back to the caller.
      return new WDBooleen(exception_http.getReturnValue());
    }
    finally {
      ctx.release();
    }
  }

private static final String[] strings = { decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")) };

/**
 * Same scheme as ChampHelper.decode: each char is XORed by position modulo 5 with this class's
 * five key chars, then the result is interned.
 */
private static String decode(char[] arrcChar) {
    int n2 = arrcChar.length;
    for (int i = 0;
          n2 > i ; ++i) {
        char c;
        char c2 = arrcChar[i];
        switch (i % 5) {
            case 0: {
                c = '&';
                break;
            }
            case 1: {
                c = '\"';
                break;
            }
            case 2: {
                c = 'M';
                break;
            }
            case 3: {
                c = '\n';
                break;
            }
            default: {
                c = 'J';
            }
        }
        arrcChar[i] = (char)(c2 ^ c);
    }
    return new String(arrcChar).intern();
}

/**
 * Only a one-char input is pre-XORed, here with 74.
 */
private static char[] toChars(String string) {
    char[] arrc = string.toCharArray();
    if (arrc.length == 1) {
        char c = arrc[0];
        arrc[0] = (char)(c ^ 74);
    }
    return arrc;
}


}
