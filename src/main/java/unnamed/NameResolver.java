package unnamed;

import android.content.Context;

/** Type definition for a name resolver. */
public interface NameResolver {

  /**
   * Resolves a name.
   *
   * @param context A {@link Context} to resolve the name in.
   * @return The resolved name.
   */
  String resolveName(Context context);
}
