/*
 * Supplies an EnumValueAdapter for any enum type, mapping a constant's body class to its declaring
 * enum, and returns null for every other type, including the raw Enum class.
 */
package unnamed;

public class EnumTypeAdapterFactory implements LoaderFactory {
   public final ValueAdapter create(JsonEngine engine, TypeDescriptor type) {
      Class rawType = type.getRawType();
      ValueAdapter adapter;
      if (Enum.class.isAssignableFrom(rawType) && rawType != Enum.class) {
         // constants with bodies are anonymous subclasses of the enum
         if (!rawType.isEnum()) {
            rawType = rawType.getSuperclass();
         }

         adapter = new EnumValueAdapter(rawType);
      } else {
         adapter = null;
      }

      return adapter;
   }
}
