/*
 * Builds a Typeface from one font family by calling Typeface's createFromFamiliesWithDefault
 * through reflection. getCreateFromFamiliesMethod finds that method by its four parameter types
 * and makes it accessible. createFromFamily then wraps the family in a one-element array and
 * invokes the method statically with "sans-serif" and two -1 values.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

public final class FontFamilyTypefaceCreator extends TypefaceCreator {
    @Override
    public final Typeface createFromFamily(Object family) {
        Object[] args = new Object[4];

        try {
            // family array
            args[0] = Array.newInstance(this.fontFamilyClass, 1);
            args[1] = "sans-serif";
            args[2] = -1;
            args[3] = -1;
            Array.set(args[0], 0, family);
            // args is an Object[], so invoke spreads it as the four parameters; the null receiver
            // suits a static method. Access and invocation failures become IllegalStateException.
            Object typeface = this.createFromFamiliesMethod.invoke((Object)null, args);
            return (Typeface)typeface;
        } catch (IllegalAccessException accessError) {
            Intrinsics.throwIllegalState(accessError);
            return null;
        } catch (InvocationTargetException invocationError) {
            Intrinsics.throwIllegalState(invocationError);
            return null;
        }
    }

  @Override
  public final Method getCreateFromFamiliesMethod(Class familyArrayElementType) throws NoSuchMethodException {
    // The array class comes from a throwaway one-element array of the element type.
    Class familyArrayClass = Array.newInstance(familyArrayElementType, 1).getClass();
    String methodName = "createFromFamiliesWithDefault";
    Class[] parameterTypes = new Class[4];
    // family array
    parameterTypes[0] = familyArrayClass;
    parameterTypes[1] = String.class;
    parameterTypes[2] = int.class;
    parameterTypes[3] = int.class;

    Method method = Typeface.class.getDeclaredMethod(methodName, parameterTypes);
    method.setAccessible(true);
    return method;
  }
}
