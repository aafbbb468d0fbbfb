/*
 * Handler on a given Looper whose kind field chooses how owner is cast and how message codes are
 * handled. Kind 0 treats owner as an ApiClientImpl: code 1 reconnects under the client's lock when
 * shouldReconnect allows, and code 2 restarts it. Any other kind treats owner as a
 * ConnectionHelper: code 1 runs a queued StateTask under the helper's lock, and code 2 rethrows an
 * exception. All other codes are only logged.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.concurrent.locks.ReentrantLock;

public final class StateHandler extends MainThreadHandler {

    public final byte kind;
    public final Object owner;

    public StateHandler(Object owner, Looper looper, byte kind)
    {
        // The superclass always receives 0; dispatch below reads this.kind instead.
        super(looper, (byte) 0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message message)
    {
        switch(this.kind)
        {
            case 0:
                ApiClientImpl client = (ApiClientImpl)this.owner;
                int what = message.what;
                if(what != 1) {
                    if(what != 2) {
                        Log.w("GoogleApiClientImpl", "Unknown message id: " + what);
                    } else {
                        ApiClientImpl.restart(client);
                    }
                } else {
                    // Holding the client's lock keeps the shouldReconnect check and the reconnect
                    // together against other holders of the same lock, and the finally block
                    // releases it even when reconnect throws.
                    ReentrantLock lock = client.lock;
                    lock.lock();

                    try {
                        if(client.shouldReconnect()) {
                            client.reconnect();
                        }
                    } finally {
                        lock.unlock();
                    }
                }

            break;
            default:
                int messageId = message.what;
                if(messageId == 1) {
                    // message.obj must be a StateTask, or the cast throws ClassCastException.
                    StateTask task = (StateTask)message.obj;
                    ConnectionHelper connectionHelper = (ConnectionHelper)this.owner;
                    connectionHelper.lock.lock();

                    try {
                        // Only run the task if the helper is still in the state it was queued for
                        if(connectionHelper.state == task.expectedState) {
                            task.run();
                        }
                    } finally {
                        connectionHelper.lock.unlock();
                    }
                } else if(messageId == 2) {
                    // Rethrows the RuntimeException carried in message.obj on this handler's
                    // looper thread, so an error raised elsewhere surfaces here uncaught.
                    throw (RuntimeException)message.obj;
                } else {
                    Log.w("GACStateManager", "Unknown message id: " + messageId);
                }
        }

    }

}
