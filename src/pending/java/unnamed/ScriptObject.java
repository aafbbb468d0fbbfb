/*
 * Base class for named script objects that carry a string-keyed property map. Equality and hashing
 * use only the name, so two objects with the same name are equal whatever their properties.
 * Conversions are fixed: truthy as a boolean, NaN as a number, the name as a string. copy returns
 * the same instance, so properties are shared, and calling is left to subclasses through
 * callFunction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class ScriptObject implements EntryStore, JsValue {
   public final HashMap properties;
   public final String name;

   public ScriptObject(String name) {
      this.name = name;
      this.properties = new HashMap();
   }

   public abstract JsValue callFunction(Interpreter interpreter, List args);

   @Override
   public final Boolean toBoolean() {
      return true;
   }

   @Override
   public final JsValue getEntry(String key) {
      // Missing keys yield JsValue.UNDEFINED rather than null.
      return this.properties.containsKey(key) ? (JsValue)this.properties.get(key) : JsValue.UNDEFINED;
   }

   @Override
   public final boolean containsEntry(String key) {
      return this.properties.containsKey(key);
   }

   @Override
   public final Iterator keyIterator() {
      return new KeyIterator(this.properties.keySet().iterator());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScriptObject)) {
         return false;
      } else {
         ScriptObject otherObject = (ScriptObject)other;
         String ownName = this.name;
         // A null name never equals another object, though the identity check above still makes it
         // equal to itself.
         if (ownName != null) {
            return ownName.equals(otherObject.name);
         } else {
            return false;
         }
      }
   }

   @Override
   public final String toStringValue() {
      return this.name;
   }

   @Override
   public JsValue copy() {
      return this;
   }

   @Override
   public final int hashCode() {
      String ownName = this.name;
      // Consistent with equals: the same name gives the same hash, and a null name gives 0.
      return ownName != null ? ownName.hashCode() : 0;
   }

   @Override
   public final JsValue invokeMethod(String methodName, Interpreter interpreter, ArrayList args) {
      // Only toString is handled here, returning the name; every other method name is resolved as
      // a function call on this object.
      return (JsValue)("toString".equals(methodName) ? new StringValue(this.name) : SensorMlUtils.resolveFunctionCall(this, new StringValue(methodName), interpreter, args));
   }

   @Override
   public final void putEntry(String key, JsValue entry) {
      // Passing null removes the key, so this method never stores a null entry.
      if (entry == null) {
         this.properties.remove(key);
      } else {
         this.properties.put(key, entry);
      }

   }

   @Override
   public final Double toNumber() {
      return Double.NaN;
   }
}
