/*
 * Pairs a rooted flag with the platform release and codename, which are read from Build.VERSION on
 * every call instead of being stored. The constructor only checks that both platform strings are
 * non-null, and hashCode and toString read them live.
 */
package unnamed;

import android.os.Build;

public final class OsData {
    public final boolean isRooted;

    public OsData(boolean isRooted) {
        String osRelease = Build.VERSION.RELEASE;
        String osCodeName = Build.VERSION.CODENAME;
        // If the throwing call returns, throw null still ends construction with a
        // NullPointerException, so isRooted is never set.
        if (osRelease == null) {
            TypedFactory.throwNullPointer("Null osRelease");
            throw null;
        }
        if (osCodeName == null) {
            TypedFactory.throwNullPointer("Null osCodeName");
            throw null;
        }
        this.isRooted = isRooted;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OsData)) {
            return false;
        }
        OsData other = (OsData) o;
        String osRelease = Build.VERSION.RELEASE;
        if (!osRelease.equals(osRelease)) {
            return false;
        }
        String osCodeName = Build.VERSION.CODENAME;
        return osCodeName.equals(osCodeName) && isRooted == other.isRooted;
    }

    @Override
    public final int hashCode() {
        // Mixes release, codename and flag with the multiply-by-1000003 xor scheme; 1231 and 1237
        // are the values Boolean.hashCode gives for true and false.
        return (((Build.VERSION.RELEASE.hashCode() ^ 1000003) * 1000003 ^ Build.VERSION.CODENAME.hashCode()) * 1000003 ^ (isRooted ? 1231 : 1237));
    }

    @Override
    public final String toString() {
        return "OsData{osRelease=" + Build.VERSION.RELEASE + ", osCodeName=" + Build.VERSION.CODENAME + ", isRooted=" + isRooted + "}";
    }
}
