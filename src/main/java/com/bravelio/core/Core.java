package com.bravelio.core;

import android.content.Context;

import com.bravelio.platform.BtClassic;
import com.bravelio.platform.BtLe;

/**
 * Prepares the native core: creates the platform's Bluetooth LE and classic objects and hands
 * them to it. The toy bridge and the firmware updater bridge both prepare and destroy the core, so
 * the objects stay until the last of them destroys it.
 */
public final class Core {

    private static BtLe _btLe = null;
    private static BtClassic _btClassic = null;
    private static int _usageCount = 0;

    public static synchronized void prepareCore(Context context) {
        _usageCount++;
        if (_btLe != null) {
            return;
        }
        _btLe = new BtLe(context);
        _btClassic = new BtClassic(context);
        setPlatform(_btLe, _btClassic);
    }

    public static synchronized void destroyCore() {
        if (_usageCount > 0) {
            _usageCount--;
        }
        if (_usageCount > 0 || _btLe == null) {
            return;
        }
        setPlatform(null, null);
        _btLe.destroy();
        _btClassic.destroy();
        _btLe = null;
        _btClassic = null;
    }

    private static native void setPlatform(BtLe btLe, BtClassic btClassic);
}
