/*
 * Abstract BaseAdapterWrapper subtype that declares no members of its own.
 */
package unnamed;

public abstract class AbstractStateHolder extends BaseAdapterWrapper {}
