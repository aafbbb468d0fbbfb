/*
 * Deferred writer operation bound to a target and an integer argument: when accept2 receives a
 * Writer2, operation 0 writes at, 1 inserts at and any other value removes at that position.
 */
package unnamed;

public final class IndexedConsumer implements ObjectConsumer {
    public final byte operation;
    public final int argument;
    public final RobotSample target;

    public IndexedConsumer(RobotSample target, int argument, byte operation) {
        this.operation = operation;
        this.target = target;
        this.argument = argument;
    }

   @Override
   public final void accept2(Object receiver) {
       byte operation = this.operation;
       final int argument = this.argument;
       final var target = this.target;
       // The receiver must be a Writer2, or the cast throws ClassCastException.
       var writer = (Writer2) receiver;
      switch (operation) {
         case 0:
            writer.writeAt(target, argument);
            break;
         case 1:
            writer.insertAt(target, argument);
            break;
         default:
            writer.removeAt(target, argument);
      }
   }
}
