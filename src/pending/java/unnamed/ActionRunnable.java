/*
 * Deferred call that forwards a source's id and callback to one of three handler methods chosen by
 * kind.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
   public final EventDispatcher2 args;
   public final byte kind;
   public final ActionTarget target;

   public ActionRunnable(EventDispatcher2 args, ActionTarget target, byte kind) {
      this.kind = kind;
      this.args = args;
      this.target = target;
   }

   @Override
   public final void run() {
      byte selected = this.kind;
      ActionTarget handler = this.target;
      EventDispatcher2 source = this.args;
      // 0 calls handlePrimary, 1 calls handleSecondary and any other value calls handleDefault;
      // sourceId and callback are read when run executes, not at construction.
      switch(selected) {
      case 0:
         handler.handlePrimary(source.sourceId, source.callback);
         break;
      case 1:
         handler.handleSecondary(source.sourceId, source.callback);
         break;
      default:
         handler.handleDefault(source.sourceId, source.callback);
      }

   }
}
