package unnamed;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public interface DumpableComponent {
   boolean accept(LoaderController controller);

   void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

   boolean isReady();

   void release();

   void reset();

   BaseSignInTask transform(BaseSignInTask task);
}
