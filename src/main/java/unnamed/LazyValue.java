package unnamed;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.UNINITIALIZED_VALUE;

/**
 * Thread-safe lazily initialized value.
 */
public final class LazyValue implements Lazy, Serializable {

  public Function0 initializer;
  public volatile Object value;

  public final Object lock;

  @Override
  public Object getValue() {
    // Double-checked read: the volatile value is re-read under the lock so the initializer runs at
    // most once. UNINITIALIZED_VALUE marks "not yet computed", so a null result is stored and kept.
    Object _v1 = this.value;
    if (_v1 != UNINITIALIZED_VALUE.INSTANCE) {
      return _v1;
    } else {
      synchronized (this.lock) {
        Object _v2 = this.value;
        if (_v2 == UNINITIALIZED_VALUE.INSTANCE) {
          Function0 initializerValue = this.initializer;
          _v2 = initializerValue.invoke();
          this.value = _v2;
          // The initializer is dropped once it has run. If get() throws, value stays UNINITIALIZED_VALUE and
          // the next call retries.
          this.initializer = null;
        }

        return _v2;
      }
    }
  }

  @Override
  public boolean isInitialized() {
    return this.value != UNINITIALIZED_VALUE.INSTANCE;
  }

  public String toString() {
    // Does not force initialization.
    return this.value != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
  }

  public LazyValue(Function0 initializer) {
    this.initializer = initializer;
    this.value = UNINITIALIZED_VALUE.INSTANCE;
    // Locks on the instance itself, so outside code synchronizing on it contends with getValue.
    this.lock = this;
  }

  /**
   * Serializes the computed value, which forces initialization first.
   */
  private Object writeReplace() {
    return new ValueBox(this.getValue());
  }
}
