/*
 * Empty ResultMarker implementation; it adds no state or behaviour.
 */
package unnamed;

public final class SharedMarker implements ResultMarker {
}
