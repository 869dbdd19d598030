/*
 * Passes each component it receives straight on to a static handler.
 */
package unnamed;

public final class ConfigStatusForwarder implements com.mbridge.msdk.config.component.status.a {
    @Override
    public final void a(com.mbridge.msdk.config.component.base.d component) {
        com.mbridge.msdk.system.a.d(component);
    }
}
