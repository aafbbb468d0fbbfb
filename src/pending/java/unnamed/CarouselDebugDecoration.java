/*
 * Debug decoration for a carousel RecyclerView that draws one line per keyline mark. For each mark
 * it applies the stroke width from a dimension resource and a computed color. It then draws either
 * a line at x 0 or a line at y 0, depending on the layout manager's E0() result. Each line's start
 * and end come from the offset calculator q, whose mode decides which layout-manager values are
 * used.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.bravelio.sprk.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends ItemDecoration {

    public final Paint paint;
    public final List keylines;

    public CarouselDebugDecoration() {

        paint = new Paint();
        List<Object> emptyKeylines = new ArrayList<>();
        // The keyline list is wrapped as unmodifiable, so it cannot be changed through this field.
        keylines = Collections.unmodifiableList(emptyKeylines);

        paint.setStrokeWidth(5.0F);
        paint.setColor(-65281);
    }

    @Override
    public void a(Canvas canvas, RecyclerView parent) {

        var resources = parent.getResources();
        // The resource dimension replaces the 5-pixel width set in the constructor, and is read
        // again on every draw.
        float keylineWidth = resources.getDimension(R.dimen.m3_carousel_debug_keyline_width);

        paint.setStrokeWidth(keylineWidth);

        for (KeylineMark keyline : (List<KeylineMark>) keylines) {

            keyline.getClass();

            // With the fixed fractions below, the values work out to inverseFraction 1,
            // startChannel 255 and endChannel 0, so the color is argb(255, 255, 0, 255).
            int blendBase = ColorBlend.base;
            float inverseFraction = 1.0F - 0.0F;
            float startChannel = 255.0F * inverseFraction;
            float endChannel = 0.0F * 0.0F;
            int alpha = (int) (255.0F * 0.0F + startChannel);
            paint.setColor(Color.argb(alpha, (int) (startChannel + endChannel), (int) (0.0F * inverseFraction + endChannel), alpha));

            int offset = 0;

            // When E0() is true, the line runs down x 0 from a start offset to an end value;
            // otherwise it runs along y 0.
            if (((CarouselLayoutManager) parent.getLayoutManager()).E0()) {

                CarouselOffsetCalculator calculator = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                // In mode 0 the start stays 0; in any other mode it is the layout manager's F()
                // value.
                switch (calculator.mode) {

                    case 0:
                        break;

                    default:
                        offset = calculator.layoutManager.F();

                }

                float top = offset;

                calculator = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                int bottom;
                // In mode 0 the end is the manager's o; in any other mode it is o minus C().
                switch (calculator.mode) {

                    case 0:
                        bottom = calculator.layoutManager.o;
                        break;

                    default:
                        bottom = calculator.layoutManager.o - calculator.layoutManager.C();

                }

                canvas.drawLine(0.0F, top, 0.0F, bottom, paint);

            } else {

                CarouselOffsetCalculator calculator = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                // Here the cases are mirrored: mode 0 starts at D(), and any other mode starts at
                // 0.
                switch (calculator.mode) {

                    case 0:
                        offset = calculator.layoutManager.D();
                        break;

                    default:
                        break;

                }

                float left = offset;

                calculator = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                int right;
                // In mode 0 the end is n minus E(); in any other mode it is n.
                switch (calculator.mode) {

                    case 0:
                        right = calculator.layoutManager.n - calculator.layoutManager.E();
                        break;

                    default:
                        right = calculator.layoutManager.n;

                }

                canvas.drawLine(left, 0.0F, right, 0.0F, paint);

            }

        }

    }

}
