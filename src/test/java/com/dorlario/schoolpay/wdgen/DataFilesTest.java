/*
 * Exercises the app's data files and queries under Robolectric through the DataFunctions bridge.
 * Each test starts the launcher first, writes records with add, and reads them back with rows or
 * seek. The tests check which window opens at start, query order and filtering, and item lookup
 * that ignores case and accents. They also check what the buffer holds after a failed seek and how
 * duplicate keys are detected.
 */
package com.dorlario.schoolpay.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import fr.pcsoft.wdjava.bridge.DataFunctions;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataFilesTest {

    /**
     * Returns the class names of every activity started by one launch, concatenated without
     * separators; draining them here keeps the next call from seeing them again.
     */
    private static String start() {
        Robolectric.buildActivity(GWDPSchoolPay.WDLanceur.class).setup();
        StringBuilder opened = new StringBuilder();
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            opened.append(i.getComponent().getClassName());
        }
        return opened.toString();
    }

    /**
     * Arguments come as item name then value; each value goes into the file's current buffer
     * through a lookup that ignores case and accents, then the buffer is added as a new record and
     * the result tells whether that add succeeded.
     */
    private static boolean add(String file, String... itemsAndValues) {
        for (int k = 0; k < itemsAndValues.length; k += 2) {
            DataFunctions.getSource(file).getRubriqueSansCasseNiAccent(itemsAndValues[k]).setValeur(itemsAndValues[k + 1]);
        }
        return DataFunctions.add(DataFunctions.getSource(file)).getBoolean();
    }

    /**
     * Executes the query with a zero integer as second argument, then walks its result and returns
     * one line per record with the requested items joined by single spaces and the trailing space
     * trimmed, e.g. "Cantine" row giving "20240320 Cantine 100".
     */
    private static List<String> rows(String query, String... items) {
        DataFunctions.executeQuery(DataFunctions.getQuery(query), new WDEntier4(0));
        List<String> rows = new ArrayList<>();
        IWDParcours p = WDParcoursFichier.pourTout(DataFunctions.getQuery(query), null, true);
        while (p.testParcours()) {
            StringBuilder row = new StringBuilder();
            for (String item : items) {
                row.append(DataFunctions.getSource(query).getRubriqueSansCasseNiAccent(item).getString()).append(' ');
            }
            rows.add(row.toString().trim());
        }
        p.finParcours();
        return rows;
    }

    @Test
    public void storedClientLoadsCredentialsAtNextStart() {
        // With no client record yet, start opens the GWDFEnregistrement window and reading the
        // client file finds nothing.
        assertTrue(start().contains("GWDFEnregistrement"));
        assertFalse(DataFunctions.readFirst(DataFunctions.getSource("client"), DataFunctions.itemName("idclient")).getBoolean());
        assertTrue(add("Client", "TelPortable", "061234", "MotDePasse", "secret"));
        // Once a client exists, the next start skips that window, loads the stored phone number
        // and password into the app's globals and marks the account active.
        assertFalse(start().contains("GWDFEnregistrement"));
        assertEquals("secret", GWDPSchoolPay.vWD_gsMotDePasse.getString());
        assertEquals("061234", GWDPSchoolPay.vWD_sCompte.getString());
        assertTrue(GWDPSchoolPay.vWD_CompteActif.getBoolean());
        // Calling connexionSet afterwards leaves the loaded password unchanged.
        GWDCPConnexionDonnees.fWD_connexionSet();
        assertEquals("secret", GWDPSchoolPay.vWD_gsMotDePasse.getString());
    }

    @Test
    public void historyNewestFirstAndItemsWithoutCaseOrAccents() {
        start();
        // Records are inserted out of order so that the query's newest-first sort is visible.
        for (String[] l : new String[][] {{"20240105", "Inscription", "1"}, {"20240320", "Cantine", "2"}, {"20240211", "Tenue", "3"}}) {
            assertTrue(add("ligneecriture", "dateecriture", l[0], "libelleecriture", l[1], "IDMOUVEMENT", l[2], "DébitEcriture", "100"));
        }
        assertEquals(List.of("20240320 Cantine 100", "20240211 Tenue 100", "20240105 Inscription 100"),
                rows("requete_historique", "dateecriture", "LIBELLEECRITURE", "débitécriture"));
        try {
            // An unknown item throws a WDException whose message names it.
            DataFunctions.getSource("ligneecriture").getRubriqueSansCasseNiAccent("inconnue");
            fail();
        } catch (WDException e) {
            assertTrue(e.getMessage().contains("inconnue"));
        }
    }

    @Test
    public void failedLookupKeepsBufferAndSecondAddOfAMessageIsADuplicate() {
        start();
        assertTrue(add("messages", "idmessages", "7", "contenumessage", "Bonjour", "origine", "ecole"));
        // Changes the buffer without saving, so the following failed seek can show that it leaves
        // the buffer untouched.
        DataFunctions.getSource("messages").getRubriqueSansCasseNiAccent("contenumessage").setValeur("Autre");
        DataFunctions.getSource("messages").getRubriqueSansCasseNiAccent("idmessages").setValeur("8");
        DataFunctions.seek(DataFunctions.getSource("messages"), DataFunctions.itemName("idmessages"), new WDChaineU("9"));
        assertFalse(DataFunctions.isFound(DataFunctions.getSource("messages")).getBoolean());
        assertEquals("Autre", DataFunctions.getSource("messages").getRubriqueSansCasseNiAccent("contenumessage").getString());
        // With the extra option argument the seek for 7 succeeds and loads that record, so the
        // buffer again holds "Bonjour" and key 7.
        DataFunctions.seek(DataFunctions.getSource("messages"), DataFunctions.itemName("idmessages"), new WDChaineU("7"), 16384L);
        assertTrue(DataFunctions.isFound(DataFunctions.getSource("messages")).getBoolean());
        assertEquals("Bonjour", DataFunctions.getSource("messages").getRubriqueSansCasseNiAccent("contenumessage").getString());
        // Adding the loaded buffer repeats key 7, so the add fails and the duplicate flag is set;
        // a later add with key 8 succeeds and clears the flag.
        assertFalse(DataFunctions.add(DataFunctions.getSource("messages")).getBoolean());
        assertTrue(DataFunctions.isDuplicateError().getBoolean());
        assertTrue(add("messages", "idmessages", "8"));
        assertFalse(DataFunctions.isDuplicateError().getBoolean());
    }

    @Test
    public void notesByParameterAndEachServiceTypeOnce() {
        start();
        add("Notes", "Matricule", "M1", "Discipline", "Maths", "Note", "15");
        add("Notes", "Matricule", "M2", "Discipline", "Maths", "Note", "9");
        add("Notes", "Matricule", "M1", "Discipline", "Chimie", "Note", "12");
        // The parameter is set through the query's accented, capitalised name and read through
        // "requete_notes", so both names reach the same query; only M1's notes come back, in
        // insertion order.
        DataFunctions.getQuery("Requête_Notes").getRubriqueSansCasseNiAccent("ParamMatricule").setValeur("M1");
        assertEquals(List.of("M1 Maths 15", "M1 Chimie 12"), rows("requete_notes", "matricule", "discipline", "note"));
        // Three offers with two distinct types: TypeService returns each type once.
        for (String type : new String[] {"Internet", "TV", "Internet"}) {
            add("forfait", "type", type, "nom", type);
        }
        assertEquals(List.of("Internet", "TV"), rows("TypeService", "type"));
    }
}
