/*
 * Abstract BaseEvent2 subclass that adds a shared default index of zero.
 */
package unnamed;

public abstract class ConstantsBase extends BaseEvent2
{
    public static final int DEFAULT_INDEX = 0;
}
