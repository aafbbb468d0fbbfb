/*
 * Represents the JavaScript undefined value, which converts to false, to NaN and to the text
 * undefined.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class UndefinedValue implements JsValue {
   @Override
   public final Boolean toBooleanValue() {
      return Boolean.FALSE;
   }

   @Override
   public final Iterator keyIterator() {
      // Returns null rather than an empty iterator, so callers must check for null before
      // iterating.
      return null;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      // Every UndefinedValue instance equals every other.
      if (other == this) {
         same = true;
      } else {
         same = other instanceof UndefinedValue;
      }

      return same;
   }

   @Override
   public final String toStringValue() {
      return "undefined";
   }

   @Override
   public final JsValue copy() {
      // Copies return the shared UNDEFINED constant instead of a new instance.
      return JsValue.UNDEFINED;
   }

   @Override
   public final JsValue invokeFunction(String name, Interpreter interpreter, ArrayList arguments) {
      // Any function call on undefined throws IllegalStateException naming the function.
      throw new IllegalStateException("Undefined has no function ".concat(name));
   }

   @Override
   public final Double toNumberValue() {
      return Double.NaN;
   }
}
