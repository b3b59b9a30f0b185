// Styleable ids of a colour state list item, from the app's attrs.xml.
package android.support.v7.appcompat;

import com.dorlario.schoolpay.R;

public final class k {
    public static final int[] ColorStateListItem = R.styleable.ColorStateListItem;
    public static final int ColorStateListItem_android_color = R.styleable.ColorStateListItem_android_color;
    public static final int ColorStateListItem_android_alpha = R.styleable.ColorStateListItem_android_alpha;
    public static final int ColorStateListItem_alpha = R.styleable.ColorStateListItem_alpha;
}
