/*
 * Pairs a Disposable with an optional FileSource, comparing the Disposable by identity and the
 * FileSource with equals. subscriber starts as null and can be reassigned, and hashCode reads it,
 * so the hash changes when it is set; it must not change while the object sits in a hash-based
 * collection.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Dependency {
    public final Disposable mutex;
    public FileSource subscriber;

    public Dependency(Disposable mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency dependency = (Dependency) obj;
        if (this.mutex != dependency.mutex) {
            return false;
        }
        return Intrinsics.areEqual(this.subscriber, dependency.subscriber);
    }

    public final int hashCode() {
        int hashCode = this.mutex.hashCode() * 31;
        FileSource subscriber = this.subscriber;
        return hashCode + (subscriber == null ? 0 : subscriber.hashCode());
    }

    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}
