/*
 * Renders a message object as indented text by reflection. printMessage sorts its declared methods
 * into setters, has-methods and getters, decides from them which logical fields to print, and
 * hands each field to appendField. appendField writes one name and value at the given indent:
 * lists expand into repeated entries, maps into key/value blocks, and nested messages recurse into
 * printMessage two spaces deeper. Getters sit in a TreeMap, so fields print in alphabetical getter
 * order, and unknown fields follow, named by tag number.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class MessagePrinter {
   /**
    * A shared pool of 80 spaces that appendIndent slices from, so indentation needs no new
    * strings.
    */
   public static final char[] SPACES;

   static {
      SPACES = new char[80];
      Arrays.fill(SPACES, ' ');
   }

   /**
    * Writes count spaces in chunks of at most 80, so 170 becomes 80, 80 and 10; a zero or negative
    * count writes nothing.
    */
   public static void appendIndent(int count, StringBuilder builder) {
      while(count > 0) {
         int chunk;
         if (count > 80) {
            chunk = 80;
         } else {
            chunk = count;
         }

         builder.append(SPACES, 0, chunk);
         count -= chunk;
      }

   }

   public static void appendField(StringBuilder builder, int indent, String name, Object value) {
      // Each list element prints as its own entry under the same name, so an empty list prints
      // nothing.
      if (value instanceof List) {
         for (Object element : (List) value) {
            appendField(builder, indent, name, element);
         }
      } else {
         if (value instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
               appendField(builder, indent, name, entry);
            }

            return;
         }

         builder.append('\n');
         appendIndent(indent, builder);
         // Converts camelCase, so fooBarBaz becomes foo_bar_baz; numeric names such as
         // unknown-field tags pass through unchanged.
         if (!name.isEmpty()) {
            // camelCase to snake_case
            StringBuilder snakeCase = new StringBuilder();
            snakeCase.append(Character.toLowerCase(name.charAt(0)));

            for(int index = 1; index < name.length(); ++index) {
               char current = name.charAt(index);
               if (Character.isUpperCase(current)) {
                  snakeCase.append("_");
               }

               snakeCase.append(Character.toLowerCase(current));
            }

            name = snakeCase.toString();
         }

         builder.append(name);
         // Strings are UTF-8 encoded and then escaped the same way as byte values.
         if (value instanceof String) {
            builder.append(": \"");
            String text = (String)value;
            ImmutableBytes empty = ImmutableBytes.EMPTY;
            builder.append(ListUtils.escapeBytes(new ImmutableBytes(text.getBytes(ProtoInternal.UTF8))));
            builder.append('"');
         } else if (value instanceof ImmutableBytes) {
            builder.append(": \"");
            builder.append(ListUtils.escapeBytes((ImmutableBytes)value));
            builder.append('"');
         } else if (value instanceof ProtoMessage) {
            builder.append(" {");
            printMessage((ProtoMessage)value, builder, indent + 2);
            builder.append("\n");
            appendIndent(indent, builder);
            builder.append("}");
         } else if (value instanceof Map.Entry) {
            builder.append(" {");
            Map.Entry entry = (Map.Entry)value;
            int childIndent = indent + 2;
            appendField(builder, childIndent, "key", entry.getKey());
            appendField(builder, childIndent, "value", entry.getValue());
            builder.append("\n");
            appendIndent(indent, builder);
            builder.append("}");
         } else {
            builder.append(": ");
            builder.append(value);
         }
      }

   }

   public static void printMessage(ProtoMessage message, StringBuilder builder, int indent) {
      HashSet setters = new HashSet();
      HashMap hazzers = new HashMap();
      TreeMap getters = new TreeMap();
      Method[] methods = message.getClass().getDeclaredMethods();

      // Static methods and names shorter than three characters are skipped. Any name starting with
      // set counts as a setter whatever its visibility or parameters, while has and get methods
      // must be public and take no arguments.
      for (Method method : methods) {
         if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
            if (method.getName().startsWith("set")) {
               setters.add(method.getName());
            } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
               if (method.getName().startsWith("has")) {
                  hazzers.put(method.getName(), method);
               } else if (method.getName().startsWith("get")) {
                  getters.put(method.getName(), method);
               }
            }
         }
      }

      for (Map.Entry entry : (Set<Map.Entry>) getters.entrySet()) {
         String name = ((String)entry.getKey()).substring(3);
         // Repeated fields: getFooList returning List prints as foo entries, while OrBuilderList
         // getters and a bare getList are excluded.
         if (name.endsWith("List") && !name.endsWith("OrBuilderList") && !name.equals("List")) {
            Method getter = (Method)entry.getValue();
            if (getter != null && getter.getReturnType().equals(List.class)) {
               appendField(builder, indent, name.substring(0, name.length() - 4), ProtoMessage.invokeGetter(getter, message));
               continue;
            }
         }

         // Map fields: a public, non-deprecated getFooMap returning Map prints under foo.
         if (name.endsWith("Map") && !name.equals("Map")) {
            Method getter = (Method)entry.getValue();
            if (getter != null && getter.getReturnType().equals(Map.class) && !getter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(getter.getModifiers())) {
               appendField(builder, indent, name.substring(0, name.length() - 3), ProtoMessage.invokeGetter(getter, message));
               continue;
            }
         }

         // A getter counts as a field only when a matching setter exists, and a FooBytes getter is
         // skipped when getFoo exists, so the same field is not printed twice.
         if (setters.contains("set".concat(name))
               && (!name.endsWith("Bytes") || !getters.containsKey("get".concat(name.substring(0, name.length() - 5))))) {
            Method getter = (Method)entry.getValue();
            Method hazzer = (Method)hazzers.get("has".concat(name));
            if (getter != null) {
               Object value = ProtoMessage.invokeGetter(getter, message);
               boolean present;
               if (hazzer == null) {
                  // without a has-method a field is printed only when it differs from its default
                  boolean isDefault;
                  if (value instanceof Boolean) {
                     isDefault = !(Boolean)value;
                  } else if (value instanceof Integer) {
                     isDefault = ((Integer)value).intValue() == 0;
                  } else if (value instanceof Float) {
                     // Comparing raw bits makes -0.0 count as set, while +0.0 counts as default.
                     isDefault = Float.floatToRawIntBits((Float)value) == 0;
                  } else if (value instanceof Double) {
                     isDefault = Double.doubleToRawLongBits((Double)value) == 0L;
                  } else if (value instanceof String) {
                     isDefault = value.equals("");
                  } else if (value instanceof ImmutableBytes) {
                     isDefault = value.equals(ImmutableBytes.EMPTY);
                  } else if (value instanceof LazyMessage) {
                     // A nested message counts as default when it is the very instance that
                     // getValue(6) returns.
                     isDefault = value == (ProtoMessage)((ProtoMessage)(LazyMessage)value).getValue(6);
                  } else {
                     isDefault = value instanceof Enum && ((Enum)value).ordinal() == 0;
                  }

                  present = !isDefault;
               } else {
                  // With a has-method, presence comes from that method, so a field explicitly set
                  // to its default still prints.
                  present = (Boolean)ProtoMessage.invokeGetter(hazzer, message);
               }

               if (present) {
                  appendField(builder, indent, name, value);
               }
            }
         }
      }

      UnknownFields unknownFields = message.unknownFields;
      if (unknownFields != null) {
         for(int index = 0; index < unknownFields.count; ++index) {
            // The tags hold wire tags; shifting right by 3 drops the 3-bit wire type, so tag 18
            // prints as field 2.
            appendField(builder, indent, String.valueOf(unknownFields.tags[index] >>> 3), unknownFields.values[index]);
         }
      }
   }
}
