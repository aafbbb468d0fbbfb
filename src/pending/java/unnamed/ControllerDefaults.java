package unnamed;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

// Holds a shared placeholder type mapping, a lookup map and a reference slot.
public final class ControllerDefaults {
  /**
   * Static and shared: one mapping with Object.class placeholders and a single value mapping.
   */
  public static final TypeMapping defaultConfig = new TypeMapping(
      Object.class, 
      Object.class, 
      Object.class, 
      Collections.singletonList(new ValueMapping(Object.class, Object.class, Object.class, Collections.emptyList(), new ResourceHelper((byte) 0), null)), 
      null
  );
  public final AtomicReference currentTask = new AtomicReference<>();
  
  public final AnimatorList listeners = new AnimatorList(0);
}
