/*
 * The static initializer builds a synthetic stack frame and resolves two canonical class names.
 * Each name lookup is wrapped, so a failure falls back to a fixed name instead of stopping class
 * initialization. defaultValue is always 0.
 */
package unnamed;

public abstract class StackTraceRecovery {

   public static final int defaultValue;

   static {

      defaultValue = 0;

      // Artificial boundary frame and class names used to recognise coroutine frames.
      Throwable exception = new Exception();
      String boundaryName = CoroutineBoundary.class.getSimpleName();
      // The synthetic frame takes its file name and line number from the top frame of a new
      // exception, which is this initializer itself.
      StackTraceElement element = exception.getStackTrace()[0];
      new StackTraceElement("_COROUTINE." + boundaryName, "_", element.getFileName(), element.getLineNumber());

      Object canonicalName;
      try {
         canonicalName = BaseContinuation.class.getCanonicalName();
      } catch (Throwable error) {
         canonicalName = new Failure(error);
      }

      // If the lookup stored a Failure, the fixed name is used; otherwise the resolved canonical
      // name is used.
      String baseContinuationName = (String) (ResultUtils.exceptionOrNull(canonicalName) != null
            ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
            : canonicalName);

      Object ownName;
      try {
         ownName = StackTraceRecovery.class.getCanonicalName();
      } catch (Throwable error) {
         ownName = new Failure(error);
      }

      String stackTraceRecoveryName = (String) (ResultUtils.exceptionOrNull(ownName) != null
            ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
            : ownName);

   }

}
