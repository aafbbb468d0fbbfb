/*
 * Gives each firmware update kind a lowercase string key and turns strings back into kinds in two
 * ways. valueFrom looks up an exact key in a static map filled when the class loads and returns
 * null when nothing matches. valueFromPrefix instead turns a short prefix such as "SB" into a kind
 * and falls back to UNKNOWN.
 */
package com.bravelio.android.convenience.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * The kind of firmware update to be initiated.
 */
public enum FirmwareUpdateType
{
    LMQ ("lmq"),
    VD1("vd1"),
    MINI ("mini"),
    V1 ("v1robot"),
    BOLT ("bolt"),
    SPECDRUMS ("specdrums"),
    RVR ("rvr"),
    HUGO ("hugo"),
    CLASSIC ("classic"),
    BOLT_PLUS ("boltplus"),
    UNKNOWN ("unknown"),
    ;

    private String value;

    private static Map<String, FirmwareUpdateType> map = new HashMap<>();

    FirmwareUpdateType (String value) {
        this.value = value;
    }

    static {
        // Runs once when the enum loads, after every constant exists, so valueFrom works from its
        // first call.
        for (FirmwareUpdateType s : FirmwareUpdateType.values()){
            map.put(s.value, s);
        }
    }

    public static FirmwareUpdateType valueFrom(String value) {
        return map.get(value);
    }

    /**
     * Several prefixes share a kind: GB, Q5 and D2 all give VD1, and 2B, BB and SK all give V1. A
     * null value throws NullPointerException from the string switch rather than returning UNKNOWN.
     */
    public static FirmwareUpdateType valueFromPrefix(String value) {
        switch (value) {
            case "RV":
                return RVR;
            case "LM":
                return LMQ;
            case "GB":
            case "Q5":
            case "D2":
                return VD1;
            case "SM":
                return MINI;
            case "Bravelio":
                return CLASSIC;
            case "SB":
                return BOLT;
            case "2B":
            case "BB":
            case "SK":
                return V1;
            case "SD":
                return SPECDRUMS;
            case "HG":
                return HUGO;
            case "BP":
                return BOLT_PLUS;
            default:
                return UNKNOWN;
        }
    }

    public String getValue() {
        return value;
    }
}
