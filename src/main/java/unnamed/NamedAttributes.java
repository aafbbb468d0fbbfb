/*
 * Mutable holder for a name, one byte of flags and an attribute map that starts null.
 */
package unnamed;

import java.util.HashMap;

public final class NamedAttributes {
    public String name;
    public byte flags;
    public HashMap attributes;

    public NamedAttributes(String name, int flags) {
        this.name = name;
        this.flags = (byte) flags;
    }

    public NamedAttributes() {}
}
