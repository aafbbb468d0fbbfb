package com.bravelio.android.convenience;

import android.content.Context;
import android.util.Base64;

import com.bravelio.platform.BtLe;

/**
 * This is used to manipulate base 64 data and to initialize the SDK.
 */
public class BravelioUtilities {

    /**
     * Set only by initSdk; until then enableDebug returns at once, because _util and _bridge are
     * still null.
     */
    private boolean _hasInit = false;
    private PrivateUtilities _util;
    private CoreBridge _bridge;

    public static String decodeBase64(String base64Data) {
        if(isNullOrWhiteSpace(base64Data)) return "";

        String decoded = decodeBase64Internal(base64Data);
        PrivateUtilities util = new PrivateUtilities();
        util.setLogPrefix("UTILITIES");
        util.log("Decoded '" + base64Data + "' to '" + decoded + "'");
        return decoded;
    }

    private static String decodeBase64Internal(String base64Data) {
        // Flag 0 is Base64.DEFAULT. Malformed input makes Base64.decode throw
        // IllegalArgumentException, which reaches the caller.
        return new String(Base64.decode(base64Data.getBytes(), 0));
    }

    public static String decodeBase64SistrFriendly(String base64Data) {
        if(isNullOrWhiteSpace(base64Data)) return "";

        // Undoes encodeBase64SistrFriendly by turning each '|' back into '=' padding, so "aGk|"
        // decodes to "hi".
        String decoded = decodeBase64Internal(base64Data.replace('|', '='));
        PrivateUtilities util = new PrivateUtilities();
        util.setLogPrefix("UTILITIES");
        util.log("Decoded (sistr friendly) '" + base64Data + "' to '" + decoded + "'");
        return decoded;
    }

    public static String encodeBase64(String decodedData) {
        if(isNullOrWhiteSpace(decodedData)) return "";

        // Surrounding whitespace is dropped before encoding, so it does not survive a round trip.
        decodedData = decodedData.trim();
        // DEFAULT output ends in a newline, which trim removes: "hi" encodes to "aGk=" plus a
        // newline, returned as "aGk=".
        String encoded = encodeBase64Internal(decodedData).trim();
        PrivateUtilities util = new PrivateUtilities();
        util.setLogPrefix("UTILITIES");
        util.log("Encoded '" + decodedData + "' to '" + encoded + "'");
        return encoded;
    }

    private static String encodeBase64Internal(String decodedData) {
        return new String(Base64.encode(decodedData.getBytes(), 0));
    }

    public static String encodeBase64SistrFriendly(String decodedData) {
        if(isNullOrWhiteSpace(decodedData)) return "";

        decodedData = decodedData.trim();
        // A '|' in the input is sent as '?', and '=' padding in the output becomes '|': "hi" gives
        // "aGk|".
        String encoded = encodeBase64Internal(decodedData.replace('|', '?')).replace('=', '|').trim();
        PrivateUtilities util = new PrivateUtilities();
        util.setLogPrefix("UTILITIES");
        util.log("Encoded (sistr friendly) '" + decodedData + "' to '" + encoded + "'");
        return encoded;
    }

    /**
     * Checks if a string is null or empty.
     *
     * @param str -
     *            The string to check
     * @return True if the string is null or empty or false if it is not.
     */
    public static boolean isNullOrEmpty(String str) {
        return ((str == null) || str.isEmpty());
    }

    /**
     * Checks if a string is null or whitespace.
     *
     * @param str -
     *            The string to check
     * @return True if the string is null or whitespace or false if it is not.
     */
    public static boolean isNullOrWhiteSpace(String str) {
        return ((str == null) || str.trim().isEmpty());
    }

    public void enableDebug(boolean enableDebugging) {
        if(!_hasInit) return;

        Sistr sistr = new Sistr('b', "setlogs");
        if(enableDebugging)
            sistr.addArgument("enable", "1");
        else
            sistr.addArgument("disable", "1");

        // Order is local logging, then BTLE, then the lowerware. The argument name, not its value,
        // gives the direction.
        _util.enableLogging(enableDebugging);

        // Enable in BTLE.
        BtLe.setDebug(enableDebugging);

        // Tell the lowerware to enable or disable its logs.
        _bridge.sendSistr(sistr);
    }

    /**
     * _hasInit is set last, after the bridge and logger exist. Calling again replaces both.
     */
    public void initSdk(Context context) {
        _bridge = CoreBridge.getBridge(context);
        _util = new PrivateUtilities();
        _util.setLogPrefix("UTILITIES");

        _hasInit = true;
    }
}
