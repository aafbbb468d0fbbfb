/*
 * Converts CanvasType values to and from JSON string primitives.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Objects;
import com.bravelio.sprk.programs.CanvasType;

public final class ModeJsonAdapter implements ObjectDeserializer, ValueConverter {
   @Override
   public final JsonElement convert(Object value, Type type, SerializationContext context) {
      CanvasType canvasType = (CanvasType)value;
      Objects.requireNonNull(type);
      Objects.requireNonNull(context);
      // A null CanvasType is written as an empty string; any other value is written using
      // toString().
      return canvasType == null ? new JsonPrimitive("") : new JsonPrimitive(canvasType.toString());
   }

   @Override
   public final Object deserialize(JsonElement element, Type type, SerializationContext context) {
      Objects.requireNonNull(element);
      Objects.requireNonNull(type);
      Objects.requireNonNull(context);
      CanvasTypeCompanion companion = CanvasType.Companion;
      // Every argument must be non-null; the text from getAsString is resolved to a constant by
      // CanvasTypeCompanion.fromName.
      String text = element.getAsString();
      Objects.requireNonNull(text);
      Objects.requireNonNull(companion);
      return CanvasTypeCompanion.fromName(text);
   }
}
