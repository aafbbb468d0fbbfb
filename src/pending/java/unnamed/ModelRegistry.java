/*
 * Keeps a shared resolver and a ResolverHolder, both built once in the static initializer, and
 * looks up programs by id. The holder gets a coroutine scope that combines a no-retry handler with
 * a background context. It also gets a reference to the resolver's resolve method, a lock object
 * and an empty pending list.
 */
package unnamed;

import com.bravelio.sprk.model.ProgramFile;

import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class ModelRegistry {

  public static final StringMapper resolver = new StringMapper();

  public static final ResolverHolder holder;

  static {
    RetryHandler retryHandler = NetworkUtils.createNoRetryHandler();
    TaskScope scope = CoroutineScopeKt.CoroutineScope(ContextUtils.plus(retryHandler, BackgroundContext.INSTANCE));
    SensorEventHandler resolveReference = new SensorEventHandler(1, resolver, StringMapper.class, "resolve", "resolve(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 2);
    ResolverHolder created = new ResolverHolder();
    created.scope = scope;
    created.resolver = resolveReference;
    created.lock = new Object();
    created.pending = new ArrayList<>();
    holder = created;
  }

  /**
   * Looks up a program by id, falling back to the skill id. Returns null if neither key has an entry.
   */
  public static ProgramFile findModel(String modelId, Long skillId) {
    // A new dispatcher is built on each call and used for both lookups. For a modelId with no
    // entry and a skillId of 7, the second lookup uses the key toKey makes from 7.
    MappingDispatcher queryDispatcher2 = new MappingDispatcher((byte) 22);
    ProgramEntry programEntry = (ProgramEntry) queryDispatcher2.invoke(modelId);
    if (programEntry == null) {
      if (skillId != null) {
        programEntry = (ProgramEntry) queryDispatcher2.invoke(ArgumentChecker.toKey(skillId.longValue()));
      } else {
        programEntry = null;
      }
    }
    if (programEntry != null) {
      return programEntry.getProgram();
    } else {
      return null;
    }
  }

}
