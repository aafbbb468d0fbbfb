/*
 * Declares a pipeline that chains or lifts by coroutine context key, combines with another
 * pipeline, and folds from an initial value.
 */
package unnamed;


import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext.Key;
public interface Pipeline {
    Pipeline chain(Key key);

    Pipeline combine(Pipeline pipeline);

    Keyed lift(Key key);

    Object applyWith(Object initial, Function2 operation);
}
