/*
 * Extends Provider4 without adding any members, giving it a separate type.
 */
package unnamed;

public interface ContextMarker extends Provider4
{
}
