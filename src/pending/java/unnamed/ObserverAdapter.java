/*
 * Hands each consumed Sensor2 the target engine's current state through onUpdate.
 */
package unnamed;

public final class ObserverAdapter implements ObjectConsumer {
    public final PlaybackEngine target;

    public ObserverAdapter(final PlaybackEngine target) {
        this.target = target;
    }

    @Override
    public final void accept2(final Object value) {
        ((Sensor2)value).onUpdate(this.target.currentState);
    }
}
