/*
 * Extends MarkerBase without adding members, so implementing it only adds this type.
 */
package unnamed;

public interface ExtendedMarker2 extends MarkerBase {
}
