package fr.pcsoft.wdjava.bridge;

public class ExtendedFunctions extends TableFunctions {
	private static final String[] strings = new String[] { decode(toChars(""))
			, decode(toChars(""))
			, decode(toChars(""))
			, decode(toChars(""))
			, decode(toChars(""))
			, decode(toChars(""))
			, decode(toChars(""))
			, decode(toChars(""))
			, decode(toChars(""))
			, decode(toChars(""))
			, decode(toChars(""))
			, decode(toChars(""))
			, decode(toChars(""))
			, decode(toChars(""))
			, decode(toChars(""))
			, decode(toChars(""))
	};

	// XOR-decodes the characters in place with a repeating five-key cycle.
	private static String decode(char[] c) {
		for (int i = 0, iLen = c.length; iLen > i; ++i) {
			switch (i % 5) {
				case 0:
					c[i] ^= 0x23;
					break;
				case 1:
					c[i] ^= 0x03;
					break;
				case 2:
					c[i] ^= 0x1C;
					break;
				case 3:
					c[i] ^= 0x51;
					break;
				default:
					c[i] ^= 0x2B;
			}
		}
		return new String(c).intern();
	}

	// Strings shorter than two characters get an extra mask on their first character.
	private static char[] toChars(String s) {
		char[] c = s.toCharArray();
		if (c.length == 1)
			c[0] ^= 0x2b;
		return c;
	}

}
