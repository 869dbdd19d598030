/*
 * Calls one of three Firebase registrar factory methods, chosen by the kind fixed at construction,
 * and passes each the stored qualifier and the binding given to apply2. Kind 1 goes to messaging
 * and kind 2 goes to performance.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

public final class ComponentFactory implements ResultMapper4 {

    public final int kind;
    public final Qualifier provider;

    public ComponentFactory(Qualifier qualifier, int i) {
        this.kind = i;
        this.provider = qualifier;
    }

    @Override
    public final Object apply2(HeaderBinding headerBinding) {
        switch (this.kind) {
            // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to ComponentFactoryCases.
            case 1:
                return FirebaseMessagingRegistrar.a(this.provider, headerBinding);
            case 2:
                return FirebasePerfRegistrar.b(this.provider, headerBinding);
            // Every kind other than 1 or 2, including 0, reaches the remote-config registrar.
            default:
                return RemoteConfigRegistrar.a(this.provider, headerBinding);
        }
    }
}
