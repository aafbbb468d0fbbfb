/*
 * Chooses a helper by kind: kind 0 builds an ArrayKey2 and any other kind a FallbackItemHelper,
 * each given this factory.
 */
package unnamed;

public final class ItemFactory extends AppHost
{
    public final byte kind;
    
    public ItemFactory(final byte kind) {
        this.kind = kind;
    }
    
    public final TaskCallback createItemHelper() {
        switch (this.kind) {
            case 0: {
                return new ArrayKey2(this);
            }
            default: {
                return new FallbackItemHelper(this);
            }
        }
    }
}
