/*
 * Consumer whose mode byte picks the action. Modes 0, 1 and 2 each cast the accepted value to
 * ResultValue, which throws ClassCastException on other types, and call update on an ActionTarget2
 * target. Any other mode stores the value as the ChartHelper target's lastValue.
 */
package unnamed;

public final class ActionConsumer implements ValueConsumer5 {
    public final byte mode;
    public final Object target;

    public ActionConsumer(Object obj, byte b) {
        this.mode = b;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        byte b = this.mode;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                ResultValue resultValue = (ResultValue) obj;
                ((ActionTarget2) obj2).update();
                return;
            case 1:
                ResultValue resultValue2 = (ResultValue) obj;
                ((ActionTarget2) obj2).update();
                return;
            case 2:
                ResultValue resultValue3 = (ResultValue) obj;
                ((ActionTarget2) obj2).update();
                return;
            default:
                ((ChartHelper) obj2).lastValue = obj;
                return;
        }
    }
}
