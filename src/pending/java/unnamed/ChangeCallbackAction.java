/*
 * A one-argument callback that takes a back stack entry, sets both shared flags to true and then
 * asks the NavController to pop that entry, using the captured inclusive flag and listener.
 * Because the flags are set before popEntry, code that runs during the pop already sees them as
 * true.
 */
package unnamed;

public final class ChangeCallbackAction extends LambdaBase implements ResultCallback2 {
    public final BooleanFlag $isInAnimation;
    public final BooleanFlag $isPopAnimationInFlight;
    public final NavController this$0;
    public final boolean $inclusive;
    public final ChangeListener $close;

    public ChangeCallbackAction(BooleanFlag isInAnimation, BooleanFlag isPopAnimationInFlight, NavController navController, boolean inclusive, ChangeListener listener) {
        super(1);
        this.$isInAnimation = isInAnimation;
        this.$isPopAnimationInFlight = isPopAnimationInFlight;
        this.this$0 = navController;
        this.$inclusive = inclusive;
        this.$close = listener;
    }

    @Override
    public final Object invoke(Object obj) {
        BackStackEntry entry = (BackStackEntry) obj;
        // A null entry throws NullPointerException before either flag changes.
        entry.getClass();
        this.$isInAnimation.value = true;
        this.$isPopAnimationInFlight.value = true;
        this.this$0.popEntry(entry, this.$inclusive, this.$close);
        // Returns the unit instance because the callback produces no value.
        return UnitValue.INSTANCE;
    }
}
