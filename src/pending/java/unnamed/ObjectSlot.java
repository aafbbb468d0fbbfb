/*
 * Type token subclass that captures Object as its generic type argument.
 */
package unnamed;

class ObjectSlot extends GenericTypeToken<Object> {
    public ObjectSlot() {
    }
}
