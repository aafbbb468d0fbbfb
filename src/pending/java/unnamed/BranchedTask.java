package unnamed;




/**
 * Runs one of several unrelated actions picked by kind. Target and payload are cast to different
 * types per kind, so a mismatched pair fails with ClassCastException when called.
 */
public final class BranchedTask implements Invokable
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
    public final Object call()
    {
        // Any throwable, checked or not, leaves call() unchanged through rethrow rather than
        // wrapped.
        try
        {
            byte kind = this.kind;
            switch( kind )
            {
                // Any other kind completes the coroutine and returns null.
                default:
                    Coroutines.complete( true, (CoroutineOwner)target, (ResumeTarget)payload );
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
