/*
 * Caches, once per class load, reflective handles to Drawable.getOpticalInsets() and the four
 * public edge fields of android.graphics.Insets, so optical insets can be read without compiling
 * against that API. The initialized flag tells whether the handles may be used.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class InsetsReflection {
   public static Field bottomField;
   public static Method getOpticalInsetsMethod;
   public static boolean initialized;
   public static Field leftField;
   public static Field rightField;
   public static Field topField;

   // Looks up the optical insets API reflectively; everything stays null unless all parts are found.
   static {
      Method method = null;
      Field left = null;
      Field top = null;
      Field right = null;
      Field bottom = null;
      boolean found;
      try {
         // Loaded by name so this class still loads where Insets or the method is absent; any
         // missing piece lands in the catch.
         Class insetsClass = Class.forName("android.graphics.Insets");
         method = Drawable.class.getMethod("getOpticalInsets", new Class[0]);
         left = insetsClass.getField("left");
         top = insetsClass.getField("top");
         right = insetsClass.getField("right");
         bottom = insetsClass.getField("bottom");
         found = true;
      } catch (NoSuchMethodException | ClassNotFoundException | NoSuchFieldException e) {
         found = false;
      }

      // Handles are assigned only after the try, so a partial success, such as the method found
      // but bottom missing, is discarded.
      if(found) {
         getOpticalInsetsMethod = method;
         leftField = left;
         topField = top;
         rightField = right;
         bottomField = bottom;
      } else {
         getOpticalInsetsMethod = null;
         leftField = null;
         topField = null;
         rightField = null;
         bottomField = null;
      }

      initialized = found;
   }
}
