// Stand-in for the runtime's RGB call: a colour packed as 0xBBGGRR like the app's colour constants.
package fr.pcsoft.wdjava.bridge;

public final class ColorFunctions {
    public static int rgb(int r, int g, int b) {
        return (r & 255) | (g & 255) << 8 | (b & 255) << 16;
    }
}
