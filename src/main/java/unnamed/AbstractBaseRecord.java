/*
 * Abstract subtype of BaseRecord that adds no fields or methods of its own.
 */
package unnamed;

public abstract class AbstractBaseRecord extends BaseRecord {}
