/*
 * Decides for each type whether serialization or deserialization should skip it, and wraps
 * excluded types in a ReflectionAdapter. create asks shouldExclude about both directions; one
 * shared INSTANCE is exposed.
 */
package unnamed;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class ReflectionExcluder implements LoaderFactory, Cloneable {

  public static final ReflectionExcluder INSTANCE = new ReflectionExcluder();

  public final List serializationExclusions = Collections.EMPTY_LIST;

  public final List deserializationExclusions = serializationExclusions;

  /**
   * Returns an adapter when either direction excludes the type, passing the deserialization flag
   * before the serialization flag; otherwise returns null.
   */
  @Override
  public final TypeAdapter create(Gson gson, TypeToken typeToken) {
    Class rawType = typeToken.getRawType();
    boolean excludeClass = shouldExclude(rawType, true);
    boolean excludeClass2 = shouldExclude(rawType, false);
    if (excludeClass || excludeClass2) {
      return new ReflectionAdapter(this, excludeClass2, excludeClass, gson, typeToken);
    }
    return null;
  }

  /**
   * z true means serialization. Only deserialization excludes non-static anonymous or local
   * non-enum classes. Both exclusion lists are the same empty list, so the iterator branch is
   * never entered and every other case returns false.
   */
  public final boolean shouldExclude(Class clazz, boolean z) {
    if (!z && !Enum.class.isAssignableFrom(clazz)) {
      if (!Modifier.isStatic(clazz.getModifiers())) {
        if (clazz.isAnonymousClass() || clazz.isLocalClass()) {
          return true;
        }
      }
    }
    List list;
    if (z) {
      list = serializationExclusions;
    } else {
      list = deserializationExclusions;
    }
    Iterator iterator = list.iterator();
    if (iterator.hasNext()) {
      throw ViewsAndCloseables.throwCastNext(iterator);
    }
    return false;
  }

  @Override
  public final Object clone() {
    try {
      return (ReflectionExcluder) super.clone();
    } catch (CloneNotSupportedException e) {
      TypedFactory.throwAssertion(e);
      return null;
    }
  }
}
