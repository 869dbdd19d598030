/*
 * Supplies a new ProxySettings when kind is 0 and the JVM's default ProxySelector for any other
 * kind; kind is fixed at construction.
 */
package unnamed;

import java.net.ProxySelector;

public final class ProxySelectorProvider implements Provider5 {
    public final int kind;

    public ProxySelectorProvider(int n) {
        this.kind = n;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                return new ProxySettings();
            }
            default: {
                return ProxySelector.getDefault();
            }
        }
    }
}
