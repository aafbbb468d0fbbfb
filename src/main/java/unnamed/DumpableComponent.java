/*
 * Contract for a component that can be readied, reset and released, can dump its state to a writer
 * under a prefix, accepts a sign-in listener and transforms an API method call.
 */
package unnamed;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import com.google.android.gms.common.api.internal.SignInConnectionListener;
import com.google.android.gms.common.api.internal.BaseImplementation;

public interface DumpableComponent {
   boolean accept(SignInConnectionListener controller);

   void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

   boolean isReady();

   void release();

   void reset();

   BaseImplementation.ApiMethodImpl transform(BaseImplementation.ApiMethodImpl task);
}
