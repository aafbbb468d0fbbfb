/*
 * Singleton marker object whose only behavior is a fixed string form, shared through the static
 * instance.
 */
package unnamed;

public final class CaptureRequestTag {

    public static final CaptureRequestTag instance = new CaptureRequestTag();

    @Override
    public final String toString() {
        return "android.hardware.camera2.CaptureRequest.setTag.CX";
    }
}
