/*
 * Spinner adapter that shows string labels, each with an optional leading icon taken from a
 * parallel icons list by position. The closed view and each dropdown row both go through bindIcon.
 * It tints the drawable with the label's text colors, scales it to fit a square of iconSize
 * pixels, centers it with insets and places it in the start compound slot.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import kotlin.Pair;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bravelio.sprk.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SensorMlModelAdapter extends ArrayAdapter<String> {
    /**
     * Side of the square icon slot in pixels, read once from a dimension resource so every row
     * reserves the same space.
     */
    public final int iconSize;
    /**
     * Icon resource ids matched to adapter items by index. A shorter list, including the initial
     * empty one, leaves the extra rows without an icon.
     */
    public List<Integer> icons;

    public SensorMlModelAdapter(Context dialogContext) {
        // The backing list of labels starts empty.
        super(dialogContext, R.layout.list_item_sensor_ml_model, (List)(new ArrayList()));
        this.iconSize = dialogContext.getResources().getDimensionPixelSize(R.dimen.sensor_ml_model_picker_robot_icon_size);
        this.icons = (List) kotlin.collections.EmptyList.INSTANCE;
        this.setDropDownViewResource(R.layout.list_item_sensor_ml_model_dropdown);
    }

    public final void bindIcon(TextView label, Integer iconResId) {
        Drawable iconCopy;
        Drawable loaded;
        if (iconResId == null) {
            loaded = null;
        } else {
            int resId = iconResId.intValue();
            loaded = AppCompatResources.getDrawable(this.getContext(), resId);
        }

        Drawable scaledIcon;
        if (loaded != null) {
            // mutate keeps the tint below from being shared with other users of the same loaded
            // drawable.
            Drawable scaledIcon2 = loaded.mutate();
            if (scaledIcon2 == null) {
                iconCopy = null;
            } else {
                scaledIcon2.setTintList(label.getTextColors());
                int intrinsicWidth = scaledIcon2.getIntrinsicWidth();
                int intrinsicHeight = scaledIcon2.getIntrinsicHeight();
                // Fit the icon into a square of iconSize, keeping its aspect ratio
                Pair size;
                if (intrinsicWidth <= 0) {
                    size = new Pair(this.iconSize, this.iconSize);
                } else if (intrinsicHeight <= 0) {
                    size = new Pair(this.iconSize, this.iconSize);
                } else if (intrinsicWidth >= intrinsicHeight) {
                    // Wide or square icons take the full width and a proportional height: with
                    // iconSize 48 and a 96x48 drawable the size is 48x24.
                    size = new Pair(this.iconSize, intrinsicHeight * this.iconSize / intrinsicWidth);
                } else {
                    size = new Pair(intrinsicWidth * this.iconSize / intrinsicHeight, this.iconSize);
                }

                int iconWidth = ((Number) size.getFirst()).intValue();
                int iconHeight = ((Number) size.getSecond()).intValue();
                // Half the leftover space on each side centers the icon, so 48x24 in a 48 slot
                // gets 0 horizontal and 12 vertical inset.
                int horizontalInset = (this.iconSize - iconWidth) / 2;
                int verticalInset = (this.iconSize - iconHeight) / 2;
                Drawable inset = (Drawable)(new InsetDrawable(scaledIcon2, horizontalInset, verticalInset, horizontalInset, verticalInset));
                // Explicit bounds are needed because setCompoundDrawablesRelative uses the
                // drawable's own bounds.
                inset.setBounds(0, 0, this.iconSize, this.iconSize);
                iconCopy = inset;
            }

            scaledIcon = iconCopy;
        } else {
            scaledIcon = null;
        }

        Drawable[] existingCompounds = label.getCompoundDrawablesRelative();
        existingCompounds.getClass();
        // Only the start slot is replaced, so top, end and bottom drawables stay. A null icon
        // clears the start slot of a recycled row.
        label.setCompoundDrawablesRelative(scaledIcon, existingCompounds[1], existingCompounds[2], existingCompounds[3]);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        parent.getClass();
        View rootView = super.getView(position, convertView, parent);
        rootView.getClass();
        // The root view must be a TextView for this cast. getOrNull yields null past the end of
        // icons, which removes the icon.
        this.bindIcon((TextView)rootView, CollectionsKt.getOrNull(this.icons, position));
        return rootView;
    }

    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        parent.getClass();
        View rootView = super.getDropDownView(position, convertView, parent);
        rootView.getClass();
        this.bindIcon((TextView)rootView, CollectionsKt.getOrNull(this.icons, position));
        return rootView;
    }
}
