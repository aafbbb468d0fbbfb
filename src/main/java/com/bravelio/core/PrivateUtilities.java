/*
 * Sends error messages to android.util.Log behind a single static on/off switch shared by all
 * instances, while each instance carries its own log tag.
 */
package com.bravelio.core;

import android.util.Log;

class PrivateUtilities {
    private static boolean _enabled = false;

    private String _logPrefix = null;

    public PrivateUtilities() {}

    //Enables or disables error logging for all instances
    public void enableLogging(boolean enabled){
        _enabled = enabled;
    }

    public void setLogPrefix(String prefix){
        _logPrefix = prefix;
    }

    public void log(String msg){
    }

    public void error(String msg){
        if(!_enabled)
            return;
        // The prefix is the Log tag, and it stays null until setLogPrefix is called.
        Log.e(_logPrefix, msg);
    }
}
