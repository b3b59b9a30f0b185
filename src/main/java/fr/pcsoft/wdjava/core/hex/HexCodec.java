/*
 * Converts between byte arrays and hexadecimal text, grouping bytes in units of 1, 2 or 4 that are
 * combined in little-endian order unless bit 512 of the flags asks for big-endian. encode formats
 * each group through toHexByte or the strings in formats and separates groups with spaces or a
 * line separator. decode reads digit pairs back into bytes and reorders each group. Both report an
 * unsupported width through WDErreurManager and return an empty result. The formats table is
 * filled once at class load by passing literals through toMaskedChars and then unmaskChars.
 */
package fr.pcsoft.wdjava.core.hex;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;

import java.io.ByteArrayOutputStream;

/**
 * Codec de conversion Hex <-> bytes.
 */
public final class HexCodec {
  /**
   * Built during class initialization; every lookup below uses a fixed position in this array, so
   * its order must be kept.
   */
  private static final String[] formats = new String[]{
       unmaskChars(toMaskedChars("")),
       unmaskChars(toMaskedChars("")),
       unmaskChars(toMaskedChars("")),
       unmaskChars(toMaskedChars("")),
       unmaskChars(toMaskedChars("")),
       unmaskChars(toMaskedChars("")),
       unmaskChars(toMaskedChars("")),
  };

  public static final char[] EMPTY_CHARS = new char[]{};

  /**
   * Masking with 255 turns the signed byte into 0..255 before formatting, so byte -1 is formatted
   * as 255 rather than -1.
   */
  public static final String toHexByte(byte byValue) {
    return String.format(formats[6], byValue & 255);
  }

  /**
   * nFlags carries two option bits, 512 for big-endian groups and 1024 to suppress line breaks.
   * The value left after removing them is the number of source bytes per line, defaulting to 16
   * and never below nByteWidth. A width of 0 means single bytes with no space between them.
   */
  public static final String encode(byte[] tabData, int nByteWidth, int nFlags) {
    int nSourceLenOctet = tabData.length;

    boolean bInsertSpace = true;
    if (nByteWidth == 0) {
      nByteWidth = 1;
      bInsertSpace = false;
    }

    String szDestination;
    if (nByteWidth != 1 && nByteWidth != 2 && nByteWidth != 4) {
      WDErreurManager.signalerErreur(Messages.getMessage(formats[4], new String[0]));
      szDestination = "";
    } else {
      boolean bBigEndian = false;
      // Each option bit is cleared once read, so that only the line length remains in nFlags.
      if ((nFlags & 512) > 0) {
        bBigEndian = true;
        nFlags &= -513;
      }

      boolean bGenererCRLF = true;
      if ((nFlags & 1024) > 0) {
        bGenererCRLF = false;
        nFlags &= -1025;
      }

      if (nFlags == 0) {
        nFlags = 16;
      }

      // For example, nFlags 1 with nByteWidth 4 becomes 4, so a line holds at least one full
      // group.
      nFlags = Math.max(nFlags, nByteWidth);

      int nNbAscii = 0;
      int nNumOctetSource = 0;
      StringBuilder result = new StringBuilder(nSourceLenOctet * 2);

      while (nNumOctetSource < nSourceLenOctet) {
        // A tail too short for a full group falls back to single bytes for the rest. With 6 bytes
        // and width 4, bytes 0..3 form one group and bytes 4 and 5 are emitted one by one.
        if (nByteWidth == 2 && nNumOctetSource + 1 >= nSourceLenOctet) {
          nByteWidth = 1;
        }

        if (nByteWidth == 4 && nNumOctetSource + 3 >= nSourceLenOctet) {
          nByteWidth = 1;
        }

        if (nByteWidth == 1) {
          byte byValue = tabData[nNumOctetSource++];
          nNbAscii++;
          result.append(toHexByte(byValue));
        } else {
          int nValue;
          if (nByteWidth == 2) {
            if (bBigEndian) {
              nValue = ((tabData[nNumOctetSource] & 255) << 8) + (tabData[nNumOctetSource + 1] & 255);
            } else {
              // Little-endian: the byte at the higher index becomes the high-order part, so bytes
              // 01 02 give 0x0201.
              nValue = ((tabData[nNumOctetSource + 1] & 255) << 8) + (tabData[nNumOctetSource] & 255);
            }

            nNumOctetSource += 2;
            nNbAscii += 2;
            result.append(String.format(formats[3], nValue));
          } else if (nByteWidth == 4) {
            if (bBigEndian) {
              nValue = ((tabData[nNumOctetSource] & 255) << 24) + ((tabData[nNumOctetSource + 1] & 255) << 16) + ((tabData[nNumOctetSource + 2] & 255) << 8) + (tabData[nNumOctetSource + 3] & 255);
            } else {
              nValue = ((tabData[nNumOctetSource + 3] & 255) << 24) + ((tabData[nNumOctetSource + 2] & 255) << 16) + ((tabData[nNumOctetSource + 1] & 255) << 8) + (tabData[nNumOctetSource] & 255);
            }

            nNumOctetSource += 4;
            nNbAscii += 4;
            result.append(String.format(formats[1], nValue));
          }
        }

        // nNbAscii counts source bytes on the current line; a separator is written only between
        // groups, never after the last one.
        if (bGenererCRLF && nNbAscii >= nFlags && nNumOctetSource < nSourceLenOctet) {
          result.append(formats[2]);
          nNbAscii = 0;
        } else if (bInsertSpace && nNumOctetSource < nSourceLenOctet) {
          result.append(' ');
        }
      }

      szDestination = result.toString();
    }

    return szDestination;
  }

