// Stand-in for the runtime's HTTP client, over java.net.HttpURLConnection: sends requests, keeps the
// last result of request() for the read functions.
package fr.pcsoft.wdjava.net.http;

import android.util.Base64;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.exceptions.HttpCallException;
import fr.pcsoft.wdjava.jni.WDJNIException;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpRequestManager {
    private static volatile WDHTTPReponse resultat;

    public static boolean request(String url, String methode, String corps, WDObjet aucunUsage, String fichier,
                                  String utilisateur, String motDePasse) throws HttpCallException {
        if (methode.isEmpty()) {
            methode = corps.isEmpty() ? "GET" : "POST";
        }
        resultat = null;
        WDHTTPReponse reponse = envoyer(url, methode, "", corps.getBytes(StandardCharsets.UTF_8), utilisateur, motDePasse);
        if (!fichier.isEmpty()) {
            try (OutputStream sortie = new FileOutputStream(fichier)) {
                sortie.write(reponse.contenu);
            } catch (IOException e) {
                throw new HttpCallException(e.toString());
            }
        }
        resultat = reponse;
        return true;
    }

    // Method codes as the app uses them: 1 data in the URL (GET), 2 body posted (POST), 3 PUT.
    public static WDObjet send(WDObjet requete, boolean attendre) throws HttpCallException {
        WDHTTPRequete r = requete.checkType(WDHTTPRequete.class);
        if (r == null) {
            throw new HttpCallException("Requête HTTP attendue : " + requete.getNomType());
        }
        int code = r.getProp(EWDPropriete.PROP_METHODE).getInt();
        return envoyer(r.getProp(EWDPropriete.PROP_URL).getString(), code == 2 ? "POST" : code == 3 ? "PUT" : "GET",
                r.getProp(EWDPropriete.PROP_CONTENTTYPE).getString(), r.getProp(EWDPropriete.PROP_CONTENU).getDonneeBinaire(), "", "");
    }

    public static String getResultText() throws WDJNIException {
        return new String(getResultBinary(), StandardCharsets.UTF_8);
    }

    public static byte[] getResultBinary() throws WDJNIException {
        return getResultObject().contenu.clone();
    }

    public static WDHTTPReponse getResultObject() throws WDJNIException {
        WDHTTPReponse r = resultat;
        if (r == null) {
            throw new WDJNIException("Aucun résultat de requête HTTP");
        }
        return r;
    }

    private static WDHTTPReponse envoyer(String url, String methode, String type, byte[] corps, String utilisateur,
                                         String motDePasse) throws HttpCallException {
        try {
            HttpURLConnection cnx = (HttpURLConnection) new URL(url).openConnection();
            cnx.setRequestMethod(methode);
            if (!type.isEmpty()) {
                cnx.setRequestProperty("Content-Type", type);
            }
            if (!utilisateur.isEmpty()) {
                String id = utilisateur + ":" + motDePasse;
                cnx.setRequestProperty("Authorization", "Basic " + Base64.encodeToString(id.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
            }
            if (!methode.equals("GET")) {
                cnx.setDoOutput(true);
                try (OutputStream sortie = cnx.getOutputStream()) {
                    sortie.write(corps);
                }
            }
            try (InputStream entree = cnx.getResponseCode() < 400 ? cnx.getInputStream() : cnx.getErrorStream()) {
                ByteArrayOutputStream lu = new ByteArrayOutputStream();
                byte[] bloc = new byte[8192];
                for (int n; entree != null && (n = entree.read(bloc)) > 0; ) {
                    lu.write(bloc, 0, n);
                }
                return new WDHTTPReponse(lu.toByteArray());
            } finally {
                cnx.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            throw new HttpCallException(e.toString());
        }
    }
}
