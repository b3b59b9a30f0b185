/*
 * Blocks the calling thread for a duration given as a runtime value, inside a context entered with
 * two false flags and left in a finally block. The duration is converted to hundredths of a
 * second, and a negative result signals an error. The thread then sleeps for ten times that number
 * of milliseconds. Context and message names come from a table of 22 strings filled once at class
 * load.
 */
package fr.pcsoft.wdjava.bridge;

import fr.pcsoft.wdjava.core.DurationConverter;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.DurationUnit;

public class PauseFunctions {

	private static final String[] strings = { decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")) };

	public static void pause(WDObjet pause) {
		final WDContexte contexte = ContextManager.enter(strings[18], false, false);
		try {
			// Hundredths times 10 gives milliseconds; for example, 150 hundredths sleeps for 1500
			// ms, which is 1.5 seconds.
			int iTempsEnCentiemeDeSeconde = DurationConverter.convert(pause, DurationUnit.HUNDREDTHS);
			if (iTempsEnCentiemeDeSeconde < 0) {
				WDErreurManager.signalError(Messages.getMessage(strings[17], new String[]{}));
			}
			try {
				// An interrupt ends the sleep early, and the method then returns normally after
				// leaving the context.
				Thread.sleep(iTempsEnCentiemeDeSeconde * 10);
			} catch (InterruptedException e) {
				// On ne fait rien
			}
		} finally {
			contexte.leave();
		}
	}

	// Decodes a string with a five-character rotating XOR key
	private static String decode(final char[] chars) {
		// The keys cycle 45, 17, 109, 76, 78 by index mod 5, so indices 0 and 5 both use 45. The
		// array is changed in place and the resulting string is interned.
		final int length = chars.length;
		for (int index = 0; index < length; index++) {
			final int key;
			switch (index % 5) {
			case 0:
				key = 45;
				break;
			case 1:
				key = 17;
				break;
			case 2:
				key = 109;
				break;
			case 3:
				key = 76;
				break;
			default:
				key = 78;
				break;
			}
			chars[index] = (char) (key ^ chars[index]);
		}
		return new String(chars).intern();
	}

	private static char[] toChars(final String s) {
		final char[] chars = s.toCharArray();
		if (chars.length == 1) {
			// 0x4e equals the last key, 78, while decode applies 45 at index 0, so a single
			// character gets both XORs.
			chars[0] ^= 0x4e;
		}
		return chars;
	}

}
