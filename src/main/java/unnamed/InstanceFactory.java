package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * switchId 1, which of() uses, returns instance as is. switchId 0 expects instance to be an
 * InstanceFactory wrapping an InstallationClient and resolves from that client.
 */
public final class InstanceFactory implements CompositeListener {
    public final int switchId;

    public final Object instance;

    public InstanceFactory(Object instance, int x) {
        this.switchId = x;
        this.instance = instance;
    }

    /**
     * Wraps the given instance so that {@link #get()} returns it.
     *
     * @param instance The instance to return from {@link #get()}.
     * @throws NullPointerException if {@code instance} is {@code null}.
     */
    public static InstanceFactory of(Object instance) {
        if (instance == null) throw new NullPointerException("instance cannot be null");
        return new InstanceFactory(instance, 1);
    }

    @Override
    public final Object get() {
        switch (switchId) {
            // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to InstanceFactoryCases.
            default:
                return instance;
        }
    }
}
