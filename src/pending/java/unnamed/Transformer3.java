/*
 * Single-method interface that maps one Transformable to another.
 */
package unnamed;

public interface Transformer3 {
    Transformable transform(Transformable transformable);
}
