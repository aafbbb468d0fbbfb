/*
 * Groups a session's metadata, items, cursor and title in final fields. The item list is kept as
 * passed in, so changes the caller makes to it show through. DEFAULT_STATE is 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SessionData {
    public static final int DEFAULT_STATE;
    public final SessionMetadata metadata;
    public final List items;
    public final SessionCursor cursor;
    public final String title;
    static {
        DEFAULT_STATE = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public SessionData(final SessionMetadata metadata, final List items, final SessionCursor cursor, final String title) {
        this.metadata = metadata;
        this.items = items;
        this.cursor = cursor;
        this.title = title;
    }
}
