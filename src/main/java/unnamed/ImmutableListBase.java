/*
 * Abstract subclass of ir5 that declares no members of its own.
 */
package unnamed;

public abstract class ImmutableListBase extends ir5 {
}
