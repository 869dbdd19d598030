/*
 * Each instance holds an app id, a permissions list and an app secret, and one static listener set
 * is shared by every instance. Both getters are guarded by CrashShield. If the class or instance
 * is marked as crashing, they return null. If reading throws, they report the throwable and also
 * return null.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry2 {

    /**
     * Static, so every instance and caller shares one set. The copy-on-write set allows iteration
     * while others add or remove, and it drops duplicates.
     */
    public static final CopyOnWriteArraySet sharedListeners = new CopyOnWriteArraySet();
    public final String appId;
    public final List permissions;
    public final String appSecret;

    public ListenerRegistry2(String appId, List permissions, String appSecret) {
        this.appId = appId;
        this.appSecret = appSecret;
        this.permissions = permissions;
    }

    public static final CopyOnWriteArraySet getSharedListeners() {
        // Callers must handle null, since this returns null rather than the set while the class is
        // flagged.
        if (CrashShield.isObjectCrashing(ListenerRegistry2.class)) {
            return null;
        }
        try {
            return ListenerRegistry2.sharedListeners;
        } catch (Throwable e) {
            CrashShield.handleThrowable(ListenerRegistry2.class, e);
            return null;
        }
    }

    public final String getAppId() {
        if (CrashShield.isObjectCrashing(this)) {
            return null;
        }
        try {
            return this.appId;
        } catch (Throwable e) {
            CrashShield.handleThrowable(this, e);
            return null;
        }
    }
}
