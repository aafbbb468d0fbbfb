/*
 * DRM factory that reports crypto type 1 for formats whose R field is set and 0 otherwise. For
 * such formats createSession returns a placeholder session wrapping an error with code 6001; other
 * formats get null, and prepare does nothing.
 */
package unnamed;

import android.os.Looper;

public final class DrmSessionProvider implements DrmSessionFactory
{
    @Override
    public final int getCryptoType(androidx.media3.common.b format)
    {
        return format.R != null ? 1 : 0;
    }

    @Override
    public final DrmSessionHandle createSession(EventDispatcher2 eventDispatcher,
            androidx.media3.common.b format)
{
        if (format.R == null)
        {
            return null;
        }

        MetricsException cause = new MetricsException();
        DrmSessionError error = new DrmSessionError(cause, 6001);
        return new PlaceholderDrmSession(error);
    }

    @Override
    public final void prepare(Looper looper, SessionHolder sessionHolder)
    {
    }
}
