/*
 * Immutable caption cue holding either text or a bitmap, together with the layout, size and colour
 * settings used to place it. The constructor enforces that exactly one of text or bitmap is
 * present and normalizes the text to an immutable copy. equals compares content, including bitmap
 * pixels, and hashCode folds all fields in declaration order. The static block defines seventeen
 * short base-36 bundle keys and a TypedFactory.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;

import java.util.Arrays;

public final class CaptionCue implements AudioAttributesSource {
   public static final String TEXT_KEY;
   public static final String TEXT_ALIGNMENT_KEY;
   public static final String MULTI_ROW_ALIGNMENT_KEY;
   public static final String BITMAP_KEY;
   public static final String LINE_KEY;
   public static final String LINE_TYPE_KEY;
   public static final String LINE_ANCHOR_KEY;
   public static final String POSITION_KEY;
   public static final String POSITION_ANCHOR_KEY;
   public static final String TEXT_SIZE_KEY;
   public static final String TEXT_SIZE_TYPE_KEY;
   public static final String VERTICAL_TYPE_KEY;
   public static final String WINDOW_COLOR_KEY;
   public static final String BACKGROUND_COLOR_KEY;
   public static final String BACKGROUND_COLOR_TYPE_KEY;
   public static final String SHEAR_KEY;
   public static final String SIZE_KEY;
   /**
    * Built once in the static block after the keys are set.
    */
   public static final TypedFactory BUNDLER;
   /**
    * Either a SpannedString, a String or null; never the caller's own CharSequence object.
    */
   public final CharSequence text;
   public final Layout.Alignment textAlignment;
   public final Layout.Alignment multiRowAlignment;
   public final Bitmap bitmap;
   public final float line;
   public final int lineType;
   public final int lineAnchor;
   public final float position;
   public final int positionAnchor;
   public final float textSize;
   public final float textSizeType;
   public final boolean windowColorSet;
   public final int windowColor;
   public final int backgroundColor;
   public final float verticalSize;
   public final int backgroundColorType;
   public final float shear;

   public CaptionCue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap, float line, int lineType, int lineAnchor, float position, int positionAnchor, int backgroundColor, float verticalSize, float textSize, float textSizeType, boolean windowColorSet, int windowColor, int backgroundColorType, float shear) {
      // a cue without text must carry a bitmap, a cue with text must not
      if (text == null) {
         // Calling getClass on a null bitmap throws NullPointerException, so a cue with neither
         // text nor bitmap cannot be built.
         bitmap.getClass();
      } else {
         StateChecks.require(bitmap == null);
      }

      // Spanned input becomes a SpannedString so styling spans are kept, while plain text is
      // flattened to a String.
      if (text instanceof Spanned) {
         this.text = SpannedString.valueOf(text);
      } else if (text != null) {
         this.text = text.toString();
      } else {
         this.text = null;
      }

      this.textAlignment = textAlignment;
      this.multiRowAlignment = multiRowAlignment;
      this.bitmap = bitmap;
      this.line = line;
      this.lineType = lineType;
      this.lineAnchor = lineAnchor;
      this.position = position;
      this.positionAnchor = positionAnchor;
      this.textSize = textSize;
      this.textSizeType = textSizeType;
      this.windowColorSet = windowColorSet;
      this.windowColor = windowColor;
      this.backgroundColor = backgroundColor;
      this.verticalSize = verticalSize;
      this.backgroundColorType = backgroundColorType;
      this.shear = shear;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && CaptionCue.class == other.getClass()) {
         CaptionCue cue = (CaptionCue)other;
         // TextUtils.equals compares the characters of the text, and the alignments are enums
         // compared by identity.
         if (TextUtils.equals(this.text, cue.text) && this.textAlignment == cue.textAlignment && this.multiRowAlignment == cue.multiRowAlignment) {
            label195: {
               Bitmap otherBitmap = cue.bitmap;
               Bitmap thisBitmap = this.bitmap;
               // Two null bitmaps count as equal; otherwise both must be present and Bitmap.sameAs
               // must report the same size, config and pixels.
               if (thisBitmap == null) {
                  if (otherBitmap != null) {
                     break label195;
                  }
               } else if (otherBitmap == null || !thisBitmap.sameAs(cue.bitmap)) {
                  break label195;
               }

               // Floats are compared with ==, so NaN never matches itself and 0.0f matches -0.0f.
               if (this.line == cue.line && this.lineType == cue.lineType && this.lineAnchor == cue.lineAnchor && this.position == cue.position && this.positionAnchor == cue.positionAnchor && this.textSize == cue.textSize && this.textSizeType == cue.textSizeType && this.windowColorSet == cue.windowColorSet && this.windowColor == cue.windowColor && this.backgroundColor == cue.backgroundColor && this.verticalSize == cue.verticalSize && this.backgroundColorType == cue.backgroundColorType && this.shear == cue.shear) {
                  return true;
               }
            }
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Primitive fields are boxed into the array, and Arrays.hashCode combines them in this fixed
      // order.
      return Arrays.hashCode(new Object[]{this.text, this.textAlignment, this.multiRowAlignment, this.bitmap, this.line, this.lineType, this.lineAnchor, this.position, this.positionAnchor, this.textSize, this.textSizeType, this.windowColorSet, this.windowColor, this.backgroundColor, this.verticalSize, this.backgroundColorType, this.shear});
   }

   static {
      new CaptionCue("", (Layout.Alignment)null, (Layout.Alignment)null, (Bitmap)null, -3.4028235E38F, Integer.MIN_VALUE, Integer.MIN_VALUE, -3.4028235E38F, Integer.MIN_VALUE, Integer.MIN_VALUE, -3.4028235E38F, -3.4028235E38F, -3.4028235E38F, false, -16777216, Integer.MIN_VALUE, 0.0F);
      // reading this makes sure Handlers is initialized
      int version = Handlers.VERSION;
      // Integer.toString with radix 36 turns 0 to 9 into "0" to "9" and 10 to 16 into "a" to "g".
      // For example, TEXT_SIZE_TYPE_KEY is "a" and SIZE_KEY is "g".
      TEXT_KEY = Integer.toString(0, 36);
      TEXT_ALIGNMENT_KEY = Integer.toString(1, 36);
      MULTI_ROW_ALIGNMENT_KEY = Integer.toString(2, 36);
      BITMAP_KEY = Integer.toString(3, 36);
      LINE_KEY = Integer.toString(4, 36);
      LINE_TYPE_KEY = Integer.toString(5, 36);
      LINE_ANCHOR_KEY = Integer.toString(6, 36);
      POSITION_KEY = Integer.toString(7, 36);
      POSITION_ANCHOR_KEY = Integer.toString(8, 36);
      TEXT_SIZE_KEY = Integer.toString(9, 36);
      TEXT_SIZE_TYPE_KEY = Integer.toString(10, 36);
      VERTICAL_TYPE_KEY = Integer.toString(11, 36);
      WINDOW_COLOR_KEY = Integer.toString(12, 36);
      BACKGROUND_COLOR_KEY = Integer.toString(13, 36);
      BACKGROUND_COLOR_TYPE_KEY = Integer.toString(14, 36);
      SHEAR_KEY = Integer.toString(15, 36);
      SIZE_KEY = Integer.toString(16, 36);
      BUNDLER = new TypedFactory((byte)11);
   }
}
