/*
 * Adapts a TextView to emoji support through an EmojiTextViewHelper delegate, but only while
 * EmojiCompat.instance is non-null. Without that instance, filter and transformation calls return
 * their input unchanged, applyEnabled does nothing, and applyAllCaps only stores the flag on the
 * delegate. isEnabled always reads the delegate's flag, so a value stored before configuration is
 * still reported.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

public final class EmojiTextViewHelper2 extends TextViewHelperBase {

    public final EmojiTextViewHelper delegate;

    public EmojiTextViewHelper2(TextView textView) {
        this.delegate = new EmojiTextViewHelper(textView);
    }

    @Override
    public final void applyEnabled(boolean enabled) {
        boolean configured = EmojiCompat.instance != null;
        if (!configured) {
            return;
        } else {
            this.delegate.updateTransformation(enabled);
        }
    }

    @Override
    public final void applyAllCaps(boolean updateTransformation) {
        boolean configured = EmojiCompat.instance != null;
        if (!configured) {
            // Without an instance only the delegate's field is written, and setEnabled is not
            // called.
            this.delegate.enabled = updateTransformation;
        } else {
            this.delegate.setEnabled(updateTransformation);
        }

    }

    @Override
    public final TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
        boolean configured = EmojiCompat.instance != null;
        return (!configured ? transformationMethod : this.delegate.wrapTransformation(transformationMethod));
    }

    @Override
    public final InputFilter[] filterInputs(InputFilter[] filters) {
        boolean configured = EmojiCompat.instance != null;
        return (!configured ? filters : this.delegate.updateFilters(filters));
    }

    @Override
    public final boolean isEnabled() {
        return this.delegate.enabled;
    }
}
