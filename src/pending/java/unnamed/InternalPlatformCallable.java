/*
 * Each call builds a new TypedFunction named internal.platform whose properties map holds a
 * getVersion TypedFunction under that same name, and returns the outer function.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class InternalPlatformCallable implements Callable {
  @Override
  public final Object call() {
    // (platform)
    ScriptObject internalPlatformFunction = new TypedFunction("internal.platform", (byte) 4);

    // platform.getVersion
    TypedFunction internalPlatformGetVersion = new TypedFunction("getVersion", (byte) 0);
    internalPlatformFunction.properties.put("getVersion", internalPlatformGetVersion);

    return internalPlatformFunction;
  }
}
