/*
 * Names a session and gives it a fresh random UUID string and the config from
 * MediaUtils.createDefaultConfig(). A null name throws NullPointerException at the getClass()
 * check.
 */
package unnamed;

import java.util.UUID;

public final class SessionInfo {
    public final String name;
    public final String uuid;
    public final Deferred config;

    public SessionInfo(String name) {
        name.getClass();
        this.name = name;
        String uuidString = UUID.randomUUID().toString();
        uuidString.getClass();
        this.uuid = uuidString;
        this.config = MediaUtils.createDefaultConfig();
    }
}
