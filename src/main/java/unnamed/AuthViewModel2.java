/*
 * Stores the AuthRepository given at construction; the Kotlin parameter check fails at once if it
 * is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import repository.AuthRepository;

public final class AuthViewModel2 extends WidgetTextHelper {
    public final AuthRepository authRepository;

    public AuthViewModel2(AuthRepository authRepository) {
        super();
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.authRepository = authRepository;
    }
}
