/*
 * Defines a serializer that reports the type it handles, reads an object from a file and writes an
 * object back. File and I/O errors go to the caller as checked exceptions.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileSerializer {

    Class getType();

    Object read(File file) throws FileNotFoundException;

    void write(Object value) throws IOException;

}
