/*
 * Serialises a device-info record into an EncodingWriter as four named fields: platform as an int,
 * version and build version as strings, and the jailbroken flag as a boolean. One shared instance
 * is exposed, and the FieldKey constants are created once and reused on every call.
 */
package unnamed;

import java.io.IOException;

public final class DeviceInfoEncoder implements Encoder {
    public static final DeviceInfoEncoder instance = new DeviceInfoEncoder();
    public static final FieldKey PLATFORM_KEY = FieldKey.of("platform");
    public static final FieldKey VERSION_KEY = FieldKey.of("version");
    public static final FieldKey BUILD_VERSION_KEY = FieldKey.of("buildVersion");
    public static final FieldKey JAILBROKEN_KEY = FieldKey.of("jailbroken");

    @Override // unnamed.Encoder
    public final void encode(Object record, Object writer) throws IOException {
        // Both parameters are cast, so any other writer or record type throws ClassCastException.
        EncodingWriter writer2 = (EncodingWriter) writer;
        DeviceInfo2 info = (DeviceInfo2) ((Record) record);
        writer2.writeInt(PLATFORM_KEY, info.platform);
        writer2.writeString(VERSION_KEY, info.version);
        writer2.writeString(BUILD_VERSION_KEY, info.buildVersion);
        writer2.writeBoolean(JAILBROKEN_KEY, info.jailbroken);
    }
}
