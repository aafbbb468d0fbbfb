/*
 * Forwards Moshi reading and writing to a delegate adapter that is assigned after construction
 * through the public delegate field. This lets the adapter be handed out before its real
 * implementation exists. Any read or write made before delegate is set fails with an
 * IllegalStateException instead of producing output.
 */
package unnamed;

import java.lang.reflect.Type;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public final class DelegatingAdapter extends JsonAdapter {
   /**
    * Null until assigned; fromJson and toJson need it set first.
    */
   public JsonAdapter delegate;
   public final String name;
   public final Type type;
   public final Object value;

   public DelegatingAdapter(Type type, String name, Object value) {
      this.type = type;
      this.name = name;
      this.value = value;
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      JsonAdapter adapter = this.delegate;
      if (adapter != null) {
         return adapter.fromJson(reader);
      } else {
         // Reports that no delegate has been assigned yet.
         Intrinsics.throwIllegalState("JsonAdapter isn't ready");
         return null;
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      JsonAdapter adapter = this.delegate;
      if (adapter != null) {
         adapter.toJson(writer, value);
      } else {
         Intrinsics.throwIllegalState("JsonAdapter isn't ready");
      }
   }

   @Override
   public final String toString() {
      JsonAdapter adapter = this.delegate;
      // Falls back to the default Object description while no delegate is set.
      String text = adapter != null ? adapter.toString() : super.toString();
      return text;
   }
}
