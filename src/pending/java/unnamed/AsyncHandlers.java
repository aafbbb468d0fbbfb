/*
 * Creates Handlers in async mode for a given Looper, choosing the mechanism by API level. The
 * static initializer tries to build one for the main looper and wrap it in a LooperDispatcher. Any
 * error there is kept as a Failure rather than thrown, so loading the class does not fail.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public abstract class AsyncHandlers {

   private static volatile Choreographer choreographer;

   static {

      Object mainDispatcher;
      try {
         mainDispatcher = new LooperDispatcher(createAsyncHandler(Looper.getMainLooper()), false);
      } catch (Throwable error) {
         mainDispatcher = new Failure(error);
      }
      LooperDispatcher dispatcher = (LooperDispatcher) (mainDispatcher instanceof Failure ? null : mainDispatcher);

   }

   public static final Handler createAsyncHandler(Looper looper) {

      Class[] parameterTypes;
      try {

         Constructor constructor;
         // From API 28 on, the public static Handler.createAsync(Looper) is called through
         // reflection.
         if (Build.VERSION.SDK_INT >= 28) {

            parameterTypes = new Class[]{Looper.class};
            Method createAsync = Handler.class.getDeclaredMethod("createAsync", parameterTypes);
            Object[] arguments = new Object[]{looper};
            Object handler = createAsync.invoke(null, arguments);
            handler.getClass();
            return (Handler) handler;

         }

         // On older releases the hidden (Looper, Callback, boolean) constructor is tried with
         // async set to true. If that constructor does not exist, a plain Handler is returned
         // instead.
         try {

            parameterTypes = new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE};
            constructor = Handler.class.getDeclaredConstructor(parameterTypes);

         } catch (NoSuchMethodException e) {
            return new Handler(looper);
         }

         Object[] arguments = new Object[]{looper, null, true};
         return (Handler) constructor.newInstance(arguments);

      } catch (Throwable error) {

         // Any other reflective failure, such as an invocation or access error, is rethrown as it
         // is and not wrapped.
         throw rethrow(error);

      }

   }

   /**
    * The cast to an erased type parameter lets checked exceptions escape without being declared.
    * The RuntimeException return type exists only so that callers can write throw.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
      throw (T) error;
   }

}
