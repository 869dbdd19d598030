/*
 * Abstract unit of work whose subclasses put all their behaviour in execute().
 */
package unnamed;

public abstract class ActionBase
{
    public abstract void execute();
}
