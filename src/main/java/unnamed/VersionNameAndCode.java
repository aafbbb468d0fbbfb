/*
 * Holds a version name and code as a value that equals another when both the name and the code
 * match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VersionNameAndCode {
    private int code;
    private String name;

    public VersionNameAndCode(String name, int code) {
        // Throws NullPointerException right away on a null name, so later equals and hashCode
        // calls can rely on it.
        name.getClass();
        this.name = name;
        this.code = code;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VersionNameAndCode)) {
            return false;
        }
        VersionNameAndCode version2 = (VersionNameAndCode) other;
        return Intrinsics.areEqual(this.name, version2.name) && this.code == version2.code;
    }

    public final int hashCode() {
        // Computes 31 times the name hash plus the code: name "a" (hash 97) with code 3 gives 97 *
        // 31 + 3 = 3010.
        return Integer.hashCode(this.code) + (this.name.hashCode() * 31);
    }

    public final String toString() {
        // Prints as Version, not VersionNameAndCode.
        return "Version(name=" + this.name + ", code=" + this.code + ")";
    }
}
