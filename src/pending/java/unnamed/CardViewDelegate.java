/*
 * A BaseViewHolder over a view and its CardView, adding only a zero minimum-elevation constant.
 */
package unnamed;

import android.view.View;

import androidx.cardview.widget.CardView;

public final class CardViewDelegate extends BaseViewHolder {
    public static final int MIN_ELEVATION = 0;

    public CardViewDelegate(View view, CardView cardView) {
        super(view, cardView);
    }
}
