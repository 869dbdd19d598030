/*
 * Exposes a value object and a Timeline through two getters.
 */
package unnamed;

public interface StateSource {

    public abstract Object getValue();

    public abstract Timeline getFlow();
}
