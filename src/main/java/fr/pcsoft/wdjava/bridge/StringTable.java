/*
 * Builds a private table of 28 strings once at class load, each entry produced by toChars and then
 * decode. decode XORs each character in place with a key picked by its index mod 5 and interns the
 * result. toChars first gives a one-character input an extra XOR with 0x2c.
 */
package fr.pcsoft.wdjava.bridge;

public class StringTable {

	private static final String[] strings = { decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")) };

	// Decodes a string with a five-character rotating XOR key
	private static String decode(final char[] chars) {
		// The keys cycle 57, 50, 109, 42, 44, so a seven-character array uses 57, 50, 109, 42, 44,
		// 57, 50 in that order.
		final int length = chars.length;
		for (int index = 0; index < length; index++) {
			final int key;
			switch (index % 5) {
			case 0:
				key = 57;
				break;
			case 1:
				key = 50;
				break;
			case 2:
				key = 109;
				break;
			case 3:
				key = 42;
				break;
			default:
				key = 44;
				break;
			}
			chars[index] = (char) (key ^ chars[index]);
		}
		return new String(chars).intern();
	}

	private static char[] toChars(final String s) {
		final char[] chars = s.toCharArray();
		if (chars.length == 1) {
			// 0x2c equals the last key, 44, while decode applies 57 at index 0, so a single
			// character receives both keys.
			chars[0] ^= 0x2c;
		}
		return chars;
	}

}
