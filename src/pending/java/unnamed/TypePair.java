/*
 * Holds an ordered pair of TypeNodes with value equality over both fields, so (a, b) and (b, a)
 * are different keys.
 */
package unnamed;

public final class TypePair {
    public final TypeNode a;
    public final TypeNode b;

    public TypePair(TypeNode a, TypeNode b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison rather than instanceof; a null or foreign object is never equal.
        if (obj == null || TypePair.class != obj.getClass()) {
            return false;
        }
        TypePair typePair = (TypePair) obj;
        return this.a.equals(typePair.a) && this.b.equals(typePair.b);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * a.hashCode() + b.hashCode(), consistent with equals over both fields. Null
        // fields are not allowed here.
        return this.b.hashCode() + (this.a.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        TypeNode first = this.a;
        sb.append(first);
        // A pair of equal nodes prints a single element, e.g. "[X]" rather than "[X, X]".
        String string = first.equals(this.b) ? "" : ", " + this.b;
        return SensorGroupSteps.appendTail(sb, string, "]");
    }
}
