/*
 * Marker interface with no members; any type that implements it is Serializable.
 */
package unnamed;

import java.io.Serializable;

public interface Persistable extends Serializable
{
}
