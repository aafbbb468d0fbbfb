/*
 * Serializes client information as two fields: a constant client type, and the Android details
 * read from the value, which must be an AndroidClientInfo or the cast fails.
 */
package unnamed;

import java.io.IOException;

public final class AndroidClientInfoEncoder implements Encoder {
    public static final AndroidClientInfoEncoder INSTANCE = new AndroidClientInfoEncoder();
    public static final FieldKey CLIENT_TYPE = FieldKey.of("clientType");
    public static final FieldKey ANDROID_CLIENT_INFO = FieldKey.of("androidClientInfo");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ClientInfo clientInfo = (ClientInfo) obj;
        EncodingWriter objectEncoderContext = (EncodingWriter) obj2;
        objectEncoderContext.add(CLIENT_TYPE, ClientType.ANDROID_FIREBASE);
        objectEncoderContext.add(ANDROID_CLIENT_INFO, ((AndroidClientInfo) clientInfo).androidInfo);
    }
}
