/*
 * Serves two unrelated callbacks, and which one is valid depends on the objects given to the
 * constructor.
 */
package unnamed;

public final class CallbackTask2 implements ObjectConsumer, ResultSupplier {
   public final Object source;
   public final Object item;
   public final int position;

   public CallbackTask2(int position, Object source, Object item) {
      this.source = source;
      this.item = item;
      this.position = position;
   }

   @Override
   public final void accept2(Object value) {
      // Used as a consumer, source and item must be a RobotSample and a MediaItemSpec; otherwise
      // these casts throw ClassCastException.
      RobotSample sample = (RobotSample) this.source;
      MediaItemSpec spec = (MediaItemSpec) this.item;
      int position = this.position;
      ((Writer2) value).write(sample, spec, position);
   }

   @Override
   public final Object provide() {
      ConsentSwitches switches = (ConsentSwitches) this.source;
      ContextKey key = (ContextKey) this.item;
      ((ChartDataSource) switches.dataSource).notifyRange(key, this.position + 1, false);
      return null;
   }
}
