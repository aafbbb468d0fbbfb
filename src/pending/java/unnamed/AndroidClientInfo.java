/*
 * Represents an Android client whose client type is fixed and which wraps its Android-specific
 * data. Equality, hashing and the string form all combine that fixed type with the data. equals
 * compares only the wrapped data once the other object is a ClientInfo, and hashCode mixes the
 * constant type hash with the data hash, so equal instances hash alike.
 */
package unnamed;

public final class AndroidClientInfo extends ClientInfo {

    public final AndroidClientInfoData androidInfo;

    public AndroidClientInfo(AndroidClientInfoData androidInfo) {
        this.androidInfo = androidInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof ClientInfo) {
            ClientInfo other = (ClientInfo)obj;
            // Both sides always have the Android Firebase client type
            ClientType clientType = ClientType.ANDROID_FIREBASE;
            if (clientType.equals(clientType)) {
                AndroidClientInfoData otherInfo = ((AndroidClientInfo)other).androidInfo;
                // Equality then rests entirely on the wrapped data's own equals.
                if (this.androidInfo.equals(otherInfo)) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int clientTypeHash = ClientType.ANDROID_FIREBASE.hashCode();
        int infoHash = androidInfo.hashCode();
        // XORs the type hash with 1000003, multiplies by 1000003, then XORs in the data hash.
        // Because the type never changes, only infoHash differs between instances.
        return (clientTypeHash ^ 1000003) * 1000003 ^ infoHash;
    }

    @Override
    public final String toString() {
        String clientType = ClientType.ANDROID_FIREBASE.toString();
        AndroidClientInfoData info = androidInfo;
        // Gives ClientInfo{clientType=..., androidClientInfo=...}, using each part's own toString.
        return "ClientInfo{clientType=" + clientType + ", androidClientInfo=" + info + "}";
    }

}
