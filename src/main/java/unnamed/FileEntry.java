/*
 * Immutable value pairing a display name with a File and an enabled flag, all fixed at
 * construction.
 */
package unnamed;

import java.io.File;

public final class FileEntry
{

    public final String name;
    public final File file;
    public final boolean enabled;

    public FileEntry(final String name, final File file, final boolean enabled)
    {
        this.name = name;
        this.file = file;
        this.enabled = enabled;
    }

}
