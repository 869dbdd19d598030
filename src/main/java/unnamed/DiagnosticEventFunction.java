/*
 * Wraps one of three static AndroidDiagnosticEventRepository callbacks as a single-argument Kotlin
 * function, with the callback picked by an integer fixed at construction. invoke casts its
 * argument to a DiagnosticEvent and forwards it together with the stored repository.
 */
package unnamed;

import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository;

import gatewayprotocol.v1.DiagnosticEventRequestOuterClass;
import kotlin.jvm.functions.Function1;

public final class DiagnosticEventFunction implements Function1 {
    /**
     * 0 and 1 select fixed callbacks, and every other value selects the third.
     */
    public final int kind;
    public final AndroidDiagnosticEventRepository repository;

    public DiagnosticEventFunction(AndroidDiagnosticEventRepository androidDiagnosticEventRepository, int i) {
        this.kind = i;
        this.repository = androidDiagnosticEventRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // An argument that is not a DiagnosticEvent fails the cast before the repository
                // is reached.
                return AndroidDiagnosticEventRepository.d(this.repository, (DiagnosticEventRequestOuterClass.DiagnosticEvent) obj);
            case 1:
                return AndroidDiagnosticEventRepository.c(this.repository, (DiagnosticEventRequestOuterClass.DiagnosticEvent) obj);
            // Any kind other than 0 or 1 lands here rather than failing, so an unexpected value
            // still runs this callback.
            default:
                return AndroidDiagnosticEventRepository.e(this.repository, (DiagnosticEventRequestOuterClass.DiagnosticEvent) obj);
        }
    }
}
