/*
 * Routes a single value to one of four methods on the target, chosen by the kind fixed at
 * construction. Each branch casts the value to the type expected for its kind, so a mismatched
 * value throws ClassCastException. It calls the target only when K() returns true, always passing
 * false.
 */
package unnamed;

import android.content.res.Configuration;

public final class FragmentStateConsumer implements ValueConsumer {

    public final byte kind;
    public final androidx.fragment.app.e target;

    public FragmentStateConsumer(androidx.fragment.app.e owner, byte b) {
        kind = b;
        target = owner;
    }

    @Override
    public final void accept(Object value) {
        androidx.fragment.app.e manager = target;
        // Kinds 0, 1 and 2 are explicit; every other kind is handled as PictureInPictureModeInfo.
        switch (kind) {
            case 0:
                Configuration configuration = (Configuration) value;
                boolean canDispatchConfiguration = manager.K();
                if (canDispatchConfiguration) {
                    manager.h(false, configuration);
                    return;
                }
                return;
            case 1:
                Integer integer = (Integer) value;
                boolean canDispatchLevel = manager.K();
                if (canDispatchLevel) {
                    // Unboxing a null Integer here throws NullPointerException.
                    int i = integer;
                    // Only a level of exactly 80 reaches l(false); other values return without a
                    // call.
                    if (i == 80) {
                        manager.l(false);
                    }
                }
                return;
            case 2:
                MultiWindowModeInfo multiWindowInfo = (MultiWindowModeInfo) value;
                boolean canDispatchMultiWindow = manager.K();
                if (canDispatchMultiWindow) {
                    boolean inMultiWindowMode = multiWindowInfo.isInMultiWindowMode;
                    manager.m(false);
                }
                return;
            default:
                PictureInPictureModeInfo pictureInPictureInfo = (PictureInPictureModeInfo) value;
                boolean canDispatchPictureInPicture = manager.K();
                if (canDispatchPictureInPicture) {
                    boolean inPictureInPictureMode = pictureInPictureInfo.isInPictureInPictureMode;
                    manager.r(false);
                }
        }
    }
}
