/*
 * Abstract AdapterWrapperBase subtype that declares no members of its own.
 */
package unnamed;

public abstract class BaseAdapterWrapper extends AdapterWrapperBase {
}
