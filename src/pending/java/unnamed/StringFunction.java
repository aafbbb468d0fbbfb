/*
 * Adapts a ResultCallback2 to java.util.function.Function by invoking it as a QueryDispatcher and
 * casting the result to String.
 */
package unnamed;

import java.util.function.Function;

public final class StringFunction implements Function {
   public final byte mode;
   public final ResultCallback2 delegate;

   public StringFunction(ResultCallback2 delegate, byte mode) {
      this.mode = mode;
      this.delegate = delegate;
   }

   @Override
   public final Object apply(Object value) {
      byte currentMode = this.mode;
      // The cast throws ClassCastException unless the delegate is a QueryDispatcher, and the
      // result must be a String or null.
      QueryDispatcher dispatcher = (QueryDispatcher)this.delegate;
      switch (currentMode) {
         case 0:
            return (String)dispatcher.invoke(value);
         default:
            return (String)dispatcher.invoke(value);
      }
   }
}
