/*
 * Export item that holds one path string. Two instances are equal, and hash alike, exactly when
 * their paths are equal; a null path makes `equals` and `hashCode` throw.
 */
package unnamed;

public final class ExportedPath implements ExportItem {
    public final String path;

    public ExportedPath(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ExportedPath) && this.path.equals(((ExportedPath) other).path);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public String toString() {
        return "Exported(path=" + this.path + ")";
    }
}
