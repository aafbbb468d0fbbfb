/*
 * Task whose invoke returns the list it was built with, whatever its mode byte holds.
 */
package unnamed;

import java.util.List;

public final class ConstantListProvider extends LambdaBase implements Task {
    public final byte mode;

    @Override
    public final Object invoke() {
        byte b = mode;
        return this.items;
    }

    public ConstantListProvider(List list, byte b) {
        super(0);
        this.mode = b;
        this.items = list;
    }

    public final List items;
}
