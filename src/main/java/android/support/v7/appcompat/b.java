// Attribute ids from the app's attrs.xml.
package android.support.v7.appcompat;

import com.dorlario.schoolpay.R;

public final class b {
    public static final int alpha = R.attr.alpha;
}
