/*
 * Image button that separates visibility set through setVisibility, recorded as the user's choice,
 * from internal changes that alter what is shown without overwriting that record.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public abstract class VisibilityImageButton extends ImageButton {
    public int userVisibility;

    public VisibilityImageButton(Context context, AttributeSet attr, int style) {
        super(context, attr, style);
    }

    /**
     * Passing fromUser false lets code hide or show the button while getUserSetVisibility still
     * reports the last value a caller set through setVisibility.
     */
    public final void setVisibilityInternal(int visibility, boolean fromUser) {
        super.setVisibility(visibility);
        if (fromUser) {
            this.userVisibility = visibility;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        this.setVisibilityInternal(visibility, true);
    }

    public final int getUserSetVisibility() {
        return this.userVisibility;
    }
}
