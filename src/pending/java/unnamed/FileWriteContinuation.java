/*
 * Resumes a suspended save on a FileSaver, in the usual Kotlin continuation style: the fields
 * carry state across suspension points, and label records where to resume.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;

public final class FileWriteContinuation extends ContinuationImpl {
    public FileSaver saver;
    public File file;
    public FileOutputStream fileStream;
    public FileOutputStream outputStream;
    public Object result;
    public int label;
    public final FileSaver owner;

    public FileWriteContinuation(FileSaver fileSaver, ContinuationImpl completion) {
        super(completion);
        this.owner = fileSaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // The resumed value is stored in result before the call, so the re-entered save can read
        // it from this continuation instead of the null argument.
        return this.owner.save(null, this);
    }
}
