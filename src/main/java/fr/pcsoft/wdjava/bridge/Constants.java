/*
 * Builds the private label string once at class initialization. A one-char array is first XORed
 * with 0x13, then each char is XORed with a key picked by index modulo 5, and the result is
 * interned.
 */
package fr.pcsoft.wdjava.bridge;

public class Constants extends ChampHelper {

	private static final String label;

	static {
		char[] chars = "".toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x13;
		}
		int length = chars.length;
		for (int i = 0; length > i; i++) {
			char c = chars[i];
			int key;
			switch (i % 5) {
				case 0:
					key = 111;
					break;
				case 1:
					key = 7;
					break;
				case 2:
					key = 88;
					break;
				case 3:
					key = 117;
					break;
				default:
					key = 19;
					break;
			}
			chars[i] = (char) (key ^ c);
		}
		label = new String(chars).intern();
	}
}
