/*
 * Shared static instances of two components, each constructed with the byte argument 7.
 */
package unnamed;

public final class CodecHolder {

    public static final ComponentB FIRST_CODEC = new ComponentB((byte) 7);

    public static final ComponentA SECOND_CODEC = new ComponentA((byte) 7);

}
