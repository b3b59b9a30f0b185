/*
 * Robolectric tests that pin the bridge's text, string, colour, numeric, pause, state, walk,
 * collection, encoding and crypt functions, plus the project's crypt procedures, by calling each
 * with small inputs and asserting the result or a WDException. t() wraps a Java string as a
 * Unicode text value, and walk() drains an IWDParcours into one string so a whole walk is compared
 * in a single assertion.
 */
package com.dorlario.schoolpay.wdgen;

import static org.junit.Assert.*;

import fr.pcsoft.wdjava.bridge.*;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.*;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextCryptoTest {
    private static WDChaineU t(String s) {
        return new WDChaineU(s);
    }

    private static String walk(IWDParcours p) {
        StringBuilder sb = new StringBuilder();
        // Each element is followed by '|' and finParcours is called once the walk ends, so ""
        // means no element and "a||" an empty second one.
        while (p.testParcours())
            sb.append(p.getVariableParcours().getString()).append('|');
        p.finParcours();
        return sb.toString();
    }

    @Test
    public void textFunctions() {
        // Positions count from 1: "lo" searched from 5 in "hello hello" is found at 10; a miss
        // gives 0, and a start past the end gives null and sets ErreurDetectee.
        assertEquals(10, TextFunctions.find(t("lo"), 5, t("hello hello")).getInt());
        assertEquals(0, TextFunctions.find(t("x"), 0, t("abc")).getInt());
        assertNull(TextFunctions.find(t("a"), 9, t("abc")));
        assertTrue(WDObjet.ErreurDetectee.getBoolean());
        assertTrue(TextFunctions.contains(t("abc"), t("bc")).getBoolean());
        // With start 2, "ab" is missed because it only begins at 1.
        assertFalse(TextFunctions.contains(t("abc"), t("ab"), 2).getBoolean());

        assertEquals("a", TextFunctions.subText(t("a;b;;c"), ';').getString());
        // Calls on the same text without a separator carry on after the first piece: "b", "", "c",
        // then "" once exhausted; a different text starts over, and index 0 gives "".
        String rest = "";
        for (int i = 0; i < 4; i++)
            rest += TextFunctions.subText(t("a;b;;c")).getString() + "|";
        assertEquals("b||c||", rest);
        assertEquals("x", TextFunctions.subText(t("x;y")).getString());
        assertEquals("", TextFunctions.subText(t("a;b"), 0).getString());

        assertEquals("a+b+c", TextFunctions.replaceText(t("a-b-c"), t("-"), t("+")).getString());
        // A count of 1 replaces only the first match; an integer position 2 overwrites as many
        // characters as the new text has, so "bc" becomes "XY".
        assertEquals("a+b-c", TextFunctions.replaceText(t("a-b-c"), t("-"), t("+"), 1).getString());
        assertEquals("aXYdef", TextFunctions.replaceText(t("abcdef"), new WDEntier4(2), t("XY")).getString());
        assertEquals("b", TextFunctions.getTextAt(t("abc"), 2).getString());
        // Reading past the end gives ""; length counts characters for text and bytes for a buffer.
        assertEquals("", TextFunctions.getTextAt(t("abc"), 4).getString());
        assertEquals(3, TextFunctions.getLength(t("abc")).getInt());
        assertEquals(5, TextFunctions.getLength(new WDBuffer(new byte[5])).getInt());
        assertFalse(GWDPSchoolPay.instance.isModeAnsi());
        assertEquals("é?", TextFunctions.toAnsiText(t("é€")).getString());

        // Pieces count from 1 and a missing piece gives ""; right keeps the last digit of 1207 and
        // still reads as the integer 7.
        assertEquals("b", StringFunctions.extractString(t("a;b;c"), 2, t(";")).getString());
        assertEquals("", StringFunctions.extractString(t("a;b"), 3, t(";")).getString());
        assertEquals(7, StringFunctions.right(new WDEntier8(1207), 1).getInt());
        assertEquals("é", StringFunctions.bufferToString(new WDBuffer(new byte[] { (byte) 0xE9 })).getString());
        // Red goes to the low byte: 12 is 0x0C, 196 is 0xC4, 223 is 0xDF, packed as 0xDFC40C.
        assertEquals(0xDFC40C, ColorFunctions.rgb(12, 196, 223));
        // Surrounding spaces, a leading sign and a comma as decimal separator are accepted; a
        // trailing letter is not.
        assertTrue(NumericCheck.isNumeric(t(" -1,5 ")).getBoolean());
        assertFalse(NumericCheck.isNumeric(t("1a")).getBoolean());
    }

    @Test
    public void pauseAndState() {
        long start = System.nanoTime();
        // Pausing 5 takes at least 50 ms, so the unit is a hundredth of a second; a negative
        // duration throws.
        PauseFunctions.pause(new WDEntier4(5));
        assertTrue(System.nanoTime() - start >= 50_000_000L);
        assertThrows(WDException.class, () -> PauseFunctions.pause(new WDEntier4(-1)));
        StateFunctions.defaultText1 = t("x");
        // initialize puts the defaults back: the text to "" and the boolean to true.
        StateFunctions.initialize();
        assertEquals("", StateFunctions.defaultText1.getString());
        assertTrue(StateFunctions.defaultBoolean.getBoolean());
    }

    @Test
    public void walksAndInsertion() {
        // Splitting on CRLF yields "a;1", an empty piece and "b;2"; the trailing separator adds no
        // piece and empty text yields none.
        assertEquals("a;1||b;2|", walk(WDParcoursSousChaine.pourTout(t(""), null, null, t("a;1\r\n\r\nb;2\r\n"), "\r\n", 2)));
        assertEquals("", walk(WDParcoursSousChaine.pourTout(t(""), null, null, t(""), "\r\n", 2)));

        WDTableauSimple arr = new WDTableauSimple(1, new int[] { 0 }, 16);
        DeserializeFunctions.deserialize(arr, t("[\"x;1\",\"y;2\"]"), 1024);
        // After deserializing two strings the array holds 2; inserting at 1 puts "z;0" first, 4 is
        // one past the end of 3 and appends, 9 is refused.
        assertTrue(CollectionFunctions.addElement(arr, t("z;0"), 1).getBoolean());
        assertTrue(CollectionFunctions.addElement(arr, t("w;3"), 4).getBoolean());
        assertFalse(CollectionFunctions.addElement(arr, t("v"), 9).getBoolean());
        WDChaineU var = t("");
        assertEquals("z;0|x;1|y;2|w;3|", walk(WDParcoursFactory.pourTout(arr, var, null, null, null, 0, 2)));
        // The walk variable is left holding the last element.
        assertEquals("w;3", var.getString());
        assertThrows(WDException.class, () -> DeserializeFunctions.deserialize(arr, t("<html>"), 1024));
    }

    @Test
    public void hexAndCrypt() {
        // Spaces are skipped and hex digits of either case accepted, while a non-hex digit throws;
        // urlEncode turns a space into '+' and '&' into %26.
        assertArrayEquals(new byte[] { 0x0A, (byte) 0xFF }, EncodingFunctions.hexToBuffer("0a FF").getDonneeBinaire());
        assertThrows(WDException.class, () -> EncodingFunctions.hexToBuffer("G0"));
        assertEquals("a+b%26c", EncodingFunctions.urlEncode(t("a b&c")).getString());
        // Hidden format / algorithm names: encode, digest and cipher raise the runtime's error.
        assertThrows(WDException.class, () -> EncodingFunctions.bufferToHex(new WDBuffer(new byte[] { 1 })));
        assertThrows(WDException.class, () -> HashFunctions.hash(16, t("x")));
        assertThrows(WDException.class, () -> HashFunctions.hash(272, t("x")));
        assertThrows(WDException.class, () -> CryptFunctions.encrypt(t("x"), "key", 1));
        assertThrows(WDException.class, () -> CryptFunctions.decrypt(t("x"), new WDBuffer(new byte[16]), 2));

        // Three of the project's crypt procedures throw, while decryptageDonnees returns empty
        // text for "0A0B".
        assertThrows(WDException.class, () -> GWDCPCryptog.fWD_cryptDonnees(new WDChaineA("x")));
        assertThrows(WDException.class, () -> GWDCPCryptog.fWD_cryptageDonnees(new WDChaineA("x")));
        assertEquals("", GWDCPCryptog.fWD_decryptageDonnees(new WDChaineA("0A0B")).getString());
        assertThrows(WDException.class, () -> GWDCPCryptog.fWD_donneesDeCryptees(new WDChaineA("0A0B")));
    }
}
