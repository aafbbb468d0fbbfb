/*
 * Builds a message dialog whose positive action runs an ExportRunnable given this fragment, the
 * request key from its arguments and the arguments themselves; a missing key throws
 * IllegalStateException in onCreate.
 */
package unnamed;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class ExportWithoutModelFragment extends MessageDialogFragment {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = requireArguments();
        String resultKey = arguments.getString("key-export-without-model-request-key");
        if (resultKey != null) {
            this.positiveListener = new ExportRunnable(this, resultKey, arguments, (byte) 2);
        } else {
            Intrinsics.throwIllegalState("Required value was null.");
        }
    }
}
