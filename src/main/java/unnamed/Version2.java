package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Version2 {
    private int code;
    private String name;

    public Version2(String name, int code) {
        // A null name is rejected here, and equals and hashCode rely on the name being non-null.
        name.getClass();
        this.name = name;
        this.code = code;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Version2)) {
            return false;
        }
        Version2 version2 = (Version2) other;
        return Intrinsics.areEqual(this.name, version2.name) && this.code == version2.code;
    }

    public final int hashCode() {
        return Integer.hashCode(this.code) + (this.name.hashCode() * 31);
    }

    public final String toString() {
        // Prints as Version, not Version2.
        return "Version(name=" + this.name + ", code=" + this.code + ")";
    }
}
