/*
 * Builds the private text string once at class initialization, with the same steps as Constants
 * but its own keys. A one-char array is first XORed with 0x79, then each char is XORed by index
 * modulo 5, and the result is interned.
 */
package fr.pcsoft.wdjava.bridge;

public class Keys {

  private static final String text;

  static {
    char[] chars = "".toCharArray();
    if (chars.length == 1) {
      chars[0] ^= 0x79;
    }
    int length = chars.length;
    for (int i = 0; length > i; i++) {
      char c = chars[i];
      int key;
      switch (i % 5) {
        case 0:
          key = 78;
          break;
        case 1:
          key = 50;
          break;
        case 2:
          key = 115;
          break;
        case 3:
          key = 127;
          break;
        default:
          key = 121;
          break;
      }
      chars[i] = (char) (key ^ c);
    }
    text = new String(chars).intern();
  }

}
