package android.support.v7.a.a;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v7.appcompat.k;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

final class a_2 {
   public static ColorStateList a(Resources resources, XmlPullParser parser, Resources.Theme theme)
         throws XmlPullParserException, IOException {
      AttributeSet set = Xml.asAttributeSet(parser);

      // skip to the first START_TAG (2), stopping at END_DOCUMENT (1)
      int type;
      do {
         type = parser.next();
      } while(type != 2 && type != 1);

      if(type != 2) {
         throw new XmlPullParserException("No start tag found");
      }
      String name = parser.getName();
      if(!name.equals("selector")) {
         throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
      }
      return a(resources, parser, set, theme);
   }

   private static ColorStateList a(Resources resources, XmlPullParser parser, AttributeSet set, Resources.Theme theme)
         throws XmlPullParserException, IOException {
      int innerDepth = parser.getDepth() + 1;
      int[][] stateSpecs = new int[20][];
      int[] colors = new int[20];
      int count = 0;

      while(true) {
         int type = parser.next();
         if(type == 1) {
            break;
         }

         int depth = parser.getDepth();
         if(depth < innerDepth && type == 3) {
            break;
         }

         if(type == 2 && depth <= innerDepth && parser.getName().equals("item")) {
            int[] attrs = k.ColorStateListItem;
            TypedArray array;
            if(theme == null) {
               array = resources.obtainAttributes(set, attrs);
            } else {
               array = theme.obtainStyledAttributes(set, attrs, 0, 0);
            }

            int color = array.getColor(k.ColorStateListItem_android_color, -65281);
            float alphaMod = 1.0F;
            if(array.hasValue(k.ColorStateListItem_android_alpha)) {
               alphaMod = array.getFloat(k.ColorStateListItem_android_alpha, 1.0F);
            } else if(array.hasValue(k.ColorStateListItem_alpha)) {
               alphaMod = array.getFloat(k.ColorStateListItem_alpha, 1.0F);
            }

            array.recycle();

            // every attribute other than color and alpha is a state; false states are stored negated
            int stateCount = 0;
            int attributeCount = set.getAttributeCount();
            int[] states = new int[attributeCount];
            for(int i = 0; i < attributeCount; i++) {
               int attr = set.getAttributeNameResource(i);
               if(attr != android.R.attr.color && attr != android.R.attr.alpha
                     && attr != android.support.v7.appcompat.b.alpha) {
                  states[stateCount] = set.getAttributeBooleanValue(i, false) ? attr : -attr;
                  stateCount++;
               }
            }

            int[] stateSpec = StateSet.trimStateSet(states, stateCount);
            colors = d.a(colors, count, android.support.v4.b.a_2.b(color, Math.round((float)Color.alpha(color) * alphaMod)));
            stateSpecs = d.a(stateSpecs, count, stateSpec);
            ++count;
         }
      }

      int[] finalColors = new int[count];
      int[][] finalStateSpecs = new int[count][];
      System.arraycopy(colors, 0, finalColors, 0, count);
      System.arraycopy(stateSpecs, 0, finalStateSpecs, 0, count);
      return new ColorStateList(finalStateSpecs, finalColors);
   }
}
