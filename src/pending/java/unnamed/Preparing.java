/*
 * Model-load state naming the model being prepared. The constructor rejects a null id through
 * getClass, and equality, hashing and toString use only modelId.
 */
package unnamed;

public final class Preparing implements ModelLoadState {
    public final String modelId;

    public Preparing(String modelId) {
        modelId.getClass();

        this.modelId = modelId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof Preparing)) return false;

        Preparing preparing = (Preparing) o;
        // Ids are compared by value, not by reference.
        if (!Equality.areEqual(this.modelId, preparing.modelId)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return this.modelId.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat("Preparing(modelId=", this.modelId, ")");
    }
}
