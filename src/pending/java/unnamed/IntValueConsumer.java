/*
 * Applies a fixed int to each consumed object, which must be a Sensor2 or the cast throws.
 */
package unnamed;

public final class IntValueConsumer implements ObjectConsumer {
    public final int value;

    public IntValueConsumer(int value) {
        this.value = value;
    }

    @Override
    public final void accept2(Object obj) {
        int i = this.value;
        ((Sensor2) obj).setValue(i);
    }
}
