/*
 * Static helpers that pass file descriptors straight to android.system.Os for close, dup and
 * lseek.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

public abstract class PosixFiles
{
	public static void close(final FileDescriptor fileDescriptor) throws ErrnoException {
		Os.close(fileDescriptor);
	}
	
	public static FileDescriptor dup(final FileDescriptor fileDescriptor) throws ErrnoException {
		return Os.dup(fileDescriptor);
	}
	
	public static long seek(final FileDescriptor fileDescriptor, final long offset, final int whence) {
		try {
			return Os.lseek(fileDescriptor, offset, whence);
		}
		catch (Throwable ex) {
			// Any failure from lseek, including the checked ErrnoException, leaves seek unchecked
			// through sneakyThrow, which always throws; the throw keyword here only satisfies the
			// compiler.
			throw sneakyThrow(ex);
		}
	}
	
	// rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
