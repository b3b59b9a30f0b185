/*
 * Builds a ColorStateList from a selector XML resource. createFromXml moves the parser to the
 * first start tag and requires it to be a selector. It then hands the parser and its attribute
 * view to createFromXmlInner. That loop reads each direct item child, resolves its color and
 * alpha, and turns its remaining boolean attributes into a state spec. Colors and specs are kept
 * in parallel arrays in XML order, which is also the order ColorStateList tries them when matching
 * a state.
 */
package android.support.v7.content.res;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.appcompat.R;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

final class AppCompatColorStateListInflater {
   public static ColorStateList createFromXml(Resources resources, XmlPullParser parser, Resources.Theme theme)
         throws XmlPullParserException, IOException {
      // The AttributeSet is a view over the parser, so it reflects whichever tag the parser is on;
      // createFromXmlInner relies on this when it reads each item's attributes.
      AttributeSet set = Xml.asAttributeSet(parser);

      int type;
      // Skips the prolog, whitespace and comments until the root element or the end of input.
      do {
         type = parser.next();
      } while(type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);

      if(type != XmlPullParser.START_TAG) {
         throw new XmlPullParserException("No start tag found");
      }
      String name = parser.getName();
      if(!name.equals("selector")) {
         throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
      }
      return createFromXmlInner(resources, parser, set, theme);
   }

   private static ColorStateList createFromXmlInner(Resources resources, XmlPullParser parser, AttributeSet set, Resources.Theme theme)
         throws XmlPullParserException, IOException {
      // Items are taken only one level below the selector; deeper tags are ignored, and an end tag
      // above that level closes the selector and ends the loop.
      int innerDepth = parser.getDepth() + 1;
      int[][] stateSpecs = new int[20][];
      int[] colors = new int[20];
      int count = 0;

      while(true) {
         int type = parser.next();
         if(type == XmlPullParser.END_DOCUMENT) {
            break;
         }

         int depth = parser.getDepth();
         if(depth < innerDepth && type == XmlPullParser.END_TAG) {
            break;
         }

         if(type == XmlPullParser.START_TAG && depth <= innerDepth && parser.getName().equals("item")) {
            int[] attrs = R.styleable.ColorStateListItem;
            TypedArray array;
            // Without a theme, theme attribute references in an item cannot be resolved, so the
            // plain resource lookup is used.
            if(theme == null) {
               array = resources.obtainAttributes(set, attrs);
            } else {
               array = theme.obtainStyledAttributes(set, attrs, 0, 0);
            }

            // An item with no color falls back to magenta.
            int color = array.getColor(R.styleable.ColorStateListItem_android_color, Color.MAGENTA);
            float alphaMod = 1.0F;
            // The platform alpha attribute wins over the library's own alpha attribute; with
            // neither, alphaMod stays 1 and the color's alpha is unchanged.
            if(array.hasValue(R.styleable.ColorStateListItem_android_alpha)) {
               alphaMod = array.getFloat(R.styleable.ColorStateListItem_android_alpha, 1.0F);
            } else if(array.hasValue(R.styleable.ColorStateListItem_alpha)) {
               alphaMod = array.getFloat(R.styleable.ColorStateListItem_alpha, 1.0F);
            }

            // All values needed from the TypedArray are already copied into locals before it is
            // recycled.
            array.recycle();

            // every attribute other than color and alpha is a state; false states are stored negated
            int stateCount = 0;
            int attributeCount = set.getAttributeCount();
            int[] states = new int[attributeCount];
            for(int i = 0; i < attributeCount; i++) {
               int attr = set.getAttributeNameResource(i);
               if(attr != android.R.attr.color && attr != android.R.attr.alpha
                     && attr != R.attr.alpha) {
                  // For example, state_pressed set to false is stored as the negative attribute
                  // id, meaning the item applies only when not pressed.
                  states[stateCount] = set.getAttributeBooleanValue(i, false) ? attr : -attr;
                  stateCount++;
               }
            }

            // Cuts the array down to the states actually kept; an item with only color and alpha
            // gets an empty spec, which matches any state.
            int[] stateSpec = StateSet.trimStateSet(states, stateCount);
            // The item alpha scales the color's existing alpha: alpha 128 with alphaMod 0.5 gives
            // Math.round(64.0) = 64.
            colors = GrowingArrayUtils.append(colors, count, ColorUtils.setAlphaComponent(color, Math.round(Color.alpha(color) * alphaMod)));
            stateSpecs = GrowingArrayUtils.append(stateSpecs, count, stateSpec);
            ++count;
         }
      }

      // Copies exactly count entries so the list has no empty slots; a selector without items
      // yields an empty list.
      int[] finalColors = new int[count];
      int[][] finalStateSpecs = new int[count][];
      System.arraycopy(colors, 0, finalColors, 0, count);
      System.arraycopy(stateSpecs, 0, finalStateSpecs, 0, count);
      return new ColorStateList(finalStateSpecs, finalColors);
   }
}
