/*
 * Holds two clocks, a scheduler and consent switches, and builds encoder factories for transport
 * events. The shared state is a volatile component that initialize builds once. getInstance reads
 * the factory from that component's provider, so initialize must run before it.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class TransportFactory
{
    public final Clock wallClock;
    public final Clock uptimeClock;
    public final EventScheduler config;
    public final ConsentSwitches store;
    public static volatile TransportComponent instance;

    public TransportFactory(
            Clock wallClock,
            Clock uptimeClock,
            EventScheduler config,
            ConsentSwitches store,
            Interpreter interpreter )
    {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.config = config;
        this.store = store;

        ((Executor)interpreter.executor).execute( new DelayedAction( interpreter,(byte)20 ) );
    }

    public static TransportFactory getInstance()
    {
        TransportComponent component = instance;
        if( component != null )
        {
            return (TransportFactory)component.provider.get();
        } else
        {
            // If initialize has not run, the message is logged and the caller gets null.
            CoroutineErrors.log( "Not initialized!" );
            return null;
        }
    }

    public static void initialize( Context context )
    {
        // Double-checked locking: because the field is volatile, the first read can skip the lock
        // once the component exists, and the second check stops two racing callers from both
        // building one.
        if( instance == null )
        {
            synchronized(TransportFactory.class)
            {
                if( instance == null )
                {
                    TransportComponentBuilder builder = new TransportComponentBuilder();

                    builder.context = context;
                    instance = builder.build();
                }
            }
            return;
        }
    }

    public final EncoderFactory createEvent( EncodedEvent event )
    {
        // A null event gets only the proto encoding; otherwise the event type's supported set is
        // used, wrapped read-only.
        Set encodings = event != null
                ? Collections.unmodifiableSet( EncodedEvent.SUPPORTED_ENCODINGS )
                : Collections.singleton( new EncodingName( "proto" ) );
        ContextBuilder builder = TransportContextInfo.builder();
        builder.backendName = "cct";
        String name = event != null ? event.name : null;
        String extras = event != null ? event.extras : null;
        // Extras stay null only when both name and extras are null. Otherwise "1$", the name, a
        // backslash and the extras (empty if null) are joined and encoded as UTF-8.
        builder.extras = extras == null && name == null ? null
                : TextJoin.concat( "1$", name, "\\", extras == null ? "" : extras ).getBytes( Charset.forName( "UTF-8" ) );
        TransportContextInfo context = builder.build();
        return new EncoderFactory( encodings, context, this );
    }
}
