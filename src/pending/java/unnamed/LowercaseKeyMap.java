/*
 * HashMap of string keys and values whose put also writes each value into the owning
 * CaseInsensitiveStore's lowercaseIndex.
 */
package unnamed;

import java.util.HashMap;

public final class LowercaseKeyMap extends HashMap {
    public final CaseInsensitiveStore owner;

    public LowercaseKeyMap(CaseInsensitiveStore store) {
        this.owner = store;
    }

    // Mirrors every entry into the owner's index under its lowercased key.
    @Override
    public final Object put(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        // A null key stays null in the index; "Name" and "NAME" both map to "name", and the later
        // put wins.
        String str3 = str == null ? null : str.toLowerCase();
        this.owner.lowercaseIndex.put(str3, str2);
        return (String) super.put(str, str2);
    }
}
