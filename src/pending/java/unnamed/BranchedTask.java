package unnamed;

import kotlin.jvm.functions.Function0;




/**
 * Runs one of several unrelated actions picked by kind. Target and payload are cast to different
 * types per kind, so a mismatched pair fails with ClassCastException when called.
 */
public final class BranchedTask implements Function0
{
    public final Object target;
    public final Object payload;
    public final byte kind;

    public BranchedTask(Object target, Object payload, byte kind )
    {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke()
    {
        // Any throwable, checked or not, leaves invoke() unchanged through rethrow rather than
        // wrapped.
        try
        {
            byte kind = this.kind;
            switch( kind )
            {
                // Any other kind starts the upload (the Wi-Fi prompt was confirmed) and returns null.
                default:
                    CoroutineLauncher.upload( true, (UploadRequest)target, (UploadListener)payload );
                    return null;
            }
        }
        catch( Throwable thrown )
        {
            // rethrow never returns. Writing throw lets the compiler treat this path as ending.
            throw rethrow( thrown );
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T
    {
        // T is erased, so this cast is unchecked and checked exceptions pass out undeclared.
        throw (T)thrown;
    }
}
