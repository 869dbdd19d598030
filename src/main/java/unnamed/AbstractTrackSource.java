/*
 * Abstract subclass of HttpLoadException that declares no members of its own.
 */
package unnamed;

public abstract class AbstractTrackSource extends HttpLoadException {
}
