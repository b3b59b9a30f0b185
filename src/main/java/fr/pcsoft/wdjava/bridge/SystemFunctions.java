/*
 * Returns system information as a WDChaine, with each call running inside a debug context named
 * from the decoded strings table. When SystemInfo raises a SystemInfoException, the error is
 * reported against that context and the exception's default value is returned instead. The context
 * is released whatever happens.
 */
package fr.pcsoft.wdjava.bridge;

import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.errors.SystemInfoException;
import fr.pcsoft.wdjava.core.system.SystemInfo;
import fr.pcsoft.wdjava.core.types.WDChaine;

public class SystemFunctions extends EmptyFunctionsBase {
	private static final String[] strings = new String[] { decode(stringToChars(""))
			, decode(stringToChars(""))
			, decode(stringToChars(""))
			, decode(stringToChars(""))
			, decode(stringToChars(""))
	};

	public static final WDChaine getSystemInfo() {
		WDContexte debug = ContextManager.enter(strings[2]);
		try {
			return new WDChaine(SystemInfo.getInformation());

		} catch (SystemInfoException info) {
			WDErreurManager.report(debug, info);
			return new WDChaine(info.getDefaultValue());
		} finally {
			debug.release();
		}

	}

	/**
	 * Same flow as the no-argument overload, entered under the context name at strings[4] instead
	 * of strings[2].
	 */
	public static final WDChaine getSystemInfo(String profil) {
		WDContexte debug = ContextManager.enter(strings[4]);
		try {
			return new WDChaine(SystemInfo.getInformation());

		} catch (SystemInfoException info) {
			WDErreurManager.report(debug, info);
			return new WDChaine(info.getDefaultValue());
		} finally {
			debug.release();
		}

	}

	// XOR-decodes the characters in place with a repeating five-key cycle.
	private static String decode(char[] c) {
		for (int i = 0, iLen = c.length; iLen > i; ++i) {
			switch (i % 5) {
				case 0 :
					c[i] ^= 0x41;
					break;
				case 1 :
					c[i] ^= 0x01;
					break;
				case 2 :
					c[i] ^= 0x6E;
					break;
				case 3 :
					c[i] ^= 0x3C;
					break;
				default :
					c[i] ^= 0x42;
			}
		}
		return new String(c).intern();
	}

	// Strings shorter than two characters get an extra mask on their first character.
	private static char[] stringToChars(String s) {
		// A single-character input ends up XORed with 0x42 ^ 0x41 = 0x03 once decode applies its
		// index-0 key.
		char[] c = s.toCharArray();
		if (c.length == 1)
			c[0] ^= 0x42;
		return c;
	}

}
