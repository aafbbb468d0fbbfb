package com.bravelio.android.convenience;

import android.content.Context;

import com.bravelio.core.Core;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton over the native firmware-update functions. Sistr strings go down through
 * FWU_HandleSistr, and incoming strings are parsed in handleSistrReceived.
 */
class FirmwareUpdaterCoreBridge {

    static {
        // Runs when the class initializes, so both libraries are loaded before any native method
        // can be called.
        System.loadLibrary("Core");
        System.loadLibrary("Convenience");
    }

    private static FirmwareUpdaterCoreBridge _instance = null;
    private boolean _hasInit;
    private List<FirmwareUpdaterCoreBridgeListener> _listeners = new ArrayList<FirmwareUpdaterCoreBridgeListener>();
    private PrivateUtilities _util;

    private FirmwareUpdaterCoreBridge() {
        super();
        _util = new PrivateUtilities();
        _util.setLogPrefix("FIRMWARE UPDATER CORE BRIDGE");
        _hasInit = false;
    }

    private native void FWU_Final();
    private native int FWU_HandleSistr(String sistr);
    private native void FWU_Init();
    private native void FWU_SetSistrReceivedCallback(Object[] obj);

    /**
     * Returns the singleton instance of this class
     * @return the singleton instance of this class
     */
    @SuppressWarnings("WeakerAccess")
    public static FirmwareUpdaterCoreBridge getBridge() {
        if (_instance == null) {
            _instance = new FirmwareUpdaterCoreBridge();
        }
        return _instance;
    }

    private void handleSistrReceived(String string) {
        // The string is parsed once and the same Sistr instance is handed to every listener.
        Sistr s = new Sistr(string);
        for (FirmwareUpdaterCoreBridgeListener listener : new ArrayList<FirmwareUpdaterCoreBridgeListener>(_listeners)) {
            listener.firmwareUpdaterCoreBridgeReceivedSistr(s);
        }
    }

    /**
     * Registers a listener for Core bridge events
     * @param listener the listener to register
     */
    @SuppressWarnings("unused")
    public void addListener(FirmwareUpdaterCoreBridgeListener listener) {
        if (!_listeners.contains(listener)) {
            _listeners.add(listener);
        }
    }

    /**
     * Destroys the Core bridge
     */
    public void destroy() {
        if (!_hasInit) {
            _util.error("Not initialized!");
            return;
        }
        // The native callback is cleared first, then the core is destroyed and the native side
        // finalized.
        FWU_SetSistrReceivedCallback(null);
        Core.destroyCore();
        FWU_Final();
        _hasInit = false;
        _util.log("Destroyed");
    }

    /**
     * Initializes the Core bridge
     * @param context the applicaton context to use
     */
    @SuppressWarnings("WeakerAccess")
    public void init(Context context) {
        // The _hasInit guard pairs init with destroy; a second init is logged and ignored.
        if (_hasInit) {
            _util.error("Already initialized!");
            return;
        }
        // Set before the native calls, so if prepareCore throws, the bridge still counts as
        // initialized.
        _hasInit = true;
        Core.prepareCore(context);
        FWU_Init();
        _util.log("Initialized");
    }

    /**
     * Removes a listener of this class
     * @param listener the listener to remove
     */
    @SuppressWarnings("unused")
    public void removeListener(FirmwareUpdaterCoreBridgeListener listener) {
        _listeners.remove(listener);
    }

    /**
     * Sends a Sistr
     * @param sistr the Sistr to send
     * @return the result code of the native handler; negative on failure
     */
    public int sendSistr(Sistr sistr) {
        _util.log("Sending " + sistr.getString());
        return FWU_HandleSistr(sistr.getString());
    }
}
