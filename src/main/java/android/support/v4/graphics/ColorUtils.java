// Colour helper: a colour with another alpha.
package android.support.v4.graphics;

public final class ColorUtils {
    public static int setAlphaComponent(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
