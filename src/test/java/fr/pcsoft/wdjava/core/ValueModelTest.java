/*
 * Plain JUnit tests of the runtime's value model: opPlus joining text or adding numbers,
 * comparisons across text, numbers and booleans, conversion when a value is assigned, and the
 * split between reported and thrown errors.
 */
package fr.pcsoft.wdjava.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;

import org.junit.Test;

public class ValueModelTest {

    @Test
    public void textJoinsTextAndNumbersAdd() {
        assertEquals(";;0611;pw", new WDChaineU(";;").opPlus(new WDChaineU("0611")).opPlus(";").opPlus("pw").getString());
        assertEquals("a3", new WDChaineU("a").opPlus(new WDEntier4(3)).getString());
        // Adding the unallocated reference to text adds nothing; on an integer opPlus is numeric,
        // and opInc counts up from 0.
        assertEquals("", new WDChaineU("").opPlus(WDVarNonAllouee.ref).getString());
        assertEquals(5, new WDEntier4(2).opPlus(3).getInt());
        WDObjet compteur = new WDEntier4();
        compteur.opInc();
        compteur.opInc();
        assertEquals(2, compteur.getInt());
    }

    @Test
    public void comparesAcrossTextNumbersAndBooleans() {
        // Text "1" and integer 1 both compare equal to true; "" is not above 0, and text with
        // other characters is not equal to 1.
        assertTrue(new WDChaineU("1").opEgal(1));
        assertTrue(new WDEntier4(1).opEgal(true));
        assertTrue(new WDChaineU("1").opEgal(true));
        assertFalse(new WDBooleen(false).opEgal(true));
        assertTrue(new WDChaineU("12").opSup(0));
        assertFalse(new WDChaineU("").opSup(0));
        assertFalse(new WDChaineU("abc;1").opEgal(1));
        assertTrue(new WDChaineU("x").opDiff(""));
        WDObjet connexion = new WDEntier4();
        // Assigning a boolean to an integer keeps it equal to true.
        connexion.setValeur(new WDBooleen(true));
        assertTrue(connexion.opEgal(true));
    }

    @Test
    public void convertsOnAssignment() {
        WDObjet numero = new WDEntier8();
        numero.setValeur("7");
        assertTrue(numero.opEgal(7));
        WDObjet buffer = new WDBuffer();
        // Assigning ANSI text "é" to a buffer stores it in a single byte; traiterParametre
        // converts "3" to the integer 3.
        buffer.setValeur(new WDChaineA("é"));
        assertEquals(1, buffer.getDonneeBinaire().length);
        assertEquals(3, WDParametre.traiterParametre(new WDChaineU("3"), 1, false, 8).getInt());
    }

    @Test
    public void fatalErrorsThrowAndOthersSetErreurDetectee() {
        // report only flags the error: ErreurDetectee turns true and the message is read back with
        // code 19, and reset clears the flag.
        WDErreurManager.report("lost");
        assertTrue(WDObjet.ErreurDetectee.getBoolean());
        assertEquals("lost", WDErreurManager.getErrorMessage(null, 19));
        WDException.reset();
        assertFalse(WDObjet.ErreurDetectee.getBoolean());
        try {
            // Assigning to the unallocated reference throws, and it still reads as "" afterwards.
            WDVarNonAllouee.ref.setValeur("x");
            fail();
        } catch (WDException expected) {
            assertEquals("", WDVarNonAllouee.ref.getString());
        }
    }
}
