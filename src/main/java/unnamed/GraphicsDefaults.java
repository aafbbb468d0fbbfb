/*
 * Holds app-wide graphics constants and scratch objects. Interface fields are implicitly public
 * static final, so every user shares one instance of each. Only the references are final: the
 * PointF and ScaleFactor objects stay mutable. Any write to them is seen by all other code that
 * reads them.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface GraphicsDefaults
{
    /**
     * Scratch point shared by every caller. Overwrite its coordinates before each use rather than
     * relying on earlier contents.
     */
    PointF tempPointA = new PointF();
    PointF tempPointB = new PointF();
    Float titleFontSize = 15.0F;
    Float bodyFontSize = 16.0F;
    Float captionFontSize = 17.0F;
    PointF tempPointC = new PointF();
    PointF tempPointD = new PointF();
    Float zeroValue = 0.0F;
    PointF tempPointE = new PointF();
    ScaleFactor tempMatrixHelper = new ScaleFactor();
    Float unitScale = 1.0F;
    /**
     * Refers to the same boxed Float object as zeroValue, and defaultZeroAlias refers to that same
     * object again.
     */
    Float defaultZero = GraphicsDefaults.zeroValue;
    Float defaultZeroAlias = GraphicsDefaults.defaultZero;
    Float twoValue = 2.0F;
    Float threeValue = 3.0F;
    Float fourValue = 4.0F;
    Float fiveValue = 5.0F;
    Float sixValue = 6.0F;
    Float sevenValue = 7.0F;
    Float eightValue = 8.0F;
    Float nineValue = 9.0F;
    Float tenValue = 10.0F;
    Float elevenValue = 11.0F;
    Float twelveValue = 12.0F;
    Float twelvePointOneValue = 12.1F;
    Float thirteenValue = 13.0F;
    Float fourteenValue = 14.0F;
    Float titleFontSizeAlias = GraphicsDefaults.titleFontSize;
    Float bodyFontSizeAlias = GraphicsDefaults.bodyFontSize;
    Float captionFontSizeAlias = GraphicsDefaults.captionFontSize;
    Float eighteenValue = 18.0F;
    ColorFilter transparentFilter = new ColorFilter();
    Integer[] emptyIntegers = new Integer[0];
    Typeface defaultTypeface = Typeface.DEFAULT;
    /**
     * Created once, when the interface is first initialised. It is a 1x1 bitmap in ALPHA_8, which
     * stores a single alpha byte per pixel.
     */
    Bitmap blankBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
}
