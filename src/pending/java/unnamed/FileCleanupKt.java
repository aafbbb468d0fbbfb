/*
 * Deletes a file unless a program is given and the flag is false; also holds a shared logger.
 */
package unnamed;

import com.bravelio.sprk.model.Program2;
import java.io.File;

public abstract class FileCleanupKt {
    public static final SharedHandle logger = ObserverFactory.create();

    public static final void deleteFileIfAllowed(File file, Program2 program, boolean z) {
        boolean z2 = true;
        // Example: a null program or a true z deletes the file; a program with a false z keeps it.
        if (program == null || z) {
            z2 = true;
        } else {
            z2 = false;
        }
        if (z2) {
            file.delete();
        }
    }
}
