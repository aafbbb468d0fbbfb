/*
 * Static helpers that read a whole file into a loaded read-only memory map, or write a byte buffer
 * to a file and sync it to storage. Both methods open a RandomAccessFile and its channel. Both
 * close the two handles on success and on failure, ignoring close errors so that the first outcome
 * is the one reported. mapFile rethrows its failure unchecked.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public abstract class FileMapUtil {
   public static final int DEFAULT_MODE = 0;

   public static MappedByteBuffer mapFile(File file) throws IOException {
      FileChannel channel = null;
      RandomAccessFile randomAccessFile = null;
      Throwable failure;

      mapping: {
         long length;
         FileChannel openedChannel;
         try {
            length = file.length();
            // Sizes above Integer.MAX_VALUE are refused because a MappedByteBuffer is indexed by
            // int. An empty file is also refused, and both checks run before any file is opened.
            if (length > 2147483647L) {
               throw new IOException("File too large to map into memory");
            }

            if (length == 0L) {
               throw new IOException("File unsuitable for memory mapping");
            }

            randomAccessFile = new RandomAccessFile(file, "r");
            openedChannel = randomAccessFile.getChannel();
         } catch (Throwable e) {
            failure = e;
            break mapping;
         }

         MappedByteBuffer buffer;
         try {
            // load() pages the whole mapping into memory now. The mapping stays valid after the
            // channel and the file are closed below.
            buffer = openedChannel.map(FileChannel.MapMode.READ_ONLY, 0L, length).load();
         } catch (Throwable e) {
            failure = e;
            // The channel is recorded for cleanup only on this path. Earlier failures leave it
            // null, so only the RandomAccessFile is closed, and only if it was opened.
            channel = openedChannel;
            break mapping;
         }

         try {
            openedChannel.close();
         } catch (IOException e) {
         }

         try {
            randomAccessFile.close();
         } catch (IOException e) {
         }

         return buffer;
      }

      if (channel != null) {
         try {
            channel.close();
         } catch (IOException e) {
         }
      }

      if (randomAccessFile != null) {
         try {
            randomAccessFile.close();
         } catch (IOException e) {
         }
      }

      // The labelled break arrives here with failure set by one of the two catch blocks, after
      // both handles are closed.
      throw sneakyThrow(failure);
   }

   public static void writeBuffer(ByteBuffer buffer, File file) throws IOException {
      ((Buffer) buffer).position(0);
      FileChannel channel = null;
      RandomAccessFile randomAccessFile = null;

      try {
         // Mode "rw" creates the file if it is absent but does not truncate it, so old bytes
         // beyond the written length stay in place.
         randomAccessFile = new RandomAccessFile(file, "rw");
         channel = randomAccessFile.getChannel();
         channel.write(buffer);
         // force(false) flushes the content but not necessarily metadata such as the modification
         // time.
         channel.force(false);
         channel.close();
         randomAccessFile.close();
      } catch (Throwable e) {
         if (channel != null) {
            try {
               channel.close();
            } catch (IOException e1) {
            }
         }

         if (randomAccessFile != null) {
            try {
               randomAccessFile.close();
            } catch (IOException e1) {
            }
         }

         // The original error is rethrown only after both handles are closed.
         throw e;
      }

      try {
         channel.close();
      } catch (IOException e) {
      }

      try {
         randomAccessFile.close();
      } catch (IOException e) {
      }

   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
