/*
 * Wraps TextEngine operations as runtime text functions that take and return WD value types.
 * Shorter overloads supply default arguments and delegate to the full versions. The full versions
 * mostly enter a debug context named from the decoded strings table, call the engine, and release
 * the context in a finally block. Where they catch TextException, they report it through
 * WDErreurManager and fall back to a default result. subText with one argument, replaceText and
 * getLength call the engine directly without a context.
 */
package fr.pcsoft.wdjava.bridge;

import fr.pcsoft.wdjava.core.CoreConstants;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.text.TextEngine;
import fr.pcsoft.wdjava.text.TextException;

public class TextFunctions {
	private static final String[] strings = new String[] {
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")), decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")), decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")),
			decode(toChars(""))
	};

	// XOR-decodes the characters in place with a repeating five-key cycle.
	private static String decode(char[] c) {
		for (int i = 0, iLen = c.length; iLen > i; ++i) {
			switch (i % 5) {
				case 0:c[i] ^= 0x6C;
					break;
				case 1:c[i] ^= 0x2B;
					break;
				case 2:c[i] ^= 0x4F;
					break;
				case 3:c[i] ^= 0x56;
					break;
				default:c[i] ^= 0x69;
			}
		}
		return new String(c).intern();
	}

	// Strings shorter than two characters get an extra mask on their first character.
	private static char[] toChars(String s) {
		// A one-character input is XORed with 0x69 here and 0x6C in decode, so with 0x05 overall.
		char[] c = s.toCharArray();
		if (c.length == 1)
			c[0] ^= 0x69;
		return c;
	}

	public static WDObjet find(WDObjet position, int len, WDObjet txt) {
		// Uses ascii 0 as the default mode.
		return find(position, len, txt, 0);
	}

	public static WDObjet find(WDObjet position, int len, WDObjet txt, int ascii) {
		WDContexte debug = ContextManager.enter(strings[25], false );
		try {
			// Only the value of txt, obtained through getValeur, reaches the engine; position and
			// len pass through as given.
			return TextEngine.find(position, len, txt.getValeur(), ascii);
		} catch (TextException ex) {

			WDErreurManager.report(ex);

		} finally {
			debug.release();
		}
		// Reached only after a TextException has been reported, so callers receive null in that
		// case.
		return null;
	}

	public static WDBooleen contains(WDObjet txt, WDObjet search) {
		return contains(txt, search, 0);
	}

	public static WDBooleen contains(WDObjet txt, WDObjet search, int begin) {
		WDContexte debug = ContextManager.enter(strings[0], false);
		try {
			// No TextException is caught here; the finally block still releases the context if the
			// engine throws.
			return new WDBooleen(
					TextEngine.indexOf(txt, search, begin) > 0);
		} finally {
			debug.release();
		}
	}

	public static WDChaine subText(WDObjet txtSep) {
		return new WDChaine(TextEngine.nextSubText(txtSep.getString()));
	}

	public static WDChaine subText(WDObjet txtSep, int ascii) {
		// Empty string returned when the engine raises a TextException, after its message and code
		// are reported against the context.
		WDChaine result = new WDChaine(CoreConstants.EMPTY_STRING);
		WDContexte debug = ContextManager.enter(strings[34], false);
		try {
			return TextEngine.subText(txtSep, ascii);
		} catch(TextException ex) {
			WDErreurManager.report(debug, ex.getMessage(), ex.getCode());
		}finally {
			debug.release();
		}
		return result;
	}

	public static WDChaine replaceText(WDObjet source, WDObjet position, WDObjet replaceBy) {
		// Passes 0 as the copies count.
		return replaceText(source, position, replaceBy, 0);
	}

	public static WDChaine replaceText(WDObjet source, WDObjet position, WDObjet replaceBy,
			int copies) {
		return TextEngine.replaceText(source, position, replaceBy, copies);

	}

	public static WDChaine getTextAt(WDObjet txtSep, int ascii) {
		// Same fallback as subText: an empty string after a reported TextException.
		WDChaine result = new WDChaine(CoreConstants.EMPTY_STRING);
		WDContexte debug = ContextManager.enter(strings[31], false);
		try {
			return TextEngine.textAt(txtSep, ascii);
		} catch(TextException ex) {
			WDErreurManager.report(debug, ex.getMessage(), ex.getCode());
		}finally {
			debug.release();
		}
		return result;
	}

	public static WDEntier4 getLength(WDObjet source) {
		return new WDEntier4(TextEngine.length(source));
	}
	
	public static WDChaine toAnsiText(WDObjet txtSep) {
		// Defaults ascii to 255; the value only matters in ANSI mode.
		return toAnsiText(txtSep, 255);
	}

	public static WDChaine toAnsiText(WDObjet source, int ascii) {
		WDChaine result = null;
		WDContexte debug = ContextManager.enter(strings[18], false);
		try {

			// Outside ANSI mode the Unicode conversion runs and ascii is not used; in ANSI mode
			// ascii is passed to the engine.
			if (!WDProjet.getInstance().isModeAnsi())
				result = TextEngine.toAnsiInUnicodeMode(source);
			else
				result = TextEngine.toAnsiInAnsiMode(source, ascii);
		} finally {
			debug.release();
		}
		return result;
	}

}
