package unnamed;

import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of dialog_sign_in_class_code (ClassCodeDialog): the root and the views the dialog uses.
 */
public final class ReferenceCleaner {
    public final ConstraintLayout root;
    public final EditText classCodeInput;
    public final ImageButton closeButton;
    public final AppCompatButton enterButton;

    public ReferenceCleaner(ConstraintLayout root, EditText classCodeInput, ImageButton closeButton, AppCompatButton enterButton) {
        this.root = root;
        this.classCodeInput = classCodeInput;
        this.closeButton = closeButton;
        this.enterButton = enterButton;
    }
}
