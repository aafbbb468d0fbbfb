/*
 * Links each toy type to a short prefix string and turns a prefix back into a type through a
 * static map filled when the class loads. valueFrom returns null for an unmatched prefix, while
 * FirmwareUpdateType.valueFromPrefix falls back to UNKNOWN.
 */
package com.bravelio.android.convenience.enums;

import java.util.HashMap;
import java.util.Map;

public enum ToyType
{
    UNKNOWN ("")
    , BB8 ("BB")
    , SPRKPLUS ("SK")
    , OLLIE ("2B")
    , BRAVELIO ("Bravelio")
    , BRAVELIO_MINI ("SM")
    , BB9E ("GB")
    , R2D2 ("D2")
    , R2Q5 ("Q5")
    , BRAVELIO_BOLT ("SB")
    , SPECDRUMS ("SD")
    , BRAVELIO_RVR ("RV")
    , BRAVELIO_HUGO ("HG")
    , BRAVELIO_BOLT_PLUS ("BP")
    ;

    private String value;
    private static Map<String, ToyType> map = new HashMap<>();

    ToyType (String value) {
        this.value = value;
    }

    static {
        for (ToyType s : ToyType.values()){
            map.put(s.value, s);
        }
    }

    public static ToyType valueFrom(String value) {
        return map.get(value);
    }

    public String getValue() {
        return value;
    }
}
