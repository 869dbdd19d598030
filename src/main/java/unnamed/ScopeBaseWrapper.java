/*
 * Abstract base whose one constructor passes null to TypedStringSerializer.
 */
package unnamed;

public abstract class ScopeBaseWrapper extends TypedStringSerializer {
    protected ScopeBaseWrapper() {
        super(null);
    }
}
