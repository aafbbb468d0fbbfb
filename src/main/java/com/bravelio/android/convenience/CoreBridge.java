/*
 * Wraps the native Core and Convenience libraries behind one process-wide instance.
 * getBridge(Context) records a Context and builds the bridge once; the constructor prepares Core
 * and then runs the native init. Callers send sistr text and API commands addressed by a robot id,
 * with 0 used when none is given, and the receive methods hand each result to every registered
 * listener. exit tears the instance down so the next getBridge call builds a fresh one.
 */
package com.bravelio.android.convenience;

import android.content.Context;

import com.bravelio.core.Core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class CoreBridge
{
    static {
        // Runs once at class load, before any native method here can be called, and loads Core
        // before Convenience.
        System.loadLibrary("Core");
        System.loadLibrary("Convenience");
    }

    private PrivateUtilities _util;
    /**
     * Each receive method copies this list before dispatch, so a listener may add or remove
     * listeners during its callback without breaking the loop.
     */
    private List<HasCoreBridgeListener> _listeners = new ArrayList<HasCoreBridgeListener>();

    public void addListener(HasCoreBridgeListener listener)
    {
        if(!_listeners.contains(listener))
            _listeners.add(listener);
    }

    /**
     * Listeners receive err before seq, the reverse of this method's own parameter order.
     */
    private void apiCommandFailureReceived(long robotId, byte did, byte cid, byte seq, byte err)
            throws IOException
    {
        _util.log(robotId + " Received " + did + "," + cid + "," + seq + " from " + err);

        List<HasCoreBridgeListener> listeners = new ArrayList<HasCoreBridgeListener>(_listeners);
        for(HasCoreBridgeListener l : listeners)
            l.receivedApiCommandFailure(robotId, did, cid, err, seq);
    }

    private void apiCommandResponseReceived(long robotId, byte did, byte cid, byte[] payload, byte seq) throws IOException
    {
        _util.log(robotId + " Received " + did + "," + cid + "," + payload + " from " + seq);

        List<HasCoreBridgeListener> listeners = new ArrayList<HasCoreBridgeListener>(_listeners);
        for(HasCoreBridgeListener l : listeners)
            l.receivedApiCommandResponse(robotId, did, cid, payload, seq);
    }

    private static CoreBridge _bridge = null;

    private static Context _context;

    /**
     * DISCOVER, NATIVE_TOY and CLASSIC map to 1, 2 and 3. Any other constant gives -1, and a null
     * type throws NullPointerException at the switch.
     */
    private int convertObjectTypeToInt(ObjectType type)
    {
        int rc;

        switch(type) {
            case DISCOVER: rc = 1; break;
            case NATIVE_TOY: rc = 2; break;
            case CLASSIC: rc = 3; break;
            default: rc = -1;
        }

        return rc;
    }
    private native int sdkCoreCreateObject(long[] idOutput, int type);
    private native void sdkCoreDestroyObject(long robotId, int type);
    private native void sdkCoreInit();
    private native void sdkCoreFinal();
    private native int sdkCoreSendSistr(long robotId, String sist, String[] resp);
    private native int sdkCoreSendApiCommand(long robotId, byte did, byte cid, byte[] data, byte seq);

    public int sendSistr(Sistr sis, String[] resp)
    {
        return sdkCoreSendSistr(0, sis.getString(), resp);
    }

    public int sendSistr(Sistr sis, long robotId, String[] resp)
    {
        return sdkCoreSendSistr(robotId, sis.getString(), resp);
    }

    /**
     * Returns null until some Context has been given. After exit it rebuilds the bridge from the
     * Context kept in _context.
     */
    public static CoreBridge getBridge()
    {
        if(_bridge == null && _context != null)
        {
            _bridge = new CoreBridge(_context);
        }
        return _bridge;
    }

    public static CoreBridge getBridge(Context context)
    {
        // The Context is replaced even when a bridge already exists, and that bridge is not
        // rebuilt with it.
        _context = context;
        if(_bridge == null)
        {
            _bridge = new CoreBridge(context);
        }
        return _bridge;
    }

    public int sendSistr(Sistr sis)
    {
        // The reply slot is allocated and then discarded; the overloads that take resp let the
        // caller read it.
        String[] resp = new String[1];
        return sdkCoreSendSistr(0, sis.getString(), resp);
    }

    public int sendSistr(Sistr sis, long robotId)
    {
        String[] resp = new String[1];
        return sdkCoreSendSistr(robotId, sis.getString(), resp);
    }

    private CoreBridge(Context context)
    {
        _util = new PrivateUtilities();
        _util.setLogPrefix("CORE BRIDGE");
        Core.prepareCore(context);
        sdkCoreInit();
    }

    public List<HasCoreBridgeListener> backupListeners()
    {
        return new ArrayList<HasCoreBridgeListener>(_listeners);
    }

    public int createObject(ObjectType type, long idOutput[])
    {
        return sdkCoreCreateObject(idOutput, convertObjectTypeToInt(type));
    }

    public void destroyObject(ObjectType type, long robotId)
    {
        sdkCoreDestroyObject(robotId, convertObjectTypeToInt(type));
    }

    public void exit()
    {
        // Nulling _bridge leaves _context set, so a later getBridge() creates a new bridge and
        // reruns the native init.
        _listeners.clear();
        _bridge = null;
        Core.destroyCore();
        sdkCoreFinal();
    }

    public Context getContext()
    {
        return _context;
    }

    public void removeListener(HasCoreBridgeListener listener)
    {
        _listeners.remove(listener);
    }

    public void restoreListeners(final List<HasCoreBridgeListener> backup)
    {
        // Copies the backup, so later edits to the caller's list do not reach the bridge.
        // Duplicates in it are kept, unlike with addListener.
        _listeners = new ArrayList<HasCoreBridgeListener>(backup);
    }

    public int sendApiCommand(long robotId, byte did, byte cid, byte[] data, byte seq)
    {
        return sdkCoreSendApiCommand(robotId, did, cid, data, seq);
    }

    private void sistrReceived(long robotId, String responseSistr)
    {
        _util.log(robotId + " Received " + responseSistr);

        Sistr sis = new Sistr(responseSistr);

        List<HasCoreBridgeListener> listeners = new ArrayList<HasCoreBridgeListener>(_listeners);
        for(HasCoreBridgeListener l : listeners)
            l.receivedSistr(robotId, sis);
    }
}
