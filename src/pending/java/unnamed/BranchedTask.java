package unnamed;

import android.net.ConnectivityManager;

import java.util.Map;
import kotlin.Unit;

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

    /**
     * Drops target from the shared callback map. When it was the last entry, it also unregisters
     * the shared network callback and resets pendingCallback and registered, so the next
     * registration starts from scratch.
     */
    private final Object unregisterCallback()
    {
        AdapterUpdateCallback n = (AdapterUpdateCallback)target;
        ConnectivityManager am = (ConnectivityManager)payload;

        Map map;

        // The removal and the emptiness check share one lock, so a concurrent add cannot slip in
        // between them.
        synchronized(NetworkCallbackRegistry.lock)
        {
            map = NetworkCallbackRegistry.callbacks;
            map.remove( n );

            if( map.isEmpty() )
            {
                LogSettings logSettings = LogSettings.getInstance();
                int priority = AppVersionHolder.DEFAULT_PRIORITY;
                am.unregisterNetworkCallback( NetworkCallbackRegistry.networkCallback );
                NetworkCallbackRegistry.pendingCallback = null;
                NetworkCallbackRegistry.registered = false;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object call()
    {
        // Any throwable, checked or not, leaves call() unchanged through rethrow rather than
        // wrapped.
        try
        {
            byte kind = this.kind;
            boolean result = true;
            // The interrupt flag is used by both executor shutdown loops in kinds 5 and 6.
            int interrupted = 0;
            Long remoteId = null;
            Object value = null;
            switch( kind )
            {
                // Retrains a single class. This needs a selected model that is not busy, a classId
                // that is one of that model's classes, and a connected device. Otherwise it does
                // nothing.
                case 7:
                {
                    FlowSource source = (FlowSource)target;
                    FlowTarget flowTarget = (FlowTarget)payload;
                    BlockingRunner.run( new FlowCollectBlock( source, flowTarget, null, (byte)0 ) );
                    return Unit.INSTANCE;
                }
                // Bumps the generation and records the handle as one atomic step. The new
                // generation is returned boxed as a Long, e.g. 4 becomes 5 and 5 is returned.
                default:
                    Coroutines.complete( true, (CoroutineOwner)target, (ResumeTarget)payload );
                    return null;
            }
            // Only kinds 10 and 11 reach here, and they return a boxed Boolean.
            return result;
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
