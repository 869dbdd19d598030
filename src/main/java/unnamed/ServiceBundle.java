/*
 * Immutable holder grouping a ServiceConfig, a BoundAction and a ServiceResult, each set once at
 * construction.
 */
package unnamed;

public final class ServiceBundle {
    public final ServiceConfig config;
    public final BoundAction state;
    public final ServiceResult result;

    public ServiceBundle(ServiceConfig config, BoundAction state, ServiceResult result) {
        this.config = config;
        this.state = state;
        this.result = result;
    }
}
