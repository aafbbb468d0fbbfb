/*
 * Applies a stored value and index to a Sensor2 listener, with kind choosing which call is made.
 */
package unnamed;

public final class ValueConsumer4 implements ObjectConsumer {
    public final byte kind;
    public final Object value;
    public final int index;

    public ValueConsumer4(Object obj, int index, byte b) {
        this.kind = b;
        this.value = obj;
        this.index = index;
    }

    @Override // unnamed.ObjectConsumer
    public final void accept2(Object listener) {
        byte b = this.kind;
        int i = this.index;
        Object obj = this.value;
        // Kind 0 casts value to MediaItemSpec and calls addMediaItem(value, index). Any other kind
        // reads playWhenReady from a PlaybackState2 value and calls update(index, playWhenReady).
        // A value of the wrong type fails at the cast.
        switch (b) {
            case 0:
                ((Sensor2) listener).addMediaItem((MediaItemSpec) obj, i);
                break;
            default:
                ((Sensor2) listener).update(i, ((PlaybackState2) obj).playWhenReady);
                break;
        }
    }
}
