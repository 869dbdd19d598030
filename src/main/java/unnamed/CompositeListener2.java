package unnamed;

/**
 * Joins PropertyFlags and BinaryInvoker into one type with no members of its own.
 */
public interface CompositeListener2 extends PropertyFlags, BinaryInvoker {}
