/*
 * Lists the two supported file formats, each with its dot-prefixed extension, which toString
 * returns.
 */
package unnamed;

public enum FileFormat {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    FileFormat(String extension) {
        this.extension = extension;
    }

    @Override
    public final String toString() {
        return extension;
    }
}
