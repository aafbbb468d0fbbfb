/*
 * Makes the accessibility node for a view report the EditText inside the holder's input layout as
 * the view that labels it.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class LabelAccessibilityDelegate extends View.AccessibilityDelegate {
    public final EditTextHolder holder;

    public LabelAccessibilityDelegate(EditTextHolder editTextHolder) {
        this.holder = editTextHolder;
    }

    /**
     * The EditText is looked up on each call, so one added after construction is picked up, and a
     * missing one leaves the node without a label link.
     */
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        EditText editText = this.holder.inputLayout.getEditText();
        if (editText != null) {
            accessibilityNodeInfo.setLabeledBy(editText);
        }
    }
}
