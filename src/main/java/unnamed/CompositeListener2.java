package unnamed;

/**
 * Joins PropertyFlags and kotlin.jvm.functions.Function2 into one type with no members of its own.
 */
public interface CompositeListener2 extends PropertyFlags, kotlin.jvm.functions.Function2 {}
