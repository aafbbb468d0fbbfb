package com.bravelio.android.convenience.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * Keys that name firmware update inputs. Each constant carries a string key, and valueFrom maps a
 * key back to its constant.
 */
public enum  FirmwareUpdatePath
{
    /**
     * The path to the Nordic firmware update bin
     */
    NORDIC_BIN_PATH("nordicbinpath"),

    /**
     * The path to the Nordic firmware update dat file
     */
    NORDIC_DAT_PATH("nordicdatpath"),

    /**
     * The path to the Nordic manifest metadata file
     */
    NORDIC_METADATA_PATH("nordicmetadatapath"),

    /**
     * The string representation of the Nordic firmware update bin
     */
    NORDIC_BIN_STRING("nordicbinstring"),

    /**
     * The string representation of the Nordic firmware update dat file
     */
    NORDIC_DAT_STRING("nordicdatstring"),

    /**
     * The string representation of the contents of a Nordic manifest metadata file
     */
    NORDIC_METADATA_STRING("nordicmetadatastring"),

    /**
     * The path to the STM firmware update bin
     */
    ST_BIN_PATH("stbinpath"),

    /**
     * The path to the STM manifest metadata file
     */
    ST_METADATA_PATH("stmetadatapath"),

    /**
     * The string representation of the STM firmware update bin
     */
    ST_BIN_STRING("stbinstring"),

    /**
     * The string representation of the contents of an STM manifest metadata file
     */
    ST_METADATA_STRING("stmetadatastring"),

    /**
     * The path to the firmware update file for a V1 toy
     */
    V1_BIN_PATH("v1binpath"),

    /**
     * The firmware update image
     */
    V1_BIN_IMAGE("v1binstring"),

    AUDIO("audiopath"),

    ANIMATION_DATA("animationDataPath"),

    ANIMATION_DATA_MAP("animationDataMapPath"),

    BOLT_PLUS_MANIFEST_HEADER_PATH("boltplusmanifestheaderpath"),
    BOLT_PLUS_CRC_TABLE_PATH("boltpluscrctablepath"),
    BOLT_PLUS_IMAGE_PATH("boltplusimagepath")
    ;

    private String value;
    /**
     * Filled once when the class loads. A duplicate key would let the later constant replace the
     * earlier one.
     */
    private static Map<String, FirmwareUpdatePath> map = new HashMap<>();

    FirmwareUpdatePath (String value) {
        this.value = value;
    }

    static {
        for (FirmwareUpdatePath s : FirmwareUpdatePath.values()){
            map.put(s.value, s);
        }
    }

    /**
     * Exact, case-sensitive match: "animationDataPath" finds ANIMATION_DATA, but
     * "animationdatapath" or any unknown key returns null. "v1binstring" returns V1_BIN_IMAGE.
     */
    public static FirmwareUpdatePath valueFrom(String value) {
        return map.get(value);
    }

    public String getValue() {
        return value;
    }
}