  // Démasque une chaîne par XOR avec une clé cyclique de 5 caractères.
  private static String unmaskChars(final char[] szValue) {
    int nI = 0;

    for(int nLenData = szValue.length; nLenData > nI; ++nI) {
      char cMask = 0;
      switch(nI % 5) {
        case 0:
          cMask = 34;
          break;
        case 1:
          cMask = 73;
          break;
        case 2:
          cMask = 12;
          break;
        case 3:
          cMask = 73;
          break;
        default:
          cMask = 106;
      }

      // XOR with the same key is its own inverse. Position 7 uses 7 % 5 = 2, which gives mask 12.
      // The input array is changed in place.
      szValue[nI] = (char)(szValue[nI] ^ cMask);
    }

    return (new String(szValue)).intern();
  }

  /**
   * Reads two hex digits per byte, skipping spaces, CR and LF before each pair, and collects the
   * bytes into a group of nByteWidth. Only bit 512 of nFlags is used.
   */
  public static final byte[] decode(final String szValue, int nByteWidth, final int nFlags) {
    if (nByteWidth == 0) {
      nByteWidth = 1;
    }

    byte[] tabData;
    if (nByteWidth != 1 && nByteWidth != 2 && nByteWidth != 4) {
      WDErreurManager.signalerErreur(Messages.getMessage(formats[4], new String[0]));
      tabData = new byte[0];
    } else {
      int nSourceLenOctet = szValue.length();
      ByteArrayOutputStream result = new ByteArrayOutputStream();

      byte[] tabOctet = new byte[nByteWidth];
      int nWidthPos = 0;

      for(int nNumOctetSource = 0; nNumOctetSource < nSourceLenOctet; ) {
        char charCourant = szValue.charAt(nNumOctetSource);
        switch(charCourant) {
          case '\n':
          case '\r':
          case ' ':
            ++nNumOctetSource;
            continue;
          case '0':
          case '1':
          case '2':
          case '3':
          case '4':
          case '5':
          case '6':
          case '7':
          case '8':
          case '9':
          case 'A':
          case 'B':
          case 'C':
          case 'D':
          case 'E':
          case 'F':
          case 'a':
          case 'b':
          case 'c':
          case 'd':
          case 'e':
          case 'f':
            break;
          default:
            WDErreurManager.signalerErreur(Messages.getMessage(formats[5], new String[0]));
            break;
        }

        if (nNumOctetSource + 1 >= nSourceLenOctet) {
          WDErreurManager.signalerErreur(Messages.getMessage(formats[5], new String[0]));
        }

        char charCourant2 = szValue.charAt(nNumOctetSource + 1);
        byte byValue = (byte)((Character.digit(charCourant, 16) << 4) + Character.digit(charCourant2, 16));
        if (nWidthPos < nByteWidth) {
          tabOctet[nWidthPos++] = byValue;
        }
        nNumOctetSource += 2;
        // A group is flushed when it is full or when the pair just read ends the text, so a short
        // final group is also written. Without bit 512 the group's bytes are written in reverse,
        // matching encode's little-endian assembly: text 0201 with width 2 yields bytes 01 02.
        if (nWidthPos == nByteWidth || nNumOctetSource >= nSourceLenOctet) {
          int i;
          if ((nFlags & 512) > 0) {
            for (i = 0; i < nWidthPos; i++) {
              result.write(tabOctet[i]);
            }
          } else {
            for (i = nWidthPos - 1; i >= 0; i--) {
              result.write(tabOctet[i]);
            }
          }

          nWidthPos = 0;
        }
      }

      tabData = result.toByteArray();
    }

    return tabData;
  }

  /**
   * Only a one-character string is XORed with 106; a string of any other length is returned as its
   * plain characters.
   */
  private static char[] toMaskedChars(final String szValue) {
    char[] tabOut = szValue.toCharArray();
    if (tabOut.length == 1) {
      tabOut[0] ^= 106;
    }

    return tabOut;
  }
}
