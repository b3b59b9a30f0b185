/*
 * Checks two support-library pieces under Robolectric. The first test covers SparseArrayCompat on
 * inserts, deletes, cloning and clearing. The second checks that AppCompatColorStateListInflater
 * builds colour lists matching the framework's own for stock selectors, and that it rejects a
 * resource that is not a selector.
 */
package android.support.v7.content.res;

import static org.junit.Assert.*;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v4.util.SparseArrayCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParserException;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    @Test
    public void sparseArray() {
        SparseArrayCompat<String> a = new SparseArrayCompat<>();
        // Keys 0, 2, …, 38 go in in ascending order, so the array holds 20 entries.
        for (int i = 0; i < 20; i++)
            a.append(i * 2, "v" + i);
        // Net effect of the next two lines: 5 is added and 4 removed, while deleting the absent
        // key 99 changes nothing, so the size is back to 20 and the keys begin 0, 2, 5, 6.
        a.put(5, "five");
        a.delete(4);
        a.delete(99);
        // Appending an existing key replaces its value rather than adding an entry, which the size
        // of 20 confirms.
        a.append(6, "six");
        assertNull(a.get(4));
        assertEquals("five", a.get(5));
        assertEquals(20, a.size());
        assertEquals(5, a.keyAt(2));
        assertEquals("six", a.valueAt(3));
        @SuppressWarnings("unchecked")
        SparseArrayCompat<String> copy = (SparseArrayCompat<String>) a.clone();
        // The clone is taken before clearing and must still hold every entry afterwards.
        a.clear();
        assertEquals("{}", a.toString());
        assertTrue(copy.toString().startsWith("{0=v0, 2=v1, 5=five, 6=six, 8=v4"));
    }

    @Test
    public void selector() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        check(res, android.R.color.primary_text_dark);
        int light = res.getIdentifier("primary_text_material_light", "color", "android");
        ColorStateList csl = check(res, light);
        // The disabled item carries an alpha; the default one doesn't.
        assertTrue(Color.alpha(csl.getColorForState(new int[0], 0)) < Color.alpha(csl.getDefaultColor()));
        // A list-item layout is not a selector, so inflating it as one throws.
        assertThrows(XmlPullParserException.class, () -> AppCompatColorStateListInflater.createFromXml(res, res.getLayout(android.R.layout.simple_list_item_1), null));
    }

    // Same colour as the framework's own inflation for each state set.
    private static ColorStateList check(Resources res, int id) throws Exception {
        ColorStateList ours = AppCompatColorStateListInflater.createFromXml(res, res.getXml(id), null), theirs = res.getColorStateList(id, null);
        int e = android.R.attr.state_enabled, f = android.R.attr.state_window_focused;
        int[][] sets = { {}, { e }, { e, f }, { e, f, android.R.attr.state_pressed }, { e, f, android.R.attr.state_activated } };
        for (int[] set : sets)
            assertEquals(theirs.getColorForState(set, 1), ours.getColorForState(set, 2));
        return ours;
    }
}
