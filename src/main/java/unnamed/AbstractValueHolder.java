/*
 * Empty abstract base that implements ValueHolder without adding members.
 */
package unnamed;

public abstract class AbstractValueHolder implements ValueHolder {}
